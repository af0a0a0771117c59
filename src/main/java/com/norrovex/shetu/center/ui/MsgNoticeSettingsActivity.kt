/*
 * Shows the message notification settings screen: notice users loaded through CenterViewModel fill
 * a RecyclerView, and a switch mirrors the NIM mixed-push "no detail" flag. initView does all the
 * wiring. The list arrives asynchronously, while the switch state is read synchronously from
 * MixPushService, and toggling it writes the inverted value back through updatePushShowNoDetail.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.norrovex.shetu.center.adapter.MsgNoticeSettingsListAdapter
import com.norrovex.shetu.center.databinding.ModuleCenterMsgNoticeSettingsActivity1Binding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity

@Route(path = "/center/msg/notice/settings/act")
class MsgNoticeSettingsActivity
    : ViewBindingActivity<ModuleCenterMsgNoticeSettingsActivity1Binding>() {

    private val viewModel by viewModels<CenterViewModel>()

    // Created lazily on first access in initView, so the instance attached to the RecyclerView is
    // the same one that later receives the collected list.
    private val adapter by lazy { MsgNoticeSettingsListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MsgNoticeSettingsActivity)
            adapter = this@MsgNoticeSettingsActivity.adapter
        }
        // The adapter is attached before loading starts, so setList updates the visible list
        // whenever the notice users arrive.
        launchFromActivity {
            viewModel.getNoticeUsers().collectSuccess {
                adapter.setList(it)
            }
        }
        // The switch means "show details", the inverse of the SDK's "no detail" flag
        val preference = !NIMClient.getService(MixPushService::class.java).isPushShowNoDetail
        binding.switchDetail.run {
            setCheckedImmediatelyNoEvent(preference)
            // The listener is attached only after the initial state is set, so showing the stored
            // preference never writes it back to the SDK.
            setOnCheckedChangeListener { _, isChecked ->
                updatePushShowNoDetail(this, isChecked)
            }
        }
    }

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterMsgNoticeSettingsActivity1Binding {
        return ModuleCenterMsgNoticeSettingsActivity1Binding.inflate(inflater)
    }

    // Completion handler passed to setPushShowNoDetail; it does not read the result code or the
    // exception.
    private class PushSettingCallback : RequestCallbackWrapper<Void?>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        }
    }

    // Inverts isChecked because the SDK flag means "no detail": checked (true) sends
    // setPushShowNoDetail(false).
    private fun updatePushShowNoDetail(compoundButton: CompoundButton?, isChecked: Boolean) {
        NIMClient.getService(MixPushService::class.java)
            .setPushShowNoDetail(!isChecked)
            .setCallback(PushSettingCallback())
    }
}
