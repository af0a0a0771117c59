/*
 * Holds one comment record that kotlinx.serialization fills from JSON, with some snake_case keys
 * mapped onto fields, and that Android can pass between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order and types.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/* 评论bean */
@Serializable
data class CommentBean(
    @SerialName("is_author")
    var authorStatus: Boolean = false, // 是否是楼主
    var id: Int = 0, // 评论id
    var content: String = "", // 评论内容，非回复内容
    var createTime: String = "", // 创建时间
    @SerialName("created_at")
    var createdAt: String = "", // 创建时间
    var avatar: String = "", // 头像
    @SerialName("nick_name")
    var nickName: String = "", // 昵称
    @SerialName("like_num")
    var likeNum: Int = 0, // 点赞数
    @SerialName("me_like")
    var likeStatus: Boolean = false, // 是否点赞
    @SerialName("reply_num")
    var replyNum: Int = 0, // 回复数
    var identification: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the parcel layout; a new field must go at the same position in
     * createFromParcel, or every later read gets shifted values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints: true becomes 1 and false 0, and the reader treats any non-zero
        // as true.
        dest.writeInt(if (authorStatus) 1 else 0)
        dest.writeInt(id)
        dest.writeString(content)
        dest.writeString(createTime)
        dest.writeString(createdAt)
        dest.writeString(avatar)
        dest.writeString(nickName)
        dest.writeInt(likeNum)
        dest.writeInt(if (likeStatus) 1 else 0)
        dest.writeInt(replyNum)
        dest.writeString(identification)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBean> = object : Parcelable.Creator<CommentBean> {
            override fun createFromParcel(source: Parcel): CommentBean {
                // The String fields are non-null, so their reads use !! and throw only if the
                // parcel holds a null there.
                return CommentBean(
                    authorStatus = source.readInt() != 0,
                    id = source.readInt(),
                    content = source.readString()!!,
                    createTime = source.readString()!!,
                    createdAt = source.readString()!!,
                    avatar = source.readString()!!,
                    nickName = source.readString()!!,
                    likeNum = source.readInt(),
                    likeStatus = source.readInt() != 0,
                    replyNum = source.readInt(),
                    identification = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
