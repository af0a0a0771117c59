/*
 * Binds album grid cells for a list that supports dragging and paged loading. Each cell loads its
 * photo URL and shows a label chosen by the photo's type.
 */
package com.norrovex.shetu.person.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.person.R
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import java.util.HashMap

/**
 * description:列表界面Adapter
 */
class PersonAlbumsListAdapter :
    BaseQuickAdapter<PersonAlbumsBean.PersonAlbumsBean1, BaseViewHolder>(R.layout.module_person_item_person_albums),
    DraggableModule,
    LoadMoreModule {
    private val itemsByPosition = HashMap<Int, PersonAlbumsBean.PersonAlbumsBean1>()

    /**
     * The label is chosen twice per bind. The second pass covers every type, so a reused holder
     * always ends with a label picked for its current item.
     */
    override fun convert(holder: BaseViewHolder, item: PersonAlbumsBean.PersonAlbumsBean1) {
        //加载图片
        val imageView = holder.getView<ImageView>(R.id.iv_avatar)
        // The label follows the photo's type: 1 real, 2 star, 3 lightning.
        holder.getView<ImageView>(R.id.iv_label).run {
            //3 闪电 1 真实 2 星标
            when (item.type) {
                // A type outside 1–3 matches no branch here and keeps the previous image until the
                // later if-chain runs.
                3 -> { //闪电照片
                    this.setImageResource(R.mipmap.module_person_albums_label_lightning)
                }

                1 -> { //真实照片
                    this.setImageResource(R.mipmap.module_person_albums_label_real)
                }

                2 -> { //星标照片
                    this.setImageResource(R.mipmap.module_person_albums_label_star)
                }
            }
        }
        imageView.loadUrl(item.src)
        // Repeats the type choice above; any other type gets the star label.
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)
        if (item.type == 3) {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_lightning)
        } else if (item.type == 1) {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_real)
        } else {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_star)
        }
    }
}
