/*
 * Holds the shown person's info in LiveData and maps a constellation name to its image resource.
 * getFollowStatus reads from the stored info, so it returns null until setPersonInfo has run.
 * getConstellationIcon works only on its argument and never reads the stored info or the
 * constellation property.
 */
package com.norrovex.shetu.person.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.constant.Constellation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.user.bean.PersonInfoBean

class PersonInfoViewModel : BaseViewModel() {

    private val mutableInfo = MutableLiveData<PersonInfoBean>()
    val info: LiveData<PersonInfoBean> = mutableInfo


    var constellation: String = ""

    /**
     * One trailing 座 is stripped before comparing with each Constellation content, so a name with
     * the suffix matches the same entry as the name without it. When no entry matches, 0 is
     * returned instead of a resource id, and callers must treat 0 as no icon.
     */
    fun getConstellationIcon(constellation: String): Int {
        var temp = constellation
        if (temp.endsWith("座")) {
            temp = temp.substring(0, temp.length - 1)
        }
        return when (temp) {
            Constellation.Aries.content -> R.mipmap.module_person_img_constellation_aries
            Constellation.Taurus.content -> R.mipmap.module_person_img_constellation_taurus
            Constellation.Gemini.content -> R.mipmap.module_person_img_constellation_gemini
            Constellation.Cancer.content -> R.mipmap.module_person_img_constellation_cancer
            Constellation.Leo.content -> R.mipmap.module_person_img_constellation_leo
            Constellation.Virgo.content -> R.mipmap.module_person_img_constellation_virgo
            Constellation.Libra.content -> R.mipmap.module_person_img_constellation_libra
            Constellation.Scorpio.content -> R.mipmap.module_person_img_constellation_scorpio
            Constellation.Sagittarius.content -> R.mipmap.module_person_img_constellation_sagittarius
            Constellation.Capricorn.content -> R.mipmap.module_person_img_constellation_capricornus
            Constellation.Aquarius.content -> R.mipmap.module_person_img_constellation_aquarius
            Constellation.Pisces.content -> R.mipmap.module_person_img_constellation_pisces
            else -> 0
        }
    }

    /**
     * Returns null until setPersonInfo has stored a bean.
     */
    fun getFollowStatus(): Int? {
        return info.value?.isFollow
    }

    fun setPersonInfo(bean: PersonInfoBean) {
        // Setting value directly must happen on the main thread. A background caller would need
        // postValue instead.
        mutableInfo.value = bean
    }
}
