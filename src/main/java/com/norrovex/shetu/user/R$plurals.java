/*
 * Holds one plurals resource ID, type byte 0x11, entry 0.
 */
package com.norrovex.shetu.user;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;

  private R$plurals() {
  }
}
