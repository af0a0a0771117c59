package com.norrovex.shetu.auth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that leaves out any key;
 * vipVoted reads the vip_voted key, and Parcelize lets the bean be passed as a Parcelable.
 */
@Serializable
@Parcelize
data class VoteBean(
    val list: List<Info> = listOf(),
    val voted: Int = 0,

    @SerialName("vip_voted")
    val vipVoted: Int = 0,
) : Parcelable {

    /**
     * Unlike the outer class, avatars, photos, voted, isShowVoted and isVotedYes are var and can
     * be changed after decoding; the two flags are still serialized under their own names.
     */
    @Serializable
    @Parcelize
    data class Info(
        val age: String = "",
        var avatars: List<String> = listOf(),
        val id: Int = 0,
        val level: String = "",

        @SerialName("nick_name")
        val nickName: String = "",

        val constellation: String = "",

        var photos: List<Photo> = ArrayList(),
        val position: String = "",
        val profession: String = "",
        val score: Double = 0.0,
        val video: Video = Video(),
        var voted: Int = 0,
        var isShowVoted: Boolean = false,
        var isVotedYes: Boolean = false
    ) : Parcelable {
        @Serializable
        @Parcelize
        data class Photo(
            val height: Int = 0,
            val path: String = "",
            val width: Int = 0
        ) : Parcelable

        /**
         * Because video defaults to Video(), a missing key gives empty strings and zero sizes,
         * never null.
         */
        @Serializable
        @Parcelize
        data class Video(
            val cover: String = "",
            val height: Int = 0,
            val path: String = "",
            val width: Int = 0
        ) : Parcelable
    }
}
