/*
 * Holds the editable state of a filter screen: a ChatOptions value that starts at ages 18 to 46
 * and distance 420, plus a keyword string. getConstellationItems builds one row per zodiac sign,
 * each with a normal and a selected image. A row is marked selected when isConstellationSelected
 * finds its id in filter.constellation. reset puts the same defaults back, so callers must rebuild
 * the items after reset or after any edit to filter to see the current selection.
 */
package com.norrovex.shetu.main.vm

import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.constant.Constellation
import filter.ChatOptions
import model.ConstellationItem

class FilterViewModel : BaseViewModel() {
    /**
     * These three values are repeated in reset. A change to the defaults must be made in both
     * places. Other fields keep ChatOptions' own defaults.
     */
    var filter = ChatOptions(minAge = 18, maxAge = 46, distance = 420)

    var keyword = ""

    /**
     * Builds a new list on every call, in fixed order from Aries to Pisces. Each selected flag is
     * a snapshot of filter at call time, so later edits to filter.constellation do not change
     * items already returned.
     */
    fun getConstellationItems() : List<ConstellationItem> {
        return listOf(
            ConstellationItem(Constellation.Aries.id, Constellation.Aries.content, R.mipmap.img_filter_aries_normal, R.mipmap.img_filter_aries_select, isConstellationSelected(Constellation.Aries.id)),
            ConstellationItem(Constellation.Taurus.id, Constellation.Taurus.content, R.mipmap.img_filter_taurus_normal, R.mipmap.img_filter_taurus_select, isConstellationSelected(Constellation.Taurus.id)),
            ConstellationItem(Constellation.Gemini.id, Constellation.Gemini.content, R.mipmap.img_filter_gemini_normal, R.mipmap.img_filter_gemini_select, isConstellationSelected(Constellation.Gemini.id)),
            ConstellationItem(Constellation.Cancer.id, Constellation.Cancer.content, R.mipmap.img_filter_cancer_normal, R.mipmap.img_filter_cancer_select, isConstellationSelected(Constellation.Cancer.id)),
            ConstellationItem(Constellation.Leo.id, Constellation.Leo.content, R.mipmap.img_filter_leo_normal, R.mipmap.img_filter_leo_select, isConstellationSelected(Constellation.Leo.id)),
            ConstellationItem(Constellation.Virgo.id, Constellation.Virgo.content, R.mipmap.img_filter_virgo_normal, R.mipmap.img_filter_virgo_select, isConstellationSelected(Constellation.Virgo.id)),
            ConstellationItem(Constellation.Libra.id, Constellation.Libra.content, R.mipmap.img_filter_libra_normal, R.mipmap.img_filter_libra_select, isConstellationSelected(Constellation.Libra.id)),
            ConstellationItem(Constellation.Scorpio.id, Constellation.Scorpio.content, R.mipmap.img_filter_scorpio_normal, R.mipmap.img_filter_scorpio_select, isConstellationSelected(Constellation.Scorpio.id)),
            ConstellationItem(Constellation.Sagittarius.id, Constellation.Sagittarius.content, R.mipmap.img_filter_sagittarius_normal, R.mipmap.img_filter_sagittarius_select, isConstellationSelected(Constellation.Sagittarius.id)),
            ConstellationItem(Constellation.Capricorn.id, Constellation.Capricorn.content, R.mipmap.img_filter_capricornus_normal, R.mipmap.img_filter_capricornus_select, isConstellationSelected(Constellation.Capricorn.id)),
            ConstellationItem(Constellation.Aquarius.id, Constellation.Aquarius.content, R.mipmap.img_filter_aquarius_normal, R.mipmap.img_filter_aquarius_select, isConstellationSelected(Constellation.Aquarius.id)),
            ConstellationItem(Constellation.Pisces.id, Constellation.Pisces.content, R.mipmap.img_filter_pisces_normal, R.mipmap.img_filter_pisces_select, isConstellationSelected(Constellation.Pisces.id))
        )
    }

    /**
     * Linear scan of filter.constellation. A null or empty list gives false. For example,
     * constellation [3, 7] with id 7 gives true, and duplicate ids do no harm.
     */
    fun isConstellationSelected(id: Int): Boolean {
        filter.constellation?.forEach {
            if (id == it) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns a new ChatOptions instead of clearing fields. Code still holding the old filter
     * reference keeps the old values.
     */
    fun reset() {
        filter = ChatOptions(minAge = 18, maxAge = 46, distance = 420)
        keyword = ""
    }
}
