package com.milarix.basemvvm;

/**
 * String ids; the error strings are shown for failed requests, so renaming one breaks its lookups.
 */
public final class R$string {
  public static final int app_name = 0x7f10006a;

  public static final int certificate_error = 0x7f100091;

  public static final int network_error = 0x7f10016d;

  public static final int network_time_out = 0x7f10016e;

  public static final int parsing_error = 0x7f10018a;

  public static final int request_failed = 0x7f1002d5;

  public static final int token_error = 0x7f10031e;

  private R$string() {
  }
}
