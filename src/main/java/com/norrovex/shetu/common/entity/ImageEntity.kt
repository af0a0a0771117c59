/*
 * Describes an image either by a URL string or by a drawable resource id, and carries it through a
 * Parcel. Equality covers both fields.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class ImageEntity(
    val url: String = "",
    @DrawableRes val resId: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is ImageEntity) return false
        if (url != any.url) return false
        if (resId != any.resId) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the two fields with the usual multiplier of 31, so an equal url and resId always
        // give an equal hash, matching equals.
        var result = url.hashCode()
        result = 31 * result + resId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageEntity(url=$url, resId=$resId)"
    }

    /**
     * The field order here must match createFromParcel: url first, then resId. Swapping either
     * side would make the reads land on the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(resId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageEntity> = ImageEntityCreator()

        private class ImageEntityCreator : Parcelable.Creator<ImageEntity> {
            override fun createFromParcel(parcel: Parcel): ImageEntity {
                // A null string in the parcel becomes an empty url, the same as the constructor
                // default.
                val url = parcel.readString() ?: ""
                val resId = parcel.readInt()
                return ImageEntity(url, resId)
            }

            override fun newArray(size: Int): Array<ImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
