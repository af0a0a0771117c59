/*
 * Shows a user's name and a row of status icons (real-name, sex, popularity badge, VIP) in one
 * reusable layout. Callers set the name's text, size, color and weight, and pick which icons are
 * visible and which images they show. All methods write to the same bound child views and read
 * nothing back. Later calls therefore override earlier ones: for example, setStatus followed by
 * hideSex leaves the sex icon hidden.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.constant.PopularityLevel
import com.norrovex.shetu.common.databinding.LayoutPersonBasicInfoNameAndSexBinding

class UserBasicInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with attachToRoot true places the layout's views directly under this
     * ConstraintLayout, and bind() then looks them up. Every other method reaches the views only
     * through this binding, so it has to be built during construction.
     */
    private val mBinding: LayoutPersonBasicInfoNameAndSexBinding =
        LayoutPersonBasicInfoNameAndSexBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_person_basic_info_name_and_sex, this, true)
        )

    /**
     * A call with only a name resolves here rather than to the defaulted overload below, because
     * Kotlin prefers the candidate that needs no default arguments. Color and typeface keep their
     * current values.
     */
    fun setUserName(userName: CharSequence) {
        mBinding.tvName.setText(userName)
    }

    /**
     * Color is a resource id resolved through ColorUtils, not a color int. Passing false for
     * isBold sets the normal default typeface rather than keeping the current one.
     */
    fun setUserName(userName: CharSequence, @ColorRes color: Int = R.color.color_000000, isBold : Boolean = true){
        mBinding.tvName.setText(userName)
        mBinding.tvName.setTextColor(ColorUtils.getColor(color))
        if (isBold){
            mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * The TextView textSize property is in scaled pixels, so this behaves like setUserNameTextSize
     * with isSp true.
     */
    fun setTextSize(size : Float){
        mBinding.tvName.textSize = size
    }

    /**
     * With isSp false the value is raw pixels, so 14f gives 14 physical pixels regardless of
     * screen density or font scale.
     */
    fun setUserNameTextSize(size : Float, isSp : Boolean = true){
        if (isSp){
            mBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }else{
            mBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    /**
     * Unlike setTextStyle, this takes an already resolved color int such as Color.RED, not a
     * resource id.
     */
    fun setTextColor(color : Int = Color.BLACK){
        mBinding.tvName.setTextColor(color)
    }

    fun setTextStyle(@ColorRes color: Int = R.color.color_000000, isBold  : Boolean = true){
        mBinding.tvName.setTextColor(ColorUtils.getColor(color))
        if (isBold){
            mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            mBinding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Both sex-dependent images are set first, then the method chooses which icons are visible. A
     * level matching one of the three listed ids shows only the goddess badge and hides the real
     * and sex icons. Any other value shows exactly one of those two icons: the real icon when
     * isReal is true, otherwise the sex icon. ivVip is not touched.
     */
    fun setStatus(isMale: Boolean, isReal: Boolean, popularityLevel: Int = 0) {
        mBinding.ivReal.setImageResource(if (isMale) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female)
        mBinding.ivSex.setImageResource(if (isMale) R.mipmap.img_user_info_male else R.mipmap.img_user_info_female)
        when (popularityLevel) {
            PopularityLevel.A_PLUS.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivReal.visibility = View.GONE
                mBinding.ivSex.visibility = View.GONE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_a_plus)
            }
            PopularityLevel.S.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivReal.visibility = View.GONE
                mBinding.ivSex.visibility = View.GONE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_s)
            }
            PopularityLevel.S_PLUS.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivReal.visibility = View.GONE
                mBinding.ivSex.visibility = View.GONE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_s_plus)
            }
            else -> {
                mBinding.ivGoddess.visibility = View.GONE
                mBinding.ivReal.visibility = if (isReal) View.VISIBLE else View.GONE
                mBinding.ivSex.visibility = if (isReal) View.GONE else View.VISIBLE
            }
        }
    }

    fun hideSex(){
        mBinding.ivSex.visibility = View.GONE
    }

    fun isVip(isVip : Boolean){
        mBinding.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
    }

    /**
     * Forces ivSex visible and puts one of the real-auth images into it, chosen by the argument.
     * ivReal keeps its current state.
     */
    fun isReal(isReal : Boolean){
        mBinding.ivSex.visibility = View.VISIBLE
        mBinding.ivSex.setImageResource(if (isReal) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female)
    }
    /**
     * Shows ivSex with the male image when the argument is true, otherwise the female image.
     */
    fun isMale(isReal : Boolean){
        mBinding.ivSex.visibility = View.VISIBLE
        mBinding.ivSex.setImageResource(if (isReal) R.mipmap.img_user_info_male else R.mipmap.img_user_info_female)
    }
    /**
     * Hides all four icons, whereas hideIcons leaves ivVip as it is.
     */
    fun setNoIcon(){
        mBinding.ivReal.visibility = View.GONE
        mBinding.ivSex.visibility = View.GONE
        mBinding.ivGoddess.visibility = View.GONE
        mBinding.ivVip.visibility = View.GONE
    }
    fun hideIcons(){
        mBinding.ivReal.visibility = View.GONE
        mBinding.ivSex.visibility = View.GONE
        mBinding.ivGoddess.visibility = View.GONE
    }
    /**
     * Only the goddess badge changes here, so the real and sex icons keep whatever visibility
     * earlier calls gave them. An unmatched level hides the badge.
     */
    fun setPopularityStatus(popularityLevel: Int = 0) {
        when (popularityLevel) {
            PopularityLevel.A_PLUS.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_a_plus)
            }
            PopularityLevel.S.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_s)
            }
            PopularityLevel.S_PLUS.id -> {
                mBinding.ivGoddess.visibility = View.VISIBLE
                mBinding.ivGoddess.setImageResource(R.mipmap.img_goddess_s_plus)
            }
            else -> {
                mBinding.ivGoddess.visibility = View.GONE
            }
        }
    }
}
