/*
 * Holds a friend together with which field a search query matched (HitType, starting at None) and
 * where in the record the match was found.
 */
package com.netease.yunxin.kit.searchkit.model

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

class FriendSearchInfo(var friendInfo: FriendInfo) {
    var hitType: HitType = HitType.None
    var hitInfo: RecordHitInfo? = null
}
