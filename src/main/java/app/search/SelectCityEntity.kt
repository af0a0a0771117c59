package app.search

/**
 * Description 城市列表Entity
 */
data class SelectCityEntity(var province: String = "", var city: String = "", var cityPinyinLetter: String = "")
