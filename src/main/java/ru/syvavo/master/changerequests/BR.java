/*
 * Holds the integer ids of the data binding variables that layouts declare. Model code passes them
 * to ViewDataBinding.setVariable to pick the variable it sets, as the model in this package does
 * with masterService, oldPrice and the others.
 */
package ru.syvavo.master.changerequests;

/**
 * After _all at 0, the names run in alphabetical order with consecutive values, so each id is the
 * name's index in that order.
 */
public class BR {
  /**
   * Unlike the other names, _all matches no variable used by the model shown here.
   */
  public static final int _all = 0;
  public static final int card = 1;
  public static final int clickListener = 2;
  public static final int customer = 3;
  public static final int duration = 4;
  public static final int endDate = 5;
  public static final int errorText = 6;
  public static final int full = 7;
  public static final int indicatorColor = 8;
  public static final int isCurrent = 9;
  public static final int isCurrentImageIndicator = 10;
  public static final int isCurrentTextIndicator = 11;
  public static final int isDeleteEnabled = 12;
  public static final int isInProgress = 13;
  public static final int isOnline = 14;
  public static final int isSelected = 15;
  public static final int masterService = 16;
  public static final int newPrice = 17;
  public static final int oldPrice = 18;
  public static final int onModeration = 19;
  public static final int orderService = 20;
  public static final int payTypeResources = 21;
  public static final int price = 22;
  public static final int priceChanged = 23;
  public static final int scheduleDaily = 24;
  public static final int serviceName = 25;
  public static final int showDivider = 26;
  public static final int startDate = 27;
  public static final int text = 28;
  public static final int title = 29;
  public static final int workplace = 30;
  public static final int workplaceTitle = 31;
}
