/*
 * Lists users, each with a switch that shows and changes whether NIM friend messages from that
 * account notify. Binding reads the current setting from FriendService without firing the
 * listener. Toggling sends setMessageNotify with a callback that posts event_msg_list_refresh on
 * success, and on failure or exception reverts the switch and shows a toast. The switch's tag
 * holds the bound accid, so a late failure reverts only a view still showing the same user.
 */
package com.norrovex.shetu.center.adapter

import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyleduo.switchbutton.SwitchButton
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.norrovex.shetu.center.R
import com.norrovex.shetu.common.bean.NoticeUser

class MsgNoticeSettingsListAdapter :
    BaseQuickAdapter<NoticeUser, BaseViewHolder>(R.layout.module_center_msg_notice_settings_list_item) {
    override fun convert(holder: BaseViewHolder, item: NoticeUser) {
        val tvNoticeDetail = holder.getView<TextView>(R.id.tvNoticeDetail)
        val switchButton = holder.getView<SwitchButton>(R.id.switch_btn)
        tvNoticeDetail.text = item.name + "通知"
        // The no-event setter keeps binding from firing a listener, whether a recycled view's old
        // one or the new one set below, which would otherwise send a request for every bound row.
        switchButton.setCheckedImmediatelyNoEvent(
            NIMClient.getService(FriendService::class.java)
                .isNeedMessageNotify(item.accid)
        )
        switchButton.tag = item.accid
        switchButton.setOnCheckedChangeListener { view, isChecked ->
            onNotifySwitchChanged( item,view, isChecked)
        }

    }

    class NotifyRequestCallback : RequestCallback<Void> {
        var onError: (() -> Unit)? = null

        override fun onSuccess(param: Void?) {
            LiveEventBus.get<String>("event_msg_list_refresh")
                .post("")
        }

        override fun onFailed(code: Int) {
            onError?.invoke()
        }

        override fun onException(exception: Throwable) {
            onError?.invoke()
        }

    }

    companion object {
        private fun newCallback(item: NoticeUser, view: CompoundButton, isChecked: Boolean): NotifyRequestCallback {
            return NotifyRequestCallback().apply {
                // A failure reverts the switch to the opposite of the requested value; if the view
                // has since been rebound to another account, only the toast appears.
                onError = {
                    if (view.tag == item.accid) {
                        (view as? SwitchButton)?.setCheckedImmediatelyNoEvent(!isChecked)
                    }
                    Toast.makeText(view.context, "设置失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

        private fun onNotifySwitchChanged(item: NoticeUser,view: CompoundButton, isChecked: Boolean) {
            // The two branches differ only in the flag passed, which always equals isChecked.
            if (isChecked) {
                NIMClient.getService(FriendService::class.java)
                    .setMessageNotify(item.accid, true)
                    .setCallback(newCallback(item, view, isChecked))
            } else {
                NIMClient.getService(FriendService::class.java)
                    .setMessageNotify(item.accid, false)
                    .setCallback(newCallback(item, view, isChecked))
            }


        }
    }
}
