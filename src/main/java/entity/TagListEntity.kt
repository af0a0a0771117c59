/*
 * Wraps a mutable list of TagBean values, empty by default.
 */
package entity

import com.norrovex.shetu.user.bean.TagBean

data class TagListEntity(
    var list: List<TagBean> = emptyList()
)
