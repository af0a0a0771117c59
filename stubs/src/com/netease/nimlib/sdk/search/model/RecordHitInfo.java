// Stand-in for the NetEase NIM SDK (not served): where a search keyword matched.
package com.netease.nimlib.sdk.search.model;

import java.io.Serializable;

public class RecordHitInfo implements Serializable {
    public final int start;
    public final int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
