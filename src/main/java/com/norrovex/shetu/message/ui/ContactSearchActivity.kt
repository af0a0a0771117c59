/*
 * Lets the user search the friend-add list by keyword. A TextWatcher keeps keyword in step with
 * the trimmed input, and tapping the search button copies it into the adapter and requests the
 * list from MessageViewModel. Only successful results are handled: they replace the adapter list
 * and switch between the results and an empty-state text.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromLifecycle
import com.norrovex.shetu.message.adapter.ContactSearchListAdapter
import com.norrovex.shetu.message.databinding.ModuleMessageContactSearchActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel

@Route(path = "/message/contact/search/list/act")
class ContactSearchActivity : ViewBindingActivity<ModuleMessageContactSearchActivityBinding>() {

    private val viewModel by viewModels<MessageViewModel>()

    var keyword: String = ""
    val searchAdapter by lazy {
        ContactSearchListAdapter()
    }

    override fun initView(bundle: Bundle?) {
        (binding.llTop.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        binding.ivBack.setDebouncedClickListener { finish() }
        // A search starts only on this tap, not while typing.
        binding.tvSearch.setDebouncedClickListener { search() }
        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Updated and trimmed on every edit, so keyword is current when search runs, and
                // whitespace-only input becomes an empty keyword.
                keyword = s.toString().trim()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
    }

    fun search() {
        searchAdapter.keyword = keyword
        launchFromLifecycle {
            viewModel.getFriendAddList(keyword)
                .collectSuccess {
                    searchAdapter.setList(it)
                    // The empty text shows only when a non-empty keyword returns nothing. For
                    // example, a blank field with no results keeps the empty list visible rather
                    // than the empty text.
                    if (it.isNullOrEmpty() && keyword.isNotEmpty()) {
                        binding.tvEmpty.isVisible = true
                        binding.recyclerView.isVisible = false
                    } else {
                        binding.tvEmpty.isVisible = false
                        binding.recyclerView.isVisible = true
                    }
                }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageContactSearchActivityBinding {
        return ModuleMessageContactSearchActivityBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }
}
