/*
 * Holds a plan's gift, decoded by kotlinx.serialization and parcelled field by field in a fixed
 * order that writing and reading share.
 */
package com.norrovex.shetu.message.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The gift of a plan (PlanBean.gift), parcelled inline by PlanBean.
 */
@Serializable
data class GiftBean(
    val id: Int = 0,
    val name: String = "",
    val num: Int = 0,
    val path: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order id, name, num, path must match createFromParcel, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftBean> {
            // A null string read back becomes empty, like the constructor defaults.
            override fun createFromParcel(parcel: Parcel) =
                GiftBean(parcel.readInt(), parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<GiftBean>(size)
        }
    }
}
