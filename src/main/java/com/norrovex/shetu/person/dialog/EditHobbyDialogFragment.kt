/*
 * Bottom sheet for picking tags for one of two profile fields, chosen by editType: hobbies (up to
 * 4) or an ideal type (up to 6). The selected list starts from the passed-in tags and keeps one
 * empty placeholder at its end while there is room. Tapping the placeholder opens a custom-input
 * sheet, whose tag comes back over LiveEventBus. A hot list, loaded through UserInfoViewModel and
 * built by EditHobbyViewModel, offers tags to pick; picking moves a tag into the selected list,
 * and removing one can return it. Confirm checks a minimum, strips the placeholder and posts the
 * tags on an event chosen by type, then dismisses.
 */
package com.norrovex.shetu.person.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.AddTagAdapter
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditHobbyBinding
import com.norrovex.shetu.person.vm.EditHobbyViewModel
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import entity.TagEntity

@Route(path = "/person/edit/hobby/dialog")
class EditHobbyDialogFragment : BaseBottomSheet<ModulePersonDialogEditHobbyBinding>(R.layout.module_person_dialog_edit_hobby) {

    /**
     * Route parameter "type", compared against EditInfoType ids to pick the title, the limit, the
     * tag query and the result event; any other value skips the title, the minimum check and the
     * result post.
     */
    @Autowired(name = "type")
    @JvmField
    var editType: Int = 0

    /**
     * Tags already chosen, passed in as route parameter "hobby"; initData turns each one into a
     * filled selected entry.
     */
    @Autowired(name = "hobby")
    @JvmField
    var selectedHobbies: ArrayList<TagBean> = ArrayList()

    /**
     * Lazy, so editType is read at first use rather than at construction, when it still holds its
     * default. The limit counts entries in the selected list, so a full list holds maxCount real
     * tags and no placeholder.
     */
    private val maxCount by lazy {
        if (editType == EditInfoType.Hobby.id) 4 else 6
    }

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val editHobbyViewModel: EditHobbyViewModel by viewModels()

    override fun initData() {
        val existingItems = ArrayList<TagEntity>()
        selectedHobbies.forEach {
            existingItems.add(TagEntity(it, true))
        }
        // Fill with empty placeholder if not full
        if (existingItems.size < maxCount) {
            existingItems.add(TagEntity())
        }
        selectedAdapter.setList(existingItems)

        loadListData()

        // Tags from the custom-input sheet arrive here; observing with this fragment as owner ties
        // the subscription to its lifecycle.
        LiveEventBus.get<TagBean>("event_edit_hobby_input_custom_result")
            .observe(this) { bean ->
                addSelectedTag(bean)
            }
    }

    override fun initView() {
        when (editType) {
            EditInfoType.Hobby.id -> {
                mBinding.titleText.text = "请选择你的爱好"
                mBinding.topTipText.text = "最多可选择4个"
            }
            EditInfoType.LikeType.id -> {
                mBinding.titleText.text = "请选择你的理想型"
                mBinding.topTipText.text = "请至少选择3个"
            }
        }

        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }

        mBinding.refreshLayout.setDebouncedClickListener {
            refreshHotList()
        }

        mBinding.confirmText.apply {
            isSelected = true
            setDebouncedClickListener {
                when (editType) {
                    EditInfoType.Hobby.id -> {
                        // Sizes include the placeholder: [A, placeholder] has size 2, so one real
                        // tag passes, and a full hobby list of 4 has no placeholder and also
                        // passes. The ideal-type check of 4 likewise means three tags plus the
                        // placeholder.
                        if (selectedAdapter.data.size < 2) {
                            showConfiguredToast("请至少选择1个")
                            return@setDebouncedClickListener
                        }
                    }
                    EditInfoType.LikeType.id -> {
                        if (selectedAdapter.data.size < 4) {
                            showConfiguredToast("请至少选择3个")
                            return@setDebouncedClickListener
                        }
                    }
                }

                // Only take non-placeholder
                val result = selectedAdapter.data
                    .filter { it.bean.label.isNotEmpty() }
                    .map { it.bean }

                // The filtered tags are posted on a key chosen by type before the sheet closes.
                when (editType) {
                    EditInfoType.Hobby.id -> {
                        LiveEventBus.get<Any>("event_edit_hobby_result").post(result)
                    }
                    EditInfoType.LikeType.id -> {
                        LiveEventBus.get<Any>("event_edit_like_type_result").post(result)
                    }
                }
                dismiss()
            }
        }

