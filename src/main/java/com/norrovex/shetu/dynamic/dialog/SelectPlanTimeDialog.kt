/*
 * Bottom-sheet picker with three linked wheels for a plan's month, day and half-hour time.
 * initData first calls initMonths, which finds the earliest allowed slot from the clock or
 * initDate and fills the month maps from that slot's month onward. The lead is 2 hours for
 * planType 0, 4 for planType 1, or 1 when initDate is given, and rollOverTime moves it across day
 * and month ends. The wheel listeners copy each choice into the selected* fields, and the day
 * listener reads its times through selectedMonthKey. The OK button in initView turns those strings
 * into a DateEntity and passes it to onSubmit.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.picker.entity.DateEntity
import com.norrovex.shetu.common.widget.wheelview.adapter.ArrayWheelAdapter
import com.norrovex.shetu.common.widget.wheelview.widget.WheelView
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanTimeBinding
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar

//规则
//type == 0 ：普通约伴
//普通约伴2小时后开放，因此 时间轴范围大于等于 今日当前时间+2小时  xx年xx月xx号  hh:mm
//type == 1 ：闪约
//闪约4小时后开放，因此 时间轴范围大于等于 今日当前时间+4小时  xx年xx月xx号  hh:mm
//如果由于计算以后，月份大于当前月份，则设置默认值的月份自动+1


class SelectPlanTimeDialog(
    val initDate: DateEntity? = null,
    val planType: Int = 0,//0为普通约伴  1为闪约
    private val onSubmit: (DateEntity) -> Unit = {}
) : BaseBottomSheet<ModuleDynamicDialogPlanTimeBinding>(R.layout.module_dynamic_dialog_plan_time) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PartyFragment's time field opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Day labels such as "05日" per month label such as "03月". mutableMapOf gives a LinkedHashMap,
    // so the month wheel lists months in the order they are added, and the cast to HashMap in
    // initData succeeds.
    private var monthDays = mutableMapOf<String, List<String>>()
    // Maps month label to day label to "HH:mm" slots; only the first day of the first month is cut
    // short to start at the earliest allowed slot.
    private var monthDayTimes = mutableMapOf<String, Map<String, List<String>>>()
    // Month label to its year string, so months taken from the next year report that year.
    private var monthYears = mutableMapOf<String, String>()
    // The 48 labels "00:00" to "23:30", filled by buildTimeSlots and copied into every day's list.
    private val timeSlots: ArrayList<String> = ArrayList()

    // Written by the wheel listeners; month and day keep their zero padding ("03"), which toInt
    // drops when OK builds the DateEntity.
    var selectedYear: String = ""
    var selectedMonth: String = ""
    var selectedDay: String = ""
    var selectedTime: String = ""
    // Label of the month chosen on the month wheel, which the day listener needs to find that
    // month's time lists.
    private var selectedMonthKey: String = ""

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initMonths() {
        // Slots must exist before buildDayMap copies and slices them below.
        timeSlots.apply {
            buildTimeSlots()
        }
        var currentYear: Int
        val currentMonth: Int
        val currentDay: Int
        val currentHour: Int
        val currentMinute: Int
        // Without initDate the window starts from the device clock; with initDate it starts from
        // that date and time.
        if(initDate == null) {
            val today = DateEntity.today()
            currentYear = today.year
            currentDay = today.day
            currentMonth = today.month
            val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            currentHour = SimpleDateFormat("HH").format(calendar.time).toInt()
            currentMinute = SimpleDateFormat("mm").format(calendar.time).toInt()
        } else {
            currentYear = initDate.year
            currentDay = initDate.day
            currentMonth = initDate.month
            currentHour = initDate.hour
            currentMinute = initDate.minute
        }
        // Built from the month before any rollover, so atEndOfMonth gives the day count
        // rollOverTime checks against.
        val yearMonth = YearMonth.of(currentYear, currentMonth)

        //11:59 + 4  = 15:59
        // Past half past, the first slot is a whole hour, so the hour moves on by one: 11:40 with
        // type 0 starts at 14:00, since 13:00 would come before 13:40.
        val hour: Int = if (currentMinute > 30) currentHour + 1 else currentHour
        var offsetDays = 0
        var offsetInterval = 0
        var month: Int
        // Example: 23:40 with type 1 and no initDate gives hour 24, and 24 + 4 = 28, which rolls
        // to 04 on the next day, so the first slot is "04:00".
        if (planType == 1) {
            //闪约
            rollOverTime(if (initDate == null) 4 else 1, currentDay, hour, yearMonth.atEndOfMonth().dayOfMonth).apply {
                month = currentMonth + this[2]
                offsetDays = this[0]
                offsetInterval = this[1]
            }


        } else {
            //普通约伴
            rollOverTime(if (initDate == null) 2 else 1, currentDay, hour, yearMonth.atEndOfMonth().dayOfMonth).apply {
                month = currentMonth + this[2]
                offsetDays = this[0]
                offsetInterval = this[1]
            }
        }
        // A rollover out of December gives 13, which becomes January of the next year.
        if (month > 12) {
            month = 1
            currentYear++
        }
        // Pads the start hour to two digits so the label matches an entry of timeSlots.
        val hourStr = when {
            offsetInterval <= 9 -> "0$offsetInterval"
            offsetInterval in 10 until 22 -> offsetInterval.toString()
            offsetInterval == 24 -> "00"
            else -> offsetInterval.toString()
        }
        // Picks the first offered slot from the minute. Minutes 31-59 give "HH:00" and 0-30 give
        // "HH:30". Example: 11:40 with type 0 gives "14:00", and 11:20 gives "13:30".
        val halfHour = if (currentMinute > 30) {
            "$hourStr:00"
        } else {
            "$hourStr:30"
        }

        // The first month keeps days from offsetDays on and trims its first day's slots to start
        // at halfHour; month labels take a leading zero below 10.
        val defaultYearMonth = YearMonth.of(currentYear, month)
        if (month < 10) {
            monthDayTimes[with("0${month}月"){this}] = buildDayMap(offsetDays, defaultYearMonth.atEndOfMonth().dayOfMonth, halfHour)
            monthDays[with("0${month}月") {this} ] = monthDayTimes["0${month}月"]?.keys!!.toList()
            monthYears[with("0${month}月"){this}] = currentYear.toString()
        } else {
            monthDayTimes[with("${month}月"){this}] = buildDayMap(offsetDays, defaultYearMonth.atEndOfMonth().dayOfMonth, halfHour)
            monthDays[with("${month}月") {this}] = monthDayTimes["${month}月"]?.keys!!.toList()
            monthYears[with("${month}月"){this}] = currentYear.toString()
        }
        // Adds each remaining month of the same year, with every day holding all 48 slots.
        // Example: month 9 adds 10月, 11月 and 12月.
        for (item in month until 12) {
            val currentYearMonth = YearMonth.of(currentYear, item + 1)
            if (item + 1 < 10) {
                monthDayTimes[with("0${item + 1}月") { this }] = buildDayMap(currentYearMonth.atDay(1).dayOfMonth, currentYearMonth.atEndOfMonth().dayOfMonth)
                monthDays[with("0${item + 1}月") { this }] = monthDayTimes["0${item + 1}月"]?.keys!!.toList()
                monthYears[with("0${item + 1}月") { this }] = currentYear.toString()
            } else {
                monthDayTimes[with("${item + 1}月") { this }] = buildDayMap(currentYearMonth.atDay(1).dayOfMonth, currentYearMonth.atEndOfMonth().dayOfMonth)
                monthDays[with("${item + 1}月") { this }] = monthDayTimes["${item + 1}月"]?.keys!!.toList()
                monthYears[with("${item + 1}月") { this }] = currentYear.toString()
            }
        }
        // Tops the window up to six months with months 1, 2, ... of the next year. This happens
        // only when the first month is August or later, so these labels cannot clash with this
        // year's. Example: month 11 gives 11月 and 12月, then 01月 to 04月.
        if (monthDayTimes.size < 6) {
            for (i in 1..(6 - monthDayTimes.size)) {
                val currentYearMonth = YearMonth.of(currentYear + 1, i)
                monthDayTimes[with("0${i}月") { this }] = buildDayMap(currentYearMonth.atDay(1).dayOfMonth, currentYearMonth.atEndOfMonth().dayOfMonth)
                monthDays[with("0${i}月") { this }] = monthDayTimes["0${i}月"]?.keys!!.toList()
                monthYears[with("0${i}月") { this }] = (currentYear + 1).toString()
            }
        }


    }

    // Adds move to hour and returns [day, start hour, month step]. Sums 24 to 29 wrap to hours 0
    // to 5 of the next day, which becomes day 1 with month step 1 if it passes maxDay. Any other
    // sum stays on startDay. Example: startDay 31, hour 23, move 2, maxDay 31 gives [1, 1, 1].
    fun rollOverTime(move: Int, startDay: Int, hour: Int, maxDay:Int): List<Int> {
        var ret = arrayListOf<Int>()
        var realMonth = 0
        var offset = 0
        var offsetDate = startDay
        when(move + hour) {
            24 -> {
                //24时后面一天  , startDay 自然 + 1
                offset = 0
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //新的一月
                    offsetDate = 1
                }
            }
            25 -> {
                //25换到1点 startDay 自然+1
                offset = 1
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //翻月
                    offsetDate = 1
                }
            }
            26 -> {
                //26 换到2点 startDay 自然+1
                offset = 2
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //翻月
                    offsetDate = 1
                }
            }
            27 -> {
                //27 换到3点 startDay 自然+1
                offset = 3
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //翻月
                    offsetDate = 1
                }
            }
            28 -> {
                offset = 4
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //翻月
                    offsetDate = 1
                }
            }
            29 -> {
                offset = 5
                offsetDate++
                if (offsetDate > maxDay) {
                    realMonth = 1
                    //翻月
                    offsetDate = 1
                }
            }
            else -> {
                offset = hour + move
            }
        }
        ret.add(offsetDate)
        ret.add(offset)
        ret.add(realMonth)
        return ret
    }

    // Even steps advance the hour, starting from -1, and take ":00"; odd steps reuse that hour
    // with ":30".
    private fun buildTimeSlots() {
        var hour = -1
        for (i in 0 until 48) {
            val minute = if (i % 2 == 0) {
                hour++
                "00"
            } else {
                "30"
            }
            if (hour < 10) {
                timeSlots.add("0$hour:$minute")
            } else {
                timeSlots.add("$hour:$minute")
            }
        }
    }
    //startDay 到 endDay的所有日
    fun buildDayMap(startDay: Int, endDay: Int, splitStr: String = ""): Map<String, List<String>> {
        // Each day label ("07日") gets its own copy of timeSlots, in day order. With splitStr, the
        // first day's copy starts at splitStr, which must be a slot label since indexOf would give
        // -1. Example: "14:00" leaves 20 slots, 14:00 to 23:30.
        val map = linkedMapOf<String, List<String>>()
        var dayStr = ""
        for (item in startDay..endDay) {
            if (item < 10) {
                if (splitStr.isNotEmpty() && item == startDay) {
                    dayStr = "0${item}日"
                    map[dayStr] = arrayListOf<String>().apply { addAll(timeSlots.subList(timeSlots.indexOf(splitStr), timeSlots.size)) }
                } else {
                    dayStr = "0${item}日"
                    map[dayStr] = arrayListOf<String>().apply { addAll(timeSlots) }
                }
            } else {
                if (splitStr.isNotEmpty() && item == startDay) {
                    dayStr = "${item}日"
                    map[dayStr] = arrayListOf<String>().apply { addAll(timeSlots.subList(timeSlots.indexOf(splitStr), timeSlots.size)) }
                } else {
                    dayStr = "${item}日"
                    map[dayStr] = arrayListOf<String>().apply { addAll(timeSlots) }
                }
            }
        }
        return map
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // initMonths must run first because the wheels below read monthDays, monthDayTimes and
        // timeSlots.
        initMonths()
        mBinding.wheelMonth.setWheelAdapter(ArrayWheelAdapter<Any>(context))
        mBinding.wheelMonth.setSkin(WheelView.Skin.Holo)
        val monthData = monthDays.keys.toList()
        mBinding.wheelMonth.setWheelData(monthData)
        val style = WheelView.WheelViewStyle().apply {
            selectedTextSize = 20
            backgroundColor = resources.getColor(R.color.color_transparent)
            holoBorderColor = resources.getColor(R.color.color_transparent)
            textSize = 18
            selectedTextBold = true
            selectedTextZoom = 1.2f
            textColor = resources.getColor(R.color.color_30p_000000)
            selectedTextColor = resources.getColor(R.color.black)
        }
        mBinding.wheelMonth.setStyle(style)

        mBinding.wheelDay.setWheelAdapter(ArrayWheelAdapter<Any>(context))
        mBinding.wheelDay.setSkin(WheelView.Skin.Holo)
        // The day wheel starts with the days of whichever month the month wheel currently selects.
        val dayData = monthDays.get(monthData[mBinding.wheelMonth.selection])
        mBinding.wheelDay.setWheelData(dayData)
        mBinding.wheelDay.setStyle(style)

        mBinding.wheelMonth.join(mBinding.wheelDay)
        mBinding.wheelMonth.joinDatas(monthDays as HashMap<String, List<Any>>)

        mBinding.wheelTime.setWheelAdapter(ArrayWheelAdapter<Any>(context))
        mBinding.wheelTime.setSkin(WheelView.Skin.Holo)
        // The initial times belong to the first day of the first month, with timeSlots used if
        // that lookup finds nothing.
        mBinding.wheelTime.setWheelData(monthDayTimes[monthData[0]]?.get(dayData?.get(0)!!) ?: timeSlots)
        mBinding.wheelTime.setStyle(style)

        mBinding.wheelMonth.setOnWheelItemSelectedListener { index, item ->
            selectedMonth = with(item.toString()) {
                replace("月", "")
            }
            // Looks up the year by the full label, so months from the next year report the next
            // year.
            selectedYear = monthYears[with(item.toString()){this}].toString()
            selectedMonthKey = item.toString()
        }
        mBinding.wheelDay.setOnWheelItemSelectedListener { index, item ->
            selectedDay = with(item.toString()) {
                replace("日", "")
            }
            // Finds the chosen day's times through selectedMonthKey, so the month listener must
            // already have run for the current month.
            var dayDate = monthDayTimes[selectedMonthKey]?.get(item.toString())
            mBinding.wheelTime.setWheelData(dayDate)
            //当当前选择的时间表 有值，则重复的选择时间
            if (!dayDate.isNullOrEmpty()) {
                // Keeps the time wheel's position when the new list is long enough; otherwise
                // takes the first slot, as when moving from a full day to the trimmed first day.
                selectedTime = if (dayDate.size > mBinding.wheelTime.currentPosition) {
                    dayDate[mBinding.wheelTime.currentPosition]
                } else dayDate.first()
            }
        }
        mBinding.wheelTime.setOnWheelItemSelectedListener { index, item ->
            selectedTime = item as String
        }
        //设置默认值

        mBinding.wheelMonth.setSelection(0)
        // The month is selected before the day so that, if selecting fires the listeners,
        // selectedMonthKey is set before the day listener reads it.
        mBinding.wheelDay.setSelection(0)
        mBinding.wheelTime.setSelection(0)
    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.btOk.setDebouncedClickListener {
            // Closes first, then builds the date; year, month and day are parsed outside the try,
            // so they must hold numbers by now.
            dismiss()
            val date = DateEntity()
            date.year = selectedYear.toInt()
            date.month = selectedMonth.toInt()
            date.day = selectedDay.toInt()
            // A time not in "HH:mm" form is caught here, and hour and minute keep the values
            // DateEntity() gives them.
            try {
                date.hour = selectedTime.split(":")[0].toInt()
                date.minute = selectedTime.split(":")[1].toInt()
            } catch (e:Exception) {
                e.toString()
            }
            onSubmit.invoke(date)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanTimeBinding.bind(view)
    }
}
