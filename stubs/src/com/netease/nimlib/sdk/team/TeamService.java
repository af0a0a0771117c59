// Stand-in for the NetEase NIM SDK (not served): teams of the logged-in account.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Members come back holding only the team id and account, without the SDK's member roles or
 * nicknames.
 */
public class TeamService {
    public Team queryTeamBlock(String tid) {
        return NimServer.team(tid);
    }

    public InvocationFuture<List<Team>> queryTeamList() {
        return new InvocationFuture<>(NimServer.myTeams());
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        List<TeamMember> list = new ArrayList<>();
        for (String a : NimServer.teamMembers(tid)) list.add(new TeamMember(tid, a));
        return new InvocationFuture<>(list);
    }

    public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum type) {
        NimServer.me().setTeamNotify(tid, type);
        return new InvocationFuture<>(null);
    }
}
