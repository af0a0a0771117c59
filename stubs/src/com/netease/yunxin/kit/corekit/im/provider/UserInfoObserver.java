// Stand-in for the NetEase IM UIKit (not served): told when cached user profiles change.
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<UserInfo> users);
}
