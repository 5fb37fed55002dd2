/*
 * Gives every data-binding variable a fixed int id, sorted by name from 0 to 25; the binding
 * classes pass these ids to setVariable and notifyPropertyChanged.
 */
package com.norbetro.yingjia;

/**
 * Ids of the data-binding variables, in the order DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * Id 0 is the only fieldId the binding classes accept in onFieldChange, where it stands for a
   * change of a whole observed value.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int descColor = 2;
  public static final int detail = 3;
  public static final int editText = 4;
  public static final int goneImage = 5;
  public static final int goneRight = 6;
  public static final int grayDto = 7;
  public static final int icon = 8;
  public static final int imgRs = 9;
  public static final int isGone = 10;
  public static final int lineColor = 11;
  public static final int loadMoreState = 12;
  public static final int onClickBack = 13;
  public static final int onClickCancel = 14;
  public static final int onClickClose = 15;
  public static final int onClickConfirm = 16;
  public static final int onClickJump = 17;
  /**
   * The binding classes compare setVariable ids against the literals 18 and 25, so page and
   * viewModel must keep these numbers.
   */
  public static final int page = 18;
  public static final int position = 19;
  public static final int rankDto = 20;
  public static final int title = 21;
  public static final int titleColor = 22;
  public static final int titleDto = 23;
  public static final int url = 24;
  public static final int viewModel = 25;
}
