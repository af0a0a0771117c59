// Stand-in for the NetEase NIM SDK (not served): full-text message search options.
package com.netease.nimlib.sdk.msg.model;

public class MsgSearchOption {
    private String searchContent;
    private int limit = 100;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
