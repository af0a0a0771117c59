/*
 * Shows a list of members in one of five modes chosen by type, and lets the user pick members to
 * hand back, invite into a group or remove from it. initData gives each member with a name an
 * upper-case first letter, sorts the list and loads the adapter. Item clicks and the select-all
 * box keep selectedMembers and each member's isSelected in step, and refreshButtonText shows the
 * count. submit acts on selectedMembers by type: it posts them on an event bus, asks the view
 * model to invite or remove, or shows a dialog. Event-bus observers set up in initView replace or
 * trim the list, or close the screen.
 */
package com.norrovex.shetu.common.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.MemberListAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.ActivityMemberListBinding
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.ShadowSimpleDialog
import com.norrovex.shetu.common.dialog.SimpleListDialog
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.CollatorHelper
import com.norrovex.shetu.common.util.PinyinHelper
import com.norrovex.shetu.common.vm.CommonViewModel
import java.text.Collator
import java.util.ArrayList
import java.util.Locale

/**
 * 人员列表界面
 */
@Route(path = "/global/select/member/act")
class MemberListActivity : ViewBindingActivity<ActivityMemberListBinding>() {

    /**
     * Passed on to the list dialog and the search screen.
     */
    @Autowired(name = "plan_id")
    @JvmField
    var planId: Int = 0

    /**
     * Only read in mode 3: when true, the title bar shows the manage toggle.
     */
    @Autowired(name = "is_admin")
    @JvmField
    var isAdmin: Boolean = false

    /**
     * Input members. initData and the bus observers replace it, so after initData it holds only
     * members with a name, sorted by letter.
     */
    @Autowired(name = "data")
    @JvmField
    var memberList: ArrayList<MemberEntity>? = null

    /**
     * The lazy adapter, submit, refreshButtonText, initView and initData all branch on this, so it
     * must be set before the adapter is first used.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0  //0选择送礼的人，1邀请加入群聊，2移除成员，3全部成员（管理员可管理），4分享给好友
    /**
     * Screen Y of scrollView, measured on the first scroll; 0 means not measured yet.
     */
    private var recyclerTopOffset = 0

    /**
     * Must hold digits, since submit turns it into a number with toLong and any other text throws.
     */
    @Autowired(name = "group_id")
    @JvmField
    var groupId: String = ""

    private val viewModel: CommonViewModel by viewModels()

    /**
     * Members picked so far. toggleSelection, selectAll and the observers add the same objects
     * that are in adapter.data, so contains and remove match those objects.
     */
    private var selectedMembers = ArrayList<MemberEntity>()

    /**
     * Shared by both sort comparators.
     */
    private val collator: Collator? = CollatorHelper.collator()

    /**
     * Built on first use, reading type at that moment. Mode 3 starts with no check boxes because
     * that mode only browses until the manage toggle turns them on.
     */
    private val adapter by lazy {
        MemberListAdapter().apply {
            if (type == 3) {
                setShowCheckBox(false)
            } else {
                setShowCheckBox(true)
            }
            // Chooses what a tap does by type: open a profile, do nothing, or flip the selection.
            setOnItemClickListener { baseAdapter, _, position ->
                val item = baseAdapter.getItem(position) as MemberEntity
                when (type) {
                    3 -> {
                        // In mode 3 the right title text reads "取消" only while manage mode is on.
                        // That is when taps select members instead of opening the person page.
                        if (binding.titleBar.tvRightText.text == "取消") {
                            if (item.isDisabled) {
                            } else {
                                toggleSelection(this, item, position)
                            }
                        } else {
                            ARouter.getInstance().build("/person/person/act")
                                .withString("identification", item.identification)
                                .navigation()
                        }
                    }
                    // Invite mode ignores disabled members and members with status 2 or 3, the
                    // same ones selectAll skips.
                    1 -> {
                        if (item.isDisabled) {
                        } else {
                            if (item.status == 2 || item.status == 3) {
                            } else {
                                toggleSelection(this, item, position)
                            }
                        }
                    }
                    2 -> {
                        if (item.isDisabled) {
                        } else {
                            toggleSelection(this, item, position)
                        }
                    }
                    else -> toggleSelection(this, item, position)
                }
            }
        }
    }

