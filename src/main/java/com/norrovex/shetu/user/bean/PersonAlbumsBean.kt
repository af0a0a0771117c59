/*
 * Models a person's album listing decoded from JSON by kotlinx.serialization: two counters plus a
 * list of album entries. Each entry can also travel between Android components in a Parcel.
 * writeToParcel and createFromParcel both walk the ten constructor fields in declaration order, so
 * adding, removing or reordering a field means changing both.
 */
package com.norrovex.shetu.user.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, reals and auditReal are required, and a missing data key yields an empty list.
 */
@Serializable
data class PersonAlbumsBean(
    var reals: Int,
    @SerialName("audit_real")
    var auditReal: Int,
    var data: List<PersonAlbumsBean1> = listOf(),
) {
    /**
     * In JSON, fileType, opened and isShowLightning fall back to their defaults when absent, and
     * every other field must be present or decoding fails.
     */
    @Serializable
    data class PersonAlbumsBean1(
        var id: Int,
        var src: String,
        @SerialName("file_type")
        var fileType: Int = 0,
        var sort: Int,   //图片排序
        var opened: Boolean = false,   //图片"原创"状态
        var isShowLightning: Boolean = true,  //相册是否显示分享开关（仅自己可见）
        var type: Int,       //"数字资料（for member）\n
        // 1.头像\n
        // 2.真实照片\n
        // 3.过期的真实照片\n
        // 4.自定义相册\n
        // 相册资料（for des）\n
        // 1.头像（需要打码的照片）\n
        // 2.真实照片（需要打码的照片）\n
        // 3.自定义相册（需要打码的照片）\n"
        var amount: Int,    //相册中照片的数量
        @SerialName("audit_status")
        val auditStatus: Int,    //"相片状态（审核通过 或者 添加相册不需要审核  则为0）\n
        // 1.审核中\n
        // 2.审核成功\n
        // 3.审核失败（封面审核）\n
        // 4.审核失败（全部审核）\n
        // "
        var self: Int,    //查看相册者是否为自己（0：否，1：是）

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(src)
            parcel.writeInt(fileType)
            parcel.writeInt(sort)
            // Booleans are stored as 1 or 0, and the reader turns any non-zero int back into true.
            parcel.writeInt(if (opened) 1 else 0)
            parcel.writeInt(if (isShowLightning) 1 else 0)
            parcel.writeInt(type)
            parcel.writeInt(amount)
            parcel.writeInt(auditStatus)
            parcel.writeInt(self)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonAlbumsBean1> = Creator()
        }

        class Creator : Parcelable.Creator<PersonAlbumsBean1> {
            override fun createFromParcel(parcel: Parcel): PersonAlbumsBean1 {
                // Arguments are positional, so each read must match the write order in
                // writeToParcel, and a null src string makes the !! throw.
                return PersonAlbumsBean1(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PersonAlbumsBean1?> {
                // Returns an array of nulls sized for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
