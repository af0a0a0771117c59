/*
 * Binds topic search results as two kinds of row. Type 0 rows show one topic with its cover image
 * and a discussion count. Type 1 rows hold a nested two-column grid of hot topics. A tap on a
 * row's tv_add view is reported through the base adapter's child click mechanism. A tap on a grid
 * item is passed to the lambda given to setTopicClickListener. LoadMoreModule lets the owner page
 * in more rows.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.TopicBean

import app.dynamic.entity.SearchTopicMultiItemEntity

/**
 * 类描述: 话题搜索
 */
class SearchTopicAdapter :
    BaseMultiItemQuickAdapter<SearchTopicMultiItemEntity, BaseViewHolder>(null), LoadMoreModule {
    /**
     * Null until setTopicClickListener is called; until then, taps on grid items are dropped.
     */
    private var topicClickListener: ((TopicBean) -> Unit)? = null

    init {
        // These type values must match SearchTopicMultiItemEntity.itemType, because a type
        // registered here is the only way a row gets a layout.
        addItemType(0, R.layout.module_dynamic_item_add_topic)
        addItemType(1, R.layout.module_dynamic_item_hot_topic_list)
        addChildClickViewIds(R.id.tv_add)
    }

    override fun convert(holder: BaseViewHolder, entity: SearchTopicMultiItemEntity) {
        when (entity.itemType) {
            0 -> {
                holder.setText(R.id.tv_topic, "#${entity.topicBean.content}#")
                // A usage of -10000 swaps the count for a create-topic prompt; any other value,
                // such as 12, is shown as "12条讨论".
                if (entity.topicBean.usage == -10000) {
                    holder.setText(R.id.tv_discuss_total, "点击创建话题")
                } else
                    holder.setText(R.id.tv_discuss_total, "${entity.topicBean.usage}条讨论")
                holder.getView<ImageView>(R.id.iv_photo).loadImage(entity.topicBean.photoUrl)
            }
            1 -> {
                val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                // A new layout manager and a new adapter are built on every bind, so a recycled
                // row always shows the current entity's hotTopicList.
                rvList.layoutManager = GridLayoutManager(rvList.context, 2)
                // toMutableList gives the nested adapter its own copy, so changes made through
                // that adapter do not touch the entity's list.
                val hotTopicAdapter = object : BaseQuickAdapter<TopicBean, BaseViewHolder>(
                    R.layout.module_dynamic_item_hot_topic_item,
                    entity.hotTopicList.toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, item: TopicBean) {
                        holder.setText(R.id.tv_content, "#${item.content}#")
                    }

                }
                hotTopicAdapter.setOnItemClickListener { adapter, _, position ->
                    val item: TopicBean = adapter.getItem(position) as TopicBean
                    topicClickListener?.let {
                        it(item)
                    }
                }
                rvList.adapter = hotTopicAdapter
            }
        }
    }


    /**
     * Passing null stops grid taps from being passed on.
     */
    fun setTopicClickListener(listener: ((TopicBean) -> Unit)?) {
        this.topicClickListener = listener
    }
}
