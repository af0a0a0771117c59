/*
 * Carries a signed-in account record that kotlinx.serialization decodes from snake_case keys, and
 * passes it between Android components as a Parcelable. CREATOR hands each incoming Parcel to the
 * secondary constructor, which must read values in exactly the order writeToParcel writes them.
 * The order is ten scalar fields, then a 0/1 presence flag for users, then the user count and each
 * user record.
 */
package com.norrovex.shetu.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInBean(
    val id: Int = 0,
    val identification: String = "",
    val sex: Int = 0,
    val avatar: String = "",
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("vip_status") val vipStatus: Int = 0,
    @SerialName("real_status") val realStatus: Int = 0,
    @SerialName("popularity_status") val popularityStatus: Int = 0,
    val type: Int = 0,
    @SerialName("created_at") val createdAt: Int = 0,
    var users: List<UserBean>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInBean> {
            override fun createFromParcel(parcel: Parcel): SignInBean {
                return SignInBean(parcel)
            }

            override fun newArray(size: Int): Array<SignInBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null string read back becomes "", so a round trip never yields null text fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence flag is nonzero; the loop reads exactly the count
            // written.
            val length = parcel.readInt()
            val list = ArrayList<UserBean>(length)
            for (i in 0 until length) {
                list.add(parcelableCreator<UserBean>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(identification)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeInt(vipStatus)
        parcel.writeInt(realStatus)
        parcel.writeInt(popularityStatus)
        parcel.writeInt(type)
        parcel.writeInt(createdAt)
        if (users == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Two users, for example, write 1, then 2, then both user records in list order.
            parcel.writeInt(users!!.size)
            users!!.map {
                it.writeToParcel(parcel, flags)
            }
        }

    }
}
