// Stand-in for the NetEase IM UIKit (not served): the one-to-one chat page. Arguments:
// "chat_account" (the peer's UserInfo). The title bar's icon opens the app's per-person chat
// settings (PersonChatSettingsActivity, extra "chat_account_id") unless the app set a click.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.content.Intent;
import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ChatP2PFragment extends ChatBaseFragment {
    private UserInfo user() {
        return (UserInfo) requireArguments().getSerializable("chat_account");
    }

    @Override
    protected String sessionId() {
        return user().getAccount();
    }

    @Override
    protected SessionTypeEnum sessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected String title() {
        UserInfo cached = ChatUserCache.getUserInfo(sessionId());
        String name = cached != null ? cached.getName() : user().getName();
        return name != null ? name : sessionId();
    }

    @Override
    protected void onTitleBarRightClick(View view) {
        Intent intent = new Intent().setClassName(requireContext(), "com.norrovex.shetu.message.ui.PersonChatSettingsActivity");
        startActivity(intent.putExtra("chat_account_id", sessionId()));
    }
}
