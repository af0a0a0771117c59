/*
 * Runs a user search screen that shows recently used keywords while the input is empty and a
 * result list after a search. The current query lives in `keyword`, which the text watcher,
 * history chips and clear button all update. `searchAction` reads it, moves it to the front of an
 * in-memory history capped at six entries, stores a copy in MMKV under "user_search_history", then
 * asks the view model for up to 200 matching users. `initData` restores the stored history, and
 * the two visibility helpers switch the screen between the history panel and the result or empty
 * panels.
 */
package com.norrovex.shetu.main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.entity.CommonCacheData
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.adapter.AccountSearchAdapter
import com.norrovex.shetu.main.databinding.ModuleMainActivityAccountSearchBinding
import com.norrovex.shetu.user.bean.UserListBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/main/account/search/act")
class AccountSearchActivity : ViewBindingActivity<ModuleMainActivityAccountSearchBinding>() {

    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * Trimmed text of the input box; `searchAction` does nothing while this is empty.
     */
    private var keyword: String = ""

    /**
     * Ordered most recent first and kept to at most six entries by `searchAction`; every change is
     * written to MMKV as a copy.
     */
    private var searchHistory = mutableListOf<String>()

    private val searchAdapter: AccountSearchAdapter by lazy {
        AccountSearchAdapter().apply {
            // Casts the tapped item to UserListBean and opens the person screen with its
            // identification.
            setOnItemClickListener { adapter, view, position ->
                (adapter.getItem(position) as UserListBean).apply {
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", identification)
                        .navigation()
                }
            }
        }
    }

