/*
 * Collects the fields of a plan to publish into the single PublishPlanEntity that this fragment
 * holds. Each view opens a dialog or a routed screen. Dialog callbacks write straight into
 * publishPlan and update the view, while the text editor and the cover picker reply through
 * LiveEventBus events that setupViews observes. The type argument (1 for an activity with spots, 2
 * for a gathering) picks the labels and the centre of the place search. Type 2 searches around the
 * device fix from observeLocation, and type 1 searches around the chosen destination city; the
 * results are kept in poiItems for the next spots or address dialog. The time fields carry state
 * from the start picker to the end picker.
 */
package com.norrovex.shetu.dynamic.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.draft.UserManager
import app.search.SelectCityEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.LocationAddressDialog
import com.norrovex.shetu.common.dialog.SelectCitySearchDialogFragment
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.AnyTypeData
import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.picker.entity.DateEntity
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicFragmentPartylBinding
import com.norrovex.shetu.dynamic.dialog.JoinPlanLimitDialog
import com.norrovex.shetu.dynamic.dialog.SelectPlanTimeDialog
import com.norrovex.shetu.dynamic.dialog.SpotsDialog
import com.norrovex.shetu.dynamic.entity.EditTextConfig
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

//type: 1 活动(景点) 2 聚会
class PartyFragment(): ViewBindingFragment<ModuleDynamicFragmentPartylBinding>() {
    // The type is kept in arguments, so a page the system restores keeps it.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Falls back to 2 when there are no arguments or no "type" key, so a fragment built with the
     * no-arg constructor behaves as a gathering page.
     */
    private val type get() = arguments?.getInt("type", 2) ?: 2
    /**
     * Created on first use and handed this fragment's lifecycle at that moment; observeLocation,
     * searchPoiAround and startLocation are what first touch it.
     */
    private val locationUtil: AMapLocationUtil by lazy {
        AMapLocationUtil().apply { observeLifecycle(lifecycle) }
    }
    /**
     * Latest fix from observeLocation. While it is null, the type-2 search does nothing and the
     * address dialog receives null.
     */
    private var currentLocation: AMapLocation? = null
    /**
     * Centre for type-1 searches, looked up from the destination city name; while it is null,
     * searchPoiAround does nothing for type 1.
     */
    private var locationEntity:LocationEntity?=null
    /**
     * Last page of search results, replaced whole by each search and handed as-is to SpotsDialog
     * or LocationAddressDialog. A dialog opened before a search returns gets the older list or
     * null.
     */
    private var poiItems: MutableList<PoiItemV2>? = null
    /**
     * Millis of the chosen start; 0 means no start yet, which the end-time click checks.
     */
    private var startTime = 0L
    /**
     * Handed to the end-time picker as its starting point.
     */
    private var startDate:DateEntity?=null
    /**
     * Assigned before the order check in the end picker, so it holds the last picked value even
     * when that pick was rejected; the start picker compares against it.
     */
    private var endTime = 0L
    /**
     * Quick-pick city names, filled on the first click of either city picker and then shared by
     * both.
     */
    private var likeCityNames = mutableListOf<String>()
    /**
     * Full city list for both pickers, built once from the cached area data and reused afterwards.
     */
    private var cityList = mutableListOf<SelectCityEntity>()

    /**
     * The one object every listener writes into; fields no listener touches keep the defaults of
     * PublishPlanEntity.
     */
    val publishPlan = PublishPlanEntity()

    /** The plan as filled in on this page, read by PublishPlanActivity when the user goes on. */
    fun buildPlanEntity(): PublishPlanEntity = publishPlan

    override fun inflateBinding(
        inflater: LayoutInflater
    ): ModuleDynamicFragmentPartylBinding {
        return ModuleDynamicFragmentPartylBinding.inflate(inflater)
    }

