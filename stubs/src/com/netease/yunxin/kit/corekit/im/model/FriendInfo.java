// Stand-in for the NetEase IM UIKit (not served): a friend of the logged-in account.
package com.netease.yunxin.kit.corekit.im.model;

import java.io.Serializable;

public class FriendInfo implements Serializable {
    private final String account;

    public FriendInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
