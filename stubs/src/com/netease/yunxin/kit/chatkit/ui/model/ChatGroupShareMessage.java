// Stand-in for the NetEase IM UIKit (not served): the JSON of a shared plan (app's custom type; the
// app sends it as CustomPlanAttachment).
package com.netease.yunxin.kit.chatkit.ui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroupShareMessage implements Serializable {
    public int type;
    public int travelId;
    public String theme;
    @SerializedName("departure_name")
    public String departureName;
    @SerializedName("destination_name")
    public String destinationName;
    public String bg;
    public long start;
    public long end;
    public String address;
}
