/*
 * Helpers for a report screen's selected media list. An item whose path is null or empty is
 * treated as a placeholder, not as a real pick.
 */
package com.norrovex.shetu.person.vm

import com.luck.picture.lib.entity.LocalMedia
import com.norrovex.shetu.common.base.BaseViewModel

class ReportViewModel : BaseViewModel() {

    /** 已选列表中存在有效 path 的媒体的 realPath 列表。 */
    fun getRealPaths(data: List<LocalMedia>): List<String> {
        // realPath is read only from items that pass filterWithPath, so placeholders never add
        // entries.
        return filterWithPath(data).map { it.realPath }
    }

    /** 已选列表中，只保留存在有效 path 的媒体。 */
    fun filterWithPath(data: List<LocalMedia>): List<LocalMedia> {
        return data.filter { !it.path.isNullOrEmpty() }
    }

    /** 列表为空，或最后一项存在 path（末尾没有添加占位）时返回 true；末尾是占位时返回 false。 */
    fun hasNoTrailingPlaceholder(data: List<LocalMedia>): Boolean {
        return data.isEmpty() || !data.last().path.isNullOrEmpty()
    }

}
