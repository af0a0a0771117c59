/*
 * Identity mapping that returns the given Team object to its caller unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

internal fun fetchTeamInfoLambda(team: Team): Team {
  return team
}
