/*
 * This is the SDK callback used when unpinning a team session: success deselects the view, rebinds
 * the adapter and posts a list-refresh event, while failure and exception do nothing.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.RequestCallback

class RemoveStickTopCallback(val view: View, val adapter: MsgListAdapter) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        view.isSelected = false
        adapter.notifyDataSetChanged()
        LiveEventBus.get<String>("event_msg_list_refresh").post("");
    }

    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable?) {
    }
}
