/*
 * PlanBean carries one plan record, decoded from JSON by kotlinx.serialization under the keys in
 * its SerialName annotations, and is also Parcelable so it can be placed in Android Parcels. The
 * Parcel form is a flat stream with no field names. writeToParcel and Creator.createFromParcel
 * must therefore handle the same fields in the same order and with the same types. Adding,
 * removing or reordering a field means changing both at the same position, or every later field is
 * read from the wrong bytes. Nested users and gift values are written after an int presence flag.
 */
package com.norrovex.shetu.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.norrovex.shetu.common.bean.UserBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the constructor defaults: 0 for numbers, "" for strings and null
 * for the lists and gift.
 */
@Serializable
data class PlanBean(
    @SerialName("id")
    val id: Int = 0,
    @SerialName("departure")
    val departure: Int = 0,
    @SerialName("departure_name")
    val departureName: String = "",
    @SerialName("destination")
    val destination: Int = 0,
    @SerialName("destination_name")
    val destinationName: String = "",
    @SerialName("status")
    val status: Int = 0,
    @SerialName("address")
    val address: String = "",
    @SerialName("attractions")
    val attractions: List<String>? = null,
    @SerialName("theme")
    val theme: String = "",
    @SerialName("bg")
    val bg: String = "",
    @SerialName("start")
    val start: Int = 0,
    @SerialName("end")
    val end: Int = 0,
    @SerialName("anonymous")
    val anonymous: Int = 0,
    @SerialName("created_at")
    val createdAt: Int = 0,
    @SerialName("type")
    val type: Int = 0,
    @SerialName("id_match")
    val idMatch: Int = 0,
    @SerialName("already")
    val already: Int = 0,
    @SerialName("num")
    val num: Int = 0,
    @SerialName("identification")
    val identification: String = "",
    @SerialName("sex")
    val sex: Int = 0,
    @SerialName("avatar")
    val avatar: String = "",
    @SerialName("nick_name")
    val nickName: String = "",
    @SerialName("age")
    val age: String = "",
    @SerialName("constellation")
    val constellation: String = "",
    @SerialName("user_sign")
    val userSign: String = "",
    @SerialName("vip_status")
    val vipStatus: Int = 0,
    @SerialName("real_status")
    val realStatus: Int = 0,
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    @SerialName("desc")
    val desc: String = "",
    @SerialName("bill")
    val bill: Int = 0,
    @SerialName("ticket")
    val ticket: Int = 0,
    @SerialName("hotel")
    val hotel: Int = 0,
    @SerialName("applicants")
    val applicants: Int = 0,
    @SerialName("audit_status")
    val auditStatus: Int = 0,
    @SerialName("users")
    val users: List<UserBean>? = null,
    @SerialName("avatars")
    val avatars: List<String>? = null,
    @SerialName("my_status")
    val myStatus: Int = 0,
    @SerialName("is_author")
    val isAuthor: Int = 0,
    @SerialName("be_invited")
    val beInvited: Int = 0,
    @SerialName("coins")
    val coins: Int = 0,
    @SerialName("gift")
    val gift: GiftBean? = null,
    @SerialName("tid")
    val tid: Long = 0,
    @SerialName("check_status")
    val checkStatus: Int = 0,
    @SerialName("check_time")
    val checkTime: Int = 0,
    @SerialName("qr_link")
    val qrLink: String = "",
) : Parcelable {
    // Returning 0 declares that the flattened form holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(departure)
        // The string is never null here, but the reader still applies orEmpty, so a null read back
        // becomes "" and matches the field's default.
        parcel.writeString(departureName)
        parcel.writeInt(destination)
        parcel.writeString(destinationName)
        parcel.writeInt(status)
        parcel.writeString(address)
        // writeStringList writes -1 for a null list, and createStringArrayList returns null for
        // that marker, so null and empty lists stay distinct after a round trip.
        parcel.writeStringList(attractions)
        parcel.writeString(theme)
        parcel.writeString(bg)
        parcel.writeInt(start)
        parcel.writeInt(end)
        parcel.writeInt(anonymous)
        parcel.writeInt(createdAt)
        parcel.writeInt(type)
        parcel.writeInt(idMatch)
        parcel.writeInt(already)
        parcel.writeInt(num)
        parcel.writeString(identification)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(age)
        parcel.writeString(constellation)
        parcel.writeString(userSign)
        parcel.writeInt(vipStatus)
        parcel.writeInt(realStatus)
        parcel.writeInt(popularityStatus)
        parcel.writeString(desc)
        parcel.writeInt(bill)
        parcel.writeInt(ticket)
        parcel.writeInt(hotel)
        parcel.writeInt(applicants)
        parcel.writeInt(auditStatus)
        // Layout is flag, size, then each element. For two users the stream holds 1, 2, user,
        // user. An empty list writes 1, 0 and is read back as an empty list. A null list writes
        // only 0.
        users?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // writeParcelable stores each element's class name before its fields, which is why the
            // reader passes a class loader.
            it.forEach { item -> parcel.writeParcelable(item, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(avatars)
        parcel.writeInt(myStatus)
        parcel.writeInt(isAuthor)
        parcel.writeInt(beInvited)
        parcel.writeInt(coins)
        // The gift's fields are written inline by its own writeToParcel, with no class name, so
        // only GiftBean.CREATOR can read them back at this spot.
        gift?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // tid is the only Long field; writeLong and readLong must stay paired, because an int read
        // here would shift every later field.
        parcel.writeLong(tid)
        parcel.writeInt(checkStatus)
        parcel.writeInt(checkTime)
        parcel.writeString(qrLink)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcel looks up by
         * that name when it unparcels a PlanBean by class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlanBean> {
        /**
         * Kotlin evaluates named arguments in the order written, so the order of the arguments
         * below is the read order and must match writeToParcel line by line.
         */
        override fun createFromParcel(parcel: Parcel): PlanBean {
            return PlanBean(
                id = parcel.readInt(),
                departure = parcel.readInt(),
                departureName = parcel.readString().orEmpty(),
                destination = parcel.readInt(),
                destinationName = parcel.readString().orEmpty(),
                status = parcel.readInt(),
                address = parcel.readString().orEmpty(),
                attractions = parcel.createStringArrayList(),
                theme = parcel.readString().orEmpty(),
                bg = parcel.readString().orEmpty(),
                start = parcel.readInt(),
                end = parcel.readInt(),
                anonymous = parcel.readInt(),
                createdAt = parcel.readInt(),
                type = parcel.readInt(),
                idMatch = parcel.readInt(),
                already = parcel.readInt(),
                num = parcel.readInt(),
                identification = parcel.readString().orEmpty(),
                sex = parcel.readInt(),
                avatar = parcel.readString().orEmpty(),
                nickName = parcel.readString().orEmpty(),
                age = parcel.readString().orEmpty(),
                constellation = parcel.readString().orEmpty(),
                userSign = parcel.readString().orEmpty(),
                vipStatus = parcel.readInt(),
                realStatus = parcel.readInt(),
                popularityStatus = parcel.readInt(),
                desc = parcel.readString().orEmpty(),
                bill = parcel.readInt(),
                ticket = parcel.readInt(),
                hotel = parcel.readInt(),
                applicants = parcel.readInt(),
                auditStatus = parcel.readInt(),
                users = if (parcel.readInt() != 0) {
                    // This block runs only when the presence flag is nonzero, so the size is read
                    // only when the writer wrote one.
                    buildList {
                        val userSize = parcel.readInt()
                        for (index in 0 until userSize) {
                            // The non-null assertion throws NullPointerException if an element
                            // comes back null. PlanBean's class loader is used to resolve the
                            // UserBean class name stored by writeParcelable.
                            this.add(parcel.readParcelable<UserBean>(PlanBean::class.java.classLoader)!!)
                        }
                    }
                } else {
                    // A zero flag means the writer stored nothing more for users, so no size is
                    // read and the next int belongs to avatars.
                    null
                },
                avatars = parcel.createStringArrayList(),
                myStatus = parcel.readInt(),
                isAuthor = parcel.readInt(),
                beInvited = parcel.readInt(),
                coins = parcel.readInt(),
                gift = if (parcel.readInt() != 0) {
                    GiftBean.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                tid = parcel.readLong(),
                checkStatus = parcel.readInt(),
                checkTime = parcel.readInt(),
                qrLink = parcel.readString().orEmpty(),
            )
        }

        /**
         * Parcel uses this array when reading typed arrays of PlanBean, and then fills each slot.
         */
        override fun newArray(size: Int): Array<PlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
