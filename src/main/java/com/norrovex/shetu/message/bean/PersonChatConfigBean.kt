/*
 * Holds per-person chat settings decoded from JSON by kotlinx.serialization, with the nested
 * FriendTimes decoded inside it; java.io.Serializable also lets both be Java-serialized.
 */
package com.norrovex.shetu.message.bean

import java.io.Serializable
import kotlinx.serialization.SerialName

/**
 * Three properties read snake_case keys through SerialName while the rest use their own names, and
 * the defaults let a missing key decode as 0 or an empty FriendTimes.
 */
@kotlinx.serialization.Serializable
data class PersonChatConfigBean(@SerialName("chat_open_price")var chatOpenPrice:Int=0,
                                @SerialName("chat_times")var chatTimes:Int=0,
                                @SerialName("friend_times")var friendTimes:FriendTimes=FriendTimes(),
                                var relation:Int=0,
                                var black:Int=0,
                                var user:Int=0,
                                var request:Int=0,
                                var friend:Int=0,
                                var same_sex:Int=0,
                                var same_sex_info:Int = 0,
                                var sex:Int=0
): Serializable{
    /**
     * Only surplusVip is renamed, to surplus_vip; all six counters default to 0.
     */
    @kotlinx.serialization.Serializable
    data class FriendTimes(var member:Int=0,var vip:Int=0,var real:Int=0,var popularity:Int=0,var surplus:Int=0,@SerialName("surplus_vip") var surplusVip:Int=0):Serializable
}
