/*
 * Adapts an AdministrativeMap to LinkageProvider: the first level is the province list, and the
 * second level is the city list of the province at firstIndex.
 */
package com.norrovex.shetu.common.widget.picker.provider

import com.norrovex.shetu.common.bean.AdministrativeMap
import com.norrovex.shetu.common.widget.picker.contract.LinkageProvider

/** Provinces and their cities from an AdministrativeMap, for a two-level LinkageWheelLayout. */
class CityLinkageProvider(private val map: AdministrativeMap) : LinkageProvider {
    override fun provideFirstData(): List<*> = map.provinces.orEmpty()

    /**
     * A null province list, an out-of-range index or a province without cities gives an empty list
     * instead of throwing.
     */
    override fun linkageSecondData(firstIndex: Int): List<*> =
        map.provinces?.getOrNull(firstIndex)?.city.orEmpty()

    override fun findFirstIndex(firstValue: Any?): Int {
        val provinces = map.provinces.orEmpty()
        val index = provinces.indexOfFirst {
            it === firstValue || (firstValue is AdministrativeMap.Province && it.code == firstValue.code) || it.name == firstValue?.toString()
        }
        // indexOfFirst gives -1 when no province matches by identity, code or name, so coercing it
        // selects the first province instead.
        return index.coerceAtLeast(0)
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        val cities = map.provinces?.getOrNull(firstIndex)?.city.orEmpty()
        val index = cities.indexOfFirst {
            it === secondValue || (secondValue is AdministrativeMap.City && it.code == secondValue.code) || it.name == secondValue?.toString()
        }
        return index.coerceAtLeast(0)
    }
}
