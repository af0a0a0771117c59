/*
 * Pairs a mutable TagBean with a withDelete flag that defaults to false.
 */
package entity

import com.norrovex.shetu.user.bean.TagBean

data class  TagEntity  (
    var bean:TagBean = TagBean(),
    var withDelete: Boolean = false
)