    private val historyAdapter by lazy {
        // Binds each stored keyword as a chip with its own delete icon.
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_main_item_history_search) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val text = holder.getView<TextView>(R.id.tv_info)
                val deleteImage = holder.getView<ImageView>(R.id.iv_delete)
                text.text = item
                // Removes the chip from the adapter, then drops the keyword from searchHistory and
                // stores a fresh copy of the remaining list.
                deleteImage.setDebouncedClickListener {
                    remove(item)
                    if (searchHistory.contains(item)) {
                        searchHistory.remove(item)
                        val list = mutableListOf<String>()
                        list.addAll(searchHistory)
                        MmkvHelper.putParcelable("user_search_history", CommonCacheData(list))
                    }
                }
                // Fills the input with the keyword and puts the caret at its end before searching.
                // setText also fires afterTextChanged, which sets keyword again from the trimmed
                // text.
                holder.itemView.setDebouncedClickListener {
                    keyword = item
                    binding.searchInput.setText(item)
                    binding.searchInput.setSelection(item.length)
                    searchAction()
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMainActivityAccountSearchBinding {
        return ModuleMainActivityAccountSearchBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.topLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BarUtils.getStatusBarHeight()
        binding.backButton.setDebouncedClickListener {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The emptiness check below uses the untrimmed text. Whitespace-only input
                    // therefore keeps the clear button and result views, while keyword becomes
                    // empty, so a search is ignored.
                    keyword = s.toString().trim()
                    if (s.toString().isEmpty()) {
                        binding.clearButton.visibility = View.GONE
                        showHistoryViews()
                        historyAdapter.setList(searchHistory)
                    } else {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.searchLabel.setDebouncedClickListener {
            searchAction()
        }

        binding.historySearchList.apply {
            disableChangeAnimations()
            isNestedScrollingEnabled = false
            // Wraps chips into rows that fill from the left, so short keywords share a line.
            val layoutManager = FlexboxLayoutManager(this@AccountSearchActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW  //主轴为水平方向，起点在左端
                alignItems = AlignItems.STRETCH
                justifyContent = JustifyContent.FLEX_START
            }
            this.layoutManager = layoutManager
            adapter = historyAdapter
        }

        binding.searchResultList.apply {
            setHasFixedSize(true)

            disableChangeAnimations()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = searchAdapter
        }

        // Empties history in memory and in storage and hides the history widgets. The adapter is
        // refilled from searchHistory when the input next becomes empty.
        binding.deleteButton.setDebouncedClickListener {
            searchHistory.clear()
            MmkvHelper.putParcelable(
                "user_search_history",
                CommonCacheData(mutableListOf())
            )
            hideResultViews()

        }

        binding.clearButton.setDebouncedClickListener {
            // Setting empty text fires afterTextChanged, which hides this button and shows the
            // history panel.
            keyword = ""
            binding.searchInput.setText("")
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Enter is only intercepted while BaseApp reports this activity as the top one.
        if (BaseApp.instance.getTopActivity() is AccountSearchActivity) {
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Searches on the key-down event and consumes it. The matching ACTION_UP falls
                // through to the default handling, so one press triggers a single search.
                if (event.action != KeyEvent.ACTION_UP) {
                    searchAction()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    private fun searchAction() {
        if (keyword.isNotEmpty()) {
            searchAdapter.keyword = keyword
            // Example with history [a,b,c,d,e,f]: searching "c" gives [c,a,b,d,e,f], while
            // searching "g" drops f and gives [g,a,b,c,d,e].
            if (searchHistory.contains(keyword)) {
                searchHistory.remove(keyword)
                searchHistory.add(0, keyword)
            } else {
                if (searchHistory.size < 6) {
                    searchHistory.add(0, keyword)
                } else {
                    searchHistory.removeAt(searchHistory.lastIndex)
                    searchHistory.add(0, keyword)
                }
            }
            // Stores a separate list so the persisted object does not share the mutable field.
            val list = mutableListOf<String>()
            list.addAll(searchHistory)
            MmkvHelper.putParcelable(
                "user_search_history",
                CommonCacheData(list)
            )
            // Collection waits until the activity is at least started.
            lifecycleScope.launchWhenStarted {
                viewModel.searchUsers(key = keyword, pageNum = 1, pageSize = 200)
                    .collectSuccessOrFail({
                        // A null or empty result hides the history widgets and result list and
                        // shows only the empty panel.
                        if (it.isNullOrEmpty()) {
                            hideResultViews()
                            binding.searchResultList.isVisible = false
                            binding.clEmpty.isVisible = true
                        } else {
                            // Results replace the history panel. The same title view is reused
                            // with the results heading.
                            binding.clEmpty.isVisible = false
                            binding.deleteButton.isVisible = false
                            binding.historySearchList.isVisible = false
                            binding.titleText.isVisible = true
                            binding.titleText.text = "搜索结果"
                            binding.searchResultList.isVisible = true
                            searchAdapter.setList(it)
                        }
                    }, { _, msg ->
                        showConfiguredToast(msg ?: "")
                    })
            }
        }
    }

    override fun initData() {
        // A missing object or a null or empty list leaves searchHistory empty and hides the
        // history widgets.
        val commonCacheHistory =
            MmkvHelper.getParcelable("user_search_history", CommonCacheData::class.java)
        if (commonCacheHistory != null) {
            commonCacheHistory.searchUserHistory.let {
                if (it.isNullOrEmpty()) {
                    hideResultViews()
                } else {
                    searchHistory.clear()
                    searchHistory.addAll(it)
                    showHistoryViews()
                    historyAdapter.setList(it)
                }
            }
        } else {
            hideResultViews()
        }
    }

    /**
     * Only hides the history controls. The result list and empty panel keep their current
     * visibility.
     */
    private fun hideResultViews() {
        binding.deleteButton.isVisible = false
        binding.titleText.isVisible = false
        binding.historySearchList.isVisible = false
    }

    /**
     * Shows the history controls with the history heading and hides both the result list and the
     * empty panel.
     */
    private fun showHistoryViews() {
        binding.deleteButton.isVisible = true
        binding.titleText.isVisible = true
        binding.historySearchList.isVisible = true
        binding.titleText.text = "历史搜索"
        binding.clEmpty.isVisible = false
        binding.searchResultList.isVisible = false
    }

}
