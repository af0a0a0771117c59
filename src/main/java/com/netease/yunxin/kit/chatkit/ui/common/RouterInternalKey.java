/*
 * Key strings, implicitly public static final, named for a plan id and a send flag.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

public interface RouterInternalKey {

    String PLAN_ID = "plan_id";

    String IS_SEND = "is_send";
}
