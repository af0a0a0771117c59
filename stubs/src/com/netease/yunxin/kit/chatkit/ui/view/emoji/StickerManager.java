// Stand-in for the NetEase IM UIKit (not served): where sticker images live (the kit's assets).
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

public final class StickerManager {
    private static final StickerManager instance = new StickerManager();

    private StickerManager() {
    }

    public static StickerManager getInstance() {
        return instance;
    }

    public String getStickerUri(String catalog, String chartlet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartlet + ".png";
    }
}
