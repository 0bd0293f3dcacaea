package com.gartetor.ypz;

public final class Manifest {

  /**
   * Permission name carries the application id com.gartetor.ypz as its prefix.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.gartetor.ypz.permission.JPUSH_MESSAGE";
  }
}
