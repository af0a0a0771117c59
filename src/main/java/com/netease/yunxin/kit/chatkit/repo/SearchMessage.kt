/*
 * Wraps each search hit in an IMMessageRecord and attaches the sender's user info, fetched in one
 * lookup for all distinct senders.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord

internal suspend fun searchMessage(list: List<MsgIndexRecord>?): List<IMMessageRecord> {
    val resultList = mutableListOf<IMMessageRecord>()
    // A set, so a sender with many hits is looked up once.
    val userList = mutableSetOf<String>()
    list?.let {
        it.forEach {
            val record = IMMessageRecord(it)
            userList.add(it.message.fromAccount)
            resultList.add(record)
        }
    }
    // A null or empty list skips the lookup and returns an empty list.
    if (userList.isNotEmpty()) {
        ChatMessageRepo.getUserInfoMap(userList.toList()).let { userInfoMap ->
            resultList.forEach {
                it.fromUser = userInfoMap[it.indexRecord.message.fromAccount]
            }
        }
    }
    return resultList
}
