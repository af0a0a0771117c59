/*
 * Shows posts for one topic: the routed topic string fills the search box, the topic header
 * (images, title, discussion and heat counts) is loaded from DynamicViewModel, and three post-list
 * fragments sit in a ViewPager tied to a tab indicator. A search, started by the search button or
 * by an "event_add_topic" bus event, re-fetches the header and pushes the trimmed keyword into
 * every fragment. The header request and the publish button both read the keyword from the search
 * box, not from the topic field, so the box text is the shared state that drives the screen.
 */
package com.norrovex.shetu.dynamic.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.widget.ColorTransitionPagerTitleView2
import com.norrovex.shetu.common.widget.HXLinePagerIndicator
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivitySearchTopicDynamicBinding
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * 帖子搜索topic详情页
 **/
@Route(path = "/dynamic/search/topic/dynamic/act")
class SearchTopicDynamicActivity :
    ViewBindingActivity<ModuleDynamicActivitySearchTopicDynamicBinding>() {
    /**
     * Activity-scoped view model that supplies the topic header through searchTopic.
     */
    private val viewModel: DynamicViewModel by viewModels()

    /**
     * Route parameter named "topic", empty by default; it is copied into the search box and into
     * each list fragment's arguments.
     */
    @Autowired(name = "topic")
    @JvmField
    var topic: String = ""

    /**
     * Built on first access, which is initViewPager, so each fragment's "topic" argument holds the
     * topic value at that moment; later keywords reach them only through updateSearchKeyword. The
     * order must match the titles in initIndicator: index 0 latest, 1 hot, 2 photo-text.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt("type", DynamicListType.SearchLast.id).withString("topic", topic)
                .navigation() as DynamicListFragment,
            ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt("type", DynamicListType.SearchHot.id).withString("topic", topic)
                .navigation() as DynamicListFragment,
            ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt("type", DynamicListType.SearchPhotoText.id)
                .withString("topic",topic)
                .navigation() as DynamicListFragment,
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivitySearchTopicDynamicBinding {
        return ModuleDynamicActivitySearchTopicDynamicBinding.inflate(layoutInflater)
    }

    private fun initIndicator() = binding.magicIndicator.let { magicIndicator ->
        val titles = listOf("最新", "热门", "图文")
        magicIndicator.navigator = CommonNavigator(magicIndicator.context).apply {
            // With adjust mode off, each tab takes its own width instead of the tabs sharing the
            // bar width evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                // number of tabs
                override fun getCount(): Int = titles.size

                // underline indicator below the selected tab
                override fun getIndicator(context: Context) =
                    HXLinePagerIndicator(context).apply {
                        mode = 2
                        // The underline is a fixed 22dp wide and 2dp high and sits 4dp off its
                        // baseline.
                        lineWidth = dpIntToPixels(22)
                        lineHeight = dpIntToPixels(2)
                        setYOffset(dpIntToPixels(4))
                        roundRadius = dpIntToPixels(6)
                        // The same color at both gradient ends draws a solid black line.
                        setGradientColors(
                            ColorUtils.getColor(R.color.color_000000),
                            ColorUtils.getColor(R.color.color_000000)
                        )
                    }

                // title view of the tab at the given index
                @SuppressLint("InflateParams")
                override fun getTitleView(context: Context, index: Int) =
                    BadgePagerTitleView(context).apply {
                        // The selected tab's text grows to 20 and the other tabs return to 16, on
                        // top of the normal and selected colors.
                        innerPagerTitleView =
                            object : ColorTransitionPagerTitleView2(context, 14, 14) {
                                override fun onDeselected(index: Int, totalCount: Int) {
                                    super.onDeselected(index, totalCount)
                                    textSize = 16F
                                }

                                override fun onSelected(index: Int, totalCount: Int) {
                                    super.onSelected(index, totalCount)
                                    textSize = 20F
                                }
                            }.apply {
                                text = titles[index]
                                // Starts at the deselected size until the indicator marks this tab
                                // as selected.
                                textSize = 16F
                                typeface = Typeface.DEFAULT_BOLD
                                normalColor = ColorUtils.getColor(R.color.color_60p_000000)
                                selectedColor = ColorUtils.getColor(R.color.color_000000)
                                // A tab tap only moves the pager; the indicator then follows the
                                // pager through the binding made in initViewPager.
                                setDebouncedClickListener {
                                    binding.viewPager.setCurrentItem(index)
                                }
                            }
                        // Badges stay on the tab when it is selected.
                        isAutoCancelBadge = false
                    }
            }
        }
    }

    private fun initViewPager() = binding.viewPager.let { viewPager ->
        viewPager.offscreenPageLimit = fragments.size //设置ViewPager缓存界面数
        viewPager.adapter =
            ViewPagerFragmentAdapter(this, fragments)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initData() {
        fetchTopicInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tied to this activity's lifecycle, and null events are ignored. A usage of exactly
        // -10000 opens the publish screen with the topic text; any other value puts the text in
        // the search box and runs a full search.
        LiveEventBus.get<TopicBean>("event_add_topic").observe(this) { event ->
            val topic = event
            if (topic != null) {
                if (topic.usage == -10000) {
                    ARouter.getInstance()
                        .build("/dynamic/publish/dynamic/act")
                        .withString("topic", topic.content)
                        .navigation()
                } else {
                    binding.etInput.setText(topic.content)
                    search()
                }
            }
        }
        binding.clTitleBar.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin equals the status bar height, so the title bar sits just below the
            // status bar.
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
            it.layoutParams = layoutParams
        }

        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        binding.etInput.let { editText ->
            editText.setCornerBackground(
                topLeftSize = dpIntToPixels(8),
                topRightSize = dpIntToPixels(8),
                bottomLeftSize = dpIntToPixels(8),
                bottomRightSize = dpIntToPixels(8),
                backgroundColor = ColorUtils.getColor(R.color.color_60p_ffffff)
            )
            // The clear icon shows only while the box has text, for example "a" shows it and ""
            // hides it.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.visibility = if (s.toString().isNotEmpty()) {
                        View.VISIBLE
                    } else View.GONE
                }
            })
            // Set after the watcher is added, so the clear icon's visibility already matches the
            // initial topic.
            editText.setText(topic)
        }

        binding.ivClear.setDebouncedClickListener {
            // Clearing the box only hides the clear icon through the watcher; it does not search
            // or reset the lists.
            binding.etInput.setText("")
        }

        binding.tvSearch.setDebouncedClickListener {
            search()
        }

        binding.etInput.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/dynamic/search/topic/act")
                .navigation()
        }

        // The publish screen opens with the current trimmed box text as its topic, which may be
        // empty.
        binding.llPublish.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/dynamic/publish/dynamic/act")
                .withString("topic", binding.etInput.text.toString().trim())
                .navigation()
        }
        initIndicator()
        initViewPager()
    }

    private fun search() {
        // The keyword is trimmed, so an input of "  " becomes "" and is rejected with a toast
        // without any request.
        val keyword = binding.etInput.text.toString().trim()
        if (keyword.isEmpty()) {
            showConfiguredToast("请输入搜索内容")
            return
        }
        fetchTopicInfo()
        // The fragments get the keyword at once and do not wait for the header request launched
        // above.
        fragments.forEach { it.updateSearchKeyword(keyword) }
    }

    private fun fetchTopicInfo() {
        // The box text is read inside the coroutine, which launchWhenStarted holds back until the
        // activity is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.searchTopic(binding.etInput.text.toString().trim()).collectSuccess {
                // A null result leaves the header as it was.
                it?.let {
                    binding.ivBg.loadUrlRounded(url = it.photoUrl)
                    binding.ivPhoto.loadUrl(url = it.photoUrl)
                    // The title is wrapped in hash signs, so content "cats" shows as "#cats#".
                    binding.tvTopic.text = "#${it.content}#"
                    // The line is built as two spans with an 8dp gap, so usage 12 and heat 300
                    // give "12条讨论", the gap, then "300热度值".
                    binding.tvDesc.text = SpanUtils()
                        .append("${it.usage}条讨论")
                        .appendSpace(dpIntToPx(8))
                        .append("${it.heatDegree}热度值")
                        .create()
                }
            }
        }
    }
}
