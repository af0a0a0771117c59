// Stand-in for the NetEase IM UIKit (not served): text of a team notification in the conversation
// list. The NIM stand-in's notifications carry no kind, so the text names only who caused it.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public final class TeamNotificationHelper {
    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String tid, UserInfo fromUser, NotificationAttachment attachment) {
        String name = fromUser == null ? "" : MessageHelper.getTeamMemberDisplayNameYou(tid, fromUser.getAccount());
        return name + "更新了群信息";
    }
}
