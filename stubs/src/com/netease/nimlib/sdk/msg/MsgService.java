// Stand-in for the NetEase NIM SDK (not served): messages and conversations of the logged-in
// account, kept by the stand-in server (com.netease.nimlib.NimServer).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Queries and searches scan the in-memory message lists with plain loops, whereas the SDK reads
 * its local database. Search is a substring test on text content and finds nothing for a null or
 * empty keyword. sendMessage fails with 404 when no account is logged in, and it sets the sender
 * and time itself. deleteRecentContact ignores its delete type and ack flag, although the SDK uses
 * the delete type to choose local or remote deletion. clearChattingHistory ignores its boolean
 * too.
 */
public class MsgService {
    /** Sends a message from the logged-in account. */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        String me = NimServer.current();
        if (me == null) return new InvocationFuture<>(null, ResponseCode.RES_ENONEXIST);
        msg.setFromAccount(me);
        msg.setTime(NimServer.now());
        NimServer.deliver(msg);
        return new InvocationFuture<>(null);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new InvocationFuture<>(NimServer.recentContacts());
    }

    /** Up to limit messages of the anchor's session before (QUERY_OLD) or after the anchor. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = NimServer.sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        List<IMMessage> list = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
                if (all.get(i).getTime() < anchor.getTime()) list.add(all.get(i));
            }
            if (asc) Collections.reverse(list);
        } else {
            for (int i = 0; i < all.size() && list.size() < limit; i++) {
                if (all.get(i).getTime() > anchor.getTime()) list.add(all.get(i));
            }
            if (!asc) Collections.reverse(list);
        }
        return new InvocationFuture<>(list);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : NimServer.myMessages()) if (uuids.contains(m.getUuid())) list.add(m);
        return list;
    }

    /** The unread messages of a session, oldest first. */
    public List<IMMessage> queryUnreadMessageListBlock(String sessionId, SessionTypeEnum type) {
        RecentContact rc = NimServer.recent(String.valueOf(NimServer.current()), sessionId, type);
        List<IMMessage> all = NimServer.sessionMessages(sessionId, type);
        int n = rc == null ? 0 : Math.min(rc.getUnreadCount(), all.size());
        return new ArrayList<>(all.subList(all.size() - n, all.size()));
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        NimServer.me().clearUnread(sessionId, type);
        NimServer.notifyRecent(sessionId, type);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum type, boolean ignore) {
        NimServer.me().clearHistory(sessionId, type);
    }

    public void deleteRecentContact(String sessionId, SessionTypeEnum type, DeleteTypeEnum deleteType, boolean sendAck) {
        NimServer.me().hide(sessionId, type);
        NimServer.notifyRecent(sessionId, type);
    }

    public boolean isStickTopSession(String sessionId, SessionTypeEnum type) {
        return NimServer.me().stickTop(sessionId, type) != null;
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        return new InvocationFuture<>(NimServer.me().setStickTop(sessionId, type, ext, true));
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        NimServer.me().setStickTop(sessionId, type, ext, false);
        return new InvocationFuture<>(null);
    }

    /** Messages of the logged-in account whose text contains the search content, newest first. */
    public InvocationFuture<List<IMMessage>> searchAllMessage(MsgSearchOption option) {
        return new InvocationFuture<>(search(NimServer.myMessages(), option));
    }

    public InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum type, String sessionId, MsgSearchOption option) {
        return new InvocationFuture<>(search(NimServer.sessionMessages(sessionId, type), option));
    }

    private static List<IMMessage> search(List<IMMessage> all, MsgSearchOption option) {
        List<IMMessage> list = new ArrayList<>();
        String text = option.getSearchContent();
        for (int i = all.size() - 1; i >= 0 && list.size() < option.getLimit(); i--) {
            String content = all.get(i).getContent();
            if (text != null && !text.isEmpty() && content != null && content.contains(text)) list.add(all.get(i));
        }
        return list;
    }
}
