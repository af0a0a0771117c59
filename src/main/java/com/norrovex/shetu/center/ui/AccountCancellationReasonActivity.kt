/*
 * Collects a cancellation reason and passes it on to the phone-check page. A reason list is loaded
 * into the adapter. A radio group chooses between two cancellation types, and choosing the type
 * also shows or hides that list. A text field adds an optional remark. On confirm, the selected
 * labels, the type text and the remark are sent as route extras.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.adapter.AccountCancellationReasonListAdapter
import com.norrovex.shetu.center.databinding.ModuleCenterAccountCancellationReasonActivityBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast

@Route(path = "/center/account/cancellation/reason/act")
class AccountCancellationReasonActivity :
    ViewBindingActivity<ModuleCenterAccountCancellationReasonActivityBinding>() {
    private val viewModel by viewModels<CenterViewModel>()
    /**
     * Trimmed contents of the remark field. Every edit updates it, and it is sent as the "say"
     * extra.
     */
    var inutText = ""
    var selectReson = ""
    /**
     * The default matches the text for the rbNoPlay choice. Confirm still requires a checked radio
     * button, so this default is never sent without a user choice.
     */
    var type = "我不想再玩了"
    val adapter: AccountCancellationReasonListAdapter by lazy {
        AccountCancellationReasonListAdapter().apply {
            selectMode = 2
        }
    }

    override fun initData() {
        launchFromActivity {
            viewModel.getCancellationReasons().collectSuccess {
                // Removes newlines from each label before the list is shown. Labels then display
                // on one line, and the comma-joined reason carries no line breaks.
                it.forEach { item ->
                    item.label = item.label.replace("\n", "")
                }
                adapter.setList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.setPadding(0, 0, 0, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Either choice sets type to the exact text that is sent as the "type" extra. Only the
        // rbNoPlay choice keeps the reason list visible.
        binding.rdReason.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbNoPlay -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvReasonLabel.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    type = "我不想再玩了"
                }
                R.id.rbPlay -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvReasonLabel.visibility = View.GONE
                    binding.line.visibility = View.GONE
                    type = "我还会玩，想换一个账号"
                }
            }
        }
        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inutText = s.toString().trim()
                // The counter shows the trimmed length, so "  hi " displays "2/200".
                binding.tvCount.text = "${inutText.length}/200"
            }
        })
        binding.tvConfirm.setDebouncedClickListener {
            val id = binding.rdReason.checkedRadioButtonId
            // checkedRadioButtonId is -1 when no button is checked. This check therefore rejects
            // confirming before any type is chosen.
            if (id <= 0) {
                showConfiguredToast("请选择注销原因")
                return@setDebouncedClickListener
            }
            // Only the rbNoPlay type needs at least one item ticked in the list. The other type
            // may go on with no items.
            if (type == "我不想再玩了" && adapter.getSelectedItems().isEmpty()) {
                showConfiguredToast("请选择注销原因")
                return@setDebouncedClickListener
            }
            // Labels are joined by commas, so picks A and B give "A,B".
            selectReson = adapter.getSelectedItems().joinToString(",") { it.label }
            // In the rbPlay type the list is hidden. Any items ticked earlier are dropped, and the
            // reason is sent empty.
            if (binding.recyclerView.visibility == View.GONE) {
                selectReson = ""
            }
            // Opens the phone-check page with all three strings. This screen is not finished here,
            // so going back returns to it with its choices intact.
            ARouter.getInstance()
                .build("/center/account/cancellation/checkout/phone")
                .withString("reason", selectReson)
                .withString("type", type)
                .withString("say", inutText)
                .navigation()
        }

    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterAccountCancellationReasonActivityBinding {
        return ModuleCenterAccountCancellationReasonActivityBinding.inflate(inflater)
    }
}
