/*
 * Holds IDs of XML resources, all under type byte 0x16, as compile-time constants inlined into
 * callers.
 */
package com.norrovex.shetu.user;

public final class R$xml {
  /**
   * Entries run from 0x0002 to 0x000d, and 0x0006 has no name here, so these IDs cannot be derived
   * by counting up from this first field.
   */
  public static final int emoji = 0x7f160002;

  public static final int file_paths = 0x7f160003;

  public static final int jz_network_security_config = 0x7f160004;

  public static final int network_security_config = 0x7f160005;

  public static final int ps_file_paths = 0x7f160007;

  public static final int standalone_badge = 0x7f160008;

  public static final int standalone_badge_gravity_bottom_end = 0x7f160009;

  public static final int standalone_badge_gravity_bottom_start = 0x7f16000a;

  public static final int standalone_badge_gravity_top_start = 0x7f16000b;

  public static final int standalone_badge_offset = 0x7f16000c;

  public static final int util_code_provider_paths = 0x7f16000d;

  private R$xml() {
  }
}
