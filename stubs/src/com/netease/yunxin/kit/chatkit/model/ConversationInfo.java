// Stand-in for the NetEase IM UIKit (not served): a conversation with its peer's profile.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class ConversationInfo {
    private final RecentContact contact;
    private final NimUserInfo userInfo;
    private final boolean stickTop;

    public ConversationInfo(RecentContact contact, NimUserInfo userInfo, boolean stickTop) {
        this.contact = contact;
        this.userInfo = userInfo;
        this.stickTop = stickTop;
    }

    public String getContactId() {
        return contact.getContactId();
    }

    public NimUserInfo getUserInfo() {
        return userInfo;
    }

    public String getName() {
        return userInfo != null ? userInfo.getName() : contact.getContactId();
    }

    public String getAvatar() {
        return userInfo != null ? userInfo.getAvatar() : null;
    }

    public String getContent() {
        return contact.getContent();
    }

    public long getTime() {
        return contact.getTime();
    }

    public int getUnreadCount() {
        return contact.getUnreadCount();
    }

    public boolean isStickTop() {
        return stickTop;
    }
}
