package com.norrovex.shetu.auth.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The popularity ("goddess") auth record of the user (app/user/popularity/result): status 1-9,
 * the cooldown in seconds, the rating level and score, and the photos and video with their audit
 * result. countDownTime is not sent by the server: the screens set it from seconds and the running
 * countdown, and it travels with the bean between screens.
 */
@Serializable
data class QueryGoddessAuthResultBean(
    val id: Int = 0,
    var status: Int = 0,
    val seconds: Long = 0,
    val hasTimes: Int = 0,
    val level: String = "",
    val score: Double = 0.0,
    val photos: List<Photo> = listOf(),
    val video: Video = Video(),
    val desc: String = "",
    val rateScoreLevel: String = "",
    val percent: Double = 0.0,
) : Parcelable {

    @Transient
    var countDownTime: Long = 0

    @Serializable
    @Parcelize
    data class Photo(val path: String = "", val audit: Boolean = false) : Parcelable

    @Serializable
    @Parcelize
    data class Video(val path: String = "", val cover: String = "", val audit: Boolean = false) : Parcelable

    override fun describeContents(): Int = 0

    /** Read back in the same order by createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeLong(seconds)
        parcel.writeInt(hasTimes)
        parcel.writeString(level)
        parcel.writeDouble(score)
        parcel.writeList(photos)
        parcel.writeParcelable(video, flags)
        parcel.writeString(desc)
        parcel.writeString(rateScoreLevel)
        parcel.writeDouble(percent)
        parcel.writeLong(countDownTime)
    }

    companion object CREATOR : Parcelable.Creator<QueryGoddessAuthResultBean> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel): QueryGoddessAuthResultBean {
            return QueryGoddessAuthResultBean(
                id = parcel.readInt(),
                status = parcel.readInt(),
                seconds = parcel.readLong(),
                hasTimes = parcel.readInt(),
                level = parcel.readString() ?: "",
                score = parcel.readDouble(),
                photos = parcel.readArrayList(Photo::class.java.classLoader) as List<Photo>,
                video = parcel.readParcelable(Video::class.java.classLoader) ?: Video(),
                desc = parcel.readString() ?: "",
                rateScoreLevel = parcel.readString() ?: "",
                percent = parcel.readDouble(),
            ).apply { countDownTime = parcel.readLong() }
        }

        override fun newArray(size: Int): Array<QueryGoddessAuthResultBean?> = arrayOfNulls(size)
    }
}
