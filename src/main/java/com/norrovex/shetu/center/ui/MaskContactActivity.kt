/*
 * Shows the user's masked contacts from the server and lets them add more, either typed in through
 * a dialog or picked from the phone's address book. initData loads the list through
 * viewModel.getMaskList into the adapter. Every addition goes through submitMaskContacts, which
 * uploads and then reloads the whole list. The address-book path checks permission, then reads and
 * groups the phone's numbers off the main thread and opens a member picker route. The picker's
 * choices come back on the LiveEventBus key "select_contact_book_member". A single loading dialog
 * field is shared by all these paths; it is shown before each read or upload and dismissed by the
 * load callbacks or onDestroy.
 */
package com.norrovex.shetu.center.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.permissionx.guolindev.PermissionX
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.adapter.MaskContactAdapter
import com.norrovex.shetu.center.bean.ContactBookEntity
import com.norrovex.shetu.center.databinding.ModuleCenterActivityMaskContactBinding
import com.norrovex.shetu.center.dialog.AddMaskContactDialog
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.CollatorHelper
import com.norrovex.shetu.common.util.PinyinHelper
import com.norrovex.shetu.user.bean.MaskBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import dialog.DialogUtil
import java.text.Collator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(path = "/center/mask/contact/set/act")
class MaskContactActivity : ViewBindingActivity<ModuleCenterActivityMaskContactBinding>() {

    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * Can be null, but the sort in loadContactData dereferences it with !! whenever more than one
     * lettered contact has to be sorted.
     */
    private val collator: Collator? = CollatorHelper.getCollator()
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterActivityMaskContactBinding {
        return ModuleCenterActivityMaskContactBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use by DialogUtil and reused afterwards. Each path first dismisses it if
     * showing and then shows it again, so only one loading indicator is ever visible.
     */
    private var dialog: Dialog? = null
    /**
     * Tracks the search box text. It is only used to prefill AddMaskContactDialog and does not
     * filter the list.
     */
    private var searchKeyword = ""

    /**
     * The adapter's item callback uploads that single MaskBean, so it ends in the same reload as
     * any other addition. The adapter's data is also read by loadContactData to skip numbers that
     * are already shielded.
     */
    private val adapter by lazy {
        MaskContactAdapter { data ->
            submitMaskContacts(listOf(data))
        }
    }


    @SuppressLint("Range")
    private fun loadContactData() {
        // launchWhenResumed suspends this block while the activity is not resumed, so the contact
        // scan starts only in the foreground.
        lifecycleScope.launchWhenResumed {
            dialog?.takeIf { it.isShowing }?.dismiss()
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this@MaskContactActivity, "", 0.5f)
            }
            dialog?.show()
            withContext(Dispatchers.IO) {
                // 联系人数据集合
                val mailList = ArrayList<ContactBookEntity>()
                // 联系人首字母A-Z数据集合
                val mailFirstList = ArrayList<ContactBookEntity>()
                // 其他联系人（不是A-Z分组的）
                val otherMailList = ArrayList<ContactBookEntity>()
                // 遍历所有联系人
                val cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
                if (cursor != null) {
                    // 访问所有记录行
                    while (cursor.moveToNext()) {
                        //获取联系人的姓名
                        val username =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        //获取联系人的电话
                        var phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            .replace("+86", "")
                            .replace("(", "").replace(")", "")
                            .replace("（", "").replace("）", "")
                            .replace("-", "")
                            .replace(" ", "")
                            .trim()
                        // Handles numbers stored as "86" without the plus, such as "8613800138000"
                        // (13 chars), which becomes "13800138000". Shorter numbers that start with
                        // 86 are left as they are.
                        if (phoneNum.length >= 13 && phoneNum.startsWith("86")) {
                            phoneNum = phoneNum.substring(2)
                        }
                        // 是否已在屏蔽列表内
                        var showInMask = false
                        // 获取联系人的名字并进行拼音转换，取首字母
                        var pinyinName = PinyinHelper.getPinyin(username)?.take(1)
                        // 姓名首位不是 A-Z 类型，则归为#分类
                        pinyinName = if (pinyinName.isNullOrEmpty()) {
                            "#"
                        } else {
                            val upperName = pinyinName.uppercase()
                            // Only an uppercase Latin initial keeps its own group; a digit or any
                            // other symbol falls into "#".
                            if (upperName.first() in 'A'..'Z') upperName else "#"
                        }
                        // Linear scan over the list currently shown: a contact is hidden when an
                        // entry with shield == 1 has exactly the same normalized phone string, so
                        // differently formatted duplicates still appear.
                        for (contact in adapter.data) {
                            if (contact.shield == 1) {
                                if (contact.phone == phoneNum) {
                                    showInMask = true
                                }
                            }
                        }
                        if (!showInMask) {
                            // Numbers rejected by AppUtils2.isValidPhone are dropped silently and
                            // never reach the picker.
                            if (AppUtils2.isValidPhone(phoneNum)) {
                                // 如果不是英文字母
                                if (pinyinName == "#") {
                                    otherMailList.add(
                                        ContactBookEntity(
                                            label = pinyinName,
                                            phoneNum = phoneNum,
                                            nickname = username
                                        )
                                    )
                                } else {
                                    mailFirstList.add(
                                        ContactBookEntity(
                                            label = pinyinName,
                                            phoneNum = phoneNum,
                                            nickname = username
                                        )
                                    )
                                }
                            }
                        }
                    }
                    cursor.close()
                }
                if (mailFirstList.isNotEmpty()) {
                    if (mailFirstList.size > 1) {
                        // Sorts only by the one-letter label with the locale collator. sortWith on
                        // a MutableList is stable, so contacts under the same letter keep the
                        // cursor's order.
                        mailFirstList.sortWith { o1, o2 ->
                            collator!!.compare(o1.label, o2.label)
                        }
                    }
                    mailList.addAll(mailFirstList)
                }
                // The "#" group is appended unsorted after all lettered groups.
                if (otherMailList.isNotEmpty()) {
                    mailList.addAll(otherMailList)
                }
                // Navigation and dialog handling must happen on the main thread. The whole
                // flattened list is passed to the picker as the parcelable list "data", even when
                // it is empty.
                withContext(Dispatchers.Main) {
                    ARouter.getInstance().build("/center/contact/book/member/act")
                        .withParcelableArrayList("data", mailList)
                        .navigation()
                    // 关闭加载对话框
                    dialog?.takeIf { it.isShowing }?.dismiss()
                }
            }
        }

    }

    @SuppressLint("Range")
    private fun requestContactPermission() {
        // Called from the explanation dialog's open action. Only a full grant continues to
        // loadContactData; a denial ends without feedback.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_CONTACTS)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "获取通讯录权限", "确定", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    loadContactData()
                }
            }
    }

    /**
     * Receives the picker's selection from the event bus. Null or empty selections are ignored, so
     * no loading dialog is shown for them.
     */
    private fun onContactBookMembersSelected(data: List<ContactBookEntity>?) {
        if (!data.isNullOrEmpty()) {
            dialog?.takeIf { it.isShowing }?.dismiss()
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this@MaskContactActivity, "", 0.5f)
            }
            dialog?.show()
            val list = ArrayList<MaskBean>()
            for (item in data) {
                // Each picked entry becomes a MaskBean with the same leading 1 that the add dialog
                // uses, together with its normalized number and display name.
                list.add(
                    MaskBean(
                        1,
                        item.phoneNum,
                        item.nickname
                    )
                )
            }
            // The loading dialog shown above stays up until loadMaskContact's callbacks, or the
            // upload failure branch, dismiss it.
            submitMaskContacts(list)
        }
    }

    private fun loadMaskContact() {
        lifecycleScope.launchWhenCreated {
            // On success an empty result switches to the empty layout without calling setList,
            // while a non-empty result replaces the adapter data. Both the success and failure
            // branches dismiss the loading dialog.
            viewModel.getMaskList().collectSuccessOrFail({
                if (it.isNullOrEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.maskContactList.visibility = View.GONE
                } else {
                    adapter.setList(it)
                    binding.emptyLayout.visibility = View.GONE
                    binding.maskContactList.visibility = View.VISIBLE
                }
                dialog?.takeIf { it.isShowing }?.dismiss()
            }, { _, _ ->
                dialog?.takeIf { it.isShowing }?.dismiss()
            })
        }
    }

    /**
     * Shared by the adapter callback, the add dialog and the address-book selection. On success it
     * reloads the full list from the server instead of changing the adapter locally. On failure it
     * dismisses the dialog and toasts the message, or an empty string when there is none.
     */
    private fun submitMaskContacts(contacts: List<MaskBean>) {
        lifecycleScope.launchWhenCreated {
            viewModel.uploadContacts(contacts).collectSuccessOrFail({
                loadMaskContact()
            }, { _, msg ->
                dialog?.takeIf { it.isShowing }?.dismiss()
                showConfiguredToast(msg ?: "")
            })
        }
    }

    override fun initData() {
        loadMaskContact()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observed with this activity as lifecycle owner, so selections are delivered only while
        // it is active.
        LiveEventBus.get<List<ContactBookEntity>>("select_contact_book_member")
            .observe(this@MaskContactActivity) {
                // 通讯录选择完成
                onContactBookMembersSelected(it)
            }

        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the final text is recorded; the other two callbacks are intentionally empty.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    searchKeyword = s.toString()
                }
            }

        })
        binding.addButton.setDebouncedClickListener {
            // After the dialog returns a phone and name, the search box is cleared, which through
            // the watcher also resets searchKeyword to "".
            AddMaskContactDialog(searchKeyword) { phone, name ->
                binding.searchInput.setText("")
                //联系人列表添加和发送添加请求
                submitMaskContacts(
                    listOf(
                        MaskBean(
                            1,
                            phone,
                            name
                        )
                    )
                )
            }.show(supportFragmentManager)
        }
        binding.maskContactList.apply {
            disableChangeAnimations()
            // Adds 2dp of top padding only.
            setPadding(0.dpIntToPx(), 2.dpIntToPx(), 0.dpIntToPx(), 0.dpIntToPx())
            layoutManager = LinearLayoutManager(context)
            adapter = this@MaskContactActivity.adapter
        }
        // With READ_CONTACTS already held the scan starts at once; otherwise an explanation dialog
        // is shown, and its open action asks for the permission.
        binding.contactBookLayout.setDebouncedClickListener {
            // 权限判断
            if (PermissionUtils.hasPermissions(this@MaskContactActivity, Manifest.permission.READ_CONTACTS)) {
                loadContactData()
            } else {
                PermissionsDialog(title = "请开启通讯录权限",
                    content = "您的通讯录权限未开启，无法使用该功能，请同意开启通讯录权限。",
                    topIcon = R.drawable.icon_contact,
                    onOpen = {
                        requestContactPermission()
                    }).show(supportFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed and the field cleared only if it is still showing; a hidden
        // dialog keeps its reference.
        dialog?.takeIf { it.isShowing }?.apply {
            this.dismiss()
            dialog = null
        }
    }

}
