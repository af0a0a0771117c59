/*
 * Lets the user build a selection of up to ten tags, shown in a wrapping list above a four-page
 * pager where each page offers the unchosen tags of one TagType. Tags move between both sides:
 * tapping a page tag calls addSelectedTag, which prepends it and removes it from its page, while
 * tapping a selected tag's icon removes it and returns it to its page through syncTagInPage. Tags
 * per type are fetched through UserInfoViewModel and kept in AddTagViewModel, which computes each
 * page's unselected list. Confirming posts the selection on an event bus and closes the page.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.AddTagAdapter
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.constant.TagType
import com.norrovex.shetu.person.databinding.ModulePersonActivityAddTagBinding
import com.norrovex.shetu.person.vm.AddTagViewModel
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import entity.TagEntity
import entity.TagListEntity
import tags.TagTypes

/**
 * 添加标签页
 */
@Route(path = "/person/add/tag/act")
class AddTagActivity : ViewBindingActivity<ModulePersonActivityAddTagBinding>() {

    /**
     * Set by ARouter injection, possibly to null; it seeds the selection and is what each page's
     * first load filters against.
     */
    @Autowired(name = "data")
    @JvmField
    var selectedTags: ArrayList<TagBean>? = arrayListOf()

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val addTagViewModel by viewModels<AddTagViewModel>()

    private val pagerAdapter by lazy {
        AddTagPagerAdapter(
            this,
            R.layout.module_person_add_tag_vp_item_list
        )
    }
    private val tabSpacing = 12

