/*
 * A singleton of helpers used across the app, each working only on its arguments and MMKV. It
 * covers turning #…# runs into tappable spans, splitting dash-separated strings into integer parts
 * for age and decade checks, and formatting, validation, clipboard and keyboard helpers. An area
 * tree is cached under "key_cache_all_cities" by cacheAllCities. getCachedAreaCity, getHotCities,
 * getCachedAdministrativeMap, getCityCode and getCityLocation all read that same key, so until a
 * non-null bean has been stored they give null, an empty list, 0 or a default LocationEntity. The
 * parse*Int helpers give -1 on a missing delimiter and feed isUnderAge, the birth getters and
 * getDecadeLabel.
 */
package com.norrovex.shetu.common.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.LogUtils
import com.norrovex.shetu.common.bean.AdministrativeMap
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.widget.tagtext.QMUITouchableSpan
import kotlin.math.max

object AppUtils2 {

    fun linkifyTopics(s:String,filter:Boolean = true,listener:((String) -> Unit)? = null):Spannable{
        val textAll = s
        val underlineColor = Color.parseColor("#D5A864")
        val touchedColor = Color.parseColor("#F1B234")
        val topicCharSequence = ArrayList<IntRange>()
        val textCharSequence = ArrayList<IntRange>()
        // The lazy quantifier stops at the next '#', so "#a# x #b#" yields two ranges, 0..2 and
        // 7..9, not one. A lone unpaired '#' is left as plain text, and '.' does not cross a line
        // break, so a topic never spans lines.
        val regex = Regex("#.+?#")
        for (matchData in regex.findAll(textAll)) {
            topicCharSequence += matchData.range
        }
        val size = topicCharSequence.size
        if(size > 0){
            for(i in 0 until size){
                if(i== 0){
                    //第一个话题之前可能有文本
                    if (topicCharSequence[i].first != 0){
                        textCharSequence += 0..topicCharSequence[i].first
                    }
                    if(size>1){
                        textCharSequence += topicCharSequence[i].last+1..topicCharSequence[i + 1].first
                    }else{
                        textCharSequence += topicCharSequence[i].last+1..textAll.length
                    }
                }else{
                    if(i == size-1){
                        //最后一个话题的后面可能有文本
                        if (topicCharSequence[i].last != textAll.length - 1){
                            textCharSequence += topicCharSequence[i].last+1..textAll.length
                        }
                    }else{
                        textCharSequence += topicCharSequence[i].last+1..topicCharSequence[i + 1].first
                    }
                }

            }
        }else{
            textCharSequence += 0..textAll.length
        }
        val span = SpannableStringBuilder(textAll)
        for (range in topicCharSequence) {
            // The substring of 0..2 in "#a#" is "#a#", and dropping every '#' leaves "a" as the
            // topic passed on a click.
            val topic = textAll.substring(range.first,range.last+1).replace("#","")
           // A click first navigates to the topic route with the topic as the "topic" extra, then
           // calls the optional listener with the same string. The listener is not a replacement
           // for the navigation.
           val urlSpan = object: QMUITouchableSpan(underlineColor, touchedColor, 0, 0) {
                override fun onSpanClick(widget: View?) {
                    ARouter.getInstance().build("/dynamic/search/topic/dynamic/act")
                        .withString("topic",topic).navigation()
                    listener?.invoke(topic)

                }
            }
            // With filter false the span is still set and coloured, but setCanClick(false) is
            // called on it.
            if(!filter){
                urlSpan.setCanClick(false)
            }
            // The end is last+1 because setSpan takes an exclusive end, so the span covers both
            // '#' marks.
            span.setSpan(urlSpan,range.first,range.last+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
    /** A post's text as the lists show it: #topic# runs become topic links. */
    fun formatContent(content: String?): CharSequence = linkifyTopics(content.orEmpty())

    /**
     * 按分隔符拆分后取第一段转为整数，不含分隔符时返回 -1
     */
    fun parseFirstInt(str: String, delimiter:String = "-"):Int{
        // Everything before the first delimiter is parsed, so "12-34-56" gives 12 and "2024" gives
        // -1. There is no catch here, so a non-numeric first segment throws NumberFormatException
        // from toInt.
        return if(str.contains(delimiter)){
            str.split(delimiter)[0].toInt()
        }else{
            -1
        }
    }
    /**
     * Reads the segment after the first delimiter, so "12-07" gives 7. A missing delimiter, a
     * missing segment ("12-" gives "") or non-numeric text all end in -1.
     */
    fun parseSecondInt(str: String, delimiter:String = "-"):Int{
        if(str.contains(delimiter)){
            try {
                val tmp = str.split(delimiter)[1]
                // 检查前导零并处理
                val month = if (tmp.startsWith("0") && tmp.length > 1) {
                    // Only one leading zero is removed, so "007" becomes "07" and then 7.
                    tmp.substring(1).toInt() // 去掉前导零
                } else {
                    tmp.toInt()
                }
                return month
            } catch (e: Exception) {
                return -1
            }
        }else{
            return -1
        }
    }

    /**
     * Same as parseSecondInt but for the third segment. "12-05" contains the delimiter but splits
     * into two parts, so index 2 throws and the catch returns -1.
     */
    fun parseThirdInt(str: String, delimiter:String = "-"):Int{
        if(str.contains(delimiter)){
            try {
                val tmp = str.split(delimiter)[2]
                // 检查前导零并处理
                val month = if (tmp.startsWith("0") && tmp.length > 1) {
                    tmp.substring(1).toInt() // 去掉前导零
                } else {
                    tmp.toInt()
                }
                return month
            } catch (e: Exception) {
                return -1
            }
        }else{
            return -1
        }
    }

    /**
     * 是否成年. Note the sense: true while today is still before the 18th birthday, i.e. for a
     * minor; the callers block the birthday when it is true.
     */
    fun isUnderAge(birthday:String):Boolean{
        // The birth year is moved 18 years ahead and compared with today using the birth month and
        // day. A string with no '-' makes parseFirstInt return -1, so year 17 and month and day of
        // -1 are passed on.
        val year = parseFirstInt(birthday) + 18
        val month= parseSecondInt(birthday)
        val day= parseThirdInt(birthday)
        return DateTimeUtils.isNowBeforeDate(year = year,month=month,day=day)

    }

    /**
     * These three are thin aliases of the parse helpers with the default '-' delimiter.
     */
    fun getBirthYear(birthday: String): Int = parseFirstInt(birthday)

    fun getBirthMonth(birthday: String): Int = parseSecondInt(birthday)

    fun getBirthDay(birthday: String): Int = parseThirdInt(birthday)

    /**
     * A null bean is ignored, so any earlier cached tree stays in place.
     */
    fun cacheAllCities(areaCityBean: AreaCityBean?) {
        if (areaCityBean != null) {
            MmkvHelper.putParcelable("key_cache_all_cities",areaCityBean)

        }
    }

    fun getCachedAreaCity() = MmkvHelper.getParcelable("key_cache_all_cities",AreaCityBean::class.java)

    /**
     * The user dict has its own key, "local_user_dict", and is read and written only through this
     * pair of methods.
     */
    fun getCachedDict(): Dict? {
        return MmkvHelper.getParcelable("local_user_dict",Dict::class.java)
    }

    fun saveUserDict(dict:Dict?){
        MmkvHelper.putParcelable("local_user_dict",dict)
    }
    /**
     * Filters the bean's city list, whereas getCityCode and getCityLocation walk the area tree's
     * children.
     */
    fun getHotCities(): List<AreaCityBean.City> {
        val bean = MmkvHelper.getParcelable("key_cache_all_cities",AreaCityBean::class.java)
        if (bean == null) {
            return emptyList()
        }
        return bean.city.filter {
            it.isHot()
        }
    }


    /**
     * A new AdministrativeMap is built from the cache on every call. Nothing is kept between
     * calls.
     */
    fun getCachedAdministrativeMap():AdministrativeMap?{
        val bean =  MmkvHelper.getParcelable("key_cache_all_cities",AreaCityBean::class.java)
        if(bean == null){
            return null
        }
        return buildAdministrativeMap(bean)
    }
    /**
     * Codes are compared as strings against provinceCode.toString(). The explicit 0 overrides the
     * middle-of-list default, so an unknown code, or an empty list, selects index 0.
     */
    fun getProvinceIndex(mapClass:AdministrativeMap,provinceCode:Int):Int{
        val index = mapClass.provinces.map {
            it.code
        }.indexOfOrDefault(provinceCode.toString(),0)
        return index
    }

    /**
     * provinceIndex must lie inside provinces, or the list access throws. An unknown city code
     * falls back to 0, as for provinces.
     */
    fun getCityIndex(mapClass:AdministrativeMap,provinceIndex:Int,cityCode:Int):Int{
        val index = mapClass.provinces[provinceIndex].city.map {
            it.code
        }.indexOfOrDefault(cityCode.toString(),0)
        return index
    }


    /**
     * The first child in any area whose name equals city exactly supplies the id. The result is 0
     * when nothing is cached or no name matches.
     */
    fun getCityCode(city:String):Int{
        return getCachedAreaCity()?.area?.firstNotNullOfOrNull {
            it.children.firstOrNull { cities -> cities.name == city }
        }?.id ?:0
    }
    /**
     * Suffixes are tried in order and the first match wins. "河北省" gives ["河北", "省"], and a name
     * with none of the suffixes comes back as [name, ""]. The cut is made at the first occurrence
     * of the suffix text.
     */
    fun splitRegionSuffix(name: String): Array<String> {
        // 尝试识别后缀
        val suffix = ""
        val baseName = name
        val arr = arrayOf(baseName,suffix)
        if (name.endsWith("省")) {
            arr[0] = name.substring(0, name.indexOf("省"))
            arr[1] = "省"
        } else if (name.endsWith("市")) {
            arr[0] = name.substring(0, name.indexOf("市"))
            arr[1] = "市"
        } else if (name.endsWith("县")) {
            arr[0] = name.substring(0, name.indexOf("县"))
            arr[1] = "县"
        } else if (name.endsWith("地区")) {
            arr[0] = name.substring(0, name.indexOf("地区"))
            arr[1] = "地区"
        } else if (name.endsWith("自治区")) {
            arr[0] = name.substring(0, name.indexOf("自治区"))
            arr[1] = "自治区"
        } else if (name.endsWith("自治州")) {
            arr[0] = name.substring(0, name.indexOf("自治州"))
            arr[1] = "自治州"
        }
        return arr
    }
    /**
     * Provinces and cities keep the area tree's order, so the indices from getProvinceIndex and
     * getCityIndex line up with area and children positions. Ids become string codes.
     */
    fun buildAdministrativeMap(areaCityBean: AreaCityBean): AdministrativeMap {
        val result = AdministrativeMap()
        result.year = 2022
        result.provinces = mutableListOf()
        areaCityBean.area.forEach {
            val province = AdministrativeMap.Province()
            province.code = it.id.toString()
            province.name = it.name
            val provinceNameList = splitRegionSuffix(it.name)
            province.simpleName = provinceNameList[0]
            province.suffix = provinceNameList[1]
            province.city = mutableListOf()
            it.children.forEach {sub->
                val city = AdministrativeMap.City()
                city.code = sub.id.toString()
                city.name = sub.name
                val cityNameList = splitRegionSuffix(sub.name)
                city.simpleName = cityNameList[0]
                city.suffix = cityNameList[1]
                province.city.add(city)
            }
            result.provinces.add(province)
        }

        return result
    }

    /**
     * forEach is inline, so the return inside the lambda leaves getCityLocation at the first city
     * whose name matches. Without a match, or without a cache, the LocationEntity comes back as
     * freshly constructed.
     */
    fun getCityLocation(city:String):LocationEntity{
        val location = LocationEntity()
        getCachedAreaCity()?.area?.forEach {
            it.children.forEach { cities->
                if(cities.name == city){
                    location.latitude = cities.latitude
                    location.longitude = cities.longitude
                    return location
                }
            }
        }
        return location
    }

    /**
     * A present value gives its first index. Otherwise index is used, except that any index >=
     * size becomes 0. The default index is max(size/2 - 1, 0): size 10 gives 4 and size 1 gives 0.
     * A negative index passed in is returned unchanged.
     */
    fun <T :Any?> List<T>.indexOfOrDefault(defaultData:T,index: Int = max((size / 2  - 1),0)):Int{
         return if(contains(defaultData)){
            indexOf(defaultData)
        }else{
            val defaultIndex= when{
                index >= size -> 0
                else -> index
            }
            defaultIndex
        }
    }

    /** indexOfOrDefault called with the list as first argument. */
    @JvmName("indexOfOrDefaultIn")
    fun <T : Any?> indexOfOrDefault(list: List<T>, defaultData: T, index: Int = max((list.size / 2 - 1), 0)): Int =
        list.indexOfOrDefault(defaultData, index)

    /**
     * 将秒转换为 00:00:00
     */
    fun formatDuration(second: Long?):String{
        // Null and negative input both give the zero string. 3725 traces as 1 hour ("01:"), 125 s
        // left, 2 minutes ("02:") and 5 seconds, giving "01:02:05".
        if(second == null || second < 0){
            return "00:00:00"
        }
        val builder = StringBuilder()
        val second1 = second
        val hour = second1 / 3600
        // Hours are padded to two digits but never cut, so 360000 seconds shows "100:00:00".
        if(hour > 0){
            val hourPrefix = if(hour < 10){
                "0${hour}"
            }else{
                "${hour}"
            }
            builder.append("$hourPrefix:")
        }else{
            builder.append("00:")
        }
        val hourRemain = second1 % 3600
        val minute = hourRemain / 60
        val minutePrefix = if(minute < 10){
            "0${minute}"
        }else{
            "${minute}"
        }
        builder.append("$minutePrefix:")

        // Taking the whole value mod 60 gives the same seconds as hourRemain mod 60.
        val minuteRemain = second1 % 60
        val secondPrefix = if(minuteRemain < 10){
            "0${minuteRemain}"
        }else{
            "${minuteRemain}"
        }
        builder.append(secondPrefix)
        val str = builder.toString()
        LogUtils.d("==test==remainTimes:$second, str==$str")
        return str
    }

    /**
    * 显示或隐藏输入法
    */
    fun toggleKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The toggle runs only when the input method is active and the activity has a focused
        // view. It flips the current state, showing the keyboard if hidden and hiding it if shown.
        if (imm.isActive && activity.currentFocus != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Month and day are zero-padded to two digits and the year is not, so month 3 and day 12
     * become "03" and "12". The output is the dash form the parse helpers read back.
     */
    fun formatDate(year:Int,month:Int,day:Int):String{
        val monthStr = if(month < 10){
            "0$month"
        }else{
            "$month"
        }
        val dayStr = if(day < 10){
            "0$day"
        }else{
            "$day"
        }
        return "$year-$monthStr-$dayStr"
    }

    /**
     * Each branch covers a ten-year band, so 1995 gives "90后" and 2010 gives "10后". Years up to
     * 1929, and -1 from a string without '-', give "".
     */
    fun getDecadeLabel(dateStr: String): String {
        val year = parseFirstInt(dateStr)
        return when {
            year > 2009 -> "10后"
            year > 1999 -> "00后"
            year > 1989 -> "90后"
            year > 1979 -> "80后"
            year > 1969 -> "70后"
            year > 1959 -> "60后"
            year > 1949 -> "50后"
            year > 1939 -> "40后"
            year > 1929 -> "30后"
            else -> ""
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "Label".
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 转化个数
     */
    fun formatCount(count: Int): String {
        // The division is in float with no rounding, so 12345 shows as "1.2345w" and 10000 as
        // "1.0w". Up to 9999 the plain number is shown.
        return if (count > 9999) {
            // 超过9999，转换为以w为单位的形式
            "${count / 10000.0f}w"
        } else {
            // 否则，直接显示
            "$count"
        }
    }

    /**
     * 获取定位的名称
     */
    fun getLocationName(aMapLocation:AMapLocation?):String{
        if(aMapLocation == null){
           return ""
        }
        // The POI name wins when it is non-empty. Otherwise the AOI name is used, or "" when that
        // is null.
        return when{
            (aMapLocation.poiName?:"").isEmpty() -> aMapLocation.aoiName?:""
            else -> aMapLocation.poiName
        }
    }
    fun isValidPassword(pwd: String?): Boolean {
        if (pwd.isNullOrEmpty()) {
            return false
        }
        // Passwords must be 8 to 16 ASCII letters or digits. The two lookaheads reject all-digit
        // and all-letter strings, so "abc12345" passes while "12345678" and "abcdefgh" fail.
        val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$".toRegex()
        return regex.matches(pwd)
    }

    fun isValidPhone(phone: String?) : Boolean{
        if(phone.isNullOrEmpty()){
            return false
        }
        // Accepts exactly 11 digits, starting with 1 whose second digit is 3 to 9.
        val regex = "^1[3456789]\\d{9}\$".toRegex()
        return regex.matches(phone)
    }

    /**
     * 切换关键字的颜色
     */
    fun highlightKeyword(content: String, keyword: String): CharSequence {
        // Escaping makes the keyword match literally, so "a.b" does not match "axb", and matching
        // ignores case. findAll returns non-overlapping matches, so "aa" in "aaa" colours only the
        // first two characters.
        val keywordRegex = Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)

        val span = SpannableStringBuilder(content)
        val keywordList = ArrayList<IntRange>()

       for(matchData in keywordRegex.findAll(content)){
           keywordList.add(matchData.range)
       }
        keywordList.forEach {
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#C99379")),
                it.first,
                it.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * The service is cast as nullable and then forced with !!, so a missing input method service
     * throws here. Hiding uses the view's application window token with no flags.
     */
    fun hideKeyboard(view: EditText) {
        val imm: InputMethodManager? = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }
}
