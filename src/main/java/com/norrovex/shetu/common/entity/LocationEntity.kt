/*
 * Stores a place as province, city and position text plus a latitude and longitude, and moves it
 * through a Parcel. Equality and hashing cover all five fields, and the coordinates are compared
 * by their exact Double ordering.
 */
package com.norrovex.shetu.common.entity

import android.os.Parcel
import android.os.Parcelable

class LocationEntity(
    var province: String = "",
    var city: String = "",
    var position: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is LocationEntity) return false
        if (province != any.province) return false
        if (city != any.city) return false
        if (position != any.position) return false
        // Using compareTo rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0.
        // This keeps equals consistent with the Double.hashCode used below.
        if (latitude.compareTo(any.latitude) != 0) return false
        if (longitude.compareTo(any.longitude) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + position.hashCode()
        // For example, a latitude of 0.0 and one of -0.0 hash differently, and by the compareTo
        // check above they are also unequal.
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEntity(province=$province, city=$city, position=$position, latitude=$latitude, longitude=$longitude)"
    }

    /**
     * Writes three strings and then two doubles. createFromParcel must read them in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(position)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = LocationEntityCreator()

        private class LocationEntityCreator : Parcelable.Creator<LocationEntity> {
            override fun createFromParcel(parcel: Parcel): LocationEntity {
                // Null strings read back as empty text, matching the constructor defaults.
                val province = parcel.readString() ?: ""
                val city = parcel.readString() ?: ""
                val position = parcel.readString() ?: ""
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                return LocationEntity(province, city, position, latitude, longitude)
            }

            override fun newArray(size: Int): Array<LocationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
