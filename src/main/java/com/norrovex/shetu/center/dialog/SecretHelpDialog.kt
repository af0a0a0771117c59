/*
 * Shows a four-page pager of privacy options, where each page pairs an image, a title and a
 * description with one shared switch. The current page index picks the list entries, the in-memory
 * flag the switch shows, and the flag that a toggle writes. Flags start from a per-user MMKV
 * store, and getSwitchStatus can refresh them from the server and rewrite that store. Every toggle
 * is reported to the optional onCheckedItem callback with its page index.
 */
package com.norrovex.shetu.center.dialog

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.draft.UserManager
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterDialogSecretHelpBinding
import com.norrovex.shetu.common.adapter.ImageAdapter
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.entity.ImageEntity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.widget.PageIndicator
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/** 隐私设置帮助对话框，每页带一个开关 */
class SecretHelpDialog(private val onCheckedItem: ((Int, Boolean) -> Unit)? = null) :
    BaseDialogFragment<ModuleCenterDialogSecretHelpBinding>(R.layout.module_center_dialog_secret_help) {

    // 当前页
    private var currentPage: Int = 0

    /**
     * One store keyed by the user identification, shared by the startup read, the server refresh
     * and the failure fallback, all using the same four keys.
     */
    private val mmkv = MMKV.mmkvWithID(UserManager.identification2)

    // 隐藏足迹
    private var hideFootprint = false

    // 隐藏距离
    private var hideDistance = false

    // 隐藏在线
    private var hideOnline = false

    // 隐藏推荐
    private var hideSuggest = false

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * These lists are parallel: index i in each belongs to page i, so they must keep equal sizes,
     * four as filled in initView.
     */
    private val images = arrayListOf<ImageEntity>()
    private val titles = arrayListOf<String>()
    private val descriptions = arrayListOf<String>()

    private val mAdapter by lazy { ImageAdapter() }

    override fun initView() {
        // 初始化按钮
        mBinding.btIKnown.setDebouncedClickListener { dismiss() }

        // 初始化标题
        titles.add("隐藏我的足迹")
        titles.add("隐藏我的距离")
        titles.add("隐藏在线状态")
        titles.add("在首页隐藏我")

        // 初始化描述
        descriptions.add("浏览无痕。激活后，您访问的主页不会记录您的足迹，确保您的浏览行为保持私密。")
        descriptions.add("位置隐私加强。开启此功能，您的具体位置或距离将对其他用户隐藏，保护您的地理隐私。")
        descriptions.add("隐蔽在线体验。此功能使您即便在线，也显示为离线状态，增强您的隐私保护。")
        descriptions.add("主动控制曝光。通过此功能，您可以避免在应用的主页及主要板块展示您的资料，自主管理您的社交可见度。")

        // 初始化图片
        images.add(ImageEntity(resId = R.drawable.image_footprint))
        images.add(ImageEntity(resId = R.drawable.image_distance))
        images.add(ImageEntity(resId = R.drawable.image_online))
        images.add(ImageEntity(resId = R.drawable.image_suggest))

        // 初始化开关
        hideFootprint = MmkvHelper.getBoolean("hide_footprint", false, mmkv)
        hideDistance = MmkvHelper.getBoolean("hide_distance", false, mmkv)
        hideOnline = MmkvHelper.getBoolean("hide_online", false, mmkv)
        hideSuggest = MmkvHelper.getBoolean("hide_suggest", false, mmkv)

        // 给ViewPager设置页面滚动监听
        val pageIndicator =
            PageIndicator(requireContext(), mBinding.line, images.size, 20, 20) { page ->
                currentPage = page
                // The switch is restored before the texts change; for example, swiping to page 2
                // sets currentPage to 2, shows hideOnline on the switch, and shows titles[2] and
                // descriptions[2].
                applySwitchState()
                mBinding.tvHideTitle.text = titles[currentPage]
                mBinding.tvIntroduce.text = descriptions[currentPage]
            }
        mBinding.vpBanner.addOnPageChangeListener(pageIndicator)

        // The offscreen limit equals the page count, so all four pages stay loaded, and page 0
        // opens without animation to match the page-0 flag and texts set below.
        mBinding.vpBanner.apply {
            // 设置适配器
            adapter = mAdapter
            // 设置预加载页数
            offscreenPageLimit = images.size
            // 设置当前项
            setCurrentItem(0, false)
        }

        // 设置开关
        mBinding.switchBtn.setCheckedImmediatelyNoEvent(hideFootprint)
        // 设置开关状态变化监听器
        mBinding.switchBtn.setOnCheckedChangeListener { compoundButton, isActivated ->
            onSwitchChanged(compoundButton, isActivated)
        }

        // 初始化标题
        mBinding.tvHideTitle.text = titles[0]
        // 初始化描述
        mBinding.tvIntroduce.text = descriptions[0]

        mAdapter.setImages(images)
    }

    override fun onBindView(view: View) {
        mBinding = ModuleCenterDialogSecretHelpBinding.bind(view)
    }

    override fun initData() {

    }

    /**
     * 开关状态变化监听器
     */
    private fun onSwitchChanged(compoundButton: CompoundButton, isActivated: Boolean) {
        // A non-VIP user cannot change a flag: the switch is reset to off and no flag is touched.
        if (!UserManager.isVip) {
            mBinding.switchBtn.setCheckedNoEvent(false)
        } else {
            // Only the in-memory flag for the visible page changes and nothing is written to the
            // store, so a reopened dialog shows the cached value until getSwitchStatus succeeds.
            when (currentPage) {
                0 -> {
                    hideFootprint = isActivated
                }

                1 -> {
                    hideDistance = isActivated
                }

                2 -> {
                    hideOnline = isActivated
                }

                3 -> {
                    hideSuggest = isActivated
                }
            }
        }

        // Runs for every change, including the non-VIP branch, with a page index from 0 to 3 and
        // the value from the listener.
        onCheckedItem?.invoke(currentPage, isActivated)
    }

    /**
     * 应用开关状态
     */
    private fun applySwitchState() {
        // An index outside 0 to 3 leaves the switch untouched.
        when (currentPage) {
            0 -> {
                mBinding.switchBtn.setCheckedImmediatelyNoEvent(hideFootprint)
            }

            1 -> {
                mBinding.switchBtn.setCheckedImmediatelyNoEvent(hideDistance)
            }

            2 -> {
                mBinding.switchBtn.setCheckedImmediatelyNoEvent(hideOnline)
            }

            3 -> {
                mBinding.switchBtn.setCheckedImmediatelyNoEvent(hideSuggest)
            }
        }
    }

    /**
     * 获取服务器开关状态
     */
    fun getSwitchStatus() {
        // Runs in the fragment's lifecycle scope and ends in applySwitchState, which uses
        // mBinding, so call it only after the view is bound.
        lifecycleScope.launch {
            userInfoViewModel.getPrivateSet().collectSuccessOrFail(onSuccess = {
                it?.let { bean ->
                    hideFootprint = bean.hideFootprint == 1
                    // A server value of 1 means hidden and any other value means shown; the
                    // server's hideRecommend field feeds hideSuggest.
                    hideDistance = bean.hideDistance == 1
                    hideOnline = bean.hideOnline == 1
                    hideSuggest = bean.hideRecommend == 1

                    // The cache is rewritten so that later dialogs start from the server state; a
                    // null body changes nothing.
                    MmkvHelper.putBoolean("hide_footprint", hideFootprint, mmkv)
                    MmkvHelper.putBoolean("hide_distance", hideDistance, mmkv)
                    MmkvHelper.putBoolean("hide_online", hideOnline, mmkv)
                    MmkvHelper.putBoolean("hide_suggest", hideSuggest, mmkv)

                    // Only the visible page's switch is updated now, and the other pages read
                    // their flags when they are swiped to.
                    applySwitchState()
                }
            }, onFail = { code, msg ->
                // 获取失败时，使用本地缓存的开关状态
                hideFootprint = MmkvHelper.getBoolean("hide_footprint", false, mmkv)
                hideDistance = MmkvHelper.getBoolean("hide_distance", false, mmkv)
                hideOnline = MmkvHelper.getBoolean("hide_online", false, mmkv)
                hideSuggest = MmkvHelper.getBoolean("hide_suggest", false, mmkv)

                applySwitchState()
            })
        }
    }
}
