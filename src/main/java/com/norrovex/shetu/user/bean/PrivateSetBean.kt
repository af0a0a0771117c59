/*
 * Holds a user's privacy settings as integer flags and values. kotlinx.serialization decodes them
 * from JSON using snake_case keys, and Android passes them between components as a Parcel. Parcel
 * reads are positional, so writeToParcel and CREATOR must handle the thirteen fields in the same
 * order. Every field defaults to 0, so a key missing from the JSON decodes as 0.
 */
package com.norrovex.shetu.user.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * min and max have no SerialName, so their JSON keys are the property names themselves.
 */
@Serializable
data class PrivateSetBean(
    @SerialName("shield_contacts")
    val shieldContacts: Int=0, // 屏蔽通讯录好友
    @SerialName("hide_distance")
    val hideDistance: Int=0, // 是否隐藏距离
    @SerialName("hide_online")
    val hideOnline: Int=0, // 是否隐藏在线
    @SerialName("display_wechat")
    val displayWechat: Int=0, // 是否展示微信
    @SerialName("wechat_coin")
    val wechatCoin: Int=0, // 微信是否收费可见
    @SerialName("wechat_price")
    val wechatPrice: Int=0, // 展示微信收费价格
    @SerialName("same_sex_chat")
    val sameSexChat: Int=0, // 同性聊天
    @SerialName("same_sex_info")
    val sameSexInfo: Int=0, // 同性信息
    @SerialName("open_ai")
    val openAi: Int=0, // 开启ai
    @SerialName("hide_footprint")
    val hideFootprint: Int=0, // 隐藏足迹
    @SerialName("hide_recommend")
    val hideRecommend: Int=0, // 隐藏推荐
    val min: Int=0,
    val max: Int=0,
) : Parcelable, java.io.Serializable {
    /**
     * Returns 0 because the parcel carries only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field as one int in declaration order and ignores flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(shieldContacts)
            writeInt(hideDistance)
            writeInt(hideOnline)
            writeInt(displayWechat)
            writeInt(wechatCoin)
            writeInt(wechatPrice)
            writeInt(sameSexChat)
            writeInt(sameSexInfo)
            writeInt(openAi)
            writeInt(hideFootprint)
            writeInt(hideRecommend)
            writeInt(min)
            writeInt(max)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrivateSetBean> {
            override fun createFromParcel(parcel: Parcel): PrivateSetBean {
                // Named arguments are evaluated in the order written, so each readInt matches the
                // write at the same position. For example, the twelfth int becomes min.
                return PrivateSetBean(
                    shieldContacts = parcel.readInt(),
                    hideDistance = parcel.readInt(),
                    hideOnline = parcel.readInt(),
                    displayWechat = parcel.readInt(),
                    wechatCoin = parcel.readInt(),
                    wechatPrice = parcel.readInt(),
                    sameSexChat = parcel.readInt(),
                    sameSexInfo = parcel.readInt(),
                    openAi = parcel.readInt(),
                    hideFootprint = parcel.readInt(),
                    hideRecommend = parcel.readInt(),
                    min = parcel.readInt(),
                    max = parcel.readInt()
                )
            }

            // The array starts all null, ready for the framework to fill.
            override fun newArray(size: Int): Array<PrivateSetBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
