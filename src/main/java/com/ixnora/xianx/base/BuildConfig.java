package com.ixnora.xianx.base;

public final class BuildConfig {
  // Orders have a "to receive" stage (tab, badge, confirm receipt, call the driver).
  public static final boolean RECEIVEABLE = true;
}
