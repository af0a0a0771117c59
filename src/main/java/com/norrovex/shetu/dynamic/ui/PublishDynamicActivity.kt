/*
 * Drives the screen for composing and publishing a post: text with inline #topic# markers, up to
 * nine picked media items, an optional location, an allow-comment switch, and an optional set of
 * diamond photos with an amount. Each user choice is written into publishViewModel.publishParam,
 * and startPublish hands that object to one of DynamicViewModel's two publish calls. The media
 * list lives in AddMediaAdapter, with an empty AddMediaEntity kept at the end as a placeholder.
 * The picker, the big-picture viewer, the AI check and the choose dialog all rewrite the entities'
 * checked and url fields, and updateMediaState then recomputes the switch, panel, count label and
 * enabled flag. Results from the location search, topic search and big-picture screens arrive
 * through LiveEventBus keys observed with this activity as lifecycle owner.
 */
package com.norrovex.shetu.dynamic.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.search.SearchLocationEntity
import locationstore.LocationStore
import pictureselector.PictureSelectorHelper
import app.draft.UserManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dp2px
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setOnCheckedClickListener
import com.norrovex.shetu.common.ktx.setOnTouchUpListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFail
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.common.util.SpanUtil
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.AddMediaAdapter
import com.norrovex.shetu.dynamic.adapter.PublishDynamicTopicAdapter
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPublishDynamicBinding
import com.norrovex.shetu.dynamic.dialog.ChooseDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.dialog.DynamicPublishRealAuthDialog
import com.norrovex.shetu.dynamic.dialog.DynamicPublishStarRealAuthDialog
import com.norrovex.shetu.dynamic.dialog.SetDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.dialog.VipTipDialog
import com.norrovex.shetu.dynamic.entity.AddMediaEntity
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.dynamic.vm.PublishDynamicViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

/**
 * 发布动态页
 */
