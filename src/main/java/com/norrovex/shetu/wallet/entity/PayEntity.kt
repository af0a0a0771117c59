/*
 * Holds one payment option (an amount, descriptive strings, several counts and an optional list of
 * ints in way) and moves it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a pair that must write and read the same fields in the same order.
 * equals and hashCode cover every constructor property, way included, so reassigning way on an
 * instance held in a hash set or used as a map key strands that entry.
 */
package com.norrovex.shetu.wallet.entity

import android.os.Parcel
import android.os.Parcelable

class PayEntity(val id: Int = 0,
                val money: Float = 0f,
                val integralDesc: String = "",
                val priceDesc: String = "",
                val product: String = "",
                val integral: Int = 0,
                val isMemberRecharge: Boolean = false,
                val give: Int = 0,
                val first: Int = 0,
                var way: ArrayList<Int>? = null): Parcelable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is PayEntity) return false
        if (id != other.id) return false
        // money is compared with compareTo rather than !=, so two NaN amounts count as equal and
        // 0.0f and -0.0f do not, which agrees with money.hashCode() below.
        if (money.compareTo(other.money) != 0) return false
        if (integralDesc != other.integralDesc) return false
        if (priceDesc != other.priceDesc) return false
        if (product != other.product) return false
        if (integral != other.integral) return false
        if (isMemberRecharge != other.isMemberRecharge) return false
        if (give != other.give) return false
        if (first != other.first) return false
        // way uses list equality: two nulls match, and two lists match only with the same ints in
        // the same order.
        if (way != other.way) return false

        return true

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + integralDesc.hashCode()
        result = 31 * result + priceDesc.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + integral.hashCode()
        result = 31 * result + (if (isMemberRecharge) 1 else 0)
        result = 31 * result + give.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + (way?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayEntity(id=$id, money=$money, integralDesc=$integralDesc, priceDesc=$priceDesc, product=$product, integral=$integral, isMemberRecharge=$isMemberRecharge, give=$give, first=$first, way=$way)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(money)
        parcel.writeString(integralDesc)
        parcel.writeString(priceDesc)
        parcel.writeString(product)
        parcel.writeInt(integral)
        parcel.writeInt(if (isMemberRecharge) 1 else 0)
        parcel.writeInt(give)
        parcel.writeInt(first)
        // way is written as a presence flag, then the size, then each element, so [2, 5] goes out
        // as 1, 2, 2, 5 and null as a single 0; createFromParcel reads back the same sequence.
        if (null != way){
            parcel.writeInt(1)
            parcel.writeInt(way!!.size)
            way!!.forEach { parcel.writeInt(it) }
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PayEntity> {
        /**
         * Values are read in constructor parameter order, which is the writeToParcel order; each
         * string !! holds because the constructor accepts only non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): PayEntity =
            PayEntity(parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<Int>(count)
                            .apply {
                                // Reads exactly count ints, leaving the parcel position just past
                                // the list.
                                repeat(count) {
                                    add(parcel.readInt())
                                }
                            }
                    })

        override fun newArray(size: Int): Array<PayEntity?> =
            arrayOfNulls(size)

    }

}
