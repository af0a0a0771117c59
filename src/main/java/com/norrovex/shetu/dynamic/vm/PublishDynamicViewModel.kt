/*
 * Holds publish-screen state for a media post and provides helpers that inspect a list of
 * AddMediaEntity items. The count in publishParam.amount stays between 5 and 999 and moves in
 * steps of 5. The step methods and the can-checks read the same amount and enabled flag, so the
 * screen should check canIncrease or canDecrease before stepping.
 */
package com.norrovex.shetu.dynamic.vm

import com.luck.picture.lib.entity.LocalMedia
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.dynamic.bean.DiamondPhotoConfigBean
import com.norrovex.shetu.dynamic.entity.AddMediaEntity
import com.norrovex.shetu.dynamic.entity.PublishDynamicParam
import util.MediaTypeHelper

class PublishDynamicViewModel : BaseViewModel() {

    var photoConfig: DiamondPhotoConfigBean? = null

    val minCount = 5
    val maxCount = 999

    /**
     * The count starts at minCount, which is 5.
     */
    var publishParam = PublishDynamicParam().apply { amount = 5 }
    var enabled: Boolean = true

    fun canDecrease() = publishParam.amount > minCount && enabled

    fun canIncrease() = publishParam.amount < maxCount && enabled

    /**
     * checked is a nullable flag, so for [true, false, null] this returns 2 while countSelected
     * returns 1.
     */
    fun countWithCheck(data: List<AddMediaEntity>): Int {
        return data.count { it.checked != null }
    }

    fun getRealPaths(data: List<AddMediaEntity>): List<String> {
        return filterValidMedia(data).map { it.media.realPath }
    }

    fun getLocalMedias(data: List<AddMediaEntity>): List<LocalMedia> {
        return filterValidMedia(data).map { it.media }
    }

    /**
     * Drops items whose path is null or empty. getRealPaths, getLocalMedias and isSingleVideo all
     * go through this filter.
     */
    fun filterValidMedia(data: List<AddMediaEntity>): List<AddMediaEntity> {
        return data.filter {
            !it.media.path.isNullOrEmpty()
        }
    }

    fun countSelected(data: List<AddMediaEntity>): Int {
        return data.count { it.checked == true }
    }

    // True for an empty list or when the last item already holds a media path
    fun hasNoTrailingPlaceholder(data: List<AddMediaEntity>): Boolean {
        return data.isEmpty() || data.last().media.path.isNullOrEmpty().not()
    }

    fun isSingleVideo(data: List<AddMediaEntity>): Boolean {
        return filterValidMedia(data).let { it.size == 1 && MediaTypeHelper.isVideo(it.first().media) }
    }

    fun decreaseCount() {
        publishParam.amount = (publishParam.amount - 5).coerceAtLeast(minCount)
    }

    fun increaseCount() {
        // Clamped at maxCount: 995 + 5 = 1000 becomes 999, and a step down from there gives 994,
        // so values are no longer multiples of 5.
        publishParam.amount = (publishParam.amount + 5).coerceAtMost(maxCount)
    }
}
