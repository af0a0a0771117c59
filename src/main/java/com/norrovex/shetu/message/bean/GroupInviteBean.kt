/*
 * Holds a group-invite payload: a received count and an optional list of invite entries, decoded
 * from JSON through kotlinx.serialization and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must use the same field order, so a change to one needs
 * the same change in the other.
 */
package com.norrovex.shetu.message.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class GroupInviteBean(
    var received: Int = 0,
    var list: ArrayList<Data>? = null
) : Parcelable {
    // The list is stored as a presence flag, then its size, then each item.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                ArrayList<Data>(size).apply {
                    for (i in 0 until size) {
                        // The cast holds because writeToParcel writes each entry with
                        // writeSerializable, and Data implements java.io.Serializable.
                        add(parcel.readSerializable() as Data)
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(received)
        if (list == null) parcel.writeInt(0) else {
            // For example, a two-entry list is written as 1, 2, entry, entry, while a null list is
            // written only as 0.
            parcel.writeInt(1); parcel.writeInt(list!!.size)
            for (item in list!!) {
                parcel.writeSerializable(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SerialName maps the snake_case JSON keys, and keys missing from the JSON take the defaults
     * shown.
     */
    @Serializable2
    data class Data(
        var identification: String = "",
        var avatar: String = "",
        @SerialName("nick_name")
        var nickName: String = "",
        var status: Int = 0,
        @SerialName("real_status")
        var realStatus: Int = 0,
        @SerialName("vip_status")
        var vipStatus: Int = 0,
        @SerialName("popularity_status")
        var popularityStatus: Int = 0,
        var sex: Int = 0,
        var id: Int = 0,
        @SerialName("created_at")
        val createdAt: Int = 0,
        @SerialName("group_name")
        var groupName: String = "",
        var timeLabel: String = ""
    ) : Serializable

    /**
     * Android looks up this CREATOR object by name to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GroupInviteBean> {
        override fun createFromParcel(parcel: Parcel): GroupInviteBean {
            return GroupInviteBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupInviteBean?> {
            return arrayOfNulls(size)
        }
    }
}
