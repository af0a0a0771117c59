// Stand-in for the NetEase NIM SDK (not served): an IM user record kept by the stand-in server.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A class with a public constructor, unlike the SDK's NimUserInfo interface, holding only account,
 * name, avatar, gender and extension; a null gender becomes UNKNOWN.
 */
public class NimUserInfo implements UserInfo {
    private final String account;
    private String name;
    private String avatar;
    private GenderEnum genderEnum = GenderEnum.UNKNOWN;
    private String extension;

    public NimUserInfo(String account, String name, String avatar, GenderEnum gender, String extension) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        if (gender != null) this.genderEnum = gender;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public GenderEnum getGenderEnum() {
        return genderEnum;
    }

    public String getExtension() {
        return extension;
    }

    /** The extension parsed as a JSON object (null when it is not one). */
    public Map<String, Object> getExtensionMap() {
        if (extension == null || extension.isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, o.get(k));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
