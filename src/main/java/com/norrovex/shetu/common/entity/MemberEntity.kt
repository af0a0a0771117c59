/*
 * Holds one member's data, decoded by kotlinx.serialization (the JSON keys nick_name and
 * attention_type fill name and attentionType) and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the thirteen fields in the
 * same order, because a Parcel carries no field names.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberEntity(var letter: String = "", @SerialName("identification")
var identification: String = "",
                        var isSelected: Boolean = false,
                        var avatar: String = "", @SerialName("nick_name") var name: String = "", var isAdd: Boolean = false, var isDelete: Boolean = false, var isMore: Boolean = false, var isAdmin: Boolean = false, var status: Int = 1,
                        @SerialName("attention_type") var attentionType: Int = 0, var remark: String = "", var isDisabled: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberEntity> {
            override fun createFromParcel(parcel: Parcel): MemberEntity {
                // Arguments go in constructor order, which matches the write order in
                // writeToParcel. Any nonzero int reads back as true. The non-null assertions hold
                // for parcels this class wrote, since every string field is non-null.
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
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MemberEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
        parcel.writeString(identification)
        // Booleans travel as ints through writeInt; for example, isSelected = true writes 1 and
        // reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeInt(if (isAdd) 1 else 0)
        parcel.writeInt(if (isDelete) 1 else 0)
        parcel.writeInt(if (isMore) 1 else 0)
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(status)
        parcel.writeInt(attentionType)
        parcel.writeString(remark)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
