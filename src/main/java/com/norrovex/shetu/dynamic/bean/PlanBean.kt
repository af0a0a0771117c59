/*
 * Holds one plan record that kotlinx.serialization decodes from JSON, and that Android can pass
 * between components as a Parcelable. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods define one
 * binary layout together. The nullable users list and gift are each preceded by a 0/1 presence
 * flag. Adding, removing or reordering a property means changing both methods at the same
 * position.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import com.norrovex.shetu.common.bean.UserBean
import com.norrovex.shetu.wallet.bean.GiftBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key decodes to 0, "" or null.
 * SerialName maps the snake_case JSON keys onto the camelCase properties.
 */
@Serializable
data class PlanBean(
    val id: Int = 0,
    val departure: Int = 0,

    @SerialName("departure_name")
    val departureName: String = "",
    val destination: Int = 0,

    @SerialName("destination_name")
    val destinationName: String = "",
    val status: Int = 0,

    val address: String = "",
    val attractions: List<String>? = null,
    val theme: String = "",
    val bg: String = "",
    val start: Int = 0,
    val end: Int = 0,
    val anonymous: Int = 0,

    @SerialName("created_at")
    val createdAt: Int = 0,
    val type: Int = 0,

    @SerialName("id_match")
    val idMatch: Int = 0,
    val already: Int = 0,
    val num: Int = 0,
    val identification: String = "",
    val sex: Int = 0,
    val avatar: String = "",

    @SerialName("nick_name")
    val nickName: String = "",
    val age: String = "",
    val constellation: String = "",

    @SerialName("user_sign")
    val userSign: String = "",

    @SerialName("vip_status")
    val vipStatus: Int = 0,

    @SerialName("real_status")
    val realStatus: Int = 0,

    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    val desc: String = "",
    val bill: Int = 0,
    val ticket: Int = 0,
    val hotel: Int = 0,
    val applicants: Int = 0,

    @SerialName("audit_status")
    val auditStatus: Int = 0,

    val users: List<UserBean>? = null,
    val avatars: List<String>? = null,

    @SerialName("my_status")
    val myStatus: Int = 0,

    @SerialName("is_author")
    val isAuthor: Int = 0,

    @SerialName("be_invited")
    val beInvited: Int = 0,

    val coins: Int = 0,

    val gift: GiftBean? = null,

    val tid: Long = 0L,

    @SerialName("check_status")
    val checkStatus: Int = 0,

    @SerialName("check_time")
    val checkTime: Int = 0,

    @SerialName("qr_link")
    val qrLink: String = ""
): Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // The order of the writes below is the wire format that createFromParcel depends on. Reading
    // one field out of place shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(departure)
        parcel.writeString(departureName)
        parcel.writeInt(destination)
        parcel.writeString(destinationName)
        parcel.writeInt(status)
        parcel.writeString(address)
        // writeStringList accepts null, and createStringArrayList gives null back for it, so a
        // missing attractions list stays null after the round trip.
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
        // Writes 0 for a null list; otherwise writes 1, the count, then each user. For example,
        // two users produce 1, 2, user, user. An empty list writes 1, 0 and is read back as an
        // empty list, not as null.
        users.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                val size = it.size
                parcel.writeInt(size)
                it.forEach {
                    // writeParcelable records the element's class name before its contents, which
                    // is why the reader has to supply a class loader.
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        parcel.writeStringList(avatars)
        parcel.writeInt(myStatus)
        parcel.writeInt(isAuthor)
        parcel.writeInt(beInvited)
        parcel.writeInt(coins)
        // The gift is written inline, field by field, after a 0/1 flag, not with writeParcelable.
        // The reader must therefore read the same fields back in the same order.
        gift.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.id)
                parcel.writeString(it.name)
                parcel.writeInt(it.num)
                parcel.writeString(it.path)
                // The boolean is stored as an int, 1 for selected and 0 otherwise.
                parcel.writeInt(if (it.isSelected) 1 else 0)
            }
        }
        // tid is a Long, so it takes eight bytes and must be read back with readLong, not readInt.
        parcel.writeLong(tid)
        parcel.writeInt(checkStatus)
        parcel.writeInt(checkTime)
        parcel.writeString(qrLink)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on PlanBean, which is where Android looks for
         * it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlanBean> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. String fields are read as
         * nullable and then forced with !!, so a null string in the parcel throws a
         * NullPointerException. The properties are non-null, so a parcel produced by writeToParcel
         * carries no nulls there.
         */
        override fun createFromParcel(parcel: Parcel): PlanBean {
            val id = parcel.readInt()
            val departure = parcel.readInt()
            val departureName = parcel.readString()
            val destination = parcel.readInt()
            val destinationName = parcel.readString()
            val status = parcel.readInt()
            val address = parcel.readString()
            val attractions = parcel.createStringArrayList()
            val theme = parcel.readString()
            val bg = parcel.readString()
            val start = parcel.readInt()
            val end = parcel.readInt()
            val anonymous = parcel.readInt()
            val createdAt = parcel.readInt()
            val type = parcel.readInt()
            val idMatch = parcel.readInt()
            val already = parcel.readInt()
            val num = parcel.readInt()
            val identification = parcel.readString()
            val sex = parcel.readInt()
            val avatar = parcel.readString()
            val nickName = parcel.readString()
            val age = parcel.readString()
            val constellation = parcel.readString()
            val userSign = parcel.readString()
            val vipStatus = parcel.readInt()
            val realStatus = parcel.readInt()
            val popularityStatus = parcel.readInt()
            val desc = parcel.readString()
            val bill = parcel.readInt()
            val ticket = parcel.readInt()
            val hotel = parcel.readInt()
            val applicants = parcel.readInt()
            val auditStatus = parcel.readInt()
            var users: ArrayList<UserBean>? = null
            // Only 0 means absent; any other value is taken to mean a list follows.
            val tag = parcel.readInt()
            when(tag){
                0 -> { users = null}
                else -> {
                    val length = parcel.readInt()
                    users = ArrayList<UserBean>(length)
                    // When length is 0 the range 0..-1 is empty, so no elements are read.
                    for (i in 0 .. length - 1) {
                        // Each user is read with PlanBean's class loader, and the !! throws if an
                        // element comes back null.
                        users.add(parcel.readParcelable(PlanBean::class.java.classLoader)!!)
                    }
                }
            }
            val avatars = parcel.createStringArrayList()
            val myStatus = parcel.readInt()
            val isAuthor = parcel.readInt()
            val beInvited = parcel.readInt()
            val coins = parcel.readInt()
            var gift: GiftBean? = null
            // The GiftBean arguments are evaluated left to right, so the reads consume id, name,
            // num, path and the selected flag in the order they were written. A null name or path
            // becomes "".
            parcel.let {
                if (it.readInt() != 0) {
                    gift = GiftBean(it.readInt(), it.readString() ?: "", it.readInt(), it.readString() ?: "", it.readInt() != 0)
                }
            }
            val tid = parcel.readLong()
            val checkStatus = parcel.readInt()
            val checkTime = parcel.readInt()
            val qrLink = parcel.readString()
            return PlanBean(
                id,
                departure,
                departureName!!,
                destination,
                destinationName!!,
                status,
                address!!,
                attractions,
                theme!!,
                bg!!,
                start,
                end,
                anonymous,
                createdAt,
                type,
                idMatch,
                already,
                num,
                identification!!,
                sex,
                avatar!!,
                nickName!!,
                age!!,
                constellation!!,
                userSign!!,
                vipStatus,
                realStatus,
                popularityStatus,
                desc!!,
                bill,
                ticket,
                hotel,
                applicants,
                auditStatus,
                users,
                avatars,
                myStatus,
                isAuthor,
                beInvited,
                coins,gift,
                tid,
                checkStatus,
                checkTime,
                qrLink!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for array unparcelling.
         */
        override fun newArray(size: Int): Array<PlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
