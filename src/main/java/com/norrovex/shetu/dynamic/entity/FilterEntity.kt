/*
 * Holds a set of filter choices (sex, age range, distance, location, ordering, city, popularity,
 * isStar, topic and search text) that can travel between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and FilterEntityCreator.createFromParcel
 * reads them back in that same order straight into the constructor, so the two lists must always
 * change together. Android finds the creator through the CREATOR companion field when it rebuilds
 * the object from a Parcel.
 */
package com.norrovex.shetu.dynamic.entity

import android.os.Parcel
import android.os.Parcelable

data class FilterEntity(
        var sex: Int = 3, //!性别
        var maxAge: Int = 0,//!最大年龄
        var minAge: Int = 0, //!最小年龄
        var distance: Int = 0,//!与自己的距离
        var latitude: Double = 0.0,//!纬度
        var longitude: Double = 0.0,//!经度
        var orderType: Int = 1,//!排序方式
        var cityCode: Int = 0,
        var popularity: Int = 0,//热度
        var isStar: Int = 0,//是否星团
        var topic: String = "",
        var search: String = ""//关键字搜索
) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order of these writes is the parcel layout and must match the reads in
         * createFromParcel position by position. For example, if maxAge and minAge were swapped
         * only here, a 18–30 range would arrive as maxAge 18 and minAge 30.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(sex)
                parcel.writeInt(maxAge)
                parcel.writeInt(minAge)
                parcel.writeInt(distance)
                parcel.writeDouble(latitude)
                parcel.writeDouble(longitude)
                parcel.writeInt(orderType)
                parcel.writeInt(cityCode)
                parcel.writeInt(popularity)
                parcel.writeInt(isStar)
                parcel.writeString(topic);
                parcel.writeString(search)
        }

        /**
         * Compares every constructor field. The doubles go through compareTo instead of ==, so NaN
         * equals NaN while 0.0 and -0.0 count as different.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as FilterEntity

                if (sex != other.sex) return false
                if (maxAge != other.maxAge) return false
                if (minAge != other.minAge) return false
                if (distance != other.distance) return false
                if (latitude.compareTo(other.latitude) != 0) return false
                if (longitude.compareTo(other.longitude) != 0) return false
                if (orderType != other.orderType) return false
                if (cityCode != other.cityCode) return false
                if (popularity != other.popularity) return false
                if (isStar != other.isStar) return false
                if (topic != other.topic) return false
                if (search != other.search) return false
                return true
        }

        class FilterEntityCreator : Parcelable.Creator<FilterEntity?> {
                @Override
                override fun createFromParcel(source: Parcel): FilterEntity? {
                        // A null string read from the parcel becomes "", which keeps topic and
                        // search non-null like their defaults.
                        return FilterEntity(
                                source.readInt(),
                                source.readInt(),
                                source.readInt(),
                                source.readInt(),
                                source.readDouble(),
                                source.readDouble(),
                                source.readInt(),
                                source.readInt(),
                                source.readInt(),
                                source.readInt(),
                                source.readString() ?: "",
                                source.readString() ?: ""
                        )
                }

                @Override
                override fun newArray(size: Int): Array<FilterEntity?>? {
                        return arrayOfNulls<FilterEntity>(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FilterEntity?> = FilterEntityCreator()
        }
}
