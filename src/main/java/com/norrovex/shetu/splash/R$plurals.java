/*
 * Holds one plurals resource ID, type byte 0x11, looked up with a count to pick the wording.
 */
package com.norrovex.shetu.splash;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f110000;

  private R$plurals() {}
}
