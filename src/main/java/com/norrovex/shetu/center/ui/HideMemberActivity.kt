/*
 * Runs a two-mode screen for picking users to hide from, with selectType choosing the mode. Mode 0
 * shows a FollowOrFansFragment built with 3, and its title-bar button opens this same route with
 * type 1. Any other value shows the list built with 4, and the button sends the chosen users to
 * the server. Chosen IDs arrive over the "select_hide_user_index" event, and a successful hide
 * clears them and reloads the list.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterActivityHideMemberBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.replaceAndShow
import com.norrovex.shetu.common.ktx.onDebouncedClick
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.person.ui.FollowOrFansFragment
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/center/hide/set/act")
class HideMemberActivity : ViewBindingActivity<ModuleCenterActivityHideMemberBinding>() {
    /**
     * Set from the "type" extra by ARouter injection. This class only ever navigates here with 1,
     * and 0 is the default.
     */
    @Autowired(name = "type")
    @JvmField
    var selectType = 0

    private var followFragment: FollowOrFansFragment? = null

    private val keywordViewModel: KeywordSearchViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds the IDs of the users chosen in the list. Each event replaces the whole list, and a
     * successful hide empties it.
     */
    private val selectedUsers = arrayListOf<String>()

    override fun inflateBinding(inflater: LayoutInflater) = ModuleCenterActivityHideMemberBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = if (selectType == 0) "对指定的人隐身" else "从关注中选择"
            btnBack.onDebouncedClick { finish() }
            tvRightText.text = if (selectType != 0) "对其隐身" else "从关注中选择"
            tvRightText.isVisible = true
            // In mode 0 this stacks a new selection screen on top. In other modes, an empty
            // selection only shows a toast and makes no server call.
            tvRightText.onDebouncedClick {
                if (selectType == 0) {
                    ARouter.getInstance()
                        .build("/center/hide/set/act")
                        .withInt("type", 1)
                        .navigation()
                } else if (selectedUsers.isEmpty()) {
                    "请选择隐身的人员".showToast()
                } else {
                    hideUser()
                }
            }
        }

        // Observing with the activity as lifecycle owner ties delivery of selections to the
        // activity's lifecycle.
        LiveEventBus.get<ArrayList<String>>("select_hide_user_index").observe(this) { selectedIndices ->
            updateSelectedUsers(selectedIndices)
        }

        binding.edtInput.addNewlineStripFilter()
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the box, pushes the full text as the new keyword.
                keywordViewModel.setKeyword(s.toString())
            }
        })

        followFragment =
            if (selectType == 0) FollowOrFansFragment.newInstance(3)
            else FollowOrFansFragment.newInstance(4)

        replaceAndShow(R.id.fragment_container, followFragment!!)
    }

    private fun hideUser() {
        // The collection runs only while the activity is at least started, so a reply that arrives
        // in the background waits until the screen returns.
        lifecycleScope.launchWhenStarted {
            // Sends the selected IDs with the fixed argument 1. A failure is ignored, and the
            // selection is kept.
            userInfoViewModel.updateIdentifications(1, selectedUsers)
                .collectSuccessOrFail(
                    onSuccess = {
                        selectedUsers.clear()
                        // 刷新
                        followFragment?.refreshAdapter()
                        if (keywordViewModel.keyword.isNullOrEmpty()) {
                            // With no keyword the list reloads its first page of 20. With a
                            // keyword, clearing the input fires afterTextChanged, which resets the
                            // keyword to empty instead.
                            followFragment?.loadData(1, 20)
                        } else {
                            binding.edtInput.setText("")
                        }
                        binding.titleBar.tvRightText.text = if (selectType == 0) "从关注中选择" else "对其隐身"
                    },
                    onFail = { _, _ -> }
                )
        }
    }

    private fun updateSelectedUsers(selectedIds: ArrayList<String>) {
        selectedUsers.clear()
        selectedUsers.addAll(selectedIds)
        binding.titleBar.apply {
            // For example, three selected IDs give "对其隐身(3)", and an empty list drops the count.
            tvRightText.text = if (selectedUsers.isEmpty()) {
                "对其隐身"
            } else {
                "对其隐身(${selectedUsers.size})"
            }
        }
    }

    override fun initData() {

    }

    /**
     * This runs on every return to the screen, so the count label set by a selection is reset to
     * the plain mode text.
     */
    override fun onResume() {
        super.onResume()
        binding.titleBar.apply {
            tvRightText.text = if (selectType == 0) "从关注中选择" else "对其隐身"
        }
    }

}
