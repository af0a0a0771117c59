/*
 * Lets the user set the per-member reward of a plan and then pay to publish it. The reward comes
 * either from a gift picked in an eight-per-page pager or from a number typed into etReward. Both
 * write into the shared planEntity, which is filled from the "data" extra, and
 * selectedGift.isSelected decides which source updateCount may overwrite. Plan config supplies
 * minCoin, which the keyboard listener applies to the typed amount. The pay button needs coins
 * above zero, may show a publish tip first, and then opens the pay dialog, whose callback
 * publishes the plan and moves to the result page.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.KeyboardListener
import com.norrovex.shetu.common.util.KeyboardObserver
import com.norrovex.shetu.dynamic.adapter.PlanGiftPagerAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPlanGiftBinding
import com.norrovex.shetu.dynamic.dialog.CustomDiamondPayDialog
import com.norrovex.shetu.dynamic.dialog.PlanPublishTipDialog
import com.norrovex.shetu.dynamic.dialog.PlanRewardDialog
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import com.norrovex.shetu.wallet.bean.GiftBean
import com.norrovex.shetu.wallet.vm.WalletViewModel
import com.zhpan.indicator.IndicatorView
import app.draft.UserManager

// 计划其他设置
@Route(path = "/dynamic/plan/gift/act")
class PlanGiftActivity : ViewBindingActivity<ModuleDynamicActivityPlanGiftBinding>() {
    /**
     * The focus, update and pay paths dereference this with !!, so it must be set before the user
     * interacts with the screen. Its coins must also be non-null for the pay and keyboard-shown
     * checks.
     */
    @Autowired(name = "data")
    @JvmField
    var planEntity: PublishPlanEntity? = null
    /**
     * The gift picked in the pager. A positive coins comes either from this gift's num or
     * from the typed custom amount.
     */
    private var selectedGift: GiftBean? = null
    /**
     * Floor for a typed amount. It stays 0 until plan config arrives with a non-null result.
     */
    private var minCoin: Int = 0
    /**
     * Last typed amount as an Int, with empty text counted as 0. The keyboard-hidden check
     * compares it against minCoin.
     */
    private var inputCount = 0
    private var loadingDialog: LoadingDialog? = null
    /**
     * Path and name of the picked gift, passed to the pay dialog. Both are empty while a custom
     * amount is in use.
     */
    private var giftPath: String = ""
    private var giftName: String = ""
    private val walletViewModel: WalletViewModel by viewModels()
    private val planViewModel: PlanViewModel by viewModels()

    /**
     * Created on first access in initView, when it is set as the pager adapter. Its click listener
     * reads binding and planEntity at click time.
     */
    private val pagerAdapter by lazy {
        PlanGiftPagerAdapter().apply {
            // Picking a gift replaces any custom amount. Its num becomes the per-member reward and
            // its id becomes gift_id.
            setOnItemClickListener { item ->
                binding.etReward.clearFocus()
                selectedGift = item
                giftPath = item.path
                giftName = item.name
                planEntity?.gift_id = item.id
                planEntity?.coins = item.num

                Glide.with(context).load(item.path).into(binding.ivGiftIcon)
                binding.ivGiftIcon.visibility = View.VISIBLE
                binding.tvPrice.text = "${item.num}"
                // Total is the per-member price times num, for example 10 × 5 members =
                // 50. It falls back to one member when there is no entity.
                binding.tvTotal.text = "${item.num * (planEntity?.num ?: 1)}"

                // Clearing the text runs afterTextChanged with "0". updateCount then keeps this
                // gift's price, total and coins only if the gift is marked selected.
                binding.etReward.setText("")
                // Pages are lists of gifts. Every item on every page whose id differs from the
                // picked one is unmarked, so only items with that id can stay selected.
                data.forEach { itemList ->
                    itemList.forEach {
                        if (it.id != selectedGift!!.id) {
                            it.isSelected = false
                        }
                    }
                }
                // Rebinds all pages so the cleared selection marks are drawn.
                notifyDataSetChanged()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivityPlanGiftBinding = ModuleDynamicActivityPlanGiftBinding.inflate(inflater)

    /**
     * Styles the page dots (4dp dots with a 4dp gap, 10dp wide for the current page) and binds
     * them to the pager. It runs each time a non-empty gift list loads.
     */
    private fun setupIndicator(indicatorView: IndicatorView, viewPager: ViewPager2) {
        indicatorView.setSliderColor(ColorUtils.getColor(R.color.color_10p_000000), ColorUtils.getColor(R.color.color_000000))
        indicatorView.setSliderWidth(dpIntToPixels(4))
        indicatorView.setSliderGap(dpIntToPixels(4))
        indicatorView.setCheckedSlideWidth(dpIntToPixels(10))
        indicatorView.setSliderHeight(dpIntToPixels(4))
        indicatorView.setSlideMode(0)
        indicatorView.setIndicatorStyle(4)
        indicatorView.setupWithViewPager(viewPager)
    }

    /**
     * Loads plan config once the activity is created. A null result leaves minCoin at 0 and
     * tvMinCoins untouched.
     */
    override fun initData() {
        lifecycleScope.launchWhenCreated {
            planViewModel.getPlanConfig().collectSuccess { data ->
                data?.let {
                    minCoin = it.minCoin
                    binding.tvMinCoins.visibility = View.VISIBLE
                    binding.tvMinCoins.text = SpanUtils()
                        .append("自定义钻石数量不得低于${minCoin}")
                        .setFontSize(12, true)
                        .appendImage(com.norrovex.shetu.dynamic.R.mipmap.img_diamond_small, SpanUtils.ALIGN_CENTER)
                        .append("/人")
                        .create()
                }
            }
        }
    }

    /**
     * Fetches gifts with argument 2 and splits them into pages of eight for the pager. A null or
     * empty list hides the title, the pager and the indicator.
     */
    private fun getGiftList() {
        launchFromActivity {
            // 获取礼物列表
            walletViewModel.getGiftList(2).collectSuccess { data ->
                if (data.isNullOrEmpty()) {
                    binding.tvTitle1.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    binding.indicatorView.visibility = View.GONE
                } else {
                    binding.tvTitle1.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    binding.indicatorView.visibility = View.VISIBLE

                    val pageSize = 8
                    val totalSize = data.size
                    // Ceiling division: 19 gifts give 19 / 8 = 2, plus 1 for the remainder, so 3
                    // pages holding 8, 8 and 3 gifts.
                    val totalPages = if (totalSize % pageSize == 0) {
                        totalSize / pageSize
                    } else {
                        totalSize / pageSize + 1
                    }

                    val gifts = mutableListOf<MutableList<GiftBean>>()
                    for (i in 0 until totalPages) {
                        val list = mutableListOf<GiftBean>()
                        for (j in 0 until pageSize) {
                            var index = i * pageSize + j
                            if (index < totalSize) {
                                list.add(data[index])
                            }
                        }
                        gifts.add(list)
                    }
                    // Keeps every page alive beside the current one, so pages are not recreated
                    // while swiping.
                    binding.viewPager.offscreenPageLimit = totalPages
                    pagerAdapter.setList(gifts)
                    setupIndicator(binding.indicatorView, binding.viewPager)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBinding = binding.ctvTitleBar
        titleBinding.tvTitle.text = "其他设置"
        titleBinding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.ivTip.setDebouncedClickListener {
            PlanRewardDialog().show(supportFragmentManager)
        }
        binding.viewPager.adapter = pagerAdapter

        binding.tvInviteNumber.text = "共${planEntity?.num}人"

        binding.etReward.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            val screenWidth = ScreenUtils.getScreenWidth()
            // A right padding of half the screen width less 24dp keeps typed text on the left
            // side. For example, a 1080px screen at density 3 gives 540 - 72 = 468px.
            this.setPadding(10.dpIntToPx(), 4.dpIntToPx(), screenWidth / 2 - 24.dpIntToPx(), 4.dpIntToPx())

            // Focusing the field switches to a custom amount: gift_id becomes 0 and the gift's
            // icon, path and name are cleared. Price, total and coins reset to 0 only while the
            // last picked gift is still marked. Unmarking it lets updateCount write typed amounts
            // from then on.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    planEntity!!.gift_id = 0
                    binding.ivGiftIcon.visibility = View.GONE
                    giftPath = ""
                    giftName = ""
                    selectedGift?.let {
                        if (it.isSelected) {
                            it.isSelected = false
                            binding.tvPrice.text = "0"
                            binding.tvTotal.text = "0"
                            planEntity?.coins = 0
                            pagerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Empty text counts as 0. The text must parse as an Int, since toInt
                        // throws otherwise.
                        val count = if (s.isEmpty()) "0" else s.toString()
                        inputCount = count.toInt()
                        updateCount(count)
                    }
                }
            })
        }
        // Coins must be positive. Unless the user chose not to see it, the publish tip dialog runs
        // first and opens the pay dialog from its callback.
        binding.btPay.setDebouncedClickListener {
            // 验证数量
            if (planEntity?.coins!! <= 0) {
                "请设置奖励".showConfiguredToast()
                return@setDebouncedClickListener
            }
            // 是否显示计划须知提示
            if (!UserManager.isNotShowTipPlanPublish()) {
                PlanPublishTipDialog {
                    planEntity?.let { showPayDialog(it) }
                }.show(supportFragmentManager)
            } else {
                planEntity?.let { showPayDialog(it) }
            }
        }
        // On hide, a typed amount below minCoin is raised to it; for example, minCoin 100 with 30
        // typed sets the text to "100". setText also fires afterTextChanged, so updateCount runs
        // twice with the same value. After a gift pick inputCount is 0, so the text is refilled
        // then too, but updateCount leaves the marked gift's values alone.
        KeyboardObserver.register(this, object : KeyboardListener {
            override fun onKeyboardHidden() {
                if (planEntity != null) {
                    if (inputCount < minCoin) {
                        binding.etReward.setText("$minCoin")
                        updateCount("$minCoin")
                    }
                }
            }

            // On show, coins below minCoin are lifted to minCoin in price, total and coins without
            // changing the text. With coins 0, minCoin 100 and 5 members, the total reads 500.
            override fun onKeyboardShown(keyboardHeight: Int, statusBarHeight: Int) {
                planEntity?.let {
                    if (it.coins!! < minCoin) {
                        updateCount("$minCoin")
                    }
                }
            }
        })

        getGiftList()
    }

    /**
     * Does nothing while a gift is marked selected. Otherwise the count becomes the per-member
     * price, the total becomes count × num (for example "120" with 5 members gives 600), and coins
     * is set. planEntity must be non-null here.
     */
    private fun updateCount(count: String) {
        if (selectedGift?.isSelected == true) {
            return
        }
        binding.tvPrice.text = count
        binding.tvTotal.text = "${count.toInt() * planEntity!!.num}"
        planEntity?.coins = count.toInt()
    }

    /**
     * Opens the pay dialog for the current gift. Its callback publishes the plan behind a
     * non-cancelable loading dialog that stays up for at least 2.5 seconds on success.
     */
    private fun showPayDialog(planEntity: PublishPlanEntity) {
        CustomDiamondPayDialog(planEntity, giftPath, giftName) {
            lifecycleScope.launchWhenStarted {
                loadingDialog = LoadingDialog().cancelable(false)
                loadingDialog!!.show(supportFragmentManager, "pay")
                // The start time lets success wait out the rest of 2500ms; for example, a 900ms
                // request posts the navigation 1600ms later.
                val startTime = System.currentTimeMillis()
                planViewModel.publishPlan(planEntity).collectSuccessOrFail(
                    onSuccess = {
                        val endTime = System.currentTimeMillis()
                        if (endTime - startTime < 2500L) {
                            // The no-argument Handler posts to the Looper of the thread that
                            // creates it.
                            val handler = Handler()
                            handler.postDelayed({
                                loadingDialog?.dismiss()
                                // Passes the same entity to the result page under "data" and then
                                // closes this screen.
                                ARouter.getInstance()
                                    .build("/dynamic/plan/publish/result/act")
                                    .withParcelable("data", planEntity)
                                    .navigation()
                                finish()
                            }, (2500 - (endTime - startTime)))
                        } else {
                            loadingDialog?.dismiss()
                            ARouter.getInstance()
                                .build("/dynamic/plan/publish/result/act")
                                .withParcelable("data", planEntity)
                                .navigation()
                            finish()
                        }
                    },
                    onFail = { errorCode, msg ->
                        loadingDialog?.dismiss()
                        if (errorCode == 1602) {
                            // Error code 1602 shows the server message in a one-button dialog. Any
                            // other failure only shows the message as a toast.
                            val data = DialogConfig(
                                title = "温馨提示",
                                content = msg ?: "",
                                negativeText = "",
                                positiveText = "我知道了",
                                bgIvRes = com.norrovex.shetu.dynamic.R.drawable.bg_dialog_color,
                                positiveAction = {},
                            )
                            SimpleDialog(data).show(supportFragmentManager)
                        } else {
                            msg.showConfiguredToast()
                        }
                    }
                )
            }
        }.show(supportFragmentManager)
    }
}
