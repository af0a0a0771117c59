/*
 * Holds a single static int identifier, read through the class name only.
 */
package com.norrovex.shetu.wallet;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;

  private R$plurals() {}
}
