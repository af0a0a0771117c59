// Stand-in for the NetEase IM UIKit (not served): the kit's user profile.
package com.netease.yunxin.kit.corekit.im.model;

import java.io.Serializable;

/**
 * Keeps only account, name, avatar and extension; the kit's profile also has signature, gender,
 * birthday and more.
 */
public class UserInfo implements Serializable {
    private String account;
    private String name;
    private String avatar;
    private String extension;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
