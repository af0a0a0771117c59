package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberEntity(var initial: String = "", @SerialName("identification")
var userId: String = "",
                        var isSelect: Boolean = false,
                        var avatar: String = "", @SerialName("nick_name") var nickname: String = "", var isAddIcon: Boolean = false, var isDelIcon: Boolean = false, var isMore: Boolean = false, var isGroupAdmin: Boolean = false, var status: Int = 1) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberEntity> {
            override fun createFromParcel(parcel: Parcel): MemberEntity {
                // Reads must follow the exact order and types used in writeToParcel. The !! never
                // fails for parcels written here, because every string field is non-null.
                return MemberEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<MemberEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are written as 1 or 0 ints. Any reordered or added field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initial)
        parcel.writeString(userId)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(if (isAddIcon) 1 else 0)
        parcel.writeInt(if (isDelIcon) 1 else 0)
        parcel.writeInt(if (isMore) 1 else 0)
        parcel.writeInt(if (isGroupAdmin) 1 else 0)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
