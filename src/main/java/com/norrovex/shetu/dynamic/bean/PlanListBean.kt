/*
 * Holds one plan listing entry together with the poster's profile fields. It is decoded from JSON
 * through kotlinx.serialization, where @SerialName maps snake_case keys onto the camelCase
 * properties. It is also passed between Android components as a Parcelable. writeToParcel writes
 * every property in constructor order, and Creator reads the values back positionally into the
 * constructor, so the two sequences must stay aligned.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes. attractions is the only
 * nullable property.
 */
@Serializable
data class PlanListBean(
    val id: Int = 0,
    val identification: String = "",
    val sex: Int = 0,
    val avatar: String = "",
    @SerialName("nick_name")
    val nickName: String = "",
    @SerialName("user_sign")
    val userSign: String = "",//签名
    @SerialName("vip_status")
    val vipStatus: Int = 0,
    @SerialName("real_status")
    val realStatus: Int = 0,
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,
    val departure: Int = 0,
    val destination: Int = 0,
    val attractions: List<String>? = null,
    val theme: String = "",
    val desc: String = "",
    val bg: String = "",
    val start: Int = 0,
    val end: Int = 0,
    val num: Int = 0,//总人数
    val bill: Int = 0,//平摊
    val ticket: Int = 0,//门票
    val hotel: Int = 0,//住宿
    val anonymous: Int = 0,//匿名发布
    val already: Int = 0,//已报名人数
    @SerialName("created_at")
    val createdAt: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val applicants: Int = 0,
    val address: String = "",//地点
    @SerialName("destination_name")
    val destinationName: String = "",
    @SerialName("departure_name")
    val departureName: String = "",
     @SerialName("id_match")
    val idMatch: Int =0,//是否身份证认证
    @SerialName("audit_status")
    val auditStatus: Int = 0,


) : Parcelable {
    /**
     * Ints go through writeInt, strings through writeString, and the list through writeStringList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(identification)
        dest.writeInt(sex)
        dest.writeString(avatar)
        dest.writeString(nickName)
        dest.writeString(userSign)
        dest.writeInt(vipStatus)
        dest.writeInt(realStatus)
        dest.writeInt(popularityStatus)
        dest.writeInt(departure)
        dest.writeInt(destination)
        // writeStringList marks a null list, and createStringArrayList returns null for that mark,
        // so a null attractions value survives the round trip.
        dest.writeStringList(attractions)
        dest.writeString(theme)
        dest.writeString(desc)
        dest.writeString(bg)
        dest.writeInt(start)
        dest.writeInt(end)
        dest.writeInt(num)
        dest.writeInt(bill)
        dest.writeInt(ticket)
        dest.writeInt(hotel)
        dest.writeInt(anonymous)
        dest.writeInt(already)
        dest.writeInt(createdAt)
        dest.writeInt(status)
        dest.writeInt(type)
        dest.writeInt(applicants)
        dest.writeString(address)
        dest.writeString(destinationName)
        dest.writeString(departureName)
        dest.writeInt(idMatch)
        dest.writeInt(auditStatus)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int =0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanListBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlanListBean> {
        /**
         * Arguments are positional, so each read must match the type and position of the
         * corresponding write. Adding a property between theme and desc needs a new read at that
         * same spot, or every later value shifts. A null string read falls back to "" to match the
         * non-null defaults.
         */
        override fun createFromParcel(`in`: Parcel) = PlanListBean(
            `in`.readInt(),
            `in`.readString() ?: "",
            `in`.readInt(),
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.createStringArrayList(),
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readString() ?: "",
            `in`.readInt(),
            `in`.readInt()
        )

        /**
         * Parcel calls this to allocate arrays of this type, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<PlanListBean?> =
            arrayOfNulls(size)
    }




}
