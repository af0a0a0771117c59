/*
 * Fills a caller-owned request map with the list type and the current filter settings, then
 * returns that same map. Three search subtypes are folded into the general Search type, each
 * adding one extra key; every other type is sent as given.
 */
package com.norrovex.shetu.dynamic.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.entity.FilterEntity

class SlideViewModel : BaseViewModel() {
    fun buildSearchParams(params: HashMap<String, Any>, type: Int, filterEntity: FilterEntity, id: Int): Map<String, Any> {

      // For example, SearchHot sets sort to 2 and type to Search.id. Keys added on an earlier call
      // are never removed, so reusing one map can carry sort or file_type over into the next
      // request.
      if (type == DynamicListType.SearchLast.id) {
          params["sort"] = 1
          params["type"] = DynamicListType.Search.id
      } else if (type == DynamicListType.SearchHot.id) {
          params["sort"] = 2
          params["type"] = DynamicListType.Search.id
      } else if (type == DynamicListType.SearchPhotoText.id) {
          params["file_type"] = 1
          params["type"] = DynamicListType.Search.id
      } else {
          params["type"] = type
      }

      // Every filter field is written on every call, whatever the type, overwriting any value
      // already in the map.
      params["sex"] = filterEntity.sex
      params["distance"] = filterEntity.distance
      params["max_age"] = filterEntity.maxAge
      params["min_age"] = filterEntity.minAge
      params["latitude"] = filterEntity.latitude
      params["longitude"] = filterEntity.longitude


      params["city_id"] = filterEntity.cityCode
      params["popularity"] = filterEntity.popularity
      params["is_start"] = filterEntity.isStar


      params["id"] = id
      params["topic"] = filterEntity.topic
      params["search"] = filterEntity.search

      return params


    }
}
