// Stand-in for the NetEase IM UIKit (not served): a sticker message's attachment.
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class StickerAttachment implements MsgAttachment {
    private final String catalog;
    private final String chartLet;

    public StickerAttachment(String catalog, String chartLet) {
        this.catalog = catalog;
        this.chartLet = chartLet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartLet() {
        return chartLet;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("catalog", catalog).put("chartlet", chartLet).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
