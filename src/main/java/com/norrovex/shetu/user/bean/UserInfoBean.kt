/*
 * Holds one user's profile, account state and counters as a single mutable record. It can be
 * decoded from JSON by kotlinx.serialization, processed by Gson through its @Expose marks, and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * are a hand-written pair: the writer emits each constructor property in declaration order, and
 * the reader rebuilds the object by passing values by position to the primary constructor, so the
 * two must always change together. The getters at the end turn integer status flags into booleans
 * and compute the remaining profile-edit allowance.
 */
package com.norrovex.shetu.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBean(

    @Expose
    @SerialName("acc_id") var accId: String = "",

    @Expose
    @SerialName("acc_token") var accToken: String = "",

    @Expose
    @SerialName("popularity_at") var popularityAt: Int = 0,

    @Expose var avatar: String = "",

    @Expose
    var password: Int = 0,

    @Expose
    @SerialName("avatar_status")
    var avatarAuditingState:Int = 0,

    @Expose
    var birthday: String = "",

    @Expose
    var bust: Int = 0,
    @Expose
    @SerialName("daily_hobbies_obj")
    var dailyHobbiesObj:List<TagBean> = emptyList(),

    @Expose
    @SerialName("expected_object_obj")
    var expectedObjectObj:List<TagBean> = emptyList(),
    @Expose
    var height: Int = 0,
    @Expose
    var hip: Int = 0,
    @Expose
    var identification: String = "",
    @Expose
    var income: Int = 0,
    @Expose
    @SerialName("income_name")
    var incomeName: String = "",
    @Expose
    @SerialName("invitation_code")
    var invitationCode: String = "",
    @Expose
    @SerialName("nick_name")
    var nickName: String = "",
    @Expose
    var phone: String = "",
    @Expose
    var profession: Int = 0,
    @Expose
    @SerialName("profession_name")
    var professionName: String = "",
    @Expose
    @SerialName("resident_city")
    var cityCode: Int = 0,

    @Expose
    @SerialName("resident_city_name")
    var cityName: String = "",
    @Expose
    @SerialName("resident_province")
    var provinceCode: Int = 0,

    @Expose
    @SerialName("resident_province_name")
    var provinceName: String = "",
    @Expose
    var sex: Int = 0,

    @Expose
    @SerialName("user_sign")
    var userSign: String = "",
    @Expose
    var waist: Int = 0,
    @Expose
    var weight: Int = 0,

    @Expose
    @SerialName("like_city")
    var likeCity:List<Int> = emptyList(),

    @Expose
    @SerialName("like_city_name")
    var likeCityName:List<String> = emptyList(),
    @Expose
    @SerialName("social_media_accounts")
    var socialMediaAccounts: String = "",
    @Expose
    var is_complete: Int = 0,
    @Expose
    var step: Int = 0,

    @Expose
    @SerialName("popularity_status")
    val popularityStatus: Int = 0,

    @Expose
    @SerialName("real_status")
    var realStatus: Int = 0,

    @Expose
    @SerialName("vip_status")
    var vipStatus: Int = 0,

    var photos: List<PhotoBean> = emptyList(),

    @SerialName("photos_total")
    var photosTotal: Int = 0,  //已上传图片

    @Expose
    @SerialName("vip_expire")
    var vipExpire: Long = 0L, //vip到期时间(时间戳)

    var interactive: Int = 0,
    @SerialName("fans_number")
    var fansNumber: Int = 0,                    //粉絲數
    @SerialName("follow_number")
    var followNumber: Int = 0,           //關注數
    @SerialName("dynamic_total")
    var dynamicTotal: Int = 0,           //動態總數
    var completeness: Int = 0,   //信息完整度
    @SerialName("new_visitor")
    var newVisitor: Int = 0,      //是否有新訪客
    @SerialName("edit_times_used")
    var editTimesUsed: Int = 0,                   //完善資料已編輯次數
    @SerialName("edit_times_vip_limit")
    var vipEditTimes: Int = 0,                //會員完善資料編輯上限
    @SerialName("edit_times_limit")
    var normalEditTimes: Int = 0,                    //一般用戶完善資料編輯上限
    var labels: List<TagBean> = emptyList(),

    @Expose
    var balance:Int = 0,

    @SerialName("invite_link")
    var inviteLink:String = "",

    @SerialName("id_match")
    var idMatch:Int = 0,

    @SerialName("vote_times")
    var voteTimes:Int = 0,              //剩余票数

    @SerialName("device_switch")
    var deviceswitch:Boolean = false,

    var flower:Double = 0.0,

    var rebate:Int = 0,      //佣金

    var visited:Int = 0,

) : Parcelable {


    // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
    // looks for the creator.
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserInfoBean> = object : Parcelable.Creator<UserInfoBean> {
            // Each read must match writeToParcel one for one in type and order. A single extra,
            // missing or mistyped read shifts every later value into the wrong field. A string
            // read as null becomes "", so the non-null String properties hold.
            override fun createFromParcel(source: Parcel): UserInfoBean {
                // The arguments are positional, so this list follows the primary constructor's
                // parameter order, which is also the write order; for example, the fifth value is
                // the Int written from password. Each MutableList(n) { ... } runs its lambda n
                // times in order, and each run consumes one element. With n = 0 it reads nothing
                // more. deviceswitch comes back as true for any non-zero Int.
                return UserInfoBean(
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    MutableList<TagBean>(source.readInt()) { TagBean.CREATOR.createFromParcel(source) },
                    MutableList<TagBean>(source.readInt()) { TagBean.CREATOR.createFromParcel(source) },
                    source.readInt(),
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readInt(),
                    MutableList<Int>(source.readInt()) { source.readInt() },
                    source.createStringArrayList()?:(emptyList<String>()),
                    source.readString()?:"",
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    MutableList<PhotoBean>(source.readInt()) { PhotoBean.CREATOR.createFromParcel(source) },
                    source.readInt(),
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    MutableList<TagBean>(source.readInt()) { TagBean.CREATOR.createFromParcel(source) },
                    source.readInt(),
                    source.readString()?:"",
                    source.readInt(),
                    source.readInt(),
                    source.readInt()!=0,
                    source.readDouble(),
                    source.readInt(),
                    source.readInt()
                )
            }

            // Allocates an empty array of nulls; the framework fills the slots later.
            override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // with(dest) routes each unqualified writeX call to dest. Nested beans receive dest explicitly
    // so they write into the same parcel, directly after their count.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accId)
        writeString(accToken)
        writeInt(popularityAt)
        writeString(avatar)
        writeInt(password)
        writeInt(avatarAuditingState)
        writeString(birthday)
        writeInt(bust)
        // The count goes before the elements so the reader knows how many to rebuild. Two tags
        // write 2 followed by two tag records, and an empty list writes only 0.
        writeInt(dailyHobbiesObj.size)
        dailyHobbiesObj.forEach {
            it.writeToParcel(dest,flags)
        }
        writeInt(expectedObjectObj.size)
        expectedObjectObj.forEach {
            it.writeToParcel(dest,flags)
        }
        writeInt(height)
        writeInt(hip)
        writeString(identification)
        writeInt(income)
        writeString(incomeName)
        writeString(invitationCode)
        writeString(nickName)
        writeString(phone)
        writeInt(profession)
        writeString(professionName)
        writeInt(cityCode)
        writeString(cityName)
        writeInt(provinceCode)
        writeString(provinceName)
        writeInt(sex)
        writeString(userSign)
        writeInt(waist)
        writeInt(weight)
        // Ints are written one by one after their count, matching MutableList<Int>(count) {
        // readInt() } on the reading side.
        writeInt(likeCity.size)
        likeCity.forEach {
            writeInt(it)
        }
        // writeStringList stores its own length and entries, so no separate count is written here.
        // It pairs with createStringArrayList on the reading side.
        writeStringList(likeCityName)
        writeString(socialMediaAccounts)
        writeInt(is_complete)
        writeInt(step)
        // popularityStatus is a val, but it still occupies its constructor slot and must be
        // written here to keep the positions aligned.
        writeInt(popularityStatus)
        writeInt(realStatus)
        writeInt(vipStatus)

        // Photos follow the same count-then-elements layout, delegating each element to
        // PhotoBean's own writeToParcel.
        writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(dest,flags)
        }

        writeInt(photosTotal)
        // This is the only Long in the layout, so the reader must call readLong at exactly this
        // position.
        writeLong(vipExpire)
        writeInt(interactive)
        writeInt(fansNumber)
        writeInt(followNumber)
        writeInt(dynamicTotal)
        writeInt(completeness)
        writeInt(newVisitor)
        writeInt(editTimesUsed)
        writeInt(vipEditTimes)
        writeInt(normalEditTimes)

        writeInt(labels.size)
        labels.forEach {
            it.writeToParcel(dest,flags)
        }
        writeInt(balance)
        writeString(inviteLink)
        writeInt(idMatch)
        writeInt(voteTimes)
        // Parcel stores this Boolean as the Int 1 or 0.
        writeInt(if (deviceswitch) 1 else 0)
        // flower is the only Double in the layout and is matched by readDouble at the same
        // position.
        writeDouble(flower)
        writeInt(rebate)
        // visited is the last value written. A new property appended to the constructor needs its
        // write added here and its read added as the final constructor argument.
        writeInt(visited)

    }



    // VIP edit allowance only counts while the user is a VIP; never below zero
    val editTimes: Int
        get() = (normalEditTimes-editTimesUsed+ (vipEditTimes.takeIf { isVip } ?: 0)).coerceAtLeast(0)

    // Only vipStatus 1 counts as VIP. This also decides whether vipEditTimes is added in
    // editTimes. With normal 3, vip 4 and used 5, a VIP gets 3 - 5 + 4 = 2. A non-VIP gets 3 - 5 =
    // -2, which is clamped to 0.
    val isVip: Boolean
        get() = vipStatus == 1

    // Only realStatus 1 yields true; 0 and any other value yield false.
    val isReal: Boolean
        get() = realStatus == 1

    // Reads the snake_case is_complete field; only the value 1 counts as complete.
    val isComplete:Boolean
        get() = is_complete==1

    // This is true for every popularityStatus except 1, including the default 0 that applies when
    // the key is absent.
    val isGoddess: Boolean
        get() = popularityStatus != 1

    // Only sex 1 yields true, so the default 0 and any other value read as not male.
    val isMale: Boolean
        get() = sex == 1
}
