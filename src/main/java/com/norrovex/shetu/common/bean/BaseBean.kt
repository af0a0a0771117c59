/*
 * Field-less type that works with kotlinx serialization, Java serialization and Android parcels.
 */
package com.norrovex.shetu.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class BaseBean : JavaSerializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one int that createFromParcel reads back, keeping the write and read paired.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseBean> = Creator()
    }

    class Creator : Parcelable.Creator<BaseBean> {
        override fun createFromParcel(parcel: Parcel): BaseBean {
            parcel.readInt()
            return BaseBean()
        }

        override fun newArray(size: Int): Array<BaseBean?> {
            return arrayOfNulls(size)
        }
    }

}
