/*
 * Lets the user search their contacts, the message history, or both, and shows the hits in one
 * list. Tapping the search button or pressing Enter calls performSearch, which reads the trimmed
 * keyword and the current searchType. Contacts come from the view model's getFriendAddList flow.
 * Messages come from the NIM message service, at most 100 per search. Each result is turned into a
 * SearchBean row: itemType 0 is a section header and itemType 1 is an entry. Messages are grouped
 * per session through chatLogsBySession, and updateEmptyView switches between the list and the
 * empty-result text.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchCoroutine
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.message.adapter.SearchListAdapter
import com.norrovex.shetu.message.bean.SearchBean
import com.norrovex.shetu.message.databinding.ModuleMessageSearchChatLogContactsActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel

/**
 * 搜索功能页 (联系人 聊天记录)
 */
@Route(path = "/message/message/search/list/act")
class SearchChatLogAndContactsActivity :
    ViewBindingActivity<ModuleMessageSearchChatLogContactsActivityBinding>() {
    //0 all, 1 contact, 2 chatLog
    private var searchType = 0
    /**
     * Supplies getFriendAddList, which both contact searches collect.
     */
    private val viewModel by viewModels<MessageViewModel>()
    /**
     * Holds the latest trimmed input, updated after every edit. Searches read this field rather
     * than the EditText, and an empty value makes performSearch do nothing.
     */
    private var searchText = ""
    /**
     * Maps a session id to the messages found in that session. buildChatLogItems clears it on each
     * call, so it only ever holds the latest message search. Because mutableMapOf keeps insertion
     * order, sessions come out in the order their first hit arrived.
     */
    private val chatLogsBySession = mutableMapOf<String, MutableList<SearchBean>>()
    private val adapter by lazy { SearchListAdapter() }
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageSearchChatLogContactsActivityBinding =
        ModuleMessageSearchChatLogContactsActivityBinding.inflate(layoutInflater)

    /**
     * Sets the header's top margin to the status bar height so the header sits below the status
     * bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.topLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BarUtils.getStatusBarHeight()
        binding.backImage.setDebouncedClickListener {
            finish()
        }

        binding.searchText.setDebouncedClickListener {
            performSearch()
        }
        // Switches to message-only mode, hides the entry buttons, then focuses the input and
        // toggles the keyboard. Only these two buttons ever change searchType, so once one is
        // tapped the mixed mode (0) cannot be reached again on this screen.
        binding.chatLogText.setDebouncedClickListener {
            binding.functionLayout.visibility = View.GONE
            searchType = 2
            binding.searchEditText.hint = "搜索聊天记录"
            binding.searchEditText.requestFocus()
            AppUtils2.toggleKeyboard(this)
        }
        binding.searchContactsText.setDebouncedClickListener {
            binding.functionLayout.visibility = View.GONE
            searchType = 1
            binding.searchEditText.hint = "搜索联系人"
            binding.searchEditText.requestFocus()
            AppUtils2.toggleKeyboard(this)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Trimming means whitespace-only input counts as empty, so no search is started for
            // it.
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString().trim()
            }
        })
        binding.searchResultList.run {
            layoutManager = LinearLayoutManager(this@SearchChatLogAndContactsActivity)
            adapter = this@SearchChatLogAndContactsActivity.adapter
        }

    }

    /**
     * Hands the keyword to the adapter, then runs one search by searchType: 1 is contacts, 2 is
     * messages, and any other value is both. It runs inside launchCoroutine because the contact
     * searches suspend while collecting a flow.
     */
    private fun performSearch() {
        if (searchText.isNotEmpty()) {
            adapter.searchText = searchText
            launchCoroutine {
                when (searchType) {
                    1 -> {
                        searchContacts(searchText)
                    }

                    2 -> {
                        searchChatLogs(searchText)
                    }

                    else -> {
                        searchAll(searchText)
                    }
                }
            }
        }
    }

    /**
     * Searches contacts first. If that fails or returns nothing, it falls back to a message-only
     * search. Otherwise it builds the contact header and rows, then runs the message search and
     * lets the callback append the message section to the same list.
     */
    private suspend fun searchAll(searchText: String) {
        viewModel.getFriendAddList(searchText)
            .collectSuccessOrFail({
                if (it.isNullOrEmpty()) {
                    searchChatLogs(searchText)
                } else {
                    val items = mutableListOf<SearchBean>()
                    SearchBean().apply {
                        title = "联系人"
                        itemType = 0
                        items.add(this)
                    }
                    it.forEach { b ->
                        SearchBean().apply {
                            identification = b.identification
                            avatar = b.avatar
                            nickname = b.nick_name
                            time = b.createdAt
                            isContact = true
                            itemType = 1
                            items.add(this)
                        }
                    }
                    val options = MsgSearchOption().apply {
                        searchContent = searchText
                        limit = 100
                    }
                    NIMClient.getService(MsgService::class.java)
                        .searchAllMessage(options)
                        .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                            override fun onResult(
                                code: Int,
                                result: List<IMMessage>?,
                                exception: Throwable?
                            ) {
                                // The list is shown even when no messages are found, because
                                // contact rows already exist at this point.
                                updateEmptyView(false)
                                if (result.isNullOrEmpty()) {
                                    // With no message hits, only the contact section is shown.
                                    adapter.setList(items)
                                } else {
                                    buildChatLogItems(items, result)
                                }
                            }
                        })
                }
            }, { _, _ ->
                searchChatLogs(searchText)
            })
    }

    /**
     * Shows only contacts. An empty result and a request failure both lead to the empty view
     * naming the keyword.
     */
    private suspend fun searchContacts(searchText: String) {
        viewModel.getFriendAddList(searchText)
            .collectSuccessOrFail({
                if (it.isNullOrEmpty()) {
                    updateEmptyView(true, searchText)
                } else {
                    updateEmptyView(false)
                    val items = mutableListOf<SearchBean>()
                    SearchBean().apply {
                        title = "联系人"
                        itemType = 0
                        items.add(this)
                    }
                    it.forEach { b ->
                        SearchBean().apply {
                            identification = b.identification
                            avatar = b.avatar
                            nickname = b.nick_name
                            time = b.createdAt
                            isContact = true
                            itemType = 1
                            items.add(this)
                        }
                    }
                    // setList replaces whatever the previous search displayed.
                    adapter.setList(items)
                }
            }, { _, _ ->
                updateEmptyView(true, searchText)
            })

    }

    /**
     * Runs the message search on its own. It is callback-based rather than suspend, so it returns
     * before any results arrive. The result code and exception are ignored: only whether the list
     * is empty decides between the empty view and the message section.
     */
    private fun searchChatLogs(searchText: String) {
        val options = MsgSearchOption().apply {
            searchContent = searchText
            limit = 100
        }
        NIMClient.getService(MsgService::class.java)
            .searchAllMessage(options)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(
                    code: Int,
                    result: List<IMMessage>?,
                    exception: Throwable?
                ) {
                    if (result.isNullOrEmpty()) {
                        updateEmptyView(true, searchText)
                    } else {
                        updateEmptyView(false)
                        // Starts from an empty list, so only the message section is shown.
                        val items = mutableListOf<SearchBean>()
                        buildChatLogItems(items, result)
                    }
                }

            })
    }


    /**
     * Toggles between the result list and the empty-result text. The entry buttons are hidden in
     * both cases. keyword is only used when showEmpty is true.
     */
    private fun updateEmptyView(
        showEmpty: Boolean,
        keyword: String = "",
    ) {
        if (showEmpty) {
            binding.searchResultList.visibility = View.GONE
            binding.functionLayout.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
            // For keyword "abc", the text embeds "abc" between the two fixed parts, and
            // highlightKeyword then marks that occurrence.
            val s = "没有搜索到$keyword"+"相关的结果"
            binding.emptyText.text = AppUtils2.highlightKeyword(s, keyword)
        } else {
            binding.searchResultList.visibility = View.VISIBLE
            binding.functionLayout.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }
    }

    /**
     * Appends a message header, then one row per session. A session with a single hit is added as
     * that message's row. A session with several hits becomes one summary row that carries all of
     * them in childList.
     */
    private fun buildChatLogItems(
        items: MutableList<SearchBean>,
        result: List<IMMessage>
    ) {
        SearchBean().apply {
            title = "聊天记录"
            itemType = 0
            items.add(this)
        }
        chatLogsBySession.clear()
        // Group the found messages by session
        result.forEach { b ->
            val chatLogItem = SearchBean().apply {
                identification = b.sessionId
                message = b.content
                time = b.time
                itemType = 1
                msgBean = b
            }
            // Each hit builds a new list made of the session's existing hits plus itself, so the
            // order of hits within a session follows the result order.
            val value = mutableListOf<SearchBean>()
            if (chatLogsBySession.contains(b.sessionId)) {
                val existValue = chatLogsBySession[b.sessionId] ?: mutableListOf()
                value.addAll(existValue)
                value.add(chatLogItem)
                chatLogsBySession[b.sessionId] = value
            } else {
                value.add(chatLogItem)
                chatLogsBySession[b.sessionId] = value
            }
        }
        // Example: hits A1, B1, A2 give A=[A1,A2] and B=[B1]. Session A becomes a summary row with
        // count 2 and A1's id and time, and B1 is added as it is.
        chatLogsBySession.values.forEach { value ->
            if (value.size > 1) {
                SearchBean().apply {
                    identification = value.first().identification
                    // The message count goes first, followed by fixed text.
                    message = "${value.size}条相关消息记录 "
                    time = value.first().time
                    itemType = 1
                    hasChildItem = true
                    childList = value
                    items.add(this)
                }
            } else {
                items.add(value.get(0))
            }
        }

        // Replaces the adapter contents with the header rows plus all grouped rows.
        adapter.setList(items)
    }

    override fun initData() {

    }

    /**
     * Treats Enter as a search, but only while this activity is at the top of the app's activity
     * stack.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        //得到到栈顶的activity
        val currentActivity = BaseApp.instance.getTopActivity()
        // 若是当前activity是该activity,则处理事件，不是的话则不处理
        if (currentActivity is SearchChatLogAndContactsActivity && event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_UP ) {
            // Triggered by any Enter event that is not ACTION_UP.
            performSearch()
            // Returning true consumes the event, so the focused EditText never receives this
            // Enter.
            return true
        }else{
            // All other keys, and Enter when another activity is on top, go through normal
            // dispatch.
            return super.dispatchKeyEvent(event)
        }
    }
}
