package model

import com.norrovex.shetu.user.bean.OnActiveUserListBean

/**
 * One row of UserOnActiveListAdapter: a strip of active users.
 */
data class OnActiveUserData(
    val users: List<OnActiveUserListBean> = emptyList(),
)
