/*
 * Backs the profile editor. It keeps the loaded profile as a baseline plus a working copy, detects
 * unsaved edits, and turns a UserInfoBean into styled rows for a list. updateUserInfo sets both
 * the baseline and the working copy, and isDataUnchanged compares them field by field.
 * generateItems builds section headers and rows whose text is styled through SpanUtils, using
 * buildValueText for values and buildEmptyText for unfilled fields. The getters hand the working
 * copy, or fresh lists taken from it, to the screens that edit hobbies and ideal types.
 */
package com.norrovex.shetu.person.vm

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.user.bean.UserInfoBean
import entity.EditInfoItemEntity

class EditInfoViewModel : BaseViewModel() {

    /**
     * This is the working copy. It stays an empty UserInfoBean until updateUserInfo replaces it
     * with a copy of the loaded profile.
     */
    private var currentUserInfo: UserInfoBean = UserInfoBean()
    /**
     * Reading this lateinit before updateUserInfo throws UninitializedPropertyAccessException,
     * which is why isDataUnchanged checks isInitialized first.
     */
    lateinit var mOriginalUserBean: UserInfoBean

    /**
     * 是否未改变用户数据
     */
    fun isDataUnchanged(): Boolean {
        // With no baseline loaded there is nothing to compare, so the data is reported as
        // unchanged.
        if (!::mOriginalUserBean.isInitialized) return true
        val originBean = mOriginalUserBean
        val currentBean = currentUserInfo

        // List fields are compared as joined strings, so order matters. Hobbies with ids [1,2]
        // give "1, 2" and ids [2,1] give "2, 1", which counts as a change. The hobby and
        // ideal-type lists compare ids only, so a label change under the same id is not noticed.
        // likeCity and labels compare the default string form of each element.
        val isDataUnchanged =
            originBean.avatar == currentBean.avatar
                    && originBean.nickName == currentBean.nickName
                    && originBean.height == currentBean.height
                    && originBean.weight == currentBean.weight
                    && originBean.socialMediaAccounts == currentBean.socialMediaAccounts
                    && originBean.userSign == currentBean.userSign
                    && originBean.provinceCode == currentBean.provinceCode
                    && originBean.cityCode == currentBean.cityCode
                    && originBean.likeCity.joinToString() == currentBean.likeCity.joinToString()
                    && originBean.profession == currentBean.profession
                    && originBean.income == currentBean.income
                    && originBean.birthday == currentBean.birthday
                    && originBean.bust == currentBean.bust
                    && originBean.waist == currentBean.waist
                    && originBean.hip == currentBean.hip
                    && originBean.dailyHobbiesObj.joinToString { it.id.toString() }
                        .equals(currentBean.dailyHobbiesObj.joinToString { it.id.toString() })
                    && originBean.expectedObjectObj.joinToString { it.id.toString() }
                        .equals(currentBean.expectedObjectObj.joinToString { it.id.toString() })
                    && originBean.labels.joinToString() == currentBean.labels.joinToString()

        return isDataUnchanged
    }

    /**
     * 更新用户数据
     */
    fun updateUserInfo(bean: UserInfoBean) {
        // mOriginalUserBean stays the baseline for isDataUnchanged, and edits are made on
        // currentUserInfo, the copy.
        mOriginalUserBean = bean
        currentUserInfo =  bean.copy()
    }

    /**
     * 去掉收入中费单位
     */
    fun trimIncomeUnit(incomeName: String): String {
        // Example: "10-20万/年" becomes "10-20万", while "10-20万" and "" come back unchanged. The cut
        // uses indexOf, so it happens at the first "/年" in the string.
        val targetName = if (incomeName.endsWith("/年")) {
            incomeName.substring(0, incomeName.indexOf("/年"))
        } else {
            incomeName
        }
        return targetName
    }

    /**
     * 生产列表数据
     */
    fun generateItems(userInfoBean: UserInfoBean) : List<EditInfoItemEntity>{
        // Only the value 1 turns on the avatar-auditing badge. Every other state is treated as not
        // under audit.
        val haveAvatarAuditing = userInfoBean.avatarAuditingState == 1
        // The order of the adds is the display order: the basic header, avatar, nickname, gender
        // and figure, an optional social row, then the detail header and the detail rows.
        return mutableListOf<EditInfoItemEntity>().apply {
            // 基本资料
            add(EditInfoItemEntity(
                isTitleColumn = true,
                title = SpanUtils()
                    .append("基本资料")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_50p_000000))
                    .setFontSize(16, true)
                    .create()
            ))
            // The avatar row shows its image through photoUrl and has no desc text.
            add(EditInfoItemEntity(
                isShowPhoto = true,
                isShowPhotoAuditing = haveAvatarAuditing,
                title = "头像".buildValueText(),
                photoUrl = userInfoBean.avatar,
                itemType = EditInfoType.Avatar.id
            ))
            add(EditInfoItemEntity(
                title = "昵称".buildValueText(),
                desc = userInfoBean.nickName.buildValueText(),
                itemType = EditInfoType.NickName.id
            ))
            // Gender has its arrow hidden, and isMale picks between the two labels.
            add(EditInfoItemEntity(
                isHideArrow = true,
                title = "性别".buildValueText(),
                desc = if (userInfoBean.isMale) "男".buildValueText() else "女".buildValueText(),
                itemType = EditInfoType.Gender.id
            ))
            // Raw numbers are printed with no empty check. Example: 170 and 55 give "170cm/55kg",
            // and zeros show as "0cm/0kg".
            add(EditInfoItemEntity(
                title = "身高/体重".buildValueText(),
                desc = "${userInfoBean.height}cm/${userInfoBean.weight}kg".buildValueText(),
                itemType = EditInfoType.Figure.id
            ))

