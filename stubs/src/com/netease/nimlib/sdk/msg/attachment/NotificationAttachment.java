// Stand-in for the NetEase NIM SDK (not served): a team notification's attachment.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
    private final String json;

    public NotificationAttachment(String json) {
        this.json = json;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
