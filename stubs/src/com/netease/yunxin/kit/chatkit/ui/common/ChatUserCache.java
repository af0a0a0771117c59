// Stand-in for the NetEase IM UIKit (not served): the chat kit's cache of user profiles; adding
// profiles that are new or changed tells the observers registered through ChatRepo.registerUserInfoObserver.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ChatUserCache {
    private static final Map<String, UserInfo> users = new HashMap<>();

    private ChatUserCache() {
    }

    public static void addUserInfo(List<UserInfo> list) {
        if (list == null || list.isEmpty()) return;
        List<UserInfo> changed = new ArrayList<>();
        synchronized (users) {
            for (UserInfo u : list) {
                UserInfo old = users.put(u.getAccount(), u);
                if (old == null || !Objects.equals(old.getName(), u.getName()) || !Objects.equals(old.getAvatar(), u.getAvatar())) changed.add(u);
            }
        }
        if (!changed.isEmpty()) ChatRepo.notifyUserInfoChanged(changed);
    }

    public static UserInfo getUserInfo(String account) {
        synchronized (users) {
            return users.get(account);
        }
    }
}
