/*
 * Holds per-user cached data: a nullable list of ints naming sign-in dialog plans not to show. It
 * can be serialized by kotlinx.serialization and passed as a Parcelable, with the parcel layout
 * kept in step between writeToParcel and CREATOR.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * @description: 通用缓存--用户级别
 */
@Serializable
data class UserCacheData(var notShowSignInDialogPlans: MutableList<Int>? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 keeps null apart from an empty list, and the size comes before the
        // elements; for example, [3, 7] writes 1, 2, 3, 7.
        if (notShowSignInDialogPlans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notShowSignInDialogPlans!!.size)
            notShowSignInDialogPlans!!.forEach { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCacheData> {
            override fun createFromParcel(parcel: Parcel): UserCacheData {
                return UserCacheData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Int>(size)
                        repeat(size) {
                            list.add(parcel.readInt())
                        }
                        list
                    },
                )
            }

            override fun newArray(size: Int): Array<UserCacheData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
