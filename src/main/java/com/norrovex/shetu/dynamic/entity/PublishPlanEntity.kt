/*
 * Holds the settings of a plan being published and carries them between Android components as a
 * Parcelable. writeToParcel flattens every property into a Parcel in one fixed sequence, and
 * PlanParcelCreator, reached through CREATOR, builds an instance back from such a Parcel. equals,
 * hashCode and toString are written out by hand over the properties, replacing the versions the
 * data class would otherwise generate. A property added to the constructor must therefore also be
 * added to each of these methods and to both parcel paths.
 */
package com.norrovex.shetu.dynamic.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Default values apply when an instance is built without arguments; the four limit_* defaults
 * equal those of SelectLimitEntity, and no numeric code here is range-checked.
 */
data class PublishPlanEntity(
        var attractions: ArrayList<String> = arrayListOf(),
        var address: String = "",
        var theme: String = "",
        var desc: String = "",
        var bg: String = "",
        var start: String = "",
        var end: String = "",
        var num: Int = 2,
        var bill: Int = 1,
        var ticket: Int = 2,
        var hotel: Int = 2,
        var anonymous: Int = 2,
        var type: Int = 2,
        var gift_id: Int = 0,
        var coins: Int = 0,
        var limit_sex: Int = 3,
        var limit_real: Int = 2,
        var limit_pop: Int = 2,
        var limit_vip: Int = 2,
        var departure: Int = 0,// 起点ID
        var departureName: String = "",// 起点
        var destination: Int = 0,// 终点ID
        var destinationName: String = ""// 终点
) : Parcelable {
    /**
     * Returns 0 because no property is a file descriptor, so no special contents flag is reported.
     */
    override fun describeContents() = 0

    /**
     * Compares every property by value; attractions is compared element by element in order, so
     * two plans listing the same names in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PublishPlanEntity) return false

        if (attractions != other.attractions) return false
        if (address != other.address) return false
        if (theme != other.theme) return false
        if (desc != other.desc) return false
        if (bg != other.bg) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (num != other.num) return false
        if (bill != other.bill) return false
        if (ticket != other.ticket) return false
        if (hotel != other.hotel) return false
        if (anonymous != other.anonymous) return false
        if (type != other.type) return false
        if (gift_id != other.gift_id) return false
        if (coins != other.coins) return false
        if (limit_sex != other.limit_sex) return false
        if (limit_real != other.limit_real) return false
        if (limit_pop != other.limit_pop) return false
        if (limit_vip != other.limit_vip) return false
        if (departure != other.departure) return false
        if (departureName != other.departureName) return false
        if (destination != other.destination) return false
        if (destinationName != other.destinationName) return false

        return true
    }

    /**
     * Folds each property's hash in declaration order with the usual multiply-by-31 step, over the
     * same properties equals checks, so equal plans hash alike. Since all properties are var,
     * changing one after the plan is stored in a HashSet or used as a HashMap key changes its hash
     * and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = attractions.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + theme.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + bg.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + num.hashCode()
        result = 31 * result + bill.hashCode()
        result = 31 * result + ticket.hashCode()
        result = 31 * result + hotel.hashCode()
        result = 31 * result + anonymous.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + gift_id.hashCode()
        result = 31 * result + coins.hashCode()
        result = 31 * result + limit_sex.hashCode()
        result = 31 * result + limit_real.hashCode()
        result = 31 * result + limit_pop.hashCode()
        result = 31 * result + limit_vip.hashCode()
        result = 31 * result + departure.hashCode()
        result = 31 * result + departureName.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + destinationName.hashCode()
        return result
    }

    override fun toString(): String {
        return "PublishPlanEntity(attractions=$attractions, address=$address, theme=$theme," +
                " desc=$desc, bg=$bg, start=$start, end=$end, num=$num, bill=$bill, ticket=$ticket," +
                " hotel=$hotel, anonymous=$anonymous, type=$type, gift_id=$gift_id, coins=$coins," +
                " limit_sex=$limit_sex, limit_real=$limit_real, limit_pop=$limit_pop, limit_vip=$limit_vip, " +
                "departure=$departure, departureName=$departureName, destination=$destination, destinationName=$destinationName)"
    }

    /**
     * The write sequence defines the Parcel layout: the list first, then the six strings, then the
     * int codes, ending with departure, departureName, destination and destinationName alternating
     * int and string. A reader must consume values in exactly this sequence and types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(attractions)
        dest.writeString(address)
        dest.writeString(theme)
        dest.writeString(desc)
        dest.writeString(bg)
        dest.writeString(start)
        dest.writeString(end)
        dest.writeInt(num)
        dest.writeInt(bill)
        dest.writeInt(ticket)
        dest.writeInt(hotel)
        dest.writeInt(anonymous)
        dest.writeInt(type)
        dest.writeInt(gift_id)
        dest.writeInt(coins)
        dest.writeInt(limit_sex)
        dest.writeInt(limit_real)
        dest.writeInt(limit_pop)
        dest.writeInt(limit_vip)
        dest.writeInt(departure)
        dest.writeString(departureName)
        dest.writeInt(destination)
        dest.writeString(destinationName)
    }

    companion object {
        @JvmField
        val CREATOR = PlanParcelCreator()
    }


    class PlanParcelCreator : Parcelable.Creator<PublishPlanEntity> {
        /**
         * Any string read back as null becomes "" and a null list becomes an empty list, keeping
         * the non-null property types true after unparceling.
         */
        override fun createFromParcel(source: Parcel): PublishPlanEntity {
            return PublishPlanEntity(source.createStringArrayList() ?: arrayListOf(), source.readString() ?: "",
                    source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                    source.readString() ?: "", source.readString() ?: "", source.readInt(),
                    source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                    source.readInt(), source.readInt(),
                    source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                    source.readInt(), source.readString() ?: "",source.readInt(), source.readString() ?: "")
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill, as
         * Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<PublishPlanEntity?> {
            return Array(size) { null }
        }
    }

}
