/*
 * Runs a topic search screen: the back icon closes it, the input box is moved below the status
 * bar, and each edit both toggles the clear icon and passes the text to an activity-scoped view
 * model as the keyword. Tapping search calls the view model with no argument, so it works from the
 * keyword the text watcher has already handed it.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addClickListener
import com.norrovex.shetu.common.ktx.dpToPx
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivitySearchTopicBinding

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/dynamic/search/topic/act")
class SearchTopicActivity : ViewBindingActivity<ModuleDynamicActivitySearchTopicBinding>() {

    private val viewModel by viewModels<KeywordSearchViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleDynamicActivitySearchTopicBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.addClickListener {
            finish()
        }
        binding.etInput.apply {
            // Push the search box below the status bar
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The cast throws if the parent does not give margin params; with a 24 px status
                // bar the margin becomes dpToPx(7) + 24.
                topMargin = 7.dpToPx() + BarUtils.getStatusBarHeight()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.ivClear.visibility =
                        if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                    // Runs on every edit, so the keyword always matches the box text.
                    viewModel.setKeyword(s.toString())
                }
            })
        }
        binding.ivClear.addClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon and clears the
            // keyword.
            binding.etInput.setText("")
        }
        binding.tvSearch.addClickListener {
            viewModel.startClickSearch()
        }
    }

}
