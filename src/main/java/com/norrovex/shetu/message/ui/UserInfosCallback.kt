/*
 * Turns fetched user profiles into MemberEntity rows appended to the activity's members list.
 * Failures and exceptions leave the list as it was.
 */
package com.norrovex.shetu.message.ui

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norrovex.shetu.common.entity.MemberEntity

class UserInfosCallback(private val activity: ChatGroupActivity) : RequestCallback<List<NimUserInfo>> {
    override fun onSuccess(nimUserInfos: List<NimUserInfo>?) {
        if (!nimUserInfos.isNullOrEmpty()) {
            nimUserInfos.forEach {
                val m = MemberEntity()
                m.identification = it.account
                m.avatar = it.avatar
                m.name = it.name
                // The team creator is flagged admin and inserted at index 0, so it comes first
                // wherever it sits in the result. For example, profiles A, C (creator), B give C,
                // A, B.
                if (it.account == activity.team?.creator) {
                    m.isAdmin = true
                    activity.members.add(0, m)
                } else {
                    activity.members.add(m)
                }
            }
        }
    }

    override fun onFailed(i: Int) {}
    override fun onException(throwable: Throwable?) {}
}