    private val selectedTagsAdapter by lazy {
        AddTagAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_icon) {
                    val item = adapter.getItem(position) as TagEntity
                    if (item.bean.label.isEmpty()) {//空标签不可移除
                        return@setOnItemChildClickListener
                    }
                    // Removing the entry then hands its bean back to its page so it can be picked
                    // again.
                    removeAt(position)
                    syncTagInPage(item.bean, true)
                }
            }
        }
    }

    //同步对应类型ViewPager页中标签的可选状态
    private fun syncTagInPage(bean: TagBean, isEnable: Boolean) {
        // The page is found by mapping the tag's kind to a pager position; if getViewByPosition
        // finds no RecyclerView there, the page is left unchanged.
        val position = TagTypes.fromId(bean.kind).position
        (pagerAdapter.getViewByPosition(
            position,
            R.id.rv_tag_list
        ) as? RecyclerView)?.run recyclerView@{
            (adapter as? AddTagAdapter)?.apply {
                if (isEnable) {
                    // A removed tag is put back only while the page shows fewer than ten tags;
                    // with ten showing it just disappears from view.
                    if (data.size < 10) {
                        addTag(bean)
                    }
                } else {
                    removeTag(bean)
                }
            }
        }
    }

    internal fun addSelectedTag(bean: TagBean) {
        // Caps the selection at ten: with ten chosen, size 10 > 9, so a toast is shown and nothing
        // changes.
        if (selectedTagsAdapter.data.size > 9) {
            showConfiguredToast("最多可选择10个")
            return
        }
        val tagEntity = TagEntity(bean, true)
        selectedTagsAdapter.addData(0, tagEntity)
        syncTagInPage(bean, false)
    }

    private fun loadTagList(tagType: TagType) {
        lifecycleScope.launchWhenCreated {
            // Asks for page 1 with a page size of 10000 so each type arrives in one request; the
            // result is handled later and relies on the four placeholder items from setupPager
            // already being in pagerAdapter.
            userInfoViewModel.getTagList(tagType.id, 1, 1, 10000).collectSuccess {
                it?.run {
                    addTagViewModel.setTags(tagType, this)
                    // Filters against selectedTags, the injected starting selection, not the
                    // selection adapter's current contents.
                    pagerAdapter.getItem(tagType.position).list =
                        addTagViewModel.getUnselectedTags(
                            tagType,
                            selectedTags.orEmpty()
                        )
                    // Rebinding makes AddTagPagerAdapter build a fresh inner list from the new
                    // data.
                    pagerAdapter.notifyItemChanged(tagType.position)
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModulePersonActivityAddTagBinding.inflate(layoutInflater)

    private fun saveCurrentPage() {
        // Unlike loadTagList, this redoes only the visible page and filters against the current
        // selection, so picks and removals made since loading are reflected.
        val tagType = TagTypes.fromPosition(binding.viewPager.currentItem)
        val selectedTagBeans = selectedTagsAdapter.data.map { it.bean }
        pagerAdapter.getItem(tagType.position).list =
            addTagViewModel.getUnselectedTags(
                tagType,
                selectedTagBeans
            )
        pagerAdapter.notifyItemChanged(tagType.position)
    }

    override fun initData() {
        selectedTagsAdapter.setList(selectedTags?.takeIf { it.isNotEmpty() }
            ?.map { TagEntity(it, true) } ?: arrayListOf())
        // The four loads run independently and may finish in any order; each fills only its own
        // page.
        loadTagList(TagType.AboutMe)
        loadTagList(TagType.MineExp)
        loadTagList(TagType.MeWant)
        loadTagList(TagType.Recently)
        // Receives tags created on the input page opened from llAddTags.
        LiveEventBus.get<TagBean>("event_edit_new_tag_result").observe(this) {
            if (it == null) {
                return@observe
            }
            onEditTagResult(it)
        }
    }

    private fun onEditTagResult(it: TagBean?) {
        if (it == null) {
            return
        }
        addSelectedTag(it)
        // The tag is recorded in AddTagViewModel even when addSelectedTag refused it because ten
        // were already selected.
        addTagViewModel.addTag(it)
    }

    private fun setupPager() {
        val viewPager = binding.viewPager
        viewPager.disableChangeAnimations()
        val titles = listOf("关于我", "我的经历", "我想要", "最近在玩")
        // Keeping all four pages bound lets syncTagInPage reach any page's list through
        // getViewByPosition, not only pages near the current one.
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = pagerAdapter
        // Four empty placeholders give every position an item before its tags load; loadTagList
        // later replaces each item's list.
        pagerAdapter.setList(
            listOf(
                TagListEntity(),
                TagListEntity(),
                TagListEntity(),
                TagListEntity()
            )
        )
        binding.magicIndicator.setupWithViewPager(viewPager, titles, tabSpacing)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.run {
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvRightText.setDebouncedClickListener {
                // At least one entry is required, but entries with an empty label are left out of
                // the posted labels, so the posted list can still be empty.
                if (selectedTagsAdapter.data.isEmpty()) {
                    showConfiguredToast("请至少选择1个")
                    return@setDebouncedClickListener
                }
                LiveEventBus.get<UserInfoBean>("event_edit_tags_result")
                    .post(UserInfoBean(labels = selectedTagsAdapter.data
                        .filter { it.bean.label.isNotEmpty() }
                        .map { it.bean }))
                finish()
            }
        }
        binding.apply {
            llAddTags.setCornerBorderBackground(
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(1),
                0,
                ColorUtils.getColor(CommonR.color.color_000000)
            )
            llAddTags.setDebouncedClickListener {
                // Opens the tag input page for the tag kind of the page now shown; the new tag
                // returns via event_edit_new_tag_result.
                ARouter.getInstance()
                    .build("/person/edit/input/type/act")
                    .withInt("type", EditInfoType.Tags.id)
                    .withInt(
                        "kind",
                        TagTypes.fromPosition(binding.viewPager.currentItem).id
                    )
                    .navigation()
            }
            llRefresh.setCornerBorderBackground(
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(1),
                0,
                ColorUtils.getColor(CommonR.color.color_000000)
            )
            llRefresh.setDebouncedClickListener {
                saveCurrentPage()
            }
            rvSelectTags.disableChangeAnimations()
            rvSelectTags.isNestedScrollingEnabled = false
            val flexboxLayoutManager = FlexboxLayoutManager(this@AddTagActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.alignItems = AlignItems.STRETCH
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rvSelectTags.layoutManager = flexboxLayoutManager
            rvSelectTags.adapter = selectedTagsAdapter
        }
        setupPager()
    }
}
