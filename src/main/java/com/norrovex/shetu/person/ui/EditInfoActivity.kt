/*
 * Shows the signed-in user's profile as an editable list and submits the edited copy back to the
 * server. getUserInfo fetches the profile through userInfoViewModel, seeds editInfoViewModel with
 * it, and builds the rows and a tags footer. Tapping a row opens an editor route carrying the
 * current values from editInfoViewModel.getCurrentUserInfo(). Each editor reports back through a
 * LiveEventBus event observed in initData, which writes the value into that same copy, patches the
 * matching row and re-evaluates the Submit button. Submitting and leaving both depend on
 * editInfoViewModel.isDataUnchanged(): Submit needs remaining edit times and a confirmation, and
 * Back asks before discarding changes.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.databinding.ModulePersonActivityEditInfoBinding
import com.norrovex.shetu.person.vm.EditInfoViewModel
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.draft.UserManager
import entity.EditInfoItemEntity

@Route(path = "/person/edit/info/act")
class EditInfoActivity : ViewBindingActivity<ModulePersonActivityEditInfoBinding>() {

    /**
     * Holds the edited copy of the profile that every row click, event observer and submit reads
     * from and writes into.
     */
    private val editInfoViewModel by viewModels<EditInfoViewModel>()
    /**
     * Fetches the profile in getUserInfo and sends the edited copy in submit.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Stays null until getTagsFooterView inflates the footer, so setTags and showEmptyTags only
     * touch it through safe calls.
     */
    private var stateLayout: StateLayout? = null
    /**
     * Renders the label chips inside the footer's rv_tag_list.
     */
    private val mTagAdapter: TagAdapter by lazy { TagAdapter(R.layout.module_person_edit_info_item_tags_footer_item) }
    private val mAdapter: InfoAdapter by lazy {
        InfoAdapter(R.layout.module_person_edit_info_item_list).apply {
            // Chooses an editor by the row's itemType. Every branch passes values from the current
            // edited copy, not the fetched profile, so reopening an editor shows unsaved edits.
            // Results come back through the matching events registered in initData.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as EditInfoItemEntity
                when (item.itemType) {
                    EditInfoType.Avatar.id -> {
                        // The preview route takes a list, so the single current photoUrl is
                        // wrapped in a one-element ArrayList.
                        ARouter.getInstance().build("/person/preview/photo/act")
                            .withStringArrayList("data", arrayListOf(item.photoUrl))
                            .navigation()
                    }
                    EditInfoType.NickName.id -> {
                        ARouter.getInstance().build("/person/edit/input/type/act")
                            .withInt("type", EditInfoType.NickName.id)
                            .withString(
                                "data",
                                editInfoViewModel.getCurrentUserInfo().nickName
                            )
                            .navigation()
                    }
                    EditInfoType.Gender.id -> {
                        // Gender is read-only here: the tap only shows a toast, and no editor or
                        // event exists for it.
                        showConfiguredToast("无法更改性别哦")
                    }
                    EditInfoType.Figure.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/figure/dialog")
                            .withInt("height", editInfoViewModel.getCurrentUserInfo().height)
                            .withInt("weight", editInfoViewModel.getCurrentUserInfo().weight)
                            .navigation() as BaseBottomSheet<*>).show(supportFragmentManager)
                    }
                    EditInfoType.SocialAccount.id -> {
                        ARouter.getInstance().build("/person/edit/input/type/act")
                            .withInt("type", EditInfoType.SocialAccount.id)
                            .withString(
                                "data",
                                editInfoViewModel.getCurrentUserInfo().socialMediaAccounts
                            )
                            .navigation()
                    }
                    EditInfoType.Sign.id -> {
                        ARouter.getInstance().build("/person/edit/input/type/act")
                            .withInt("type", EditInfoType.Sign.id)
                            .withString(
                                "data",
                                editInfoViewModel.getCurrentUserInfo().userSign
                            )
                            .navigation()
                    }
                    EditInfoType.City.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/city/dialog")
                            .withInt("province", editInfoViewModel.getCurrentUserInfo().provinceCode)
                            .withInt("city", editInfoViewModel.getCurrentUserInfo().cityCode)
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                    // This route is cast to BaseDialogFragment rather than a bottom sheet. Both
                    // lists are copied into new ArrayLists because the Postcard extras take
                    // ArrayList.
                    EditInfoType.LikeCity.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/like/city/dialog")
                            .withIntegerArrayList(
                                "like_city",
                                ArrayList(editInfoViewModel.getCurrentUserInfo().likeCity)
                            )
                            .withStringArrayList(
                                "like_city_name",
                                ArrayList(editInfoViewModel.getCurrentUserInfo().likeCityName)
                            )
                            .navigation() as BaseDialogFragment<*>)
                            .show(supportFragmentManager)
                    }
                    EditInfoType.JobAndIncome.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/job/and/income/dialog")
                            .withInt("job", editInfoViewModel.getCurrentUserInfo().profession)
                            .withInt("income", editInfoViewModel.getCurrentUserInfo().income)
                            .withString(
                                "job_name",
                                editInfoViewModel.getCurrentUserInfo().professionName
                            )
                            .withString(
                                "income_name",
                                editInfoViewModel.getCurrentUserInfo().incomeName
                            )
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                    EditInfoType.Birth.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/birth/dialog")
                            .withString("birth", editInfoViewModel.getCurrentUserInfo().birthday)
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                    EditInfoType.ThreeSides.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/three/sides/dialog")
                            .withInt("bust", editInfoViewModel.getCurrentUserInfo().bust)
                            .withInt("waist", editInfoViewModel.getCurrentUserInfo().waist)
                            .withInt("hip", editInfoViewModel.getCurrentUserInfo().hip)
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                    // Hobby and LikeType share one dialog route, told apart by the "type" extra.
                    // Each passes its own preselected tag list from editInfoViewModel.
                    EditInfoType.Hobby.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/hobby/dialog")
                            .withInt("type", EditInfoType.Hobby.id)
                            .withParcelableArrayList("hobby", editInfoViewModel.getDailyHobbies())
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                    EditInfoType.LikeType.id -> {
                        (ARouter.getInstance()
                            .build("/person/edit/hobby/dialog")
                            .withInt("type", EditInfoType.LikeType.id)
                            .withParcelableArrayList("hobby", editInfoViewModel.getExpectedTypes())
                            .navigation() as BaseBottomSheet<*>)
                            .show(supportFragmentManager)
                    }
                }
            }
        }
    }

    // after a VIP purchase only the edit counts are refreshed, not the edited items
    private var hasRechargePaid: Boolean = false

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityEditInfoBinding {
        return ModulePersonActivityEditInfoBinding.inflate(layoutInflater)
    }

    /**
     * getUserInfo starts the fetch first, and the observers are bound to this activity's
     * lifecycle. Except for tags, every observer follows the same three steps: store the value in
     * the edited copy, rewrite the row text through updateItemById, then recompute the Submit
     * button.
     */
    override fun initData() {
        getUserInfo()

        LiveEventBus.get<String>("event_upload_avatar_result")
            .observe(this) { avatarPath ->
                editInfoViewModel.getCurrentUserInfo().avatar = avatarPath
                // A freshly uploaded avatar replaces the row image and hides the auditing badge
                // that InfoAdapter would otherwise show.
                updateItemById(EditInfoType.Avatar.id) {
                    it.photoUrl = avatarPath
                    it.isShowPhotoAuditing = false
                }
                updateSubmitButton()
            }
        LiveEventBus.get<String>("event_edit_nick_name_result")
            .observe(this) { nickName ->
                editInfoViewModel.getCurrentUserInfo().nickName = nickName
                updateItemById(EditInfoType.NickName.id) { it.desc = nickName }
                updateSubmitButton()
            }
        LiveEventBus.get<String>("event_edit_social_account_result")
            .observe(this) { socialAccount ->
                editInfoViewModel.getCurrentUserInfo().socialMediaAccounts = socialAccount
                updateItemById(EditInfoType.SocialAccount.id) { it.desc = socialAccount }
                updateSubmitButton()
            }
        LiveEventBus.get<String>("event_edit_sign_result")
            .observe(this) { sign ->
                editInfoViewModel.getCurrentUserInfo().userSign = sign
                updateItemById(EditInfoType.Sign.id) { it.desc = sign }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_figure_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().apply {
                    height = bean.height
                    weight = bean.weight
                }
                updateItemById(EditInfoType.Figure.id) {
                    // The row reads, for example, height 170 and weight 60 as "170cm/60kg".
                    it.desc = "${bean.height}cm/${bean.weight}kg"
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_city_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().apply {
                    provinceCode = bean.provinceCode
                    cityCode = bean.cityCode
                    provinceName = bean.provinceName
                    cityName = bean.cityName
                }
                updateItemById(EditInfoType.City.id) {
                    // Province and city names are joined with no separator. For example, province
                    // "P" and city "C" show as "PC".
                    it.desc = "${bean.provinceName}${bean.cityName}"
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_like_city_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().apply {
                    likeCity = bean.likeCity
                    likeCityName = bean.likeCityName
                }
                updateItemById(EditInfoType.LikeCity.id) {
                    // An empty list of liked cities yields an empty description.
                    it.desc = bean.likeCityName.joinToString("、")
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_job_and_income_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().apply {
                    profession = bean.profession
                    income = bean.income
                    professionName = bean.professionName
                    incomeName = bean.incomeName
                }
                updateItemById(EditInfoType.JobAndIncome.id) {
                    // trimIncomeUnit only shortens the income text shown in the row. The stored
                    // incomeName keeps the value the dialog returned.
                    it.desc = "${bean.professionName}/${
                        editInfoViewModel.trimIncomeUnit(bean.incomeName)
                    }"
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_birth_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().birthday = bean.birthday
                updateItemById(EditInfoType.Birth.id) {
                    // Shows the birthday string followed by the constellation derived from that
                    // same string.
                    it.desc = "${bean.birthday}/${
                        ConstellationUtils.getConstellationByDate(bean.birthday)
                    }"
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_three_sides_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().apply {
                    bust = bean.bust
                    waist = bean.waist
                    hip = bean.hip
                }
                updateItemById(EditInfoType.ThreeSides.id) {
                    // Bust 90, waist 60 and hip 90 display as "90-60-90".
                    it.desc = "${bean.bust}-${bean.waist}-${bean.hip}"
                }
                updateSubmitButton()
            }
        LiveEventBus.get<List<TagBean>>("event_edit_hobby_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().dailyHobbiesObj = bean
                updateItemById(EditInfoType.Hobby.id) {
                    // Only each tag's label is shown, joined with "、". The full TagBean list is
                    // stored for submission.
                    it.desc = bean.joinToString("、") { tag -> tag.label }
                }
                updateSubmitButton()
            }
        LiveEventBus.get<List<TagBean>>("event_edit_like_type_result")
            .observe(this) { bean ->
                editInfoViewModel.getCurrentUserInfo().expectedObjectObj = bean
                updateItemById(EditInfoType.LikeType.id) {
                    it.desc = bean.joinToString("、") { tag -> tag.label }
                }
                updateSubmitButton()
            }
        LiveEventBus.get<UserInfoBean>("event_edit_tags_result")
            .observe(this) { result: UserInfoBean ->
                editInfoViewModel.getCurrentUserInfo().labels = result.labels
                setTags(result.labels)
                updateSubmitButton()
            }
    }

    /**
     * Collects the profile once the activity is at least created. A null success value is ignored,
     * leaving the screen as it was.
     */
    private fun getUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess { userInfo ->
                if (userInfo != null) {
                    // Re-fetching after a purchase must not replace the rows or currentUserInfo,
                    // or unsaved local edits would be lost. Only the edit counts and VIP state are
                    // copied into the edited copy.
                    if (!hasRechargePaid) {
                        // Seeds editInfoViewModel first, so later isDataUnchanged checks compare
                        // against this fetch.
                        editInfoViewModel.updateUserInfo(userInfo)
                        mAdapter.setList(
                            editInfoViewModel.generateItems(userInfo)
                        )
                        // A re-fetch would otherwise stack a second tags footer. The
                        // footerLayoutCount check keeps it to one.
                        if (mAdapter.footerLayoutCount == 0) {
                            mAdapter.addFooterView(getTagsFooterView())
                        }
                        // Runs after the footer is attached, so stateLayout is already set and the
                        // empty or content state can be shown.
                        setTags(userInfo.labels)
                    } else {
                        editInfoViewModel.getCurrentUserInfo().apply {
                            // Only these four fields are copied, so the remaining edit counts and
                            // VIP state used by submit and showSubmitFailDialog match the server
                            // after a purchase.
                            editTimesUsed = userInfo.editTimesUsed
                            normalEditTimes = userInfo.normalEditTimes
                            vipEditTimes = userInfo.vipEditTimes
                            vipStatus = userInfo.vipStatus
                        }
                    }
                    // Runs on both paths, so the header's remaining-edit count is refreshed after
                    // a purchase too.
                    updateCompletenessTitle(userInfo)
                    updateSubmitButton()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        LiveEventBus.get<String>("event_member_recharge_pay_success")
            .observe(this) {
                // The flag is set before re-fetching so that this fetch takes the count-only
                // branch. Nothing shown resets it, so every later fetch also takes that branch.
                hasRechargePaid = true
                getUserInfo()
            }
        binding.titleBar.btnBack.setDebouncedClickListener { onBackPressed() }
        // This starting title carries only the heading and a blank second line.
        // updateCompletenessTitle replaces it once data arrives.
        binding.titleBar.tvTitle.typeface = Typeface.DEFAULT
        binding.titleBar.tvTitle.text = SpanUtils()
            .append("编辑资料")
            .setBold()
            .setForegroundColor(ColorUtils.getColor(CommonR.color.color_000000))
            .setFontSize(18, true)
            .append("\n")
            .create()
        binding.titleBar.tvRightText.apply {
            text = "提交"
            textSize = 14f
            setDebouncedClickListener {
                // isSelected serves as the enabled flag: updateSubmitButton sets it only when the
                // edited copy differs from the loaded data.
                if (isSelected) {
                    submit()
                }
            }
        }
        // Sets the button's initial appearance before any data has arrived.
        updateSubmitButton()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvList.apply {
            // Rows are patched in place through notifyItemChanged, and disabling change animations
            // avoids a flash on every edit.
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(this@EditInfoActivity)
            adapter = mAdapter
        }
    }

    /**
     * Called after every edit, fetch and view setup. It toggles isSelected together with the bold
     * black versus plain translucent style, so the look and the submit gate always agree.
     */
    private fun updateSubmitButton() {
        val isUnchanged = editInfoViewModel.isDataUnchanged()
        if (!isUnchanged) {
            binding.titleBar.tvRightText.apply {
                isSelected = true
                setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            binding.titleBar.tvRightText.apply {
                isSelected = false
                setTextColor(ColorUtils.getColor(CommonR.color.color_40p_000000))
                typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Inflated without a parent and added to mAdapter as a footer, so it scrolls below the info
     * rows. Inflating it also captures stateLayout for setTags.
     */
    private fun getTagsFooterView(): View =
        LayoutInflater.from(this).inflate(
            R.layout.module_person_edit_info_item_tags_footer,
            null,
            false
        ).apply {
            stateLayout = findViewById<StateLayout>(R.id.state_layout)
            findViewById<View>(R.id.ll_add_tags).apply {
                // Gives the add button 12dp corners on all four sides, a transparent fill and a
                // black border. The border width passed is half of one dp's pixel value.
                setCornerBorderBackground(
                    dpIntToPixels(12), dpIntToPixels(12),
                    dpIntToPixels(12), dpIntToPixels(12),
                    dpIntToPixels(1) / 2,
                    Color.TRANSPARENT,
                    ColorUtils.getColor(CommonR.color.color_000000)
                )
                setDebouncedClickListener {
                    // Passes a copy of the current labels to the add-tag screen. The edited list
                    // returns through event_edit_tags_result.
                    ARouter.getInstance()
                        .build("/person/add/tag/act")
                        .withParcelableArrayList(
                            "data",
                            ArrayList(editInfoViewModel.getCurrentUserInfo().labels)
                        )
                        .navigation()
                }
            }
            findViewById<RecyclerView>(R.id.rv_tag_list).apply {
                disableChangeAnimations()
                layoutManager = FlexboxLayoutManager(this@EditInfoActivity).apply {
                    // flexbox layout settings
                    setFlexWrap(1)
                    setFlexDirection(0)
                    setAlignItems(4)
                    setJustifyContent(0)
                }
                // The tag chips are laid out by a FlexboxLayoutManager inside the footer.
                adapter = mTagAdapter
            }
        }

    /**
     * An empty list switches the footer to its empty layout, and any other list shows the chips.
     * Before the footer exists, only the adapter is updated.
     */
    private fun setTags(tags: List<TagBean>) {
        mTagAdapter.setList(tags)
        if (tags.isEmpty()) {
            showEmptyTags()
        } else {
            stateLayout?.showContent()
        }
    }

    private fun updateCompletenessTitle(userInfo: UserInfoBean) {
        // At 100 or above, the completeness percentage is dropped from the subtitle. Below that,
        // for example completeness 80, editTimes 3 and a VIP with vipEditTimes 2 give
        // "完成度80%，本月还可修改3次(含会员2次)".
        if (userInfo.completeness >= 100) {
            binding.titleBar.tvTitle.text = SpanUtils()
                .append("编辑资料")
                .setBold()
                .setForegroundColor(ColorUtils.getColor(CommonR.color.color_000000))
                .setFontSize(18, true)
                .append("\n本月还可修改${userInfo.editTimes}次" + if (userInfo.isVip) "(含会员${userInfo.vipEditTimes}次)" else "")
                .setForegroundColor(ColorUtils.getColor(CommonR.color.color_60p_000000))
                .setFontSize(10, true)
                .create()
        } else {
            binding.titleBar.tvTitle.text = SpanUtils()
                .append("编辑资料")
                .setBold()
                .setForegroundColor(ColorUtils.getColor(CommonR.color.color_000000))
                .setFontSize(18, true)
                .append("\n完成度${userInfo.completeness}%，本月还可修改${userInfo.editTimes}次" + if (userInfo.isVip) "(含会员${userInfo.vipEditTimes}次)" else "")
                .setForegroundColor(ColorUtils.getColor(CommonR.color.color_60p_000000))
                .setFontSize(10, true)
                .create()
        }
    }

    /**
     * Leaves at once when nothing has changed. Otherwise it asks first, so unsaved edits are not
     * dropped silently.
     */
    override fun onBackPressed() {
        val isUnchanged = editInfoViewModel.isDataUnchanged()
        if (isUnchanged) {
            super.onBackPressed()
        } else {
            showExitConfirmDialog()
        }
    }

    private fun showEmptyTags() {
        stateLayout?.apply {
            // The empty layout is set on every call, just before it is shown.
            setEmptyLayout(R.layout.module_person_edit_info_item_tags_footer_item_empty_view)
            showEmpty()
        }
    }

    private fun showExitConfirmDialog() {
        // Only the negative "退出" button carries an action, finish(). The positive "取消" button has
        // no action set.
        SimpleDialog(
            DialogConfig(
                title = "温馨提示",
                content = "您有未保存的修改，确定要退出吗？",
                positiveText = "取消",
                negativeText = "退出",
                negativeAction = { finish() }
            )
        ).apply { setBackgroundRes(R.drawable.round_gray_line_10) }
            .show(supportFragmentManager)
    }

    /**
     * VIP state here comes from UserManager.isVip, not from the edited copy's isVip. A non-VIP
     * user sees the normal and VIP monthly allowances and an offer to buy VIP. A VIP user sees
     * getDaysInCurrentMonth() as the wait in days and a single acknowledgement button.
     */
    private fun showSubmitFailDialog() {
        val days = DateTimeUtils.getDaysInCurrentMonth()
        val content =
            if (!UserManager.isVip) "普通用户每月仅可修改${editInfoViewModel.getCurrentUserInfo().normalEditTimes}次个人资料，你本月的免费修改次数已全部用完。\n\n" +
                    "开通会员可每月额外获取${editInfoViewModel.getCurrentUserInfo().vipEditTimes}次修改次数，是否要开通会员？"
            else "本月资料修改次数已达上线！请于${days}天后再次尝试修改。"
        SimpleDialog(
            DialogConfig(
                title = "提交失败",
                content = content,
                positiveText = if (UserManager.isVip) "" else "取消",
                negativeText = if (UserManager.isVip) "我知道了" else "开通会员",
                negativeAction = {
                    if (!UserManager.isVip) {
                        // Only the non-VIP branch opens the purchase dialog. A successful payment
                        // comes back through event_member_recharge_pay_success in initView.
                        BuyVipDialog(9).show(supportFragmentManager)
                    }
                }
            )
        ).show(supportFragmentManager)
    }

    /**
     * Submits only when the edited copy still has edit times left; zero or fewer shows the failure
     * dialog instead. Otherwise it asks for confirmation, quoting the remaining count, and the VIP
     * share when isVip.
     */
    private fun submit() {
        if (editInfoViewModel.getCurrentUserInfo().editTimes <= 0) {
            showSubmitFailDialog()
        } else {
            val content =
                "本月还可修改${editInfoViewModel.getCurrentUserInfo().editTimes}次资料" + (if (editInfoViewModel.getCurrentUserInfo().isVip) "(含会员${editInfoViewModel.getCurrentUserInfo().vipEditTimes}次)" else "") + "，是否提交本次修改的资料？"
            SimpleDialog(
                DialogConfig(
                    title = "温馨提示",
                    content = content,
                    positiveText = "取消",
                    negativeText = "提交",
                    negativeAction = {
                        launchFromActivity {
                            // Sends the whole edited copy, not just the changed fields. Once the
                            // message arrives, it shows a toast (empty text when the message is
                            // null) and closes the screen.
                            userInfoViewModel.updateUserInfo(editInfoViewModel.getCurrentUserInfo())
                                .collectMsg {
                                    showConfiguredToast(it ?: "")
                                    finish()
                                }
                        }
                    },
                )
            ).apply { setBackgroundRes(R.drawable.round_gray_line_10) }.show(supportFragmentManager)
        }
    }

    /**
     * Updates the first row whose itemType equals id and redraws only that position. If no row
     * matches, for example before the first fetch, nothing happens.
     */
    private fun updateItemById(
        id: Int,
        block: (EditInfoItemEntity) -> Unit
    ) {
        mAdapter.data.firstOrNull { it.itemType == id }?.let { item ->
            block(item)
            // The row is changed in place, so its position is looked up again to tell the adapter
            // which item to rebind.
            mAdapter.notifyItemChanged(mAdapter.getItemPosition(item))
        }
    }
}
