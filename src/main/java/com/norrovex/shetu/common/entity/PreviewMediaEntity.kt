/*
 * Describes one media item to preview, a path plus a video flag, and parcels it so it can be
 * passed between Android components.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description: 预览资源类
 */
data class PreviewMediaEntity(val path: String = "", val isVideo: Boolean = false) : Parcelable {
    /**
     * Naming the companion CREATOR gives Android the static field it expects; it reads path, then
     * the flag, in write order.
     */
    companion object CREATOR : Parcelable.Creator<PreviewMediaEntity> {
        override fun createFromParcel(parcel: Parcel): PreviewMediaEntity {
            return PreviewMediaEntity(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PreviewMediaEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
