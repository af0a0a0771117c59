// Stand-in for the NetEase IM UIKit (not served): the JSON of a gift message (app's custom type).
package com.netease.yunxin.kit.chatkit.ui.model;

import java.io.Serializable;

public class ChatGiftMessage implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String title;
        public String name;
        public int num;
        public String icon;
        /** The receiving account. */
        public String to;
    }
}
