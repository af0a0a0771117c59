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

    override fun convert(holder: BaseViewHolder, item: PersonAlbumsBean.PersonAlbumsBean1) {
        //加载图片
        val imageView = holder.getView<ImageView>(R.id.iv_avatar)
        // The label depends only on the row's layout position, never on the item. Position 5 gives
        // 5 % 3 = 2, the star label; position 6 gives 0, lightning.
        holder.getView<ImageView>(R.id.iv_label).run {
            //0 闪电 1 真实 2 星标
            when (holder.layoutPosition % 3) {
                0 -> { //闪电照片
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
        // Repeats the position % 3 choice above, so it sets the same label.
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)
        if (holder.layoutPosition % 3 == 0) {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_lightning)
        } else if (holder.layoutPosition % 3 == 1) {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_real)
        } else {
            ivLabel.setImageResource(R.mipmap.module_person_albums_label_star)
        }
    }
}
