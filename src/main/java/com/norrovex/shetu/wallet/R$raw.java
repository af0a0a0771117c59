/*
 * Holds three static int identifiers; its img_loading value differs from R$mipmap.img_loading.
 */
package com.norrovex.shetu.wallet;

public final class R$raw {
  public static final int camera_scan_beep = 2131886080;

  public static final int img_loading = 2131886083;

  public static final int ps_click_music = 2131886092;

  private R$raw() {}
}
