/*
 * Wraps an optional list of search-history strings so it can be sent through a Parcel and handled
 * by kotlinx serialization. Equality and hashing follow the list's contents.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class CommonCacheData(
    var searchUserHistory: MutableList<String>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Two instances are equal when both lists are null, or when both hold equal strings in the
     * same order.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is CommonCacheData) return false
        if (searchUserHistory != any.searchUserHistory) return false

        return true
    }

    override fun hashCode(): Int {
        return searchUserHistory?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CommonCacheData(searchUserHistory=$searchUserHistory)"
    }

    /**
     * Only the list is written, and a null list is written as null. createFromParcel below
     * therefore gets null back rather than an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(searchUserHistory)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCacheData> = CommonCacheDataCreator()

        private class CommonCacheDataCreator : Parcelable.Creator<CommonCacheData> {
            override fun createFromParcel(parcel: Parcel): CommonCacheData {
                return CommonCacheData(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<CommonCacheData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
