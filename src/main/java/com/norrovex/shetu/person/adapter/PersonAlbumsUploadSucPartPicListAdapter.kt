/*
 * Lists upload result entries and loads each entry's path into the cell's ImageView through the
 * shared loadImage extension.
 */
package com.norrovex.shetu.person.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.person.R

/**
 *Description 显示相册上传结果——部分成功时的图片列表
 */
class PersonAlbumsUploadSucPartPicListAdapter :
    BaseQuickAdapter<PersonAlbumsUploadResultBean, BaseViewHolder>(
        R.layout.module_person_albums_upload_suc_part_pic_list_item
    ) {

    /**
     * Only the image is bound, and no other field of the result is shown.
     */
    override fun convert(holder: BaseViewHolder, item: PersonAlbumsUploadResultBean) {
        holder.getView<ImageView>(R.id.iv).loadImage(item.path)
    }

}
