/*
 * Holds one unlock record as it arrives in JSON through kotlinx.serialization and as it moves
 * between Android components through Parcelable. Keys given with @SerialName map to camelCase
 * properties, and the rest use the JSON key as the property name.
 */
package com.norrovex.shetu.center.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing JSON key decodes to 0, an empty string or an empty
 * list instead of failing.
 */
@Parcelize
@Serializable
data class UnlockRecordBean(
    val amount: Int = 0 ,
    val avatar: String  = "",
    val can_start: Int = 0 ,
    val content: String  = "",
    @SerialName("file_list")
    val fileList: List<File> = emptyList(),
    @SerialName("file_type")
    val fileType: Int = 0 ,
    val gift_income: Int = 0 ,
    val id: Int = 0 ,
    @SerialName("data_id")
    val dataId: Int = 0 ,
    val identification: String = "" ,
    val is_comment: Int = 0 ,
    val like_count: Int = 0 ,
    @SerialName("nick_name")
    val nickName: String = "" ,
    @SerialName("popularity_status")
    val popularityStatus: Int = 0 ,
    @SerialName("real_status")
    val realStatus: Int = 0 ,
    val sex: Int = 0 ,
    val type: Int = 0 ,
    val user_status: Int = 0 ,
    @SerialName("vip_status")
    val vipStatus: Int = 0 ,
    @SerialName("del_flag")
    val delFlag: Int = 0
) : Parcelable {

    /**
     * Each item in fileList is serialized and parcelled along with its parent record, and its
     * flags are Booleans, unlike the Int flags on the record.
     */
    @Parcelize
    @Serializable
    data class File(
        val amount: Int = 0 ,
        val can_start: Boolean = false ,
        val cover: String = "" ,
        val height: Int = 0 ,
        val is_author: Int = 0 ,
        val nick_name: String = "",
        val path: String = "",
        val play_time: Int = 0 ,
        val start: Boolean = false ,
        val width: Int = 0
    ) : Parcelable
}
