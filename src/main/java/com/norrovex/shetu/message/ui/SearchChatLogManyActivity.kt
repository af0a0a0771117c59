/*
 * Searches one account's P2P message history and lists the matches. The caller passes preloaded
 * results, the account, a nickname and a starting keyword as intent extras. initData shows these
 * with the account's avatar and name, and initView wires up the back, search and contact controls.
 * A TextWatcher keeps searchText in step with the edit box. search() reads it on a click or Enter,
 * queries the NIM MsgService and hands the callback's list to the adapter, while showEmptyMessage
 * switches between the list and the empty text.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgSearchOption
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.adapter.SearchListAdapter
import com.norrovex.shetu.message.bean.SearchBean
import com.norrovex.shetu.message.databinding.ModuleMessageSearchChatLogManyActivityBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/message/message/search/many/list/act")
class SearchChatLogManyActivity : ViewBindingActivity<ModuleMessageSearchChatLogManyActivityBinding>() {
    /**
     * Account id of the conversation partner. It serves as the session id for searches, as the key
     * for user lookups and as the argument to the contact page.
     */
    private var identification = ""
    private var nickName = ""
    /**
     * Current trimmed keyword, rewritten on every edit by the TextWatcher in initView and read by
     * search().
     */
    private var searchText = ""
    /**
     * Results handed over in the data extra. They are shown only once, in initData, and later
     * searches do not add to this list.
     */
    private var results: MutableList<SearchBean> = arrayListOf()
    private val adapter: SearchListAdapter by lazy { SearchListAdapter() }

    override fun inflateBinding(inflater: LayoutInflater): ModuleMessageSearchChatLogManyActivityBinding {
        return ModuleMessageSearchChatLogManyActivityBinding.inflate(inflater)
    }

    /**
     * An empty keyword does nothing, so the list or empty text from the previous search stays on
     * screen. The adapter receives the keyword before the query starts.
     */
    private fun search() {
        if (searchText.isNotEmpty()) {
            adapter.searchText = searchText
            launch {
                searchMessages(searchText)
            }
        }
    }

    private fun searchMessages(keyword: String) {
        val option = MsgSearchOption()
        option.searchContent = keyword
        // At most 100 matches are requested, all from the single P2P session named by
        // identification.
        option.setLimit(100)
        NIMClient.getService<MsgService>(MsgService::class.java)
            .searchMessage(SessionTypeEnum.P2P, identification, option)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                // The result code and exception are not read. A null or empty list, whatever the
                // code, shows the empty state with the keyword.
                override fun onResult(code: Int, list: List<IMMessage>?, exception: Throwable?) {
                    if (list == null || list.isEmpty()) {
                        showEmptyMessage(true, keyword)
                    } else {
                        showEmptyMessage(false)
                        appendResults(list)
                    }
                }
            })
    }

    /**
     * Only the true branch reads text, passing it to AppUtils2.highlightKeyword along with the
     * message built around it.
     */
    private fun showEmptyMessage(show: Boolean, text: String? = "") {
        if (show) {
            binding.searchResultList.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyText.text = AppUtils2.highlightKeyword("没有搜索到" + text + "相关的结果", text!!)
        } else {
            binding.searchResultList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
        }
    }


    /**
     * Each IMMessage becomes a SearchBean carrying its session id, content, time and the message
     * itself. The fresh list goes to adapter.setList and is not stored in results.
     */
    private fun appendResults(list: List<IMMessage>) {
        val list2 = ArrayList<SearchBean>()
        list.forEach { message ->
            val searchBean = SearchBean()
            searchBean.identification = message.sessionId
            searchBean.message = message.content
            searchBean.time = message.time
            searchBean.itemType = 1
            searchBean.msgBean = message
            list2.add(searchBean)
        }
        adapter.setList(list2)
    }

    /**
     * Any Enter event other than ACTION_UP runs search() and returns true, so super never
     * dispatches it. The top-activity check limits this to when this screen is in front.
     */
    override fun dispatchKeyEvent(ev: KeyEvent?): Boolean {
        if (ActivityUtils.getTopActivity() is SearchChatLogManyActivity
            && ev?.keyCode == KeyEvent.KEYCODE_ENTER && ev?.action != KeyEvent.ACTION_UP
        ) {
            search()
            return true
        }
        return super.dispatchKeyEvent(ev)
    }

    override fun initData() {
        // The data extra must hold a serializable MutableList of SearchBean, because the cast is
        // unchecked.
        results = intent.getSerializableExtra("data") as MutableList<SearchBean>
        identification = intent.getStringExtra("identification").toString()
        nickName = intent.getStringExtra("nick_name").toString()
        searchText = intent.getStringExtra("search_text").toString()
        // Prefills the edit box with the keyword the caller searched for.
        binding.searchEditText.text = Editable.Factory.getInstance().newEditable(searchText)

        //获取用户的相关信息
        var userInfo = ChatUserCache.getUserInfo(identification)
        // The cached chat user comes first. If there is none, the UserService record supplies the
        // name and avatar. If the cached user has no extension, it is filled from that record.
        if (userInfo == null) {
            val t = NIMClient.getService<UserService>(UserService::class.java).getUserInfo(identification)
            t?.let {
                userInfo = UserInfo(identification, it.getName(), it.getAvatar())
            }
        } else {
            if (userInfo!!.getExtension().isNullOrEmpty()) {
                userInfo!!.setExtension(
                    NIMClient.getService(UserService::class.java).getUserInfo(identification)?.extension
                )
            }
        }

        if (userInfo?.getAvatar().isNullOrEmpty()) {

            // Gender is tested before the account id, so a system_notice account whose record is
            // male still gets the male default. Any other account that is not male, including one
            // with no record, gets the female default.
            val defaultDrawable: Int = if (NIMClient.getService(UserService::class.java).getUserInfo(identification)?.genderEnum == GenderEnum.MALE) {
                R.mipmap.default_avatar_male
            } else if (identification == "system_notice") {
                R.mipmap.message_notice_system_orange
            } else {
                R.mipmap.default_avatar_female
            }
            binding.headPhotoImage.setImageResource(defaultDrawable)
        } else {
            binding.headPhotoImage.loadUrl(userInfo?.getAvatar() ?: "")
        }

        binding.nameText.text = nickName


        // Preloaded results are shown without running a new search. If they are empty, nothing is
        // listed until the user searches.
        if (results.isNotEmpty()) {
            adapter.searchText = searchText
            showEmptyMessage(false)
            adapter.setList(results)
        }
    }


    /**
     * The top bar is pushed down by the status bar height so it sits below the status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.topLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()

        binding.backImage.setDebouncedClickListener {
            finish()
        }

        // Clicking this view runs the same search() that Enter triggers.
        binding.searchText.setDebouncedClickListener {
            search()
        }
        // Opens the person page for the same account being searched.
        binding.contactLayout.setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", identification).navigation()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The text is trimmed, so input made only of spaces becomes empty and search() then
            // ignores it.
            override fun afterTextChanged(editable: Editable?) {
                searchText = editable.toString().trim()
            }
        })

        val recyclerView: RecyclerView = binding.searchResultList
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

    }


}
