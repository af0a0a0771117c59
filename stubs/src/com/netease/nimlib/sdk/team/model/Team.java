// Stand-in for the NetEase NIM SDK (not served): a team (group) kept by the stand-in server.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/**
 * A class here, unlike the SDK's Team interface; member count, membership and notify type (All
 * when unset) are read live from server state.
 */
public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String icon;
    private final String creator;
    private TeamAllMuteModeEnum muteMode = TeamAllMuteModeEnum.Cancel;

    public Team(String id, String name, String icon, String creator) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return NimServer.teamMembers(id).size();
    }

    public TeamAllMuteModeEnum getMuteMode() {
        return muteMode;
    }

    /** Server side: mute or unmute the whole team. */
    public void setMuteMode(TeamAllMuteModeEnum muteMode) {
        this.muteMode = muteMode;
    }

    public boolean isMyTeam() {
        return NimServer.isMember(id, NimServer.current());
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        TeamMessageNotifyTypeEnum t = NimServer.me().teamNotify(id);
        return t == null ? TeamMessageNotifyTypeEnum.All : t;
    }
}
