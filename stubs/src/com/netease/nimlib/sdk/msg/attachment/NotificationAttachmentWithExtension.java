// Stand-in for the NetEase NIM SDK (not served): a team notification carrying an extension.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachmentWithExtension extends NotificationAttachment {
    public NotificationAttachmentWithExtension(String json) {
        super(json);
    }
}
