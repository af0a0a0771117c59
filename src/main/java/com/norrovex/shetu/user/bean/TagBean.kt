/*
 * Holds one tag's id, kind, label and type, and can travel as a Parcel between Android components,
 * through kotlinx serialization, or through Java serialization.
 */
package com.norrovex.shetu.user.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class TagBean(
    val id: Int = 0,
    val kind: Int = 0,
    val label: String = "",
    val type: Int = 0
) : Parcelable, JavaSerializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and Creator reads them back in that same order,
     * because a Parcel stores values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(kind)
        parcel.writeString(label)
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // A null label read from the Parcel becomes an empty string.
            return TagBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()?:"",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBean> = Creator()
    }
}
