/*
 * Reports whether unlocking a photo, given by dynamic id and src, succeeded.
 */
package app.dynamic.entity

data class UnlockDiamondPhotoResult(
    val dynamicId: Int,
    val src: String,
    val unlockResult: Boolean
)
