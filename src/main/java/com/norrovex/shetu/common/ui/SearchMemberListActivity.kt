/*
 * Shows a searchable list of group members and lets the user pick some of them. Depending on
 * listType, the picks go back to the caller, are invited to a group or are removed from a group;
 * in browse mode a tap opens a profile instead. Arguments arrive in the routed fields, the adapter
 * is built from them, and initData and initView set up the bottom bar, title, list and search box.
 * Row taps and the select-all box keep selectedMembers in step with each member's isSelected flag.
 * The confirm button runs onClickEvent, which calls CommonViewModel and reports results on
 * LiveEventBus channels before finishing.
 */
package com.norrovex.shetu.common.ui

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.MemberListAdapter
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.ActivitySearchMemberListBinding
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.ShadowSimpleDialog
import com.norrovex.shetu.common.dialog.SimpleListDialog
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.vm.CommonViewModel
import kotlinx.coroutines.launch

/**
 * The Autowired fields below take their values from route extras with the names given, so callers
 * must use those keys.
 */
@Route(path = "/global/search/select/member/act")
class SearchMemberListActivity : ViewBindingActivity<ActivitySearchMemberListBinding>() {


    /**
     * Only forwarded as plan_id to the list dialog in the invite flow.
     */
    @Autowired(name = "plan_id")
    @JvmField
    var planId = 0//当前修改的计划

    /**
     * The full list. The adapter starts from it, search filters it, and type 0 posts it back
     * whole, with each member's isSelected flag as the answer.
     */
    @Autowired(name = "data")
    @JvmField
    var resultMembers: ArrayList<MemberEntity>? = null//全部成员数据

    /**
     * Values 3 (browse, rows open the profile) and 4 (title only) are also handled below.
     */
    @Autowired(name = "type")
    @JvmField
    var listType: Int = 0//0 - 邀请成员至首页结果数据 1 - 邀请成员至指定群 2 - 移除群成员

    /**
     * Parsed with toLong() before each group call, so it must hold a number by then or the call
     * throws.
     */
    @Autowired(name = "group_id")
    @JvmField
    var groupId = ""//群聊id

    private val viewModel by viewModels<CommonViewModel>()

    /**
     * Members the user has ticked. Each add is guarded by a contains check so there are no
     * duplicates, and the list is rebuilt by selectAll and updateData.
     */
    var selectedMembers = arrayListOf<MemberEntity>()
    /**
     * Reused buffer for search results, cleared at the start of each search pass.
     */
    var filteredMembers = arrayListOf<MemberEntity>()

