/*
 * Lets the user choose a plan type in a two-tab pager, fill in that tab's form, and continue only
 * after accepting the initiator statement. Each tab is a PartyFragment that builds a
 * PublishPlanEntity. currentPage, kept current by the pager callback, decides which fragment
 * btNext asks and which location checks run. Agreement goes through cbAgree: a tick made while
 * UserManager reports a first-time view is undone and the statement dialog opens. The
 * "agree_plan_statement" event ticks the box again. btNext stops at the first invalid field with a
 * toast; otherwise it sends the entity as the "data" Parcelable to /dynamic/plan/gift/act.
 */
package com.norrovex.shetu.dynamic.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPublishPlanBinding
import com.norrovex.shetu.dynamic.dialog.PlanNoticeDialog
import com.norrovex.shetu.dynamic.dialog.PlanStatementDialog
import app.draft.UserManager

/**
 * 发布活动选择界面
 */
@Route(path = "/dynamic/publish/plan/act")
class PublishPlanActivity : ViewBindingActivity<ModuleDynamicActivityPublishPlanBinding>() {

    /**
     * Index order matches the tab titles: 0 is PartyFragment(2) under 聚会活动 and 1 is
     * PartyFragment(1) under 旅游出行. btNext indexes this list with currentPage.
     */
    lateinit var fragments: List<PartyFragment>
    /**
     * Starts at 0 to match setCurrentItem(0) and is then updated only by onPageSelected.
     */
    private var currentPage: Int = 0

    val agreementUrl = "https://app.example/agreement/initiator.html"

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityPublishPlanBinding {
        return ModuleDynamicActivityPublishPlanBinding.inflate(layoutInflater)
    }

    /**
     * Setting isChecked fires the cbAgree listener, so this passes through onAgreementCheckChanged
     * and can be undone again if the first-time flag is still set.
     */
    private fun markAgreed(url: String?) {
        binding.cbAgree.isChecked = true
    }

    /**
     * Only a change to checked is acted on; unchecking does nothing. A tick sticks only once
     * isFirstTimeViewingStatement returns false, and that includes the tick made by markAgreed.
     */
    private fun onAgreementCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (UserManager.isFirstTimeViewingStatement()) {
                binding.cbAgree.isChecked = false
                val dialog = PlanStatementDialog(agreementUrl)
                dialog.show(supportFragmentManager)
            }
        }
    }

    fun setupViewPager() {
        val viewPager = binding.viewPager
        fragments = listOf(
            PartyFragment(2),
            PartyFragment(1)
        )
        // A limit equal to the page count keeps both forms alive off screen, so input on one tab
        // survives a switch to the other.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = ViewPagerFragmentAdapter(this, fragments)
        val fragmentTitles = listOf("聚会活动", "旅游出行")
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })
        binding.magicIndicator.setupWithViewPager(viewPager, fragmentTitles, 30)
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun initData() {
        val fullText = "同意示例线上聚会功能使用须知及免责声明"
        val spannableString = SpannableString(fullText)
        val spannableStringBuilder = SpannableStringBuilder(spannableString)
        val linkText = "示例线上聚会功能使用须知及免责声明"
        // linkText must occur inside fullText. With these strings linkStart is 2, after 同意, and
        // the 17-character span covers indices 2 to 19. If the texts stop matching, indexOf gives
        // -1 and setSpan throws.
        val linkStart = fullText.indexOf(linkText)
        val linkColor = Color.parseColor("#C99379")
        val highlightColor = Color.parseColor("#C99379")
        val clickableLinkSpan = object : ClickableLinkSpan(linkColor, highlightColor) {
            override fun onLinkClick(widget: View) {
                val dialog = PlanStatementDialog(agreementUrl)
                dialog.show(supportFragmentManager)
            }
        }
        spannableStringBuilder.setSpan(
            clickableLinkSpan,
            linkStart,
            linkStart + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvStatement.setText(spannableStringBuilder)
        binding.tvStatement.movementMethod = CustomLinkMovementMethod()
        // A transparent highlight stops a tap on the link from leaving a tinted selection box
        // behind.
        binding.tvStatement.highlightColor = Color.TRANSPARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 同意后的回调
        LiveEventBus.get<String>("agree_plan_statement")
            .observe(this) { url ->
                // 标记已经同意
                markAgreed(url)
            }

        setupViewPager()

        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        binding.btNext.setDebouncedClickListener {

            // When unchecked, a first-time viewer gets PlanStatementDialog and everyone else gets
            // PlanNoticeDialog. No entity is built in either case.
            if (!binding.cbAgree.isChecked) {
                // 用户未同意
                if (UserManager.isFirstTimeViewingStatement()) {
                    val dialog = PlanStatementDialog(agreementUrl)
                    dialog.show(supportFragmentManager)
                } else {
                    val dialog = PlanNoticeDialog(agreementUrl)
                    dialog.show(supportFragmentManager)
                }
                return@setDebouncedClickListener
            }

            // Only the visible tab's form is read; whatever was entered on the other tab is left
            // out.
            val entity = fragments[currentPage].buildPlanEntity()

            // Page 0 needs a non-empty address. Page 1 needs departure and destination above 0 (0
            // or below counts as not chosen) and non-empty attractions, checked in that order.
            if (currentPage == 0) {
                // 聚会活动
                if (entity.address.isNullOrEmpty()) {
                    "请选择聚会地点".showConfiguredToast()
                    return@setDebouncedClickListener
                }
            } else {
                // 旅游出行
                if (entity.departure <= 0) {
                    "请选择出发地".showConfiguredToast()
                    return@setDebouncedClickListener
                }
                if (entity.destination <= 0) {
                    "请选择目的地".showConfiguredToast()
                    return@setDebouncedClickListener
                }
                if (entity.attractions.isNullOrEmpty()) {
                    "请选择景点".showConfiguredToast()
                    return@setDebouncedClickListener
                }
            }

            // The shared checks run in order: theme, description, cover, start and end. Each click
            // shows only the first failing check's toast.
            if (entity.theme.isNullOrEmpty()) {
                "请输入主题".showConfiguredToast()
                return@setDebouncedClickListener
            }

            if (entity.desc.isNullOrEmpty()) {
                "请输入活动描述".showConfiguredToast()
                return@setDebouncedClickListener
            }

            if (entity.bg.isNullOrEmpty()) {
                "请选择主题封面".showConfiguredToast()
                return@setDebouncedClickListener
            }

            if (entity.start.isNullOrEmpty()) {
                "请选择开始时间".showConfiguredToast()
                return@setDebouncedClickListener
            }

            if (entity.end.isNullOrEmpty()) {
                "请选择结束时间".showConfiguredToast()
                return@setDebouncedClickListener
            }

            // Both hold the seconds returned by stringToSeconds, whatever the names say. An end
            // equal to the start passes, while an end one second earlier is rejected.
            val endTimeMillis = DateTimeUtils.stringToSeconds(entity.end)
            val startTimeMillis = DateTimeUtils.stringToSeconds(entity.start)

            if (endTimeMillis < startTimeMillis) {
                "结束时间不能小于开始时间".showConfiguredToast()
                return@setDebouncedClickListener
            }

            // Only a fully validated entity reaches this point, and it is handed on unchanged
            // under the "data" key.
            ARouter.getInstance().build("/dynamic/plan/gift/act")
                .withParcelable("data", entity).navigation()
        }

        // Registered last in initView, so the ticks from markAgreed and the resets inside
        // onAgreementCheckChanged all pass through this listener.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckChanged(buttonView, isChecked)
        }
    }

}