    /**
     * Flips one member, keeps selectedMembers free of duplicates, then refreshes the select-all
     * box and the button count.
     */
    private fun toggleSelection(adapter: MemberListAdapter, item: MemberEntity, position: Int) {
        item.isSelected = !item.isSelected

        // Redraws only this row so its check box shows the new state.
        adapter.notifyItemChanged(position)

        if (item.isSelected) {
            if (!selectedMembers.contains(item)) {
                selectedMembers.add(item)
            }
        } else {
            if (selectedMembers.contains(item)) {
                selectedMembers.remove(item)
            }
        }
        binding.cbAllSelect.isChecked = isAllSelected()
        refreshButtonText()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMemberListBinding =
        ActivityMemberListBinding.inflate(layoutInflater)

    /**
     * Counts disabled members and members with status 2 or 3 as if they were selected, because
     * they cannot be picked. Example: rows [selected, disabled, status 3] give true, while one
     * unselected status-1 row gives false. An empty list gives false, so the box is never ticked
     * for no rows.
     */
    fun isAllSelected(): Boolean {
        if (adapter.data.isNotEmpty()) {
            adapter.data.forEach {
                if (!it.isSelected) {
                    if (!it.isDisabled && (it.status != 2 && it.status != 3)) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Acts on selectedMembers according to type. Modes 0 and 4 return at once with no check, so an
     * empty selection is also posted.
     */
    private fun submit() {
        when (type) {
            0, 4 -> {
                //0:选择送礼的人，4：分享给好友
                LiveEventBus.get<MutableList<MemberEntity>>("select_member")
                    .post(selectedMembers)
                finish()
            }

            1 -> {//群邀请
                if (selectedMembers.isEmpty()) {
                    "请选择成员".showConfiguredToast()
                    return
                }

                // 状态为 2、6 的成员不直接发送邀请，状态为 6 的成员另行弹窗
                val identifications = selectedMembers.filter { it.status != 6 && it.status != 2 }
                    .map { it.identification }
                val temp = selectedMembers.filter { it.status == 6 }

                if (identifications.isNotEmpty()) {
                    // The block runs only while the activity is at least started; it pauses while
                    // stopped.
                    lifecycleScope.launchWhenStarted {
                        viewModel.getByIdentifications(groupId.toLong(), identifications).collectSuccessOrFail(
                            onSuccess = {
                                updateData(identifications)
                                if (temp.isNotEmpty()) {
                                    // The route is expected to return a SimpleListDialog instance.
                                    // Closing this screen waits until the user confirms in that
                                    // dialog.
                                    val dialog = ARouter.getInstance().build("/global/list/dialog")
                                        .withParcelableArrayList("data", temp as ArrayList<MemberEntity>)
                                        .withInt("plan_id", planId)
                                        .navigation() as SimpleListDialog
                                    dialog.confirmAction = {
                                        finish()
                                    }
                                    dialog.show(supportFragmentManager)
                                } else {
                                    "邀请已发送,请等待对方同意".showConfiguredToast()
                                    finish()
                                }
                            },
                            onFail = { code, msg ->
                                if (code == 2001) {
                                    val config = DialogConfig(
                                        title = "温馨提示",
                                        content = msg.toString(),
                                        negativeText = "",
                                        positiveText = "我知道了",
                                        positiveAction = {}
                                    )
                                    ShadowSimpleDialog(config).show(supportFragmentManager)
                                } else {
                                    msg.showConfiguredToast()
                                }
                            },
                        )
                    }
                } else if (temp.isNotEmpty()) {
                    val dialog = ARouter.getInstance().build("/global/list/dialog")
                        .withParcelableArrayList("data", temp as ArrayList<MemberEntity>)
                        .withInt("plan_id", planId)
                        .navigation() as SimpleListDialog
                    dialog.confirmAction = {
                        finish()
                    }
                    dialog.show(supportFragmentManager)
                }
            }

            2 -> {//删除群成员
                if (selectedMembers.isEmpty()) {
                    "请选择成员".showConfiguredToast()
                    return
                }

                // Example: three members selected gives a message asking to remove 3 members.
                val message = "确定要移除选定的${selectedMembers.size}名成员吗？"
                // Wired to the negative button, which is labelled "确定". The ids are read when the
                // button is pressed, not when the dialog is built.
                val negativeAction: (() -> Unit) = {
                    // 确定按钮点击逻辑
                    lifecycleScope.launchWhenStarted {
                        val identifications = selectedMembers.map { it.identification }
                        // On success the screen closes at once and the list is not updated in
                        // place.
                        viewModel.getByIdentification(groupId.toLong(), identifications).collectSuccessOrFail(
                            onSuccess = {
                                finish()
                            },
                            onFail = { _, msg ->
                                msg.showConfiguredToast()
                            },
                        )
                    }
                }

                val negativeText = "确定"
                val positiveText = "取消"

                // 创建 DialogConfig 对象
                val config = DialogConfig(
                    title = "温馨提示",
                    content = message,
                    negativeText = negativeText,
                    positiveText = positiveText,
                    contentGravity = Gravity.CENTER,  // 文本居中对齐
                    negativeAction = negativeAction     // 点击确定按钮后操作
                )

                val shadowSimpleDialog = com.norrovex.shetu.common.dialog.ShadowSimpleDialog(config)

                // 显示对话框
                shadowSimpleDialog.show(supportFragmentManager)
            }

            // Same confirm-then-remove steps as mode 2. It is reached only in manage mode, where
            // the submit button is shown.
            3 -> {//管理员移除群成员
                if (selectedMembers.isEmpty()) {
                    "请选择成员".showConfiguredToast()
                    return
                }

                val message = "确定要移除选定的${selectedMembers.size}名成员吗？"
                val negativeAction: (() -> Unit) = {
                    // 确定按钮点击逻辑
                    lifecycleScope.launchWhenStarted {
                        val identifications = selectedMembers.map { it.identification }
                        viewModel.getByIdentification(groupId.toLong(), identifications).collectSuccessOrFail(
                            onSuccess = {
                                finish()
                            },
                            onFail = { _, msg ->
                                msg.showConfiguredToast()
                            },
                        )
                    }
                }

                val negativeText = "确定"
                val positiveText = "取消"

                // 创建 DialogConfig 对象
                val config = DialogConfig(
                    title = "温馨提示",
                    content = message,
                    negativeText = negativeText,
                    positiveText = positiveText,
                    contentGravity = Gravity.CENTER,  // 文本居中对齐
                    negativeAction = negativeAction     // 点击确定按钮后操作
                )

                val shadowSimpleDialog = ShadowSimpleDialog(config)

                // 显示对话框
                shadowSimpleDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Used after invitations succeed. Invited rows in adapter.data get status 3, so clicks and
     * selectAll skip them from then on. selectedMembers is rebuilt with only the members that are
     * still selected.
     */
    private fun updateData(remove: List<String>) {
        // 遍历 adapter 中的数据
        adapter.data.forEach {
            if (remove.contains(it.identification)) {
                if (it.isSelected) {
                    it.isSelected = false
                }
                it.status = 3
            }
        }

        // 遍历提交的数据，更新选中状态
        selectedMembers.forEach {
            if (remove.contains(it.identification)) {
                if (it.isSelected) {
                    it.isSelected = false
                }
            }
        }

        // 只保留仍被选中的成员
        val updatedUnselectedMembers = ArrayList<MemberEntity>()
        // A new list replaces the old one instead of removing entries while iterating.
        selectedMembers.forEach {
            if (it.isSelected) {
                updatedUnselectedMembers.add(it)
            }
        }

        selectedMembers = updatedUnselectedMembers

        // 通知 adapter 数据更新
        adapter.notifyDataSetChanged()
    }


    /**
     * 滚动列表，使指定的屏幕 Y 坐标位置移动到列表顶部
     * @param y 目标位置的 Y 坐标（像素值）
     */
    private fun scrollRecyclerTo(y: Int) {
        // Measured once and then cached, on the assumption that the scroll view does not move on
        // screen.
        if (recyclerTopOffset == 0) {
            val location = IntArray(2)
            binding.scrollView.getLocationOnScreen(location)
            recyclerTopOffset = location[1]
        }
        // Example: a row at screen y 900 under a view top at 200 gives a scroll of 700 px,
        // bringing the row to the top.
        val offsetY = y - recyclerTopOffset
        // Starts a fling in the same direction as the smooth scroll that follows.
        binding.scrollView.fling(offsetY)
        binding.scrollView.smoothScrollBy(0, offsetY)
    }

    /**
     * 全选或取消全选成员
     * @param isSelectAll 是否全选
     */
    private fun selectAll(isSelectAll: Boolean) {
        selectedMembers.clear()
        if (adapter.data.isNotEmpty()) {
            for (item in adapter.data) {
                if (isSelectAll) {
                    if (!item.isDisabled) {
                        if (item.status == 2 || item.status == 3) {
                            item.isSelected = false
                        } else {
                            selectedMembers.add(item)
                            item.isSelected = isSelectAll
                        }
                    } else {
                        item.isSelected = false
                    }
                } else {
                    item.isSelected = isSelectAll
                }

            }
            // Skipped for an empty list, but the button text is still refreshed below.
            adapter.notifyDataSetChanged()
        }
        refreshButtonText()

    }

    /**
     * Modes 0, 1 and 4 show a confirm label and the other modes show a remove label. Example: 3
     * selected in mode 1 gives "确定（3）".
     */
    private fun refreshButtonText() {
        when (type) {
            0, 1, 4 -> {
                if (selectedMembers.isEmpty()) {
                    binding.tvOk.text = "确定"
                } else {
                    binding.tvOk.text = "确定（${selectedMembers.size}）"
                }
            }

            else -> {
                if (selectedMembers.isEmpty()) {
                    binding.tvOk.text = "移除"
                } else {
                    binding.tvOk.text = "移除（${selectedMembers.size}）"
                }
            }
        }
    }

    /**
     * Compares the group letters alone, so rows keep their original order within a letter because
     * sortWith is stable.
     */
    private fun compareByPinyin(o1: MemberEntity, o2: MemberEntity): Int {
        val s1 = o1.letter
        val s2 = o2.letter
        return collator?.compare(s1, s2)!!
    }

    private fun compareByName(o1: MemberEntity, o2: MemberEntity): Int {
        val s1 = o1.name
        val s2 = o2.name
        return collator?.compare(s1, s2)!!
    }

    /**
     * Sets up the bus observers, the title bar, the search entry, the submit and select-all
     * handlers, the recycler and the letter side bar. The observers are tied to this activity's
     * lifecycle.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Receives the list returned from the search screen. It replaces memberList and rebuilds
        // the selection from each member's isSelected. A null or empty list leaves selectedMembers
        // as it was and unticks the box.
        LiveEventBus.get<java.util.ArrayList<MemberEntity>>("search_select_member").observe(this) {
            var isAllSelected = false
            if (!it.isNullOrEmpty()) {
                selectedMembers.clear()
                isAllSelected = true
                it.forEach { member ->
                    if (member.isSelected) {
                        selectedMembers.add(member)
                    } else {
                        isAllSelected = false
                    }
                }
            }
            binding.cbAllSelect.isChecked = isAllSelected
            memberList = it
            if (it.isNullOrEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The returned list goes in as it is, without the letter sorting done in initData.
                adapter.setList(memberList)
            }
            refreshButtonText()
        }
        // In mode 3 this drops the deleted ids from memberList and reloads the adapter. Any other
        // mode closes the screen.
        LiveEventBus.get<List<String>>("del_group_member").observe(this) { identiofications ->
            if (type == 3) {
                //从列表中移除已被删除的成员并刷新
                if (!memberList.isNullOrEmpty()) {
                    // Works on a copy so that removing entries does not change the list being
                    // looped over.
                    val unselectedMembers = ArrayList<MemberEntity>()
                    unselectedMembers.addAll(memberList!!)

                    for (member in memberList!!) {
                        if (identiofications.contains(member.identification)) {
                            // 查找并移除对应的 member
                            unselectedMembers.remove(member)
                        }
                    }
                    memberList = unselectedMembers
                    if (unselectedMembers.isEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.tvEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        adapter.setList(memberList)
                    }
                }
            } else {
                finish()
            }
        }
        LiveEventBus.get<List<String>>("add_group_member").observe(this) {
            finish()
        }
        adapter.setMode(type)
        binding.titleBar.apply {
            tvTitle.text = when (type) {
                0 -> "选择送礼的人"
                1 -> "邀请加入群聊"
                // The count comes from memberList as it is when initView runs.
                3 -> "全部成员(${memberList?.size})"
                4 -> "分享给好友"
                else -> "成员管理"
            }
            if (type == 3) {
                if (isAdmin) {
                    tvRightText.text = "管理"
                    // Toggles manage mode by reading the label's current text. Both ways clear the
                    // selection and unselect every member, so no picks carry over between modes.
                    tvRightText.setDebouncedClickListener {
                        val boolean = tvRightText.text == "管理"
                        if (boolean) {
                            adapter.setGroupMode(1)
                            tvRightText.text = "取消"
                            binding.rlBottomOperate.visibility = View.VISIBLE
                            binding.ivCover.visibility = View.VISIBLE
                            // The select-all box stays hidden in manage mode. Removals are picked
                            // one row at a time.
                            binding.cbAllSelect.visibility = View.GONE
                            binding.tvOk.visibility = View.VISIBLE
                            binding.tvOk.text = "移除"
                            adapter.setShowCheckBox(true)
                        } else {
                            adapter.setGroupMode(0)
                            tvRightText.text = "管理"
                            binding.rlBottomOperate.visibility = View.GONE
                            binding.ivCover.visibility = View.GONE
                            adapter.setShowCheckBox(false)
                        }
                        selectedMembers.clear()
                        if (!memberList.isNullOrEmpty()) {
                            memberList?.forEach {
                                it.isSelected = false
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    tvRightText.visibility = View.VISIBLE
                }
            }
            btnBack.setDebouncedClickListener {
                finish()
            }
        }
        binding.llSearch.setDebouncedClickListener {
            // In mode 3 the search screen gets type 2 while managing and type 3 while browsing.
            // Other modes pass their own type.
            if (type == 3) {
                if (binding.titleBar.tvRightText.text == "取消") {
                    ARouter.getInstance().build("/global/search/select/member/act")
                        .withString("group_id", groupId)
                        .withInt("plan_id", planId)
                        .withParcelableArrayList("data", memberList)
                        .withInt("type", 2)
                        .navigation()
                    // Leaving for search also leaves manage mode here and clears all picks. The
                    // search screen works on its own data.
                    binding.titleBar.tvRightText.text = "管理"
                    adapter.setShowCheckBox(false)
                    binding.rlBottomOperate.visibility = View.GONE
                    binding.ivCover.visibility = View.GONE

                    if (!memberList.isNullOrEmpty()) {
                        memberList?.forEach {
                            it.isSelected = false
                        }
                    }
                    adapter.notifyDataSetChanged()

                } else {
                    ARouter.getInstance().build("/global/search/select/member/act")
                        .withString("group_id", groupId)
                        .withInt("plan_id", planId)
                        .withParcelableArrayList("data", memberList)
                        .withInt("type", 3)
                        .navigation()
                }
            } else {
                ARouter.getInstance().build("/global/search/select/member/act")
                    .withString("group_id", groupId)
                    .withInt("plan_id", planId)
                    .withParcelableArrayList("data", memberList)
                    .withInt("type", type)
                    .navigation()
            }
        }
        binding.tvOk.setDebouncedClickListener {
            submit()
        }
        // isChecked already holds the new value when the click fires, so it says which way to go.
        binding.cbAllSelect.setOnClickListener {
            selectAll(binding.cbAllSelect.isChecked)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Scrolls the list to the first row of the touched letter.
        binding.waveSideBar.setOnTouchLetterChangeListener {
            // 在触摸改变时，滚动到对应的项
            scrollToLetter(it)
        }
    }

    //从获取到的数据判断是否为空，空走界面提示，不空则按首字母分组排序后展示
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Mode 2 hides the select-all box. Mode 3 hides the whole bottom bar until manage mode is
        // turned on.
        when (type) {
            2 -> {
                binding.rlBottomOperate.visibility = View.VISIBLE
                binding.ivCover.visibility = View.VISIBLE
                binding.tvOk.visibility = View.VISIBLE
                binding.cbAllSelect.visibility = View.GONE
            }
            3 -> {
                binding.rlBottomOperate.visibility = View.GONE
                binding.ivCover.visibility = View.GONE
            }
            else -> {
                binding.rlBottomOperate.visibility = View.VISIBLE
                binding.ivCover.visibility = View.VISIBLE
                binding.tvOk.visibility = View.VISIBLE
                binding.cbAllSelect.visibility = View.VISIBLE
            }
        }
        var isAllSelected = false
        // Splits named members into letter and "#" groups, then lists the letter group first,
        // sorted by letter, and the "#" group after it, sorted by name. Selected members are added
        // to selectedMembers as they are met.
        if (!memberList.isNullOrEmpty()) {
            val withPinyin = ArrayList<MemberEntity>()
            val withoutPinyin = ArrayList<MemberEntity>()
            val sortedList = ArrayList<MemberEntity>()
            isAllSelected = true
            // 提取汉字或英文字母的拼音首字母（第一个），没有名字的成员不展示
            memberList!!.forEach {
                // Members with no name are left out of every list, so they are not shown.
                if (!it.name.isNullOrEmpty()) {
                    var str = PinyinHelper.getPinyin(it.name)
                    if (it.isSelected) {
                        selectedMembers.add(it)
                    } else {
                        isAllSelected = false
                    }
                    if (!str.isNullOrEmpty()) {
                        // Example: if getPinyin returns "zhang", str becomes "z", and the check
                        // below turns it into "Z".
                        str = str.substring(0, 1)
                    }
                    // 首字母不在 A-Z 范围内的归入 #
                    val annotation =
                        if (str.isNullOrEmpty() || str.uppercase(Locale.ROOT).first() !in 'A'..'Z') {
                            "#"
                        } else {
                            str.uppercase(Locale.ROOT)
                        }
                    if (annotation == "#") {
                        withoutPinyin.add(it)
                    } else {
                        withPinyin.add(it)
                    }
                    // Stored on the member for the side bar lookup and the pinyin comparator.
                    it.letter = annotation
                }
            }
            // 对 withPinyin 按照首字母排序
            if (withPinyin.isNotEmpty()) {
                if (withPinyin.size > 1) {
                    withPinyin.sortWith { o1, o2 ->
                        compareByPinyin(o1, o2)
                    }
                }
                sortedList.addAll(withPinyin)
            }
            // 对 withoutPinyin 按照姓名排序
            if (withoutPinyin.isNotEmpty()) {
                if (withoutPinyin.size > 1) {
                    withoutPinyin.sortWith { o1, o2 ->
                        compareByName(o1, o2)
                    }
                }
                sortedList.addAll(withoutPinyin)
            }
            memberList = sortedList
        }
        binding.cbAllSelect.isChecked = isAllSelected
        // Shows the empty hint if no list was passed, or if every member lacked a name.
        if (memberList.isNullOrEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setList(memberList)
        }
        refreshButtonText()
    }

    /**
     * Takes the first row whose letter matches, which is the start of that letter's group because
     * initData sorted by letter. A letter with no rows does nothing.
     */
    fun scrollToLetter(letter: String) {
        var index = -1
        // 在数据集中查找首字母与该字母相同的成员
        for (i in adapter.data.indices) {
            // Letters are already upper case from initData, so this only matters for lists loaded
            // without that step.
            val sign = adapter.data[i].letter.uppercase(Locale.getDefault())
            if (sign == letter) {
                index = i
                break
            }
        }
        if (index >= 0) {
            // Uses the row view's screen position, so the row must have a view at this time for
            // the lookup to return one.
            val view = adapter.getViewByPosition(index, R.id.item)
            val location = IntArray(2)
            view!!.getLocationOnScreen(location)
            scrollRecyclerTo(location[1])
        }
    }
}
