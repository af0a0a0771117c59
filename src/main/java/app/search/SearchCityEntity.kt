package app.search

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description 城市选择Entity
 */
data class SearchCityEntity(
    /**
     * 0  Header推荐城市
     * 1  列表item
     */
    override val itemType: Int = 0,
    /**
     * 省份
     */
    var province: String = "",
    /**
     * 城市
     */
    var city: String = "",
    /**
     * 是否显示省份title
     */
    var isShowProvince: Boolean = false,
    /**
     * 推荐城市列表
     */
    var recCities: List<String> = emptyList()
) : MultiItemEntity