    override fun initData() {
        // Location updates start here only when PermissionUtils reports the location permissions
        // as granted; otherwise nothing starts observing and currentLocation stays null.
        if (PermissionUtils.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            observeLocation()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        //选择专题封面图片
        LiveEventBus.get<AnyTypeData>("select_theme_cover").observe(this){
            if(it != null) {
                // Events carry a page type, so a cover picked for the other page type is ignored
                // here.
                if(it.type == type) {
                    // An empty result restores the empty frame and the add prompt but leaves
                    // publishPlan.bg at its previous value.
                    if (it.stringData.isNullOrEmpty()) {
                        mBinding.layoutThemeCover.background = resources.getDrawable(R.drawable.shape_r8_stroke_e1e1e1_r1)
                        mBinding.addCoverLayout.visibility = View.VISIBLE
                    } else {
                        mBinding.layoutThemeCover.background = resources.getDrawable(R.drawable.shape_ffffff_r8)
                        mBinding.addCoverLayout.visibility = View.GONE
                        mBinding.coverImage.loadUrl(it.stringData)
                        publishPlan.bg =  it.stringData
                    }
                }
            }
        }
        //监听主题和描述
        LiveEventBus.get<EditTextConfig>("input_result_text").observe(this){
            if(it != null) {
                // Type 1 comes from the theme editor and 2 from the description editor, matching
                // the first argument of the EditTextConfig built in the click handlers below. An
                // empty result shows the placeholder again but keeps the previous text in
                // publishPlan.
                when (it.type) {
                    1 -> {
                        if (it.result.isNullOrEmpty()) {
                            mBinding.themeSelectText.text = "请输入主题"
                            mBinding.themeSelectText.setTextColor(resources.getColor(R.color.color_30p_000000))
                        } else {
                            mBinding.themeSelectText.text = it.result
                            publishPlan.theme = it.result
                            mBinding.themeSelectText.setTextColor(resources.getColor(R.color.black))
                        }
                    }
                    2 -> {
                        if (it.result.isNullOrEmpty()) {
                            mBinding.descContentText.text = "描述一下你的行程吧"
                            mBinding.descContentText.setTextColor(resources.getColor(R.color.color_30p_000000))
                        } else {
                            mBinding.descContentText.text = it.result
                            publishPlan.desc = it.result
                            mBinding.descContentText.setTextColor(resources.getColor(R.color.black))
                        }
                    }
                }
            }
        }
        // Set before any input, so the entity carries the page type even if nothing else is filled
        // in.
        publishPlan.type = type
        // Type 2 hides the travel block and uses gathering wording; any other value gets the
        // activity layout.
        if(type == 2){
            mBinding.travelLayout.visibility = View.GONE
            mBinding.spotsText.text = "聚会地点"
            mBinding.spotsSelectText.text = "请选择聚会地点"
            mBinding.advancedSetting.anonymousText.text = "匿名发布聚会"
        }else{
            mBinding.travelLayout.visibility = View.VISIBLE
            mBinding.spotsText.text = "景点"
            mBinding.spotsSelectText.text = "请选择景点"
            mBinding.advancedSetting.anonymousText.text = "匿名发布活动"
        }
        //选择出发地
        mBinding.fromPlaceText.setDebouncedClickListener {
            // Filled once: the user's liked cities first, then hot cities not yet present, until
            // the list holds six. Example: with 4 liked cities and hot cities A, B and C, A and B
            // are added and C is skipped. With 6 or more liked cities, all of them are kept and no
            // hot city is added.
            if(likeCityNames.isNullOrEmpty()){
                likeCityNames.addAll(UserManager.userInfo2.likeCityName)
                AppUtils2.getHotCities().map { it.city }.forEach {
                    if(likeCityNames.size < 6 && !likeCityNames.contains(it)){
                        likeCityNames.add(it)
                    }
                }
            }
            // Built on the first click of either picker. If the cached area data is missing, the
            // list stays empty and the next click tries again.
            if(cityList.isEmpty()){
                cityList= AppUtils2.getCachedAreaCity()?.city?.sortedWith(FromCityInitialsComparator())?.map {
                    SelectCityEntity(it.province,it.city,it.initials)
                }?.toMutableList() ?: mutableListOf()
            }
            // The callback gets the picked city name or an empty string; the stored departure code
            // is looked up from that name.
            SelectCitySearchDialogFragment(likeCityNames,emptyList(),cityList,SizeUtils.dp2px(550f),"选择出发地"){
                if(it.isEmpty()){
                    mBinding.fromPlaceText.text = "选择出发地"
                    mBinding.fromPlaceText.setTextColor(resources.getColor(R.color.color_30p_000000))
                }else{
                    mBinding.fromPlaceText.text = it
                    publishPlan.departureName = it
                    publishPlan.departure = AppUtils2.getCityCode(it)
                    mBinding.fromPlaceText.setTextColor(resources.getColor(R.color.black))
                }
            }.show(childFragmentManager)
        }
        //选择目的地
        mBinding.toPlaceText.setDebouncedClickListener {
            if(likeCityNames.isNullOrEmpty()){
                likeCityNames.addAll(UserManager.userInfo2.likeCityName)
                AppUtils2.getHotCities().map { it.city }.forEach {
                    if(likeCityNames.size < 6 && !likeCityNames.contains(it)){
                        likeCityNames.add(it)
                    }
                }
            }
            if(cityList.isEmpty()){
                cityList= AppUtils2.getCachedAreaCity()?.city?.sortedWith(ToCityInitialsComparator())?.map {
                    SelectCityEntity(it.province,it.city,it.initials)
                }?.toMutableList() ?: mutableListOf()
            }
            SelectCitySearchDialogFragment(likeCityNames,emptyList(),cityList,SizeUtils.dp2px(550f),"选择目的地"){
                if(it.isEmpty()){
                    mBinding.toPlaceText.text = "选择目的地"
                    mBinding.toPlaceText.setTextColor(resources.getColor(R.color.color_30p_000000))
                }else{
                    // A new destination moves the search centre. On a type-1 page it also clears
                    // the spots chosen for the old city. The search asks for the first page of 50
                    // places matching the keyword; on a type-2 page the same call searches around
                    // the device fix instead.
                    locationEntity = AppUtils2.getCityLocation(it)
                    searchPoiAround(1, 50,"景点")
                    if(type == 1){
                        mBinding.tagScrollView.visibility = View.GONE
                        publishPlan.attractions.clear()
                        mBinding.spotsSelectText.text = "请选择景点"
                    }
                    mBinding.toPlaceText.text = it
                    publishPlan.destinationName = it
                    publishPlan.destination = AppUtils2.getCityCode(it)
                    mBinding.toPlaceText.setTextColor(resources.getColor(R.color.black))
                }
            }.show(childFragmentManager)
        }
        //选择景点或聚会地点
        mBinding.spotsSelectText.setDebouncedClickListener {
            //活动
            if(type == 1){
                // A destination counts as chosen when the label no longer shows its placeholder
                // text.
                if(mBinding.toPlaceText.text == "选择目的地"){
                    showConfiguredToast("请先选择目的地")
                    return@setDebouncedClickListener
                }
                // Recovers the centre from the shown city name when no destination callback has
                // set it yet.
                if(locationEntity == null){
                    locationEntity = AppUtils2.getCityLocation(mBinding.toPlaceText.text.toString())
                }
                // The callback gets every picked spot name. All three tags are hidden first, so a
                // shorter new pick leaves no old tag showing. Only the first three names become
                // tags, while all of them are stored: five picks show tags 1 to 3 and store five.
                val dialog = SpotsDialog(poiItems, locationEntity){
                     mBinding.tag1Text.visibility  = View.GONE
                     mBinding.tag2Text.visibility  = View.GONE
                     mBinding.tag3Text.visibility  = View.GONE
                    if(it.isEmpty()){
                        mBinding.tagScrollView.visibility = View.GONE
                        mBinding.spotsSelectText.text = "请选择景点"
                    }else{
                        mBinding.tagScrollView.visibility = View.VISIBLE
                        it.forEachIndexed { index, s ->
                            if(index == 0){
                                mBinding.tag1Text.visibility  = View.VISIBLE
                                mBinding.tag1Text.text = s
                            }else if(index == 1){
                                mBinding.tag2Text.visibility  = View.VISIBLE
                                mBinding.tag2Text.text = s
                            }else if(index== 2){
                                mBinding.tag3Text.visibility  = View.VISIBLE
                                mBinding.tag3Text.text = s
                            }
                        }
                        // A new ArrayList, so later changes to the dialog's list do not reach the
                        // entity.
                        publishPlan.attractions = ArrayList(it)
                        // The tags now show the choice, so the prompt text is cleared.
                        mBinding.spotsSelectText.text = ""
                    }
                }
                dialog.show(childFragmentManager)
            }
            else {
                //聚会
                if(PermissionUtils.hasPermissions(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Title and address come back separately; the view shows only the address,
                    // while the entity stores both joined by " · ".
                    val dialog = LocationAddressDialog(poiItems, currentLocation){
                            title, address ->
                        if(type == 2) {
                            mBinding.spotsSelectText.setTextColor(resources.getColor(R.color.black))
                            mBinding.spotsSelectText.text = address
                            publishPlan.address = "$title · $address"
                        }
                    }
                    dialog.show(childFragmentManager)
                }else{
                    // Without permission, a rationale dialog opens instead; its callback runs
                    // startLocation, which asks for the permission and opens the same address
                    // dialog once it is granted.
                    val dialog = PermissionsDialog("请开启位置权限",
                        "您的位置权限未开启，无法使用用户推荐、动态发布功能，请同意开启位置权限。",R.drawable.icon_location2,null
                    ) {
                        startLocation()

                    }
                    dialog.show(childFragmentManager)
                }
            }
        }
        mBinding.themeSelectText.setDebouncedClickListener {
            // Opens the routed text editor with type 1 and the current theme as its starting text;
            // the result comes back through the input_result_text event observed above.
            ARouter.getInstance().build("/dynamic/plan/edit/text/act").withParcelable("edit_config", EditTextConfig(
                1,20,"输入活动主题","输入一个特别的主题名称","请输入活动主题",publishPlan.theme
            )
            ).navigation()
        }

        mBinding.descContentText.setDebouncedClickListener {
            // Same editor with type 2 and the current description.
            ARouter.getInstance().build("/dynamic/plan/edit/text/act").withParcelable("edit_config", EditTextConfig(2,50,"输入活动描述","简单描述下你的活动","请输入活动描述",publishPlan.desc)).navigation()
        }

        mBinding.layoutThemeCover.setDebouncedClickListener {
            // Passes the page type so that the select_theme_cover observer can match the cover
            // sent back.
            ARouter.getInstance().build("/dynamic/plan/theme/cover/act").withInt("type",type).navigation()
        }
        mBinding.lessNumberIcon.setOnClickListener {
            // The count is read back from the view, so the shown text is the source of the count
            // and must parse as an integer. It stops at 1: from 2 the text becomes 1, num becomes
            // 1 and the minus icon turns gray.
            val last = mBinding.inviteNumberText.text.toString().toInt()
            if(last <= 1){
                return@setOnClickListener
            }
            if(last > 100){
                return@setOnClickListener
            }
            mBinding.inviteNumberText.text = "${last-1}"
            if(last-1 == 100){
                mBinding.addNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_add_black))
            }
            publishPlan.num = last-1
            if(last - 1 == 1){
                mBinding.lessNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_less_gray))
            }else{
                mBinding.lessNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_less_black))
            }
        }

        mBinding.addNumberIcon.setOnClickListener {
            // Upper bound 100: from 99 the count becomes 100 and the plus icon turns gray; from 1
            // it becomes 2 and the minus icon turns black again.
            val next = mBinding.inviteNumberText.text.toString().toInt()
            if(next < 1){
                return@setOnClickListener
            }
            if(next >= 100){
                return@setOnClickListener
            }
            mBinding.inviteNumberText.text =  "${next+1}"
            if(next+1 == 2){
                mBinding.lessNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_less_black))
            }
            publishPlan.num = next+1
            if(next+1 == 100){
                mBinding.addNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_add_gray))
            }else{
                mBinding.addNumberIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_add_black))
            }
        }

        mBinding.startTimeText.setDebouncedClickListener {
            // The first picker gets no starting date. The pick is kept as millis for the order
            // checks and as a DateEntity for the end picker.
            val dialog = SelectPlanTimeDialog(null,type){
                startDate = it
                startTime =  it.toTimeInMillis()
                mBinding.startTimeText.text = formatShortDateTime(it)
                publishPlan.start =  formatDateTime(it)
                mBinding.startTimeText.setTextColor(resources.getColor(R.color.black))
                // A new start later than an already chosen end clears the end label and
                // publishPlan.end, so a reversed pair is never kept.
                if(endTime > 0 && startTime > endTime){
                    mBinding.endTimeText.text = "选择结束时间"
                    publishPlan.end =  ""
                    mBinding.endTimeText.setTextColor(resources.getColor(R.color.color_30p_000000))
                }
            }
            dialog.show(childFragmentManager)
        }
        mBinding.endTimeText.setDebouncedClickListener {
            // 0 means no start was chosen yet.
            if(startTime == 0L){
                showConfiguredToast("请先选择开始时间")
                return@setDebouncedClickListener
            }
            // The end picker starts from startDate. Only an end strictly later than the start is
            // stored; an equal or earlier one shows a toast and leaves the label and
            // publishPlan.end unchanged.
            val dialog = SelectPlanTimeDialog(startDate,type){
                endTime =  it.toTimeInMillis()
                if(endTime - startTime > 0){
                    mBinding.endTimeText.text = formatShortDateTime(it)
                    publishPlan.end =  formatDateTime(it)
                    mBinding.endTimeText.setTextColor(resources.getColor(R.color.black))
                }else{
                    showConfiguredToast("结束时间不能小于开始时间")
                }
            }
            dialog.show(childFragmentManager)
        }

        // Only the two known buttons set bill, to 1 or 2; any other id leaves it unchanged.
        mBinding.payTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.rb_my_buy){
                //我买单
                publishPlan.bill = 1
            }else if(checkedId == R.id.rb_all_aa){
                //大家AA
                publishPlan.bill = 2
            }
        }
        //是否显示门槛参与
        mBinding.advancedSettingLayout.setDebouncedClickListener {
            // Flips the arrow state and derives the panel visibility from it: checked hides the
            // panel and unchecked shows it.
            mBinding.expandMore.isChecked = !mBinding.expandMore.isChecked
            mBinding.advancedSetting.root.visibility = if(mBinding.expandMore.isChecked) View.GONE else View.VISIBLE
        }
        //门槛参与
        mBinding.advancedSetting.thresholdSelectText.setDebouncedClickListener {
            // Builds the label from the chosen limit texts, putting "、" before each non-empty part
            // after the sex part, and copies the four limit types into publishPlan. trim only
            // removes surrounding whitespace.
            val dialog = JoinPlanLimitDialog{
                mBinding.advancedSetting.thresholdSelectText.setTextColor(resources.getColor(R.color.black))
                val sb = StringBuilder()
                if(it.limitSexStr.isNullOrEmpty()){
                    mBinding.advancedSetting.thresholdSelectText.text = "请选择参与用户的门槛"
                }else{
                    sb.append(it.limitSexStr)
                }
                if(it.limitPopStr.isNotEmpty()){
                    sb.append("、")
                    sb.append(it.limitPopStr)
                }
                if(it.limitRealStr.isNotEmpty()){
                    sb.append("、")
                    sb.append(it.limitRealStr)
                }
                if(it.limitVipStr.isNotEmpty()){
                    sb.append("、")
                    sb.append(it.limitVipStr)
                }

                mBinding.advancedSetting.thresholdSelectText.text = sb.trim().toString()
                publishPlan.limit_sex = it.limitSexType
                publishPlan.limit_real = it.limitRealType
                publishPlan.limit_pop = it.limitPopType
                publishPlan.limit_vip = it.limitVipType
            }
            dialog.show(childFragmentManager)
        }


        // On maps to 1 and off to 2, the same encoding the anonymous and hotel switches use.
        mBinding.advancedSetting.airTicketsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                publishPlan.ticket = 1
            }else{
                publishPlan.ticket = 2
            }
        }

        mBinding.advancedSetting.anonymousSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                // A non-VIP cannot turn this on. The switch is reset with setCheckedNoEvent so
                // this listener does not fire again, the buy dialog opens, and anonymous stays at
                // 2.
                if(!UserManager.isVip) {
                    mBinding.advancedSetting.anonymousSwitch.setCheckedNoEvent(false)
                    BuyVipDialog(11).show(childFragmentManager)
                    publishPlan.anonymous = 2
                }else{
                    publishPlan.anonymous = 1
                }
            }else{
                publishPlan.anonymous = 2
            }
        }
        mBinding.advancedSetting.hotelSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                publishPlan.hotel = 1
            }else{
                publishPlan.hotel = 2
            }
        }

    }

    /**
     * Orders cities by initials with compareValues, which puts null initials first. sortedWith is
     * stable, so cities with equal initials keep their cached order.
     */
    class FromCityInitialsComparator : Comparator<AreaCityBean.City> {
        override fun compare(first: AreaCityBean.City, second: AreaCityBean.City): Int {
            return compareValues(first.initials, second.initials)
        }
    }

    /**
     * Same ordering, used by the destination picker. Since cityList is built only once, whichever
     * picker is clicked first decides which comparator sorted it.
     */
    class ToCityInitialsComparator : Comparator<AreaCityBean.City> {
        override fun compare(first: AreaCityBean.City, second: AreaCityBean.City): Int {
            return compareValues(first.initials, second.initials)
        }
    }

    private fun startLocation() {
        // Asks for the location permission through locationUtil and, once it is granted, opens the
        // same address dialog as the spots click. It does not start observeLocation, so poiItems
        // and currentLocation may still be null when the dialog opens.
        locationUtil.requestLocationPermission(this) { hasP->
            if(hasP) {
                val dialog = LocationAddressDialog(poiItems, currentLocation){
                        title, address ->
                    if(type == 2) {
                        mBinding.spotsSelectText.setTextColor(resources.getColor(R.color.black))
                        mBinding.spotsSelectText.text = address
                        publishPlan.address = "$title · $address"
                    }
                }
                dialog.show(childFragmentManager)
            }

        }

    }

    /**
     * Stored form year-MM-dd HH:mm:00, padding month, day, hour and minute to two digits, with
     * seconds always 00. Example: month 3, day 7, hour 9 and minute 5 give 03-07 09:05:00 after
     * the year.
     */
    private fun formatDateTime(date: DateEntity): String {
        val month = if (date.month < 10) "0${date.month}" else "${date.month}"
        val day = if (date.day < 10) "0${date.day}" else "${date.day}"
        val hour = if (date.hour < 10) "0${date.hour}" else "${date.hour}"
        val minute = if (date.minute < 10) "0${date.minute}" else "${date.minute}"
        return "${date.year}-${month}-${day} ${hour}:${minute}:00"
    }

    /**
     * Display form MM/dd HH:mm without the year, padded the same way; the sample above shows as
     * 03/07 09:05.
     */
    private fun formatShortDateTime(date: DateEntity): String {
        val month = if (date.month < 10) "0${date.month}" else "${date.month}"
        val day = if (date.day < 10) "0${date.day}" else "${date.day}"
        val hour = if (date.hour < 10) "0${date.hour}" else "${date.hour}"
        val minute = if (date.minute < 10) "0${date.minute}" else "${date.minute}"
        return "${month}/${day} ${hour}:${minute}"
    }

    private fun observeLocation() {
        // launchWhenStarted suspends the collection while the fragment is below STARTED and
        // resumes it afterwards; the collection lasts as long as lifecycleScope.
        lifecycleScope.launchWhenStarted {
            locationUtil.startLocation2().collect { location ->
                if (location != null) {
                    currentLocation = location
                    // Only gathering pages search around the device; on type 1 the fix is stored
                    // and nothing else happens.
                    if(type == 2) {
                        searchPoiAround(1, 50)
                    }
                } else {
                    // A null emission is handled as location being off. A dialog offers to close
                    // the host activity or to request the permission again, and each null emission
                    // shows a new dialog.
                    val dialogConfig = DialogConfig(
                        title = "请开启定位权限",
                        content = "您的定位权限未开启，无法使用城市搜索功能，请在手机设置中开启位置权限。",
                        negativeText = "暂时不了",
                        positiveText = "开启定位",
                        negativeAction = {
                            finishHostActivity()
                        },
                        positiveAction = {
                            locationUtil.requestLocationPermission(this@PartyFragment){}
                        }
                    )
                    val dialog = SimpleDialog(dialogConfig)
                    dialog.show(childFragmentManager)
                }
            }
        }
    }
    /**
     * Searches nearby places with an optional keyword that defaults to empty. Type 2 centres on
     * the device fix with no city limit; other types centre on locationEntity within its city.
     * With no centre, the call does nothing.
     */
    private fun searchPoiAround(page:Int,limit:Int,keyword:String = ""){
        if(type == 2) {
            currentLocation?.let { location ->
                locationUtil.searchPoi(
                    context = requireContext(),
                    currentPage = page,
                    pageSize = limit,
                    searchText = keyword,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    city = "",
                    listener = object : PoiSearchV2.OnPoiSearchListener {
                        override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                            // 搜索结果回调
                            val newData = ArrayList<PoiItemV2>()
                            // A null result returns early and keeps the previous poiItems.
                            // Otherwise the list is replaced, not appended, so only the latest
                            // page is kept.
                            newData.addAll(result?.pois ?: return)
                            poiItems = newData
                        }
                        override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {

                        }

                    }
                )
            }
        }else{
            locationEntity?.let { location ->
                locationUtil.searchPoi(
                    context = requireContext(),
                    currentPage = page,
                    pageSize = limit,
                    searchText = keyword,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    city = location.city,
                    listener = object : PoiSearchV2.OnPoiSearchListener {
                        override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                            // 搜索结果回调
                            val newData = ArrayList<PoiItemV2>()
                            // Same handling as the type-2 branch: the results replace poiItems,
                            // and a null result keeps the old list.
                            newData.addAll(result?.pois ?: return)
                            poiItems = newData
                        }
                        override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {

                        }

                    }
                )
            }
        }
    }
}
