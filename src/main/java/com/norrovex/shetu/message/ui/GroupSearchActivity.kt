/*
 * Lets the user search the teams they belong to by name. On resume, if nothing is cached yet, it
 * asks the NIM TeamService for the team list, and TeamQueryCallback appends each qualifying team
 * to groupList. Typing only updates searchKeyword. The search button runs filterGroups, which
 * passes the keyword to the adapter and copies matching entries from groupList into it. groupList
 * is filled asynchronously by the callback, so a search made before the query returns works on
 * whatever has arrived so far.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.clickWithTrigger
import com.norrovex.shetu.message.adapter.GroupListAdapter
import com.norrovex.shetu.message.bean.GroupItemBean
import com.norrovex.shetu.message.databinding.ModuleMessageContactSearchActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel

@Route(path = "/message/group/search/list/act")
class GroupSearchActivity : ViewBindingActivity<ModuleMessageContactSearchActivityBinding>() {
    private val mAdapter by lazy { GroupListAdapter() }
    private val viewModel: MessageViewModel by viewModels()

    private var searchKeyword: String = ""

    /**
     * Teams from the last successful query; onResume skips the network call while this holds
     * anything.
     */
    private var groupList =  ArrayList<GroupItemBean>()
    /**
     * Receives the team list and keeps only teams the current user belongs to that are not fully
     * muted. It writes into the activity's list but does not touch the adapter, so teams show up
     * only on the next search.
     */
    class TeamQueryCallback(private val activity: GroupSearchActivity) : RequestCallback<List<Team>> {
        override fun onSuccess(icList: List<Team>?) {
            icList?.let {
                if(it.isNotEmpty()){
                    it.forEach {icItem->
                        if(icItem!=null &&
                            icItem!!.muteMode!= TeamAllMuteModeEnum.MuteALL &&
                            icItem!!.isMyTeam){
                            // Each entry is wrapped with an empty first argument and the Team
                            // object, which filterGroups later reads through team.
                            activity.groupList.add(GroupItemBean("",icItem))
                        }
                    }

                }
            }

        }

        override fun onFailed(code: Int) {

        }

        override fun onException(exception: Throwable?) {

        }

    }
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams = binding.llTop.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.ivBack.clickWithTrigger {
            finish()
        }

        binding.tvSearch.clickWithTrigger {
            filterGroups()
        }


        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Trimmed, so leading or trailing spaces take no part in the match.
                searchKeyword = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.recyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = mAdapter
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageContactSearchActivityBinding =
        ModuleMessageContactSearchActivityBinding.inflate(layoutInflater)



    override fun onResume() {
        super.onResume()
        // Once teams are loaded, coming back to the foreground does not query them again.
        if(groupList.isEmpty()){
            lifecycleScope.launchWhenResumed {
                NIMClient.getService(TeamService::class.java).queryTeamList().setCallback(TeamQueryCallback(this@GroupSearchActivity))
            }
        }
    }

    private fun filterGroups() {
        // 设置搜索关键词
        mAdapter.keyword = searchKeyword

        val filteredList = mutableListOf<GroupItemBean>()
        groupList.forEach {icItem->
            if(icItem.team!=null){
                // String.contains is case-sensitive here: keyword "Run" matches "Run club" but not
                // "running", and a team with a null name never matches.
                if(icItem.team!!.name?.contains(searchKeyword)== true){
                    filteredList.add(icItem)
                }
            }
            mAdapter.setList(filteredList)
        }
    }
}
