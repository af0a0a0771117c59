/*
 * Handles a successful pin of a P2P conversation made through ChatRepo: it marks the tapped view
 * selected, rebinds the whole adapter, calls ChatRepo.notifyP2PStickTop with the row's
 * identification, then posts an empty list-refresh event.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatCallback
import com.norrovex.shetu.message.bean.MsgBeanTest

class AddP2PStickTopCallback(val view: View, val adapter: MsgListAdapter, val test: MsgBeanTest) : ChatCallback<StickTopSessionInfo>() {
    override fun onSuccess(param: StickTopSessionInfo?) {
        view.isSelected = true
        adapter.notifyDataSetChanged()
        ChatRepo.notifyP2PStickTop(test.identification)
        LiveEventBus.get<String>("event_msg_list_refresh").post("");
    }
}
