// Stand-in for the NetEase NIM SDK (not served): observers of incoming messages and of changed
// conversations of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimServer.addReceiveObserver(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimServer.addRecentObserver(observer, register);
    }
}
