/*
 * Turns the current list type and ChatOptions into the query map for one page of a user list.
 * filter starts from createDefaultFilter, which reads coordinates from LocationCache once, when
 * the view model is created. buildQueryParams reads this.filter and userType.
 * buildDefaultQueryParams reads a ChatOptions passed in and sends fewer keys: no ages, distance or
 * city_id. It sends like_city, taken from likeCity, only when userType is 2. Both methods return a
 * mutable map, so callers can add keys afterwards.
 */
package com.norrovex.shetu.main.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.util.LocationCache
import filter.ChatOptions
import app.draft.UserManager

class UserListViewModel : BaseViewModel() {

    /**
     * Sent as user_type. A value of 4 drops city_id in buildQueryParams, and 2 enables like_city
     * in buildDefaultQueryParams.
     */
    var userType: Int = 0
    var filter: ChatOptions = createDefaultFilter()

    /**
     * When LocationCache has no location, both coordinates become 0.0. These zeros are still sent
     * as latitude and longitude.
     */
    fun createDefaultFilter(): ChatOptions {
        return ChatOptions().apply {
            latitude = LocationCache.lastKnownLocation?.latitude ?: 0.0
            longitude = LocationCache.lastKnownLocation?.longitude ?: 0.0
        }
    }

    /**
     * Keys always present: page, sizes, user_type, order_type, sex, coordinates and the four
     * status flags. Ages, distance, constellation, city_id and like_city appear only under the
     * conditions below.
     */
    fun buildQueryParams(pageNum: Int, pageSize: Int): MutableMap<String, Any?> {
        return buildMap {
            put("page_num", pageNum)
            put("page_size", pageSize)
            put("user_type", userType)
            put("order_type", filter.sortType)

            // 仅拼接调试信息，不输出
            "mFilterEntity.sex = ${filter.sexType}" +
                    " mFilterEntity.likeCity =  ${filter.likeCity}" +
                    "    UserInfoManager.isMale() = ${UserManager.isMale}" +
                    "  "
            // A set sexType wins. Otherwise the opposite sex is chosen: a male user gets 2 and any
            // other user gets 1.
            put("sex", filter.sexType ?: if (UserManager.isMale) 2 else 1)

            // Unset ages and distance are left out of the map rather than sent as null.
            filter.maxAge?.let {
                put("max_age", it)
            }

            filter.minAge?.let {
                put("min_age", it)
            }
            filter.distance?.let {
                put("distance", it)
            }
            put("latitude", filter.latitude)
            put("longitude", filter.longitude)
            // Sent as-is whenever non-null, so an empty list is still sent.
            filter.constellation?.let {
                put("constellation", it)
            }

            // Each of these four flags falls back to false when null, so the four keys are always
            // in the map.
            if (filter.popularity == null) {
                put("popularity", false)
            } else {
                put("popularity", filter.popularity!!)
            }

            if (filter.goddessStatus == null) {

                put("goddess_status", false)
            } else {
                put("goddess_status", filter.goddessStatus!!)
            }

            if (filter.realStatus == null) {
                put("real_status", false)
            } else {
                put("real_status", filter.realStatus!!)
            }

            if (filter.vipStatus == null) {
                put("vip_status", false)
            } else {
                put("vip_status", filter.vipStatus!!)
            }

            // city_id is never sent when userType is 4, nor while no location city is picked (0).
            if (userType != 4 && filter.locationType != 0) {
                put("city_id", filter.locationType)
            }

            // like_city is sent only for the options of list type 2, the only filter page that
            // offers wanted cities. Codes of -1 and the location city are dropped. For example,
            // codes [5, -1, 7] with locationType 7 give [5]. An empty list is still sent.
            if (filter.filterType == 2) {
                val wantGoCity = arrayListOf<Int>()
                filter.wantGoCities.forEach {
                    if (it.code != -1) {
                        if (filter.locationType == 0 || it.code != filter.locationType) {
                            wantGoCity.add(it.code)
                        }
                    }
                }
                put("like_city", wantGoCity)
            }

        }.toMutableMap()
    }

    /**
     * Uses only defaultFilter, never this.filter. It ignores ages, distance, locationType and
     * wantGoCities.
     */
    fun buildDefaultQueryParams(
        pageNum: Int, pageSize: Int, defaultFilter: ChatOptions
    ): MutableMap<String, Any?> {
        return buildMap {
            put("page_num", pageNum)
            put("page_size", pageSize)
            put("user_type", userType)
            put("order_type", defaultFilter.sortType)

            // 仅拼接调试信息，不输出
            " new default defaultFilter.sexType ${defaultFilter.sexType}" +
                    "  defaultFilter.likeCity ${defaultFilter.likeCity}" + "  UserInfoManager.isMale() = ${UserManager.isMale}" + "  "


            // defaultFilter.sexType must be set here; a null value throws a NullPointerException at
            // this line.
            put("sex", defaultFilter.sexType!!)

            put("latitude", defaultFilter.latitude)
            put("longitude", defaultFilter.longitude)

            defaultFilter.constellation?.let {
                put("constellation", it)
            }

            if (defaultFilter.popularity == null) {
                put("popularity", false)
            } else {
                put("popularity", defaultFilter.popularity!!)
            }

            if (defaultFilter.goddessStatus == null) {
                put("goddess_status", false)
            } else {
                put("goddess_status", defaultFilter.goddessStatus!!)
            }

            if (defaultFilter.realStatus == null) {
                put("real_status", false)
            } else {
                put("real_status", defaultFilter.realStatus!!)
            }

            if (defaultFilter.vipStatus == null) {
                put("vip_status", false)
            } else {
                put("vip_status", defaultFilter.vipStatus!!)
            }


            // Here like_city is the raw likeCity value with no filtering of -1 or the location
            // city. It is gated on userType 2, not on filterType.
            if (userType == 2) {
                defaultFilter.likeCity?.let {
                    put("like_city", it)
                }
            }

        }.toMutableMap()
    }

}
