package app.notification

import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * The IM profiles the message screens have loaded, by account. Every instance shares one store.
 */
class UserInfoCache {
    fun addUser(user: UserInfo) {
        synchronized(users) { users[user.account] = user }
    }

    fun addUsers(list: List<UserInfo>) {
        list.forEach { addUser(it) }
    }

    private companion object {
        val users = HashMap<String, UserInfo>()
    }
}
