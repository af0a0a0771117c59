/*
 * This is the SDK callback the list adapter uses when pinning a team session: on success the
 * tapped view is marked selected, the adapter is fully rebound and an empty list-refresh event is
 * posted, while failures and exceptions leave everything unchanged.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

class AddStickTopCallback(val view: View, val adapter: MsgListAdapter) : RequestCallback<StickTopSessionInfo> {
    override fun onSuccess(param: StickTopSessionInfo?) {
        view.isSelected = true
        adapter.notifyDataSetChanged()
        LiveEventBus.get<String>("event_msg_list_refresh").post("");
    }

    override fun onFailed(code: Int) {}

    override fun onException(exception: Throwable?) {}
}
