/*
 * Holds eleven static int identifiers whose values rise with ASCII name order, from 2132148226 for
 * emoji to 2132148237 for util_code_provider_paths.
 */
package com.norrovex.shetu.wallet;

public final class R$xml {
  public static final int emoji = 2132148226;

  public static final int file_paths = 2132148227;

  /**
   * jz_network_security_config and network_security_config are distinct values, 2132148228 and
   * 2132148229; both are ints, so picking the wrong one still compiles.
   */
  public static final int jz_network_security_config = 2132148228;

  public static final int network_security_config = 2132148229;

  public static final int ps_file_paths = 2132148231;

  public static final int standalone_badge = 2132148232;

  public static final int standalone_badge_gravity_bottom_end = 2132148233;

  public static final int standalone_badge_gravity_bottom_start = 2132148234;

  public static final int standalone_badge_gravity_top_start = 2132148235;

  public static final int standalone_badge_offset = 2132148236;

  public static final int util_code_provider_paths = 2132148237;

  private R$xml() {}
}
