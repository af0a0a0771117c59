/*
 * Receives the team member query result. When members came back, it asks the user service for
 * their profiles and passes the same activity on to UserInfosCallback. A null or empty list ends
 * the chain here.
 */
package com.norrovex.shetu.message.ui

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService

class TeamMembersCallback(private val activity: ChatGroupActivity) : RequestCallbackWrapper<List<TeamMember>>() {
    override fun onResult(i: Int, teamMembers: List<TeamMember>?, throwable: Throwable?) {
        if (!teamMembers.isNullOrEmpty()) {
            NIMClient.getService(UserService::class.java).fetchUserInfo(
                teamMembers.map { it.account }).setCallback(UserInfosCallback(activity))
        }
    }
}
