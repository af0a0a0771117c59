/*
 * Describes the setup and outcome of a text-editing screen: type, max length, title, hint,
 * empty-input tip, initial text and result. It can be serialized with kotlinx.serialization and
 * also written to a Parcel. writeToParcel and createFromParcel must keep the same order: two ints,
 * then five strings.
 */
package com.norrovex.shetu.dynamic.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EditTextConfig(
    var type: Int = 0,
    var maxNum: Int = 50,
    var title: String = "",
    var hintText: String = "",
    var emptyTip: String = "",
    var initText: String = "",
    var result: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(type)
            writeInt(maxNum)
            writeString(title)
            writeString(hintText)
            writeString(emptyTip)
            writeString(initText)
            writeString(result)
        }
    }

    class EditTextConfigCreator : Parcelable.Creator<EditTextConfig> {
        /**
         * Reads values by position into the constructor in the write order. Each string is
         * asserted non-null, so a parcel holding a null string throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): EditTextConfig {
            return EditTextConfig(
                parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditTextConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditTextConfig> = EditTextConfigCreator()
    }

}
