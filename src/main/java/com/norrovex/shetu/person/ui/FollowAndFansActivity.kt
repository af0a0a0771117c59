/*
 * Builds a follow and fans screen with a back button, a search box and a two-page pager whose
 * starting page comes from the routed "position" value. Each edit to the search box sends the
 * box's full text to an activity-scoped KeywordSearchViewModel. setupPager runs at the end of
 * initView, after the input listeners are attached.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.setThrottleClick
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.person.databinding.ModulePersonActivityFollowAndFansBinding

@Route(path = "/person/follow/and/fans/act")
class FollowAndFansActivity : ViewBindingActivity<ModulePersonActivityFollowAndFansBinding>() {
    /**
     * Starting page index for the pager, filled from the "position" route argument; the default 0
     * opens the first page.
     */
    @JvmField
    @Autowired(name = "position")
    var position: Int = 0

    /**
     * viewModels() ties this instance to the activity's lifetime, so it survives configuration
     * changes.
     */
    private val viewModel: KeywordSearchViewModel by viewModels()
    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityFollowAndFansBinding =
        ModulePersonActivityFollowAndFansBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setThrottleClick {
            finish()
        }

        binding.etInput.addNewlineStripFilter()
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearing the box, so the keyword always mirrors
                // the whole current text.
                viewModel.setKeyword(s.toString())
            }
        })
        setupPager()
    }

    private fun setupPager() {
        val viewPager = binding.viewPager
        // Page 1 lists follows, page 2 lists fans
        val fragments = listOf(
            FollowOrFansFragment.newInstance(1),
            FollowOrFansFragment.newInstance(2),
        )
        // With two pages this limit is 2, keeping both lists built while swiping.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = ViewPagerFragmentAdapter(this@FollowAndFansActivity, fragments)
        val titles = listOf("关注", "粉丝")
        // Titles pair with fragments by index, so their order must match the fragments list.
        binding.magicIndicator.setupWithViewPager(
            viewPager,
            titles,
            10
        )
        // Called after the adapter is set so the page exists; false jumps there without a scroll
        // animation.
        binding.viewPager.setCurrentItem(position, false)
    }
}
