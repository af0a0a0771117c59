/*
 * Router path constants for an invite-list screen and a plan-details screen.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

public interface ExternalRouter {

    /**
     * 群邀请列表
     */
    String GROUP_INVITE_LIST_ACT = "/message/group/invite/list/act";

    /**
     * 活动详情页
     */
    String PLAN_DETAILS_ACT = "/dynamic/plan/details/act";
}
