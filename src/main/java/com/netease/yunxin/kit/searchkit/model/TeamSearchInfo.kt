/*
 * Holds a team together with which field a search query matched and where in the record the match
 * was found.
 */
package com.netease.yunxin.kit.searchkit.model

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.nimlib.sdk.team.model.Team

class TeamSearchInfo(var team: Team) {
    var hitType: HitType = HitType.None
    var hitInfo: RecordHitInfo? = null
}
