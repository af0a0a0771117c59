package com.norrovex.shetu.user.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * A photo of the user's album as the user info carries it (UserInfoBean.photos).
 */
@Serializable
data class PhotoBean(
    val src: String = "",
    //类型 1.真人 2.星标 3.闪照
    val type: Int = 0,
    //是否是自己的照片 1.是自己的
    val self: Int = 0,
    //1 审核中
    @SerialName("audit_status") val auditStatus: Int = 0
) : Parcelable, JavaSerializable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeInt(type)
        parcel.writeInt(self)
        parcel.writeInt(auditStatus)
    }

    class Creator : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean {
            return PhotoBean(parcel.readString() ?: "", parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PhotoBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoBean> = Creator()
    }
}
