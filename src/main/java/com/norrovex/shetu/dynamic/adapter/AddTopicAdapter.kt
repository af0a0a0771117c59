/*
 * Load-more adapter for topic rows. Each row shows the topic text wrapped in # marks, its usage
 * count and its photo. Taps on the add button go to the child click listener.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.TopicBean

class AddTopicAdapter : BaseQuickAdapter<TopicBean,BaseViewHolder>(R.layout.module_dynamic_item_add_topic), LoadMoreModule{
    init {
        addChildClickViewIds(R.id.tv_add)

    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        // For example, content 旅行 with usage 12 becomes "#旅行#" and "12条讨论".
        holder.setText(R.id.tv_topic, "#${item.content}#")
            .setText(R.id.tv_discuss_total, "${item.usage}条讨论")

        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)

        ivPhoto.loadUrl(item.photoUrl)
    }

}