        // Selected tags list
        mBinding.selectCitiesList.apply {
            disableChangeAnimations()
            // Both lists use a FlexboxLayoutManager with the same settings, so chips in the
            // selected and hot lists are laid out alike.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setAlignItems(4)
                setJustifyContent(0)
            }
            adapter = selectedAdapter
        }

        // Hot tags list
        mBinding.hotCitiesList.apply {
            disableChangeAnimations()
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setAlignItems(4)
                setJustifyContent(0)
            }
            adapter = hotAdapter
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditHobbyBinding.bind(view)
    }

    /**
     * In the selected list the icon opens custom input on the placeholder or removes a real tag;
     * tapping the row reacts only on the placeholder.
     */
    private val selectedAdapter: AddTagAdapter by lazy {
        AddTagAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_icon -> {
                        val item = adapter.getItem(position) as TagEntity
                        if (item.bean.label.isEmpty()) {
                            // Empty placeholder: open the custom input dialog
                            showCustomInputDialog()
                        } else {
                            // A full list has no placeholder, so after a removal one is appended;
                            // otherwise the existing one stays. Example, max 4: removing B from
                            // [A,B,C,D] gives [A,C,D,placeholder]; removing A from
                            // [A,B,placeholder] gives [B,placeholder].
                            if (data.size == maxCount && data.last().bean.label.isNotEmpty()) {
                                removeAt(position)
                                addData(TagEntity())
                            } else {
                                removeAt(position)
                            }
                            // Give the removed tag back to the hot list if it came from there
                            if (editHobbyViewModel.containsEntity(item) && hotAdapter.data.size < 10) {
                                hotAdapter.addTag(item.bean)
                            }
                        }
                    }
                    R.id.ll_root -> {
                        val item = adapter.getItem(position) as TagEntity
                        if (item.bean.label.isEmpty()) {
                            showCustomInputDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tapping a hot tag hands it to addSelectedTag, which either moves it into the selected list
     * or shows the limit toast.
     */
    private val hotAdapter: AddTagAdapter by lazy {
        AddTagAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        val item = adapter.getItem(position) as TagEntity
                        val bean = item.bean
                        addSelectedTag(bean)
                    }
                }
            }
        }
    }

    /**
     * Relies on the selected list never being empty, which initData ensures. A trailing
     * placeholder means there is room; at maxCount entries it is dropped so the new tag takes the
     * last slot, and new tags go to the front. Example, max 4: [A,B,C,placeholder] plus D gives
     * [D,A,B,C]; [A,placeholder] plus D gives [D,A,placeholder].
     */
    private fun addSelectedTag(tag: TagBean) {
        val lastItem = selectedAdapter.data.last()
        if (lastItem.bean.label.isEmpty()) {
            if (selectedAdapter.data.size == maxCount) {
                selectedAdapter.removeAt(selectedAdapter.getItemPosition(lastItem))
            }
            selectedAdapter.addData(0, TagEntity(tag, true))
            hotAdapter.removeTag(tag)
        } else {
            showConfiguredToast("最多选择${maxCount}个哦")
        }
    }

    private fun loadListData() {
        // The request starts once the lifecycle reaches CREATED, and only its second argument
        // depends on the type. A null result leaves the hot list unchanged; otherwise
        // buildUnselectedItems gets the selected entries as they stand when the result arrives.
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getTagList(
                0,
                if (editType == EditInfoType.Hobby.id) 2 else 3,
                1,
                10000
            ).collectSuccess {
                it?.let { beans ->
                    editHobbyViewModel.setTags(beans)
                    hotAdapter.setList(editHobbyViewModel.buildUnselectedItems(selectedAdapter.data))
                }
            }
        }
    }

    private fun refreshHotList() {
        // Rebuilds from the tags stored by the last successful load and the current selection,
        // without fetching again.
        hotAdapter.setList(editHobbyViewModel.buildUnselectedItems(selectedAdapter.data))
    }

    /**
     * Passes the edit type and the current container height to the custom-input sheet; its tag
     * returns through the event observed in initData. The navigation result is cast to
     * BaseBottomSheet and shown as a child of this fragment.
     */
    private fun showCustomInputDialog() {
        (ARouter.getInstance()
            .build("/person/edit/hobby/input/custom/dialog")
            .withInt("type", editType)
            .withInt("height", mBinding.container.height)
            .navigation() as BaseBottomSheet<*>)
            .show(childFragmentManager)
    }
}