            // 社交账号
            if (AppConfig.getSocialSwitch()){
                // This row is added only when AppConfig.getSocialSwitch() is true. A blank account
                // shows the empty placeholder.
                add(EditInfoItemEntity(
                    isHideLine = true,
                    title = "社交账号".buildValueText(),
                    desc = if (userInfoBean.socialMediaAccounts.isNotBlank()) {
                        userInfoBean.socialMediaAccounts.buildValueText()
                    } else {
                        buildEmptyText()
                    },
                    itemType = EditInfoType.SocialAccount.id
                ))
            }


            // 详细资料
            add(EditInfoItemEntity(
                isTitleColumn = true,
                title = SpanUtils()
                    .append("详细资料")
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_50p_000000))
                    .setFontSize(16, true)
                    .create()
            ))
            // A blank sign shows the "未填写" placeholder instead of empty space.
            add(EditInfoItemEntity(
                title = "简介".buildValueText(),
                desc = if (userInfoBean.userSign.isNotBlank()) {
                    userInfoBean.userSign.buildValueText()
                } else {
                    buildEmptyText()
                },
                itemType = EditInfoType.Sign.id
            ))
            // The province and city names are joined with no separator between them.
            add(EditInfoItemEntity(
                title = "居住于".buildValueText(),
                desc = (userInfoBean.provinceName + userInfoBean.cityName).buildValueText(),
                itemType = EditInfoType.City.id
            ))
            // Names are joined with "、". An empty list gives an empty string, not the placeholder.
            add(EditInfoItemEntity(
                title = "想去".buildValueText(),
                desc = userInfoBean.likeCityName.joinToString("、").buildValueText(),
                itemType = EditInfoType.LikeCity.id
            ))
            // Example: "设计师" with income "10-20万/年" shows as "设计师/10-20万".
            add(EditInfoItemEntity(
                title = "工作".buildValueText(),
                desc = (userInfoBean.professionName + "/" + trimIncomeUnit(userInfoBean.incomeName)).buildValueText(),
                itemType = EditInfoType.JobAndIncome.id
            ))
            // The desc is the birthday string, a slash, then the constellation derived from that
            // same string.
            add(EditInfoItemEntity(
                title = "出生日期/星座".buildValueText(),
                desc = (userInfoBean.birthday + "/" + ConstellationUtils.getConstellationByDate(userInfoBean.birthday)).buildValueText(),
                itemType = EditInfoType.Birth.id
            ))

            // 仅限女性编辑三围
            if (!userInfoBean.isMale) {
                // This row is only built for non-male users. It shows the numbers only when all
                // three measurements are above zero, so bust 86, waist 62, hip 90 gives
                // "86-62-90", and any zero shows the placeholder.
                add(EditInfoItemEntity(
                    title = "三围".buildValueText(),
                    desc = if (userInfoBean.hip > 0 && userInfoBean.waist > 0 && userInfoBean.bust > 0) {
                        "${userInfoBean.bust}-${userInfoBean.waist}-${userInfoBean.hip}".buildValueText()
                    } else {
                        buildEmptyText()
                    },
                    itemType = EditInfoType.ThreeSides.id
                ))
            }

            // Hobby labels are joined with "、", and an empty list shows the placeholder.
            add(EditInfoItemEntity(
                title = "爱好".buildValueText(),
                desc = if (userInfoBean.dailyHobbiesObj.isNotEmpty()) {
                    userInfoBean.dailyHobbiesObj.joinToString(
                        separator = "、",
                        transform = { it.label }
                    ).buildValueText()
                } else {
                    buildEmptyText()
                },
                itemType = EditInfoType.Hobby.id
            ))
            // The same as hobbies, but built from expectedObjectObj.
            add(EditInfoItemEntity(
                title = "理想型".buildValueText(),
                desc = if (userInfoBean.expectedObjectObj.isNotEmpty()) {
                    userInfoBean.expectedObjectObj.joinToString(
                        separator = "、",
                        transform = { it.label }
                    ).buildValueText()
                } else {
                    buildEmptyText()
                },
                itemType = EditInfoType.LikeType.id
            ))
        }
    }

    /**
     * Returns a new ArrayList, so adding to it or removing from it does not change the working
     * copy's list.
     */
    fun getDailyHobbies() = ArrayList(currentUserInfo.dailyHobbiesObj)

    fun getExpectedTypes() = ArrayList(currentUserInfo.expectedObjectObj)

    /**
     * Returns the working copy itself, not a copy.
     */
    fun getCurrentUserInfo() = currentUserInfo

    /**
     * This is a member extension, so it can only be called where this view model is in scope. The
     * text is black at 14sp.
     */
    fun String.buildValueText(): CharSequence {
        return SpanUtils()
            .append(this)
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_000000)
            )
            .setFontSize(14,true)
            .create()
    }

    /**
     * The "未填写" placeholder uses a faded colour at the same 14sp size as value text.
     */
    fun buildEmptyText() : SpannableStringBuilder{
        return SpanUtils()
            .append("未填写")
            .setForegroundColor(ColorUtils.getColor(R.color.color_20p_000000))
            .setFontSize(14,true)
            .create()
    }

}
