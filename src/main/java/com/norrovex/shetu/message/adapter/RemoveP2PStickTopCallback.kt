/*
 * Handles a successful unpin of a P2P conversation: it clears the view's selected state, rebinds
 * the whole adapter, calls ChatRepo.notifyP2PStickTop with the row's identification and posts a
 * list-refresh event.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatCallback
import com.norrovex.shetu.message.bean.MsgBeanTest

class RemoveP2PStickTopCallback(val view: View, val adapter: MsgListAdapter, val test: MsgBeanTest) : ChatCallback<Void>() {
    override fun onSuccess(param: Void?) {
        view.isSelected = false
        adapter.notifyDataSetChanged()
        ChatRepo.notifyP2PStickTop(test.identification)
        LiveEventBus.get<String>("event_msg_list_refresh").post("");
    }
}
