/*
 * Shows each TopicBean in one row layout, wrapping its content in hash marks: content "abc" is
 * displayed as "#abc#" in tv_topic.
 */
package com.norrovex.shetu.dynamic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.TopicBean

class PublishDynamicTopicAdapter :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.module_dynamic_item_publish_dynamic_topic) {

    override fun convert(helper: BaseViewHolder, item: TopicBean) {
        helper.setText(R.id.tv_topic, "#${item.content}#")
    }

}
