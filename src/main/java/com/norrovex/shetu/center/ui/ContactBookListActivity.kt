/*
 * Shows a contact list handed in through ARouter and lets the user pick entries, then posts the
 * picks on LiveEventBus under "select_contact_book_member" and closes. initData seeds selectMember
 * from entries that arrive already selected. After that, item taps, the select-all box and the
 * confirm button keep selectMember, each entry's isSelect flag, the box state and the button count
 * in step. The letter side bar scrolls the list by comparing the screen positions of an item and
 * the scroll view.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.adapter.ContactBookListAdapter
import com.norrovex.shetu.center.bean.ContactBookEntity
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.ActivityMemberListBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.vm.CommonViewModel
import java.util.Locale

/**
 * Registers this screen under the ARouter path that callers use to open it.
 */
@Route(path = "/center/contact/book/member/act")
class ContactBookListActivity : ViewBindingActivity<ActivityMemberListBinding>() {
    /**
     * 列表
     */
    private val memberAdapter by lazy {
        ContactBookListAdapter().apply {
            // Each tap flips the entry's flag, then adds it to or removes it from selectMember to
            // match; the contains checks keep the same entry from being added twice.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ContactBookEntity
                item.isSelect = !item.isSelect
                notifyItemChanged(position)
                if (item.isSelect) {
                    if (!selectMember.contains(item)) {
                        selectMember.add(item)
                    }
                } else {
                    if (selectMember.contains(item)) {
                        selectMember.remove(item)
                    }
                }
                // 同步全选的状态
                binding.cbAllSelect.isChecked = isAllSelected()
                updateConfirmText()
            }
        }
    }

    /**
     * ARouter fills this from the extra named "data" when injection runs; initData treats null the
     * same as an empty list.
     */
    @JvmField
    @Autowired(name = "data")
    var passedMembers: ArrayList<ContactBookEntity>? = null

    /**
     * Caches the scroll view's top on screen; 0 means it has not been measured yet, so scrollToY
     * measures it on first use.
     */
    private var y = 0  // scrollView在屏幕上的纵坐标

    private val viewModel by viewModels<CommonViewModel>()

    private val selectMember = ArrayList<ContactBookEntity>()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMemberListBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.tvTitle.text = "手机通讯录"
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.llSearch.visibility = View.GONE
        binding.llSearch.setDebouncedClickListener { }
        binding.tvOk.setDebouncedClickListener { submitSelection() }   // 发送通知
        binding.cbAllSelect.setOnClickListener {   // 全选
            onSelectAllClick(it)
        }
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = memberAdapter
        binding.waveSideBar.apply {
            setOnTouchLetterChangeListener { letter ->  // 移动列表到指定位置
                scrollToLetter(letter)
            }
        }
    }

    private fun onSelectAllClick(it: View) {
        selectAll(binding.cbAllSelect.isChecked)
    }

    // 滑动到指定列表项的位置
    private fun scrollToLetter(letter: String) {
        // Finds the first entry whose label, upper-cased, equals the touched letter; if none
        // matches, nothing scrolls.
        val index = (0 until memberAdapter.data.size).indexOfFirst {
            memberAdapter.data[it].label.uppercase(Locale.getDefault()) == letter
        }
        if (index >= 0) {
            val findHelper = memberAdapter.getViewByPosition(index, R.id.item)
            val locations = IntArray(2)
            // 获取该item相对于屏幕的坐标
            findHelper!!.getLocationOnScreen(locations)
            // Passes the item's top on screen; scrollToY turns it into an offset from the scroll
            // view's top.
            scrollToY(locations[1])
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 初始化显示内容
        binding.rlBottomOperate.visibility = View.VISIBLE
        binding.ivCover.visibility = View.VISIBLE
        binding.tvOk.visibility = View.VISIBLE
        binding.cbAllSelect.visibility = View.VISIBLE
        // The box starts checked only if every passed entry is already selected, e.g. two of three
        // selected leaves it unchecked and the button reads "确定（2）".
        var isAllSelect = true
        // With no entries the empty view shows, the bottom bar hides and the box stays unchecked.
        if (passedMembers.isNullOrEmpty()) {  // 无数据情况,不显示底部操作栏
            binding.llEmpty.visibility = View.VISIBLE
            binding.ivCover.visibility = View.GONE
            binding.rlBottomOperate.visibility = View.GONE
            isAllSelect = false // 没有数据时,全选按钮不选中
        } else {
            binding.llEmpty.visibility = View.GONE
            passedMembers?.forEach {
                if (it.isSelect) {
                    selectMember.add(it)
                } else {
                    isAllSelect = false
                }
            }
        }
        binding.cbAllSelect.isChecked = isAllSelect
        memberAdapter.setList(passedMembers)
        updateConfirmText()
    }

    /**
     * 全选
     */
    private fun selectAll(newSelectStatus: Boolean) {
        // Rebuilt from scratch, so unselecting everything leaves it empty.
        selectMember.clear()
        if (memberAdapter.data.isNotEmpty()) {
            for (member in memberAdapter.data) {
                if (newSelectStatus) {  //   准备全选
                    // Entries with status 1 are never added and are forced unselected when
                    // selecting all.
                    if (member.status != 1) {   // 状态为1的成员不参与全选
                        selectMember.add(member)
                        member.isSelect = newSelectStatus
                    } else {
                        member.isSelect = false
                    }
                } else {
                    // 取消全选
                    member.isSelect = newSelectStatus
                }
            }
            memberAdapter.notifyDataSetChanged()
        }
        updateConfirmText()
    }

    /**
     * True when every entry is either selected or has status 1; an empty list gives false.
     * return@forEach only ends that element's lambda, so the scan continues, but the flag can only
     * move to false.
     */
    private fun isAllSelected(): Boolean {
        var isAllSelect = true
        if (memberAdapter.data.isNotEmpty()) {
            memberAdapter.data.forEach {
                if (!it.isSelect && it.status != 1) {
                    isAllSelect = false
                    return@forEach
                }
            }
        } else {
            isAllSelect = false
        }
        return isAllSelect
    }

    /**
     * 更新确认按钮的文字
     */
    private fun updateConfirmText() {
        if (selectMember.isEmpty()) {
            binding.tvOk.text = "确定"
        } else {
            // Three picks show as "确定（3）".
            binding.tvOk.text = "确定（${selectMember.size}）"
        }
    }

    /**
     * 发送选择结果
     */
    private fun submitSelection() {
        // Posts the selectMember list itself, then closes the screen.
        LiveEventBus.get<List<ContactBookEntity>>("select_contact_book_member").post(selectMember)
        finish()
    }

    // 移动列表到指定位置
    private fun scrollToY(y: Int) {
        if (this.y == 0) {
            val locations = IntArray(2)
            binding.scrollView.getLocationOnScreen(locations)
            this.y = locations[1]
        }
        // E.g. scroll view top at 200 and item top at 650 give 450, scrolling down by 450 pixels.
        val curY = y - this.y
        binding.scrollView.fling(curY)
        binding.scrollView.smoothScrollBy(0, curY)
    }
}
