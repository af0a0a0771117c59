/*
 * Binds one PhotoBean per grid cell: the photo goes into iv_photo, and two small overlay views,
 * iv_label and ivInReview, are shown or hidden from the bean's type, self and auditStatus flags.
 */
package com.norrovex.shetu.center.ui

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.center.R
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.user.bean.PhotoBean

class MineAlbumAdapter(layoutResId: Int) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, bean: PhotoBean) {
        holder.getView<ImageView>(R.id.iv_photo).loadUrl(bean.src)
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)
        ivLabel.isVisible=false
       when(bean.type){
            1->ivLabel.setImageResource(R.mipmap.module_center_albums_label_real)
            2->ivLabel.setImageResource(R.mipmap.module_center_albums_label_star)
            3->ivLabel.setImageResource(R.mipmap.module_center_albums_label_lightning)
        }
        // The label image chosen above is shown only when self is 1 or type is 3. For example,
        // type 2 with self 0 sets the star image but keeps it hidden, while type 3 always shows
        // it.
        ivLabel.isVisible= bean.self==1 ||bean.type==3
        holder.getView<ImageView>(R.id.ivInReview).isVisible = bean.auditStatus == 1
    }
}
