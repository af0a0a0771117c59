/*
 * Holds a single plurals resource id, 0x7f110000, with type byte 0x11 and entry index 0.
 */
package com.norrovex.shetu.dynamic;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;

  private R$plurals() {
  }
}
