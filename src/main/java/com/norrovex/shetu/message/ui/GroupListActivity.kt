package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.util.CollatorHelper
import com.norrovex.shetu.common.util.PinyinHelper
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.adapter.GroupListAdapter
import com.norrovex.shetu.message.bean.GroupItemBean
import com.norrovex.shetu.message.databinding.ModuleMessageActivityGroupListBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import java.text.Collator
import java.util.Locale

/**
 * 我的群聊
 */
@Route(path = "/message/my/group/list/act")
class GroupListActivity : ViewBindingActivity<ModuleMessageActivityGroupListBinding>() {

    private val messageViewModel by viewModels<MessageViewModel>()

    private var listOffset = 0

    /**
     * 搜索关键字
     */
    private var searchKeyword = ""

    private val collator: Collator? = CollatorHelper.getCollator()

    private val adapter by lazy {
        GroupListAdapter()
    }

    private fun scrollToLetter(letter: String?) {
        var index = -1
        val size = adapter.data.size
        var item: GroupItemBean
        for (i in 0..<size) {
            item = adapter.data[i]
            if (item.label.uppercase(Locale.getDefault()) == letter) {
                index = i
                break
            }
        }
        if (index >= 0) {
            val targetView: View = adapter.getViewByPosition(index, R.id.item)!!
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            scrollToOffset(location[1])
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageActivityGroupListBinding {
        return ModuleMessageActivityGroupListBinding.inflate(layoutInflater)
    }

    private fun scrollToOffset(offset: Int) {
        if (listOffset == 0) {
            val location = IntArray(2)
            binding.scrollView.getLocationOnScreen(location)
            listOffset = location[1]
        }
        val y = offset - listOffset
        binding.scrollView.fling(y)
        binding.scrollView.smoothScrollBy(0, y)
    }

    override fun initData() {
        launchFromActivity {
            NIMClient.getService(TeamService::class.java)
                .queryTeamList()
                .setCallback(object : RequestCallback<List<Team?>?> {
                    override fun onSuccess(teams: List<Team?>?) {
                        val data = mutableListOf<GroupItemBean>()
                        val tempList = mutableListOf<GroupItemBean>()
                        val poundList = mutableListOf<GroupItemBean>()
                        if (!teams.isNullOrEmpty()) {
                            // 将已经被禁言的群聊过滤掉
                            teams.forEach { team ->
                                if (team == null) {
                                    return@forEach
                                }
                                if (team.muteMode == TeamAllMuteModeEnum.MuteALL) {
                                    return@forEach
                                }
                                // 先只保存自己已经加入的群
                                if (!team.isMyTeam) {
                                    return@forEach
                                }
                                // 其他群都需要放到群列表中
                                var temp = PinyinHelper.toPinyin(team.name)
                                    if (temp.isNullOrEmpty()) {
                                        temp = "#"
                                    } else {
                                        temp = temp.substring(0, 1)
                                        temp = if (temp.isNullOrEmpty()) {
                                            "#"
                                        } else {
                                            temp = temp.uppercase(Locale.ROOT)
                                            if (
                                                temp.first() < 'A' || temp.first() > 'Z'
                                            ) {
                                                "#"
                                            } else {
                                                temp
                                            }
                                        }
                                    }
                                // 以“#”字符开头的需要放到最后
                                if (temp == "#") {
                                    poundList.add(
                                        GroupItemBean(temp, team)
                                    )
                                } else {
                                    tempList.add(
                                        GroupItemBean(temp, team)
                                    )
                                }
                            }
                        }
                        if (tempList.isNotEmpty()) {
                            if (tempList.size > 1) {
                                tempList.sortWith { o1, o2 ->
                                    collator!!.compare(
                                        o1.label,
                                        o2.label
                                    )
                                }
                            }
                            data.addAll(tempList)
                        }
                        if (poundList.isNotEmpty()) {
                            data.addAll(poundList)
                        }
                        if (data.isNotEmpty()) {
                            adapter.setList(data)
                            binding.run {
                                tvEmpty.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                                tvCount.visibility = View.VISIBLE
                                tvCount.text = "${data.size}个群聊"
                            }
                        } else {
                            binding.run {
                                recyclerView.visibility = View.GONE
                                tvCount.visibility = View.GONE
                                tvEmpty.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                    }

                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.run {
            tvTitle.text = "我的群聊"
            btnBack.setDebouncedClickListener {
                finish()
            }
        }

        binding.llSearch.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/message/group/search/list/act")
                .navigation()
        }

        binding.tvGroupSend.setDebouncedClickListener {
            /** 已发送的群邀请 */
            ARouter.getInstance()
                .build("/message/group/invite/list/act")
                .withBoolean("is_send", true)
                .navigation()
        }

        binding.tvGroupReceive.setDebouncedClickListener {
            /** 已接收的群邀请 */
            ARouter.getInstance()
                .build("/message/group/invite/list/act")
                .withBoolean("is_send", false)
                .navigation()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@GroupListActivity)
            adapter = this@GroupListActivity.adapter
        }

        binding.waveSideBar.setOnTouchLetterChangeListener {
            scrollToLetter(it)
        }
    }

    override fun onResume() {
        super.onResume()

        refreshUnReadCount()
    }

    private fun refreshUnReadCount() {
        lifecycleScope.launchWhenResumed {
            messageViewModel.unReadTotalCount.collectSuccess { data ->
                if (data == null) {
                    binding.tvReceiveCount.visibility = View.GONE
                } else {
                    binding.tvReceiveCount.visibility = if (data.group > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    binding.tvReceiveCount.text = if (data.group > 99) {
                        "99+"
                    } else {
                        data.group.toString()
                    }
                }
            }
        }
    }

}
