package com.norrovex.shetu.dynamic.entity

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

data class AddMediaEntity(
    var media: LocalMedia = LocalMedia(),
    var checked: Boolean? = null,
    var url: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly: media, the nullable flag, then
     * photoUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(media, flags)
            // A null flag is written as a single 0; otherwise 1 followed by the value
            val selectForDiamond = checked
            if (selectForDiamond == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (selectForDiamond) 1 else 0)
            }
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMediaEntity> = AddMediaEntityCreator()
    }

    class AddMediaEntityCreator : Parcelable.Creator<AddMediaEntity> {
        override fun createFromParcel(parcel: Parcel): AddMediaEntity {
            return AddMediaEntity(
                parcel.readParcelable(AddMediaEntity::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddMediaEntity?> {
            return arrayOfNulls(size)
        }

    }
}
