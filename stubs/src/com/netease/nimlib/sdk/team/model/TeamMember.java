// Stand-in for the NetEase NIM SDK (not served): one member of a team.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class TeamMember implements Serializable {
    private final String tid;
    private final String account;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }
}
