/*
 * Carries the outcome of a payment (two flags, way, amount, order id, date string and counts)
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * one field order, which here is the constructor order. equals and hashCode cover all nine
 * properties, all of them read-only, so an instance cannot drift out of a hash set or map once
 * stored.
 */
package com.norrovex.shetu.wallet.entity

import android.os.Parcel
import android.os.Parcelable

class PayResultEntity(val isMemberRecharge: Boolean = false,
                      val isSuccess: Boolean = false,
                      val way: Int = 0,
                      val money: Float = 0f,
                      val integral: Int = 0,
                      val orderId: Int = 0,
                      val date: String = "",
                      val give: Int = 0,
                      val first: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayResultEntity) return false
        if (isMemberRecharge != other.isMemberRecharge) return false
        if (isSuccess != other.isSuccess) return false
        if (way != other.way) return false
        // compareTo instead of != makes NaN equal to NaN and separates 0.0f from -0.0f, matching
        // how money.hashCode() treats those values.
        if (money.compareTo(other.money) != 0) return false
        if (integral != other.integral) return false
        if (orderId != other.orderId) return false
        if (date != other.date) return false
        if (give != other.give) return false
        if (first != other.first) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isMemberRecharge) 1 else 0
        result = 31 * result + (if (isSuccess) 1 else 0)
        result = 31 * result + way.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + integral.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + give.hashCode()
        result = 31 * result + first.hashCode()
        return result
    }

    override fun toString(): String {
        return "PayResultEntity(isMemberRecharge=$isMemberRecharge, isSuccess=$isSuccess, way=$way, money=$money, integral=$integral, orderId=$orderId, date=$date, give=$give, first=$first)"
    }

    /**
     * Booleans go out as 1 or 0 and come back through != 0; the order here (two flags, way, money,
     * integral, orderId, date, give, first) is exactly what createFromParcel reads, so adding a
     * field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isMemberRecharge) 1 else 0)
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(way)
        parcel.writeFloat(money)
        parcel.writeInt(integral)
        parcel.writeInt(orderId)
        parcel.writeString(date)
        parcel.writeInt(give)
        parcel.writeInt(first)
    }

    companion object CREATOR : Parcelable.Creator<PayResultEntity> {
        override fun createFromParcel(parcel: Parcel): PayResultEntity {
            // Reads follow the constructor parameter order; the !! on date holds because the
            // constructor accepts only a non-null String.
            return PayResultEntity(parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PayResultEntity?> {
            return arrayOfNulls(size)
        }
    }

}
