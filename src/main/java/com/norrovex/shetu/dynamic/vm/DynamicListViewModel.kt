/*
 * Keeps a list screen's type and current filter, builds the paging request map from them, and
 * turns server results into list entities, with an optional hot-topic entity merged in. The type
 * set by the screen steers both buildRequestParams and buildDynamicItems, so it must be set before
 * either runs. The filter starts from the last cached location and can be replaced or reset
 * through setFilterEntity.
 */
package com.norrovex.shetu.dynamic.vm

import app.dynamic.entity.DynamicListEntity
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.dynamic.bean.BannerBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.entity.FilterEntity

class DynamicListViewModel : BaseViewModel() {
    var bannerList: MutableList<BannerBean> = ArrayList()
    var type: Int = 0

    private var filterEntity: FilterEntity = createDefaultFilter()

    fun getFilterEntity(): FilterEntity = filterEntity

    /**
     * Calling this with no argument builds a fresh default that reads the cached location at that
     * moment, not when the ViewModel was created.
     */
    fun setFilterEntity(entity: FilterEntity = createDefaultFilter()) {
        this.filterEntity = entity
    }

    private fun createDefaultFilter(): FilterEntity = FilterEntity().apply {
        // With no cached location, both coordinates fall back to 0.0.
        latitude = LocationCache.lastKnownLocation?.latitude ?: 0.0
        longitude = LocationCache.lastKnownLocation?.longitude ?: 0.0
    }

    fun buildRequestParams(pageNum: Int, pageSize: Int): Map<String, Any> = mutableMapOf<String, Any>(
        "current" to pageNum,
        "pageSize" to pageSize
    ).apply {
        // The three search variants all go out as the Search type and are told apart by sort (1 or
        // 2) or by file_type 1. For example, SearchHot gives sort=2 and type=Search.id, while any
        // other type is sent as its own id.
        when (type) {
            DynamicListType.SearchLast.id -> {// 最新
                put("sort", 1)
                put("type", DynamicListType.Search.id)
            }

            DynamicListType.SearchHot.id -> {// 最热
                put("sort", 2)
                put("type", DynamicListType.Search.id)
            }

            DynamicListType.SearchPhotoText.id -> {// 图文
                put("file_type", 1)
                put("type", DynamicListType.Search.id)
            }

            else -> {
                // 直接使用type值
                put("type", type)
            }
        }
        // Filter fields are added for every type, and their keys differ from those above, so
        // nothing set earlier is overwritten.
        put("sex", filterEntity.sex)
        put("distance", filterEntity.distance)
        put("max_age", filterEntity.maxAge)
        put("min_age", filterEntity.minAge)
        put("latitude", filterEntity.latitude)
        put("longitude", filterEntity.longitude)
        put("city_id", filterEntity.cityCode)
        put("popularity", filterEntity.popularity)
        put("is_start", filterEntity.isStar)
        put("topic", filterEntity.topic)
        put("search", filterEntity.search)
    }

    /**
     * Each bean gets 1 as its first argument for Square, SearchPhotoText and LikesRecord lists and
     * 0 otherwise, while buildTopicItem uses 2; the named type is 1 only for the Other list.
     */
    fun buildDynamicItems(result: List<DynamicBean>): List<DynamicListEntity> = result.map { bean ->
        DynamicListEntity(
            when (type) {
                DynamicListType.Square.id,
                DynamicListType.SearchPhotoText.id,
                DynamicListType.LikesRecord.id -> 1

                else -> 0
            },
            bean,
            type = if (type == DynamicListType.Other.id) 1 else 0
        )
    }

    fun buildTopicItem(result: List<TopicBean>): DynamicListEntity {
        return DynamicListEntity(2, hotTopicList = result)
    }

    /**
     * If both inputs are null the result is empty. With both present, the topic goes at index 10
     * when there are more than 10 dynamics and at the end otherwise: 15 dynamics put it 11th of
     * 16, and 4 dynamics put it 5th of 5.
     */
    fun mergeHotTopic(hotTopicEntity: DynamicListEntity?, dynamicEntityList: List<DynamicListEntity>?): List<DynamicListEntity> {
        val list = ArrayList<DynamicListEntity>()
        if (hotTopicEntity != null || dynamicEntityList != null) {
            if (hotTopicEntity == null) {
                list.addAll(dynamicEntityList!!)
            } else {
                if (dynamicEntityList == null) {
                    list.add(hotTopicEntity)
                } else {
                    list.addAll(dynamicEntityList)
                    if (dynamicEntityList.size > 10) {
                        list.add(10, hotTopicEntity)
                    } else {
                        list.add(hotTopicEntity)
                    }
                }
            }
        }
        return list
    }
}
