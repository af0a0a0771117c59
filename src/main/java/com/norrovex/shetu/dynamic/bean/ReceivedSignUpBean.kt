/*
 * Holds a user's received sign-ups: two counters plus an optional list of sign-up entries, decoded
 * from JSON with kotlinx.serialization using the snake_case keys given in SerialName. Both classes
 * also implement Parcelable by hand so they can travel between Android components. The outer
 * writeToParcel writes its counters, a null marker and each entry in turn. Its CREATOR reads them
 * back in exactly that order, so the write and read sides must always be changed together.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Outer payload. When JSON omits a key, the defaults apply: zero counters and a null list.
 */
@Serializable
data class ReceivedSignUpBean(
    /** 未读报名消息数量*/
    @SerialName("un_read") val unRead: Int = 0,
    @SerialName("un_option") val unOption: Int = 0,
    val list: List<ReceivedSignUpInfoBean>? = null,
) : Parcelable {

    /**
     * One sign-up entry. JSON defaults fill any missing key, including the default msg text and
     * the fixed ints for departure, start and end.
     */
    @Serializable
    data class ReceivedSignUpInfoBean(
        /** 报名者id */
        val id: Int = 0,
        /** 身份标识 */
        val identification: String = "",
        /** 性别 */
        val sex: Int = 1,
        /** 用户头像 */
        val avatar: String = "",
        /** 昵称 */
        @SerialName("nick_name") val nickName: String = "",
        /** 会员状态 */
        @SerialName("vip_status") val vipStatus: Int = 0,
        /** 认证状态 */
        val status: Int = 0,
        /** 实名状态 */
        @SerialName("real_status") val realStatus: Int = 0,
        /** 人气榜状态 */
        @SerialName("popularity_status") val popularityStatus: Int = 0,
        /** 出行主题 */
        val theme: String = "",
        /** 出发地名称 */
        @SerialName("departure_name") val departureName: String = "",
        /** 目的地ID */
        val destination: Int = 0,
        /** 出行目的地名称 */
        @SerialName("destination_name") val destinationName: String = "",
        /** 出发地ID */
        val departure: Int = 430100,
        val bg: String = "",
        /** 出发日期时间戳 */
        val start: Int = 1689782400,
        /** 结束日期时间戳 */
        val end: Int = 1689865200,
        /** 账单服务 */
        val bill: Int = 0,
        /** 票务服务 */
        val ticket: Int = 0,
        /** 酒店服务 */
        val hotel: Int = 0,
        /** 是否匿名 */
        val anonymous: Int = 0,
        /** 创建时间 */
        @SerialName("created_at") val createdAt: Int = 0,
        /** 留言 */
        val msg: String = "我对你的活动很感兴趣，期待与你见面~",
        val other_status: Int = 1,
        @SerialName("plan_id") val planId: Int = 0,
        @SerialName("arrival_type") val arrivalType: Int = 1,
        /** 交友类型 */
        val type: Int = 2,
        /** 出发地址 */
        val address: String = "",

        @SerialName("del_flag") val delFlag: Int = 0,
    ) : Parcelable {

        /**
         * Writes all 29 properties in constructor order, as ints or strings only. Adding, removing
         * or reordering a property means the same change here, in createFromParcel and in the
         * constructor, or later values are read into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(identification)
            parcel.writeInt(sex)
            parcel.writeString(avatar)
            parcel.writeString(nickName)
            parcel.writeInt(vipStatus)
            parcel.writeInt(status)
            parcel.writeInt(realStatus)
            parcel.writeInt(popularityStatus)
            parcel.writeString(theme)
            parcel.writeString(departureName)
            parcel.writeInt(destination)
            parcel.writeString(destinationName)
            parcel.writeInt(departure)
            parcel.writeString(bg)
            parcel.writeInt(start)
            parcel.writeInt(end)
            parcel.writeInt(bill)
            parcel.writeInt(ticket)
            parcel.writeInt(hotel)
            parcel.writeInt(anonymous)
            parcel.writeInt(createdAt)
            parcel.writeString(msg)
            parcel.writeInt(other_status)
            parcel.writeInt(planId)
            parcel.writeInt(arrivalType)
            parcel.writeInt(type)
            parcel.writeString(address)
            parcel.writeInt(delFlag)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, it becomes the static CREATOR field that
         * Android's Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<ReceivedSignUpInfoBean> {
            override fun createFromParcel(parcel: Parcel): ReceivedSignUpInfoBean {
                // The values are passed by position, so their int and string order must match
                // writeToParcel one for one. A null string read back becomes "" because the
                // properties are non-null.
                return ReceivedSignUpInfoBean(
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt()
                )
            }

            /**
             * Used by the framework when unparcelling arrays of entries.
             */
            override fun newArray(size: Int): Array<ReceivedSignUpInfoBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Layout: unRead, unOption, then a flag. For a non-null list the flag is followed by its size
     * and each entry's 29 values. For example, two entries give the ints unRead, unOption, 1, 2,
     * then 58 entry values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unRead)
        parcel.writeInt(unOption)
        // The flag tells a null list apart from an empty one. An empty list writes 1 and 0 and is
        // read back as an empty list, not null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Entries are written inline with no class name, so the reader must call the entry's
            // CREATOR directly.
            list.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceivedSignUpBean> {
        /**
         * Reads the fields in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ReceivedSignUpBean {
            val unRead = parcel.readInt()
            val unOption = parcel.readInt()
            // Any nonzero flag means a list follows; zero yields a null list.
            val list = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The read size is used as the initial capacity.
                ArrayList<ReceivedSignUpInfoBean>(size).apply {
                    for (i in 0 until size) {
                        // Each call consumes exactly one entry's values, leaving the parcel
                        // positioned at the next entry.
                        add(ReceivedSignUpInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
            return ReceivedSignUpBean(unRead, unOption, list)
        }

        /**
         * Used by the framework when unparcelling arrays of this bean.
         */
        override fun newArray(size: Int): Array<ReceivedSignUpBean?> {
            return arrayOfNulls(size)
        }
    }
}