@Route(path = "/dynamic/publish/dynamic/act")
class PublishDynamicActivity :
    ViewBindingActivity<ModuleDynamicActivityPublishDynamicBinding>() {

    /**
     * Filled from the "topic" intent extra by the generated Autowired class. When it is non-empty,
     * initData inserts it as the first #topic# marker.
     */
    @JvmField
    @Autowired(name = "topic")
    var topic: String = ""

    /**
     * Both view models are scoped to this activity. publishViewModel holds the draft parameters
     * and the media counting rules. dynamicViewModel supplies the requests whose flows are
     * collected here.
     */
    private val publishViewModelLazy by viewModels<PublishDynamicViewModel>()
    private val dynamicViewModelLazy by viewModels<DynamicViewModel>()

    private val publishViewModel: PublishDynamicViewModel
        get() = publishViewModelLazy

    private val dynamicViewModel: DynamicViewModel
        get() = dynamicViewModelLazy

    /**
     * Created on first use and bound to the activity lifecycle through observeLifecycle. The
     * location permission dialog's open button is what first touches it.
     */
    private val locationUtilLazy by lazy {
        AMapLocationUtil().apply {
            observeLifecycle(lifecycle)
        }
    }

    /**
     * Routes child clicks in media cells. The add cell opens the picker, a photo opens the
     * big-picture viewer, the check mark toggles diamond selection, and delete removes the cell.
     */
    private val mediaAdapterLazy by lazy {
        AddMediaAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AddMediaEntity
                when (view.id) {
                    R.id.fl_add -> openMediaPicker()

                    R.id.iv_photo -> {
                        // Tapping a video thumbnail does nothing, because only photos are
                        // previewed.
                        if (!PictureSelectorHelper.isVideoMedia(item.media)) {
                            openBigPicture(position)
                        }
                    }

                    R.id.iv_check -> {
                        // A null checked means the entity has no selection state; the switch-off
                        // branch clears it to null. Taps on such an entity are ignored. Otherwise
                        // false becomes true and true becomes false.
                        if (item.checked == null) {
                            return@setOnItemChildClickListener
                        }

                        item.checked = item.checked != true
                        adapter.notifyItemChanged(position)

                        // Recounts through updateMediaState so the switch, panel, count label and
                        // enabled flag follow the new selection.
                        updateMediaState()
                    }

                    R.id.iv_delete -> {
                        adapter.removeAt(position)

                        // Deleting can leave the list without its trailing placeholder. For
                        // example, selectMedia adds no placeholder when nine items are picked, so
                        // deleting one of them leaves eight cells and none empty, and an empty
                        // entity is appended again.
                        if (publishViewModel.hasNoTrailingPlaceholder(data)) {
                            addData(AddMediaEntity())
                        }

                        // When the diamond switch is off, the panel, count label and enabled flag
                        // are left as they were.
                        if (binding.switchDiamondPhoto.isChecked) {
                            updateMediaState()
                        }

                    }
                }
            }
        }
    }

    private val mediaAdapter: AddMediaAdapter
        get() = mediaAdapterLazy

    /**
     * Tapping a suggested topic inserts it at the cursor as #content#, subject to insertTopic's
     * duplicate check.
     */
    private val topicAdapterLazy by lazy {
        PublishDynamicTopicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TopicBean
                insertTopic(item.content)
            }
        }
    }

    private val topicAdapter: PublishDynamicTopicAdapter
        get() = topicAdapterLazy

    /**
     * Kept so that onOpenVipDialog can dismiss the tip before opening the purchase dialog. It is
     * reassigned each time showVipTip shows a tip.
     */
    var vipTipDialog: VipTipDialog? = null

    private val locationUtil: AMapLocationUtil
        get() = locationUtilLazy


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityPublishDynamicBinding {
        return ModuleDynamicActivityPublishDynamicBinding.inflate(layoutInflater)
    }

    /**
     * Inserts an injected topic, applies the cached location, and starts the topic and
     * diamond-config requests. It also observes the result events from other screens with this
     * activity as lifecycle owner, so delivery is tied to its lifecycle.
     */
    override fun initData() {
        if (topic.isNotEmpty()) {
            insertTopic(topic)
        }

        loadCachedLocation()
        fetchTopicList()
        fetchDiamondPhotoConfig()

        // The big-picture viewer posts back the entities it showed. Only their checked flags are
        // copied back.
        LiveEventBus.get<List<AddMediaEntity>>("event_big_picture_result")
            .observe(this) { onBigPictureResult(it) }

        LiveEventBus.get<SearchLocationEntity>("event_search_location_result")
            .observe(this) { onLocationResult(it) }

        LiveEventBus.get<TopicBean>("event_add_topic")
            .observe(this) { onTopicResult(it) }
    }


    override fun initView(savedInstanceState: Bundle?) {
        LiveEventBus.get<String>("event_member_recharge_pay_success")
            .observe(this) { onMemberRechargeSuccess(it) }

        LiveEventBus.get<String>("event_open_vip_dialog")
            .observe(this) { onOpenVipDialog(it) }

        // Moves the back button below the status bar. Its top margin in pixels becomes 5dp plus
        // the bar height; for example, a 72px bar at 3x density gives 15 + 72 = 87px.
        binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 5.dp2px() + BarUtils.getStatusBarHeight()
        }
        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        binding.etInput.setOnTouchUpListener {
            KeyboardUtils.hideSoftInput(this@PublishDynamicActivity)
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.tvInputCount.text = "${it.length}/150"
                    publishViewModel.publishParam.content = it.toString()
                }
            }

            // Re-styles the whole text as topic spans after each edit. Empty text is left alone.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    return
                }

                // The watcher detaches itself first, because s.replace would otherwise call this
                // same watcher again from inside itself without end. It is re-added once the spans
                // are in place.
                binding.etInput.removeTextChangedListener(this)
                val spannableString = SpanUtil.toTopicSpannable(
                    s.toString(),
                    false
                )
                // While this watcher is detached, this full-range replacement does not run
                // onTextChanged. The content and counter therefore keep the values set just
                // before.
                s.replace(0, s.length, spannableString)

                binding.etInput.addTextChangedListener(this)
            }
        })

        binding.tvDiamondPhoto.setDebouncedClickListener {
            showDiamondPhotoTip(it)
        }

        // Location search needs both fine and coarse location permission. Without them, an
        // explanation dialog asks for them, and navigation happens only when the request callback
        // reports a grant.
        binding.flLocation.setDebouncedClickListener {
            if (PermissionUtils.hasPermissions(
                    this@PublishDynamicActivity,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                ARouter.getInstance().build("/dynamic/search/location/act").navigation()
            } else {
                PermissionsDialog(
                    title = "请开启位置权限",
                    content = "您的位置权限未开启，无法使用用户推荐、动态发布功能，请同意开启位置权限。",
                    topIcon = R.drawable.icon_location2,
                    onOpen = {
                        locationUtil.requestLocationPermissionSilently(this@PublishDynamicActivity) {
                            if (it) {
                                ARouter.getInstance()
                                    .build("/dynamic/search/location/act")
                                    .navigation()
                            }
                        }
                    }
                ).show(supportFragmentManager)
            }
        }

        binding.flTopic.setDebouncedClickListener {
            ARouter.getInstance().build("/dynamic/add/topic/act").navigation()
        }

        initMediaRecyclerView()
        initTopicRecyclerView()
        initClickListeners()

        // When the switch reads unchecked, the diamond setup dialog starts; the switch is later
        // set on only by updateMediaState. When it reads checked, diamond mode is cleared: every
        // valid entity loses its selection state, the switch is forced off and the panel is
        // hidden.
        binding.switchDiamondPhoto.setOnCheckedClickListener {
            if (!it.isChecked) {
                showSetDiamondPhotoDialog()
            } else {
                // Set to null rather than false, so the check-mark handler ignores these cells
                // until an AI check marks them true again.
                publishViewModel.filterValidMedia(mediaAdapter.data).forEach { entity ->
                    entity.checked = null
                    mediaAdapter.notifyItemChanged(mediaAdapter.getItemPosition(entity))
                }
                it.isChecked = false
                binding.flDiamondPhoto.visibility = View.GONE
            }
        }

        binding.switchAllowComment.setOnCheckedChangeListener { buttonView, isChecked ->
            onPublishCheckedChanged(buttonView, isChecked)
        }

        binding.tvSend.setDebouncedClickListener {
            startPublish()
        }

        // Users who are not male, not VIP and not verified (UserManager.isRealVerified) see the
        // verification dialog as soon as the screen opens.
        if (!UserManager.isMale && !UserManager.isVip && !UserManager.isRealVerified) {
            //认证弹窗
            DynamicPublishRealAuthDialog()
                .show(supportFragmentManager)
        }

        binding.tvLocation.text = "不显示位置"

    }

    /**
     * Inserts "#s#" at the cursor and records s in publishParam.topicContentList at most once. A
     * topic already in the text as #s# is refused with a toast. For example, with "hi #food#" in
     * the box, "food" is rejected while "foods" is inserted. Nothing happens when the input has no
     * text object.
     */
    private fun insertTopic(s: String) {
        binding.etInput.text?.let {
            //不允许重复添加话题
            if (it.contains("#$s#")) {
                showToast("不能重复添加话题")
                return
            }

            if (!publishViewModel.publishParam.topicContentList.contains(s)) {
                publishViewModel.publishParam.topicContentList.add(s)
            }

            // selectionStart is used as both ends of the replace, so selected text is kept and the
            // marker goes in front of it.
            val start = binding.etInput.selectionStart

            it.replace(start, start, "#$s#")
        }
    }

    /**
     * Recomputes every piece of diamond UI from the adapter list. countWithCheck drives the switch
     * and panel visibility, and countSelected drives the count label and publishViewModel.enabled.
     * The switch can be turned on here without the user tapping it.
     */
    private fun updateMediaState() {
        val diamondPhotoCount = publishViewModel.countWithCheck(mediaAdapter.data)
        binding.switchDiamondPhoto.isChecked = diamondPhotoCount > 0

        if (diamondPhotoCount > 0) {
            binding.flDiamondPhoto.visibility = View.VISIBLE
        } else {
            binding.flDiamondPhoto.visibility = View.GONE
        }

        val setCount = publishViewModel.countSelected(mediaAdapter.data)

        binding.tvSetDiamondCount.text = "当前星芒照片数量$setCount"
        // enabled follows the selected count: 2 selected entities give the label ending in 2 and
        // true, while 0 gives false.
        publishViewModel.enabled = setCount > 0
        updateCountButtons()
    }

    /**
     * Black or coloured icons mean the step is allowed, and gray icons mean canDecrease or
     * canIncrease returned false. Only the icons change; the click handlers check the limits again
     * themselves.
     */
    private fun updateCountButtons() {
        if (publishViewModel.canDecrease()) {
            binding.ivMinus.setImageResource(CommonR.mipmap.img_minus_black)
        } else {
            binding.ivMinus.setImageResource(CommonR.mipmap.img_minus_gray)
        }
        if (publishViewModel.canIncrease()) {
            binding.ivPlus.setImageResource(CommonR.mipmap.img_plus)
        } else {
            binding.ivPlus.setImageResource(CommonR.mipmap.img_plus_gray)
        }
    }

    /**
     * launchWhenStarted holds the request until the activity is at least STARTED and suspends it
     * while stopped. The config is stored on publishViewModel.photoConfig. The diamond panel is
     * shown only when it reports can = true; a null config hides it.
     */
    private fun fetchDiamondPhotoConfig() {
        lifecycleScope.launchWhenStarted {
            dynamicViewModel.fetchDiamondPhotoConfig()
                .collectSuccess {
                    publishViewModel.photoConfig = it
                    binding.flDiamondPhoto.visibility = if(it != null && it.can)
                        View.VISIBLE
                    else
                        View.GONE
                }
        }
    }

    /**
     * Loads page 1 with 20 topics and an empty keyword as suggestions. A null result leaves the
     * adapter as it was.
     */
    private fun fetchTopicList() {
        lifecycleScope.launchWhenStarted {
            dynamicViewModel
                .searchTopicPage(1, 20, "")
                .collectSuccess {

                    if (it == null) {
                        return@collectSuccess
                    }

                    topicAdapter.setList(it)
                }
        }
    }

    /**
     * Shows the starting amount and button icons. Each +/- tap then steps publishParam.amount
     * through the view model's checks. The label is rewritten only when a step actually happened,
     * while the icons refresh on every tap.
     */
    private fun initClickListeners() {
        binding.tvSetDiamondValueNum.text = publishViewModel.publishParam.amount.toString()
        updateCountButtons()

        binding.ivMinus.setOnClickListener {
            if (publishViewModel.canDecrease()) {
                publishViewModel.decreaseCount()
                binding.tvSetDiamondValueNum.text = publishViewModel.publishParam.amount.toString()
            }
            updateCountButtons()
        }
        binding.ivPlus.setOnClickListener {
            if (publishViewModel.canIncrease()) {
                publishViewModel.increaseCount()
                binding.tvSetDiamondValueNum.text = publishViewModel.publishParam.amount.toString()
            }
            updateCountButtons()
        }

    }

    /**
     * Horizontal strip with 8-unit dividers. It starts with a single empty AddMediaEntity, the
     * placeholder that selectMedia and the delete handler keep at the end.
     */
    private fun initMediaRecyclerView() {
        binding.rvMediaList.run {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(
                this@PublishDynamicActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            addDivider {
                setDivider(8, true)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = mediaAdapter

            mediaAdapter.setList(mutableListOf(AddMediaEntity()))
        }
    }

    /**
     * Uses the same horizontal layout as the media strip; fetchTopicList fills it later.
     */
    private fun initTopicRecyclerView() {
        binding.rvTopicList.run {
            layoutManager = LinearLayoutManager(
                this@PublishDynamicActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            addDivider {
                setDivider(8, true)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = topicAdapter
        }
    }

    /**
     * Matches returned entities to adapter entries by media path and copies only their checked
     * flag. Returned items with no matching path are ignored. The full recount runs even when the
     * list is null.
     */
    private fun onBigPictureResult(list: List<AddMediaEntity>?) {

        list?.forEach { resultItem ->
            val oldItem = mediaAdapter.data.firstOrNull { it.media.path == resultItem.media.path }
            oldItem?.let {
                it.checked = resultItem.checked
                mediaAdapter.notifyItemChanged(mediaAdapter.getItemPosition(it))
            }
        }

        updateMediaState()
    }

    /**
     * Applies a location-search result by its code. Code 2 resets to the stored location with
     * display off. Code 3 uses the chosen POI's coordinates, city and title. Code 4 uses a
     * location fix whose city also serves as the position. Any other code, or a missing poiItem or
     * aMapLocation, changes nothing.
     */
    private fun onLocationResult(result: SearchLocationEntity?) {
        result ?: return
        when (result.code) {
            2 -> {
                resetLocation()
            }

            3 -> {
                val poiItem = result.poiItem
                poiItem?.let {
                    publishViewModel.publishParam.latitude = it.latLonPoint.latitude
                    publishViewModel.publishParam.longitude = it.latLonPoint.longitude
                    publishViewModel.publishParam.city = it.cityName
                    publishViewModel.publishParam.position = it.title
                    publishViewModel.publishParam.showLocation = true

                    binding.tvLocation.text = it.title
                }
            }

            4 -> {
                val aMapLocation = result.aMapLocation
                aMapLocation?.let {
                    publishViewModel.publishParam.latitude = it.latitude
                    publishViewModel.publishParam.longitude = it.longitude
                    publishViewModel.publishParam.city = it.city
                    publishViewModel.publishParam.position = it.city
                    publishViewModel.publishParam.showLocation = true

                    binding.tvLocation.text = it.city.ifEmpty { "不显示位置" }
                }
            }
        }
    }

    private fun onTopicResult(bean: TopicBean?) {
        bean ?: return
        insertTopic(bean.content)
    }

    private fun onMemberRechargeSuccess(s: String?) {
    }

    /**
     * Closes the VIP tip, if one was shown, and then opens BuyVipDialog with argument 8.
     */
    private fun onOpenVipDialog(s: String?) {
        vipTipDialog?.dismiss()

        BuyVipDialog(8)
            .show(supportFragmentManager)
    }

    private fun onPublishCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        publishViewModel.publishParam.canComment = isChecked
    }

    /**
     * Turns display off but still fills the coordinates and city from LocationStore, so the draft
     * keeps a location even while it is hidden. A null store value gives null coordinates and an
     * empty city and position.
     */
    private fun resetLocation() {
        publishViewModel.publishParam.showLocation = false
        publishViewModel.publishParam.latitude = LocationStore.getLocation()?.latitude
        publishViewModel.publishParam.longitude = LocationStore.getLocation()?.longitude
        publishViewModel.publishParam.city = LocationStore.getLocation()?.city ?: ""
        publishViewModel.publishParam.position = LocationStore.getLocation()?.city ?: ""

        binding.tvLocation.text = "不显示位置"
    }

    private fun startLocation() {
        locationUtil.requestLocationPermissionSilently(this@PublishDynamicActivity) { granted ->
            if (granted) {
                lifecycleScope.launchWhenStarted {
                    locationUtil
                        .startLocation2()
                        .collect {
                            if (it != null) {
                                publishViewModel.publishParam.longitude = it.longitude
                                publishViewModel.publishParam.latitude = it.latitude
                                publishViewModel.publishParam.city = it.city
                                publishViewModel.publishParam.position = it.city

                                binding.tvLocation.text = it.city

                                publishViewModel.publishParam.showLocation = true
                            } else {
                                resetLocation()
                            }
                        }
                }
            } else {
                resetLocation()
            }
        }
    }

    /**
     * Android 13 (TIRAMISU) and newer check CAMERA plus READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
     * older versions check CAMERA and READ_EXTERNAL_STORAGE. With the permissions granted, the
     * picker opens at once. Otherwise an explanation dialog is shown, and its open button calls
     * selectMedia directly.
     */
    private fun openMediaPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(
                    BaseApp.context,
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
                )
            ) {
                selectMedia()
            } else {
                PermissionsDialog(
                    title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    topIcon = R.drawable.icon_media,
                    onOpen = {
                        selectMedia()
                    }
                ).show(supportFragmentManager)
            }
        } else {
            if (PermissionUtils.hasPermissions(
                    BaseApp.context,
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                )
            ) {
                selectMedia()
            } else {
                PermissionsDialog(
                    title = "权请开启文件/相机权限",
                    content = "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    topIcon = R.drawable.icon_media,
                    onOpen = {
                        selectMedia()
                    }
                ).show(supportFragmentManager)
            }
        }
    }

    /**
     * Opens the picker for up to 9 items of any type, with the current media preselected. An empty
     * or null result leaves the list untouched. Otherwise the returned list replaces the whole
     * adapter list.
     */
    private fun selectMedia() {
        PictureSelectorHelper.openPictureSelector(
            activity = this,
            maxSelectNum = 9,
            selectedList = publishViewModel.getLocalMedias(mediaAdapter.data),
            selectMimeType = SelectMimeType.ofAll()
        ) { list ->
            if (list.isNullOrEmpty()) {
                return@openPictureSelector
            }

            // A placeholder is appended only when fewer than 9 items were picked and the first is
            // not a video. So 3 photos give 4 cells, 9 photos give 9 cells, and 1 video gives 1
            // cell.
            if (list.size < 9 && !PictureSelectorHelper.isVideoMedia(list.first())) {
                list.add(LocalMedia())
            }

            val toCheckList = mutableListOf<AddMediaEntity>()

            // Existing entities are reused by path, so their checked and url values survive a
            // re-pick. Only entities created here go into toCheckList.
            val newList = list.map {
                var item = mediaAdapter.data.firstOrNull { old -> old.media.path == it.path }

                if (item == null) {
                    item = AddMediaEntity(it)
                    toCheckList.add(item)
                }

                item
            }

            mediaAdapter.setList(newList)

            // Newly added media are sent to the AI check only while diamond mode is on. Nothing is
            // sent when every picked item already existed.
            if (binding.switchDiamondPhoto.isChecked &&
                (toCheckList.isNotEmpty())
            ) {
                uploadAndCheckDiamondPhoto(toCheckList, false)
            }
        }
    }

    /**
     * Refuses empty or whitespace-only text. With diamond mode on and at least one selected
     * entity, the photo call receives mediaAdapter.data as it is; otherwise the text call receives
     * only filterValidMedia's items. Both paths go through launchFromActivity with cancelable =
     * false. On success they post event_dynamic_push_result, show the message and close the
     * screen. A failure code of 1304 goes to showVipTip, and any other failure shows its message.
     */
    private fun startPublish() {
        if (binding.etInput.text.toString().trim().isEmpty()) {
            showToast("没有内容不能发布动态哦")
            return
        }
        if (binding.switchDiamondPhoto.isChecked &&
            publishViewModel.countSelected(mediaAdapter.data) > 0
        ) {
            launchFromActivity(amount = 0f, cancelable = false) {
                dynamicViewModel.publishPhotoDynamic(
                    publishViewModel.publishParam
                        .apply {
                            mediaList = mediaAdapter.data
                        }
                )
                    .collectSuccessWithMsgOrFail(
                        {_, msg ->
                            LiveEventBus.get<String>("event_dynamic_push_result").post("")
                            showToast(msg)
                            this@PublishDynamicActivity.finish()
                        },
                        { code, msg ->
                            if (code == 1304) {
                                showVipTip()
                            } else {
                                showToast(msg)
                            }
                        }
                    )
            }
        } else {
            launchFromActivity(amount = 0f, cancelable = false) {
                dynamicViewModel.publishTextDynamic(
                    publishViewModel.publishParam
                        .apply {
                            mediaList = publishViewModel.filterValidMedia(mediaAdapter.data)
                        }
                )
                    .collectSuccessWithMsgOrFail(
                        {_,msg ->
                            LiveEventBus.get<String>("event_dynamic_push_result").post("")
                            showToast(msg)
                            this@PublishDynamicActivity.finish()
                        },
                        { code, msg ->
                            if (code == 1304) {
                                showVipTip()
                            } else {
                                showToast(msg)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Sends the entities' real paths for the AI check, then walks the results by index, applying
     * result i to list[i]. The answer must therefore follow request order and hold no more entries
     * than were sent. A passing result sets checked = true, a failing one leaves checked
     * unchanged, and every result's src is stored as url. Failure code -2 opens the star real-auth
     * dialog instead of a toast.
     */
    private fun uploadAndCheckDiamondPhoto(
        list: List<AddMediaEntity>,
        showChooseDialog: Boolean,
    ) {
        launchFromActivity(message = "AI检测中..") {
            dynamicViewModel
                .checkDiamondPhotos(
                    publishViewModel.getRealPaths(list)
                )
                .collectSuccessWithMsgOrFail(
                    { resultList, msg ->
                        if (resultList == null) {
                            return@collectSuccessWithMsgOrFail
                        }
                        for (i in 0 until resultList.size) {
                            if (resultList[i].can) {
                                list[i].checked = true
                            }

                            list[i].url = resultList[i].src
                        }

                        // On the settings-dialog path, passing items go to the choose dialog, or a
                        // toast appears if none pass. On the picker path, the strip is redrawn and
                        // recounted directly.
                        if(showChooseDialog){
                            val newList = list.filter { it.checked == true }
                            if(newList.isEmpty()){
                                updateMediaState()
                                showToast("没有符合星芒照片要求的照片")
                                return@collectSuccessWithMsgOrFail
                            }

                            showChooseDiamondPhotoDialog(newList)
                        }
                        else{
                            mediaAdapter.notifyDataSetChanged()
                            updateMediaState()
                        }
                    },
                    { code, msg ->
                        if (code == -2) {
                            DynamicPublishStarRealAuthDialog()
                                .show(supportFragmentManager)
                        } else {
                            showToast(msg)
                        }
                    }
                )
        }
    }

    /**
     * Opens the big-picture viewer with the valid media and the tapped adapter position. The route
     * resolves to a dialog fragment, so the result is cast and shown on this activity's fragment
     * manager.
     */
    private fun openBigPicture(index : Int){
        (ARouter
            .getInstance()
            .build("/dynamic/big/picture/act")
            .withParcelableArrayList(
                "big_pictures",
                ArrayList(publishViewModel.filterValidMedia(mediaAdapter.data))
            )
            .withInt(
                "position",
                index
            )
            .navigation() as BaseDialogFragment<*>)
            .show(supportFragmentManager)
    }

    /**
     * The dialog receives the same entity objects that sit in the adapter, so confirming only
     * needs to redraw all cells and recount.
     */
    private fun showChooseDiamondPhotoDialog(list: List<AddMediaEntity>) {
        ChooseDiamondPhotoDialogFragment(
            mediaList = list,
            onConfirm = {
                mediaAdapter.notifyDataSetChanged()
                updateMediaState()
            }
        ).show(supportFragmentManager)
    }

    /**
     * Shows the tip popup just above the anchor view. measure(0, 0) uses UNSPECIFIED specs to get
     * the content's natural height before it is attached. Gravity 0 places the popup at screen x
     * minus 6dp and y minus height plus 4dp; for example, an anchor at (300, 900) with a 120px tip
     * at 3x density lands at (282, 792). The outside-touchable flag together with a set background
     * lets a tap outside dismiss it.
     */
    private fun showDiamondPhotoTip(view: View) {
        PopupWindow(this).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
            val rootView = LayoutInflater
                .from(this@PublishDynamicActivity)
                .inflate(R.layout.module_dynamic_popwindow_diamond_photo_tip, null)

            rootView.measure(0, 0)

            val height = rootView.measuredHeight
            val position = IntArray(2)
            view.getLocationOnScreen(position)

            contentView = rootView
            showAtLocation(
                view,
                0,
                position[0] - 6.dp2px(),
                position[1] - height + 4.dp2px()
            )
        }
    }

    /**
     * Checks before the setup dialog opens: with no valid media, or with a single video, a toast
     * is shown instead. Confirming the dialog AI-checks the whole adapter list and then offers the
     * passing items for choice.
     */
    private fun showSetDiamondPhotoDialog() {
        if(publishViewModel.filterValidMedia(mediaAdapter.data).isEmpty()){
            showToast("您还没有上传照片")
            return
        }

        if(publishViewModel.isSingleVideo(mediaAdapter.data)){
            showToast("视频无法设置为星芒照片")
            return
        }

        SetDiamondPhotoDialogFragment {

            uploadAndCheckDiamondPhoto(mediaAdapter.data, true)
        }.show(supportFragmentManager)
    }


    /**
     * Male users always get the members-only tip. Other users get the verification dialog if they
     * are unverified, or otherwise the daily-limit tip. Each tip shown is kept in vipTipDialog.
     */
    private fun showVipTip() {
        if (UserManager.isMale) {
            vipTipDialog =
                VipTipDialog("为维护内容生态，动态发布仅向会员用户开放。开通会员即可随时随地分享你的生活动态啦～")
            vipTipDialog?.show(supportFragmentManager)
        } else {
            if (!UserManager.isRealVerified) {
                DynamicPublishRealAuthDialog()
                    .show(supportFragmentManager)
            } else {
                vipTipDialog =
                    VipTipDialog("你今日动态发布已达上限！开通会员即可随时随地分享你的生活动态啦～")
                vipTipDialog?.show(supportFragmentManager)
            }
        }
    }

    /**
     * Prefills the draft from LocationCache when an entry exists. Location display is switched on
     * only when the cached city is non-empty, and an empty city shows the hidden-location label.
     */
    private fun loadCachedLocation() {
        val locationEntity = LocationCache.cachedLocation
        if(locationEntity != null){
            publishViewModel.publishParam.longitude = locationEntity.longitude
            publishViewModel.publishParam.latitude = locationEntity.latitude
            publishViewModel.publishParam.city = locationEntity.city
            publishViewModel.publishParam.position = locationEntity.city
            publishViewModel.publishParam.showLocation = !locationEntity.city.isNullOrEmpty()

            binding.tvLocation.text = locationEntity.city.ifEmpty { "不显示位置" }
        }
    }
}
