/*
 * Multi-type adapter row in which itemType picks the layout, and which carries a TopicBean and a
 * hot-topic list.
 */
package app.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.TopicBean

data class SearchTopicMultiItemEntity(
    override val itemType: Int = 0,
    val topicBean: TopicBean = TopicBean(),
    val hotTopicList: List<TopicBean> = emptyList()
) : MultiItemEntity
