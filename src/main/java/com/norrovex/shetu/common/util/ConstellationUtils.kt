package com.norrovex.shetu.common.util

import com.blankj.utilcode.util.Utils
import com.norrovex.shetu.common.R

/**
 * BOUNDARY_DAYS[m] is the first day in zero-based month m that belongs to CONSTELLATION_NAMES[m].
 * Earlier days take index m - 1, which wraps to 11. The names are read from app resources once, on
 * first use of this object, and need at least twelve entries.
 */
object ConstellationUtils {

    /**
     * 白羊座	3.21-4.19	摩羯座	12.22-1.19
     * 金牛座	4.20-5.20	水瓶座	1.20-2.18
     * 双子座	5.21-6.21	双鱼座	2.19-3.20
     * 巨蟹座	6.22-7.22	白羊座	3.21-4.19
     * 狮子座	7.23-8.22	金牛座	4.20-5.20
     * 室女座	8.23-9.22	双子座	5.21-6.21
     * 天秤座	9.23-10.23	巨蟹座	6.22-7.22
     * 天蝎座	10.24-11.22	狮子座	7.23-8.22
     * 射手座	11.23-12.21	室女座	8.23-9.22
     * 摩羯座	12.22-1.19	天秤座	9.23-10.23
     * 水瓶座	1.20-2.18	天蝎座	10.24-11.22
     * 双鱼座	2.19-3.20	射手座	11.23-12.21
     */
    @JvmField
    val BOUNDARY_DAYS= arrayOf(
        20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22
    )

    /**
     * 系统资源文件
     */
    @JvmField
    val CONSTELLATION_NAMES = Utils.getApp().resources.getStringArray(R.array.constellation_list)


    /**
     * @param month start from zero
     * @param day start from one
     */
    fun getConstellation(month: Int, day: Int): String {
        // An out-of-range month falls back to index 11 rather than throwing.
        if (month < 0 || month >= BOUNDARY_DAYS.size) {
            return CONSTELLATION_NAMES.get(11)
        }
        // Month 0 with day 10 gives -1 and so index 11; month 0 with day 25 gives index 0.
        val initMonth = if (day < BOUNDARY_DAYS.get(month)) month - 1 else month
        return if (initMonth < 0) {
            CONSTELLATION_NAMES.get(11)
        } else CONSTELLATION_NAMES.get(initMonth)
    }

    /**
     * @param date yyyy-MM-dd
     */
    fun getConstellationByDate(date:String):String{
        val year = AppUtils2.parseFirstInt(date)
        val month = AppUtils2.parseSecondInt(date)
        val day = AppUtils2.parseThirdInt(date)
        // Any segment that parses to -1 gives "", but a non-numeric year throws in parseFirstInt.
        // The month is then made zero-based.
        if(year == -1 || month == -1 || day == -1){
            return ""
        }

        return getConstellation(month-1,day)
    }

}
