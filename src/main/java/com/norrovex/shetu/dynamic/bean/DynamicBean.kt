/*
 * Holds one post record with its text, author profile fields, counters, comments and attached
 * files, decoded from JSON and passed between Android components as a Parcel. Every property has a
 * default, so a JSON key that is absent decodes to an empty string, zero, false or an empty list.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys onto these properties. The var fields (counts, like,
 * follow, file list and the visibility flags) can be changed in place after decoding. Most flags
 * here are Int, unlike the Boolean flags in FileBean.
 */
@Parcelize
@Serializable
data class DynamicBean(
	@SerialName("acc_token")
	val accToken: String = "",
	val amount: Int = 0,
	@SerialName("audit_status")
	val auditStatus: Int = 0,
	val avatar: String = "",
	val birthday: String = "",
	val city: String = "",
	@SerialName("user_city")
	val userCity: String = "",
	@SerialName("can_start")
	val canStart: Int = 0,
	@SerialName("comment_count")
	var commentCount: Int = 0,
	var directly: Int = 0,
	val comments: List<CommentBean> = emptyList(),
	val constellation: String = "",
	val content: String = "",
	@SerialName("created_at")
	val createdAt: String = "",
	val distance: Double = 0.00,
	@SerialName("file_list")
	var fileList: List<FileBean> = emptyList(),

	@SerialName("file_type")
	val fileType: Int = 0,
	val id: Int = 0,
	val lid: Int = 0,
	val identification: String = "",
	@SerialName("is_author")
	val isAuthor: Int = 0,
	@SerialName("is_comment")
	val isComment: Int = 0,
	@SerialName("like_count")
	var likeCount: Int = 0,
	@SerialName("me_like")
	var meLike: Int = 0,
	@SerialName("nick_name")
	val nickName: String = "",
	@SerialName("popularity_status")
	val popularityStatus: Int = 0,
	val position: String = "",
	@SerialName("real_status")
	val realStatus: Int = 0,
	val sex: Int = 0,
	val start: Int = 0,
	@SerialName("vip_status")
	val vipStatus: Int = 0,
	//金币数
	@SerialName("gift_income")
	val giftIncome: Int = 0,
	//是否关注
	var followed: Boolean = false,
	@SerialName("is_show_location")
	var isShowLocation: Int = 0,
	@SerialName("is_only_own")
	var isOnlyOwn: Int = 0
) : Parcelable {

	// One attached media item. All fields except playTime are var, so star and greeting state can
	// be updated on the item itself.
	@Parcelize
	@Serializable
	data class FileBean(
		var identification: String = "",
		var cover: String = "",
		var height: Int = 0,
		var path: String = "",
		@SerialName("play_time")
		val playTime: Int = 0,
		//是否已收藏
		var star: Boolean = false,
		//是否能收藏
		@SerialName("can_star")
		var canStar: Boolean = false,
		//是否已打招呼
		var start: Boolean = false,
		//是否能打招呼
		@SerialName("can_start")
		var canStart: Boolean = false,
		var width: Int = 0,
		var amount: Int= 0,
		//是否是我的动态  0=不是自己
		@SerialName("is_author")
		var isAuthor: Int = 0
	) : Parcelable
}
