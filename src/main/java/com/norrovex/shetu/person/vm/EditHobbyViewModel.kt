/*
 * Holds one flat list of hobby tags for the hobby editor and answers membership questions against
 * it. setTags must run first. Until then the list is empty, so containsEntity returns false and
 * buildUnselectedItems returns an empty list. The two lookups match differently: containsEntity
 * compares labels only, while buildUnselectedItems goes through isSameTagIn, which needs id, label
 * and type to match.
 */
package com.norrovex.shetu.person.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.user.bean.TagBean
import entity.TagEntity

class EditHobbyViewModel: BaseViewModel() {
    private var tags: List<TagBean> = emptyList()

    /**
     * 是否包含该实体标签
     */
    fun containsEntity(entity: TagEntity): Boolean {
        var result = false
        for (item in tags) {
            // Only the label is compared, so two tags with the same label but different ids count
            // as a match here.
            if (item.label == entity.bean.label) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * 创建未选择标签列表
     */
    fun buildUnselectedItems(selectTagList: List<TagEntity>): List<TagEntity> {
        val selectTags: List<TagBean> = selectTagList.map { bean -> bean.bean }

        val targetList = mutableListOf<TagBean>()
        tags.forEach { item ->
            if (isSameTagIn(selectTags, item).not()) {
                targetList.add(item)
            }
        }

        // Returns at most ten tags in random order, each wrapped with withDelete = false.
        return targetList.shuffled().take(10).map { item ->
            TagEntity(item, withDelete = false)
        }
    }

    /**
     * 判断目标标签是否在源标签列表中
     */
    fun isSameTagIn(collection: List<TagBean>, target: TagBean): Boolean {
        var result = false
        collection.forEach { bean ->
            if (bean.id == target.id && bean.label == target.label && bean.type == target.type) {
                result = true
                // return@forEach only ends this lambda call, and the loop goes on over the
                // remaining items. Once result is set to true it cannot become false again, so the
                // answer is still correct.
                return@forEach
            }
        }
        return result
    }

    /**
     * 设置标签数据
     */
    fun setTags(list: List<TagBean>) {
        // Keeps the caller's list reference rather than a copy.
        this.tags = list
    }

}
