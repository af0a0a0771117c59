package filter

import com.norrovex.shetu.main.entity.WantGoCity

/**
 * Filter options of the home user lists. FilterActivity edits a copy, ConfigHolder keeps one per
 * list type, and UserListViewModel builds the list request from it.
 *
 * filterType is the list type the options belong to (1 nearby, 2 recommended, 3 newcomers).
 * sexType is 1 male, 2 female, 3 no limit; sortType is 1 system, 2 distance, 3 newcomers.
 * locationType is the code of the city the list is located in, 0 when none was picked.
 */
data class ChatOptions(
    var filterType: Int = 0,
    var sexType: Int? = null,
    var minAge: Int? = null,
    var maxAge: Int? = null,
    var distance: Int? = null,
    var sortType: Int? = null,
    var constellation: MutableList<Int>? = null,
    var realStatus: Boolean? = null,
    var vipStatus: Boolean? = null,
    var goddessStatus: Boolean? = null,
    var popularity: Boolean? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var cityCode: Int = 0,
    var cityName: String = "",
    var locationType: Int = 0,
    var locationCityName: String = "",
    var useCustomLocation: Boolean = false,
    var wantGoCities: MutableList<WantGoCity> = mutableListOf(),
    var wantCityCodes: MutableList<Int>? = mutableListOf(),
    var wantCityNames: MutableList<String>? = mutableListOf(),
    var cityListInitialized: Boolean = false,
    var likeCity: MutableList<Int>? = mutableListOf(),
)
