// Stand-in for the NetEase NIM SDK (not served): one conversation of the logged-in account, as
// the stand-in server computes it from the messages it keeps.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final IMMessage last;
    private final int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType, IMMessage last, int unreadCount) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.last = last;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getRecentMessageId() {
        return last.getUuid();
    }

    public String getFromAccount() {
        return last.getFromAccount();
    }

    public String getFromNick() {
        return last.getFromNick();
    }

    /** The last message's text; "" when it has none (a custom message), as the SDK keeps it; an image's is "[图片]". */
    public String getContent() {
        if (last.getMsgType() == MsgTypeEnum.image) return "[图片]";
        return last.getContent() == null ? "" : last.getContent();
    }

    public long getTime() {
        return last.getTime();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    /** The last message's attachment; when only its JSON is known, that JSON. */
    public MsgAttachment getAttachment() {
        if (last.getAttachment() != null || last.getAttachStr() == null) return last.getAttachment();
        String json = last.getAttachStr();
        return send -> json;
    }
}
