// Stand-in for the NetEase NIM SDK (not served): user gender.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public static GenderEnum genderOfValue(Integer value) {
        for (GenderEnum g : values()) if (value != null && g.value == value) return g;
        return UNKNOWN;
    }
}