    /**
     * Built on first access, so listType must hold its routed value by then. In mode 3 rows have
     * no checkbox, and a tap opens the profile instead of toggling.
     */
    val adapter: MemberListAdapter by lazy {
        MemberListAdapter().apply {
            setShowHeader(false)
            if (listType == 3) {
                setShowCheckBox(false)
            } else {
                setShowCheckBox(true)
            }
            setOnItemClickListener { adapter, _, position ->
                val member = adapter.getItem(position) as MemberEntity
                //查看成员
                if (listType == 3) {
                    //去个人详情
                    ARouter.getInstance()
                        .build("/person/person/act")
                        .withString("identification", member.identification)
                        .navigation()
                } else {
                    //管理员及关注类型为2、3的成员不可选
                    if (!member.isAdmin && member.attentionType != 2 && member.attentionType != 3) {
                        // Flip the flag, redraw just this row, then mirror the change in
                        // selectedMembers and refresh the select-all box, so the three stay
                        // consistent.
                        member.isSelected = !member.isSelected
                        notifyItemChanged(position)
                        if (member.isSelected) {
                            if (!selectedMembers.contains(member)) {
                                selectedMembers.add(member)
                            }
                        } else {
                            if (selectedMembers.contains(member)) {
                                selectedMembers.remove(member)
                            }
                        }
                        binding.cbAllSelect.isChecked = isAllSelected()
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySearchMemberListBinding {
        return ActivitySearchMemberListBinding.inflate(inflater)
    }

    /**
     * Empty or null data gives false. Otherwise the result is true when each row is either ticked
     * or cannot be ticked. For example, rows [admin, ticked, attentionType 3] give true, while one
     * unticked ordinary row gives false.
     */
    fun isAllSelected(): Boolean {
        if (adapter.data.isNullOrEmpty()) {
            return false
        }

        return adapter.data.all { it.isSelected || it.isAdmin || it.attentionType == 2 || it.attentionType == 3 }
    }

    override fun initData() {
        // Mode 2 shows the bar with a remove button but no select-all box. Mode 3 hides the bar.
        // Any other mode shows the bar, the confirm button and the select-all box.
        if (listType == 2) {
            binding.tvOk.text = "移除"
            binding.rlBottomOperate.visibility = View.VISIBLE
            binding.ivCover.visibility = View.VISIBLE
            binding.tvOk.visibility = View.VISIBLE
            binding.cbAllSelect.visibility = View.GONE
        } else if (listType == 3) {
            //查看成员不用选择了
            binding.rlBottomOperate.visibility = View.GONE
            binding.ivCover.visibility = View.GONE
        } else {
            binding.tvOk.text = "确定"
            binding.rlBottomOperate.visibility = View.VISIBLE
            binding.ivCover.visibility = View.VISIBLE
            binding.tvOk.visibility = View.VISIBLE
            binding.cbAllSelect.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.setMode(listType)
        // For mode 3 the title includes the size of the full list.
        binding.titleBar.tvTitle.text = when (listType) {
            1 -> "邀请加入群聊"
            2 -> "成员管理"
            3 -> "全部成员(${resultMembers?.size})"
            4 -> "分享给好友"
            else -> "搜索群成员"
        }
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        binding.tvOk.setDebouncedClickListener { onClickEvent() }
        // The click has already toggled the box before this runs, so isChecked is the new state.
        binding.cbAllSelect.setOnClickListener {
            selectAll(binding.cbAllSelect.isChecked)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Starts with the full list; search later swaps in filteredMembers.
        adapter.setList(resultMembers)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each text change starts its own coroutine that waits 300 ms, then filters by
                // remark with a case-sensitive contains. Empty text leaves the shown list as it
                // is.
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(300L)
                    if (s.toString().isNotEmpty()) {
                        filteredMembers.clear()
                        resultMembers?.forEach {
                            if (it.remark.contains(s.toString())) {
                                filteredMembers.add(it)
                            }
                            // Scans every member, not only matches, and adds any already ticked
                            // member that is missing from selectedMembers.
                            if (it.isSelected && !selectedMembers.contains(it)) {
                                selectedMembers.add(it)
                            }
                        }
                        adapter.setKeyword(s.toString())
                        adapter.setList(filteredMembers)
                    }
                }
            }

        })
    }

    private fun onClickEvent() {
        when (listType) {
            0 -> {
                // Posts the whole list, not selectedMembers; listeners read each member's
                // isSelected flag.
                LiveEventBus.get<java.util.ArrayList<MemberEntity>>("search_select_member").post(resultMembers)
                finish()
            }
            1 -> {
                // At least one pick is needed; the same check guards removal in mode 2.
                if (selectedMembers.isEmpty()) {
                    showConfiguredToast("请选择成员")
                    return
                }


                // Splits the picks. Members whose attentionType is neither 6 nor 2 are sent to the
                // server by identification, those with 6 go to a list dialog, and those with 2 are
                // dropped from both. For example, picks A(0), B(6), C(2) give selectMembers [A]
                // and dialogData [B].
                val index = selectedMembers.filterTo(ArrayList<MemberEntity>()) { member ->
                    member.attentionType != 6 && member.attentionType != 2
                }
                val selectMembers = index.map { it.identification }

                val dialogData = selectedMembers.filterTo(
                    ArrayList<MemberEntity>()
                ) { member -> member.attentionType == 6 }


                if (selectMembers.isNotEmpty()) {
                    // launchWhenStarted runs the request only while the activity is at least
                    // started and suspends it otherwise.
                    lifecycleScope.launchWhenStarted {
                        viewModel.getByIdentifications(groupId.toLong(), selectMembers)
                            .collectSuccessOrFail(
                                onSuccess = {
                                    updateData(selectMembers)
                                    if (dialogData.isNotEmpty()) {
                                        // If any type 6 members were picked, the list dialog opens
                                        // after the server call succeeds, and only its confirm
                                        // posts the ids and finishes. Otherwise the toast, the
                                        // post and finish happen at once.
                                        ARouter.getInstance()
                                            .build("/global/list/dialog")
                                            .withParcelableArrayList("data", dialogData)
                                            .withInt("plan_id", planId)
                                            .navigation()
                                            .let {
                                                (it as SimpleListDialog).apply {
                                                    confirmAction = {
                                                        LiveEventBus.get<List<String>>("add_group_member")
                                                            .post(selectMembers)
                                                        finish()
                                                    }
                                                    show(supportFragmentManager)
                                                }
                                            }

                                    } else {
                                        showConfiguredToast("邀请已发送,请等待对方同意")
                                        LiveEventBus.get<List<String>>("add_group_member").post(selectMembers)
                                        finish()
                                    }
                                },
                                onFail = { code, msg ->
                                    if (code == 2001) {
                                        // Code 2001 shows the server message in a dialog with one
                                        // dismiss button; any other failure is a toast.
                                        ShadowSimpleDialog(
                                            DialogConfig(
                                                "温馨提示", msg.toString(), "", "我知道了",
                                                negativeAction = {}
                                            )
                                        ).show(supportFragmentManager)
                                    } else {
                                        showConfiguredToast(msg)
                                    }
                                }
                            )
                    }
                } else {
                    // When no pick needs the server call, only the type 6 dialog may open, and its
                    // confirm posts an empty id list. With neither group present, the click does
                    // nothing.
                    if (dialogData.isNotEmpty()) {
                        ARouter.getInstance()
                            .build("/global/list/dialog")
                            .withParcelableArrayList("data", dialogData)
                            .withInt("plan_id", planId)
                            .navigation()
                            .let {
                                (it as SimpleListDialog).apply {
                                    confirmAction = {
                                        LiveEventBus.get<List<String>>("add_group_member").post(selectMembers)
                                        finish()
                                    }
                                    show(supportFragmentManager)
                                }
                            }
                    }
                }

            }
            2 -> {
                if (selectedMembers.isEmpty()) {
                    showConfiguredToast("请选择成员")
                    return
                }
                //移除已选成员
                ShadowSimpleDialog(
                    DialogConfig(
                        "温馨提示", "确定要移除选定的${selectedMembers.size}名成员吗？",
                        negativeText = "取消", positiveText = "确定",
                        contentGravity = Gravity.CENTER,
                        positiveAction = {
                            lifecycleScope.launchWhenStarted {
                                // Ids are read when the user confirms, so the call uses
                                // selectedMembers as they are at that moment. On success these
                                // same ids are posted on del_group_member.
                                val members = selectedMembers.map { it.identification }
                                //调用删除群成员接口，成功后通知并关闭页面
                                viewModel.getByIdentification(groupId.toLong(), members)
                                    .collectSuccessOrFail(
                                        onSuccess = {
                                            val id = members
                                            LiveEventBus.get<List<String>>("del_group_member").post(id)
                                            finish()
                                        },
                                        onFail = { _, msg ->
                                            showConfiguredToast(msg)
                                        },
                                    )
                            }

                        }
                    )
                )
                    .show(supportFragmentManager)

            }
        }
    }

    /**
     * Clears selectedMembers first, then rebuilds it from the rows shown now. With true, each
     * selectable row is ticked and added, while admins and attentionType 2 or 3 rows are unticked;
     * with false, every row is unticked. Picks outside a filtered list are dropped from
     * selectedMembers but keep their flag.
     */
    fun selectAll(isSelected: Boolean) {
        selectedMembers.clear()
        if (adapter.data.isNullOrEmpty()) return
        adapter.data.forEach { member ->
            if (isSelected) {
                if (!member.isAdmin && member.attentionType != 2 && member.attentionType != 3) {
                    selectedMembers.add(member)
                    member.isSelected = isSelected
                } else {
                    member.isSelected = false
                }
            } else {
                member.isSelected = isSelected
            }
        }
        // Whole list redraw, since any row may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * While this activity is on top, an Enter press with any action but key up hides the keyboard
     * and is consumed, so it is not dispatched further. Key up and other keys pass through as
     * usual.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val activity = BaseApp.instance.getTopActivity()
        if (activity is SearchMemberListActivity) {
            return if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(this)
                true
            } else {
                super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Runs after a successful invite. Rows whose identification was sent are unticked and set to
     * attentionType 3, which makes them unselectable; then selectedMembers keeps only members
     * still ticked. For example, picks A and B with only A sent leave selectedMembers [B].
     */
    private fun updateData(members: List<String>) {
        adapter.data.forEach {
            if (members.contains(it.identification)) {
                //先把所有成功的从选中数组中移除 然后过滤操作
                if (it.isSelected) {
                    it.isSelected = false
                }
                it.attentionType = 3
            }
        }

        // Also unticks sent picks that are not among the current adapter rows, such as ones hidden
        // by a filter.
        selectedMembers.forEach {
            if (members.contains(it.identification) && it.isSelected) {
                it.isSelected = false
            }
        }

        val m = selectedMembers.filterTo(ArrayList<MemberEntity>()) { member -> member.isSelected }

        // Replaced by a new list rather than changed in place.
        selectedMembers = m
        adapter.notifyDataSetChanged()

    }

}
