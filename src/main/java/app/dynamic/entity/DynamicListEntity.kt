/*
 * One multi-type adapter row, where itemType picks the layout and the row carries a DynamicBean, a
 * hot-topic list and a type code.
 */
package app.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.TopicBean

data class DynamicListEntity(
    override val itemType: Int = 0,
    val data: DynamicBean = DynamicBean(),
    val hotTopicList: List<TopicBean> = emptyList(),
    val type: Int = 0
) : MultiItemEntity
