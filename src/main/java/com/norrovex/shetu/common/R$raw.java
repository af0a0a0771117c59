/*
 * Holds int constant ids for three raw resources, reached statically; it cannot be instantiated.
 */
package com.norrovex.shetu.common;

public final class R$raw {

    public static final int camera_scan_beep = 2131886080;

    public static final int img_loading = 2131886083;

    public static final int ps_click_music = 2131886092;

    private R$raw() {

    }
}
