package com.ixnora.xianx.base;

/**
 * The data binding variable ids of this app's layouts (the values of DataBinderMapperImpl's table).
 */
public class BR {
  public static final int _all = 0;

  public static final int returnOrderCommodity = 1;

  public static final int commodity = 2;

  public static final int adapter = 3;

  public static final int isShowTotalPrice = 4;

  public static final int s = 5;

  public static final int pageModel = 6;

  public static final int rvLayoutManger = 7;

  public static final int ReturnOrderCommodity = 8;

  public static final int order = 9;
}
