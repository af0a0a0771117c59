/*
 * Serializable pair of a display label and the team user info it refers to, with public mutable
 * fields.
 */
package com.netease.yunxin.kit.chatkit.bean;

import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;

import java.io.Serializable;

public class AitBean implements Serializable {

    /**
     * Defaults to empty so the no-argument constructor leaves a non-null label.
     */
    public String labelStr = "";

    public UserInfoWithTeam userInfo;

    public AitBean() {
    }

    public AitBean(String labelStr, UserInfoWithTeam userInfo) {
        this.labelStr = labelStr;
        this.userInfo = userInfo;
    }

}
