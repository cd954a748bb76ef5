package com.pelbemex.android;

/** Ids of the app's data binding variables. */
public class BR {
  public static final int _all = 0;
  public static final int item = 1;
}
