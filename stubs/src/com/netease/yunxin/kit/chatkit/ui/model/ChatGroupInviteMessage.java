// Stand-in for the NetEase IM UIKit (not served): the JSON of a group invitation message (app's
// custom type).
package com.netease.yunxin.kit.chatkit.ui.model;

import java.io.Serializable;

public class ChatGroupInviteMessage implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String bg;
        public String title;
        public String expire;
        public String desc;
    }
}
