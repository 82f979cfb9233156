package com.milarix.basemvvm;

/**
 * View ids looked up at runtime; values must stay unique within the 0x7f08 id range.
 */
public final class R$id {
  public static final int am_id_fake_status_bar = 0x7f08006c;

  public static final int nav_host_fragment_container = 0x7f080286;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0803ba;

  public static final int statusbarutil_translucent_view = 0x7f0803bb;

  private R$id() {
  }
}
