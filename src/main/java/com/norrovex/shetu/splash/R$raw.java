/*
 * Lists raw resource IDs, sharing type byte 0x12, for files that are read back as unprocessed
 * bytes.
 */
package com.norrovex.shetu.splash;

public final class R$raw {
  public static final int camera_scan_beep=0x7f120000;

  public static final int img_loading=0x7f120003;

  public static final int ps_click_music=0x7f12000c;

  private R$raw() {}
}
