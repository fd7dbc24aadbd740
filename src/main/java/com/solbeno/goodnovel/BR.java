/*
 * Maps binding variable names to integer ids, the form used by ViewDataBinding.setVariable(int,
 * Object). _all is 0 and the named variables run from 1 to 68 with no gaps.
 */
package com.solbeno.goodnovel;

/**
 * Each constant names one binding variable, and any layout that declares a variable with that name
 * is set through its id.
 */
public class BR {
  /**
   * Id 0 is the data binding library's value for notifying that all properties changed.
   */
  public static final int _all = 0;

  public static final int communityDetailViewModel = 1;

  public static final int storeNativeViewModel = 2;

  public static final int createBookLastModel = 3;

  public static final int rankHistoryViewModel = 4;

  public static final int storeSecondaryVieModel = 5;

  public static final int resourceLibViewModel = 6;

  public static final int webViewModel = 7;

  public static final int rechargeViewModel = 8;

  public static final int bulkOrderViewModel = 9;

  public static final int storesViewModel = 10;

  public static final int guideViewModel = 11;

  public static final int moreAwardedBooksViewModel = 12;

  public static final int createPostViewModel = 13;

  public static final int waitUnlockListViewModel = 14;

  public static final int topFansViewModel = 15;

  public static final int readerEndViewModel = 16;

  public static final int model = 17;

  public static final int shelfViewModel = 18;

  public static final int categoryPageViewModel = 19;

  public static final int followViewModel = 20;

  public static final int exchangeViewModel = 21;

  public static final int authorViewModel = 22;

  public static final int updateViewModel = 23;

  /**
   * CategoryViewModel (24) and categoryViewModel (65) differ only in case, and so are separate
   * variables with separate ids; the same holds for other pairs below.
   */
  public static final int CategoryViewModel = 24;

  /**
   * StoreSecondaryVieModel (25) is distinct from storeSecondaryVieModel (5); a layout must use the
   * exact spelling to get the matching id.
   */
  public static final int StoreSecondaryVieModel = 25;

  public static final int writeBookInfoModel = 26;

  public static final int contestPageViewModel = 27;

  public static final int storeViewModel = 28;

  public static final int splashViewModel = 29;

  public static final int mangerViewModel = 30;

  public static final int messageViewmodel = 31;

  public static final int staViewModel = 32;

  public static final int rankPageViewModel = 33;

  public static final int calendarWriterModel = 34;

  /**
   * GemsViewModel is 35 and gemsViewModel is 36, so a binding set through one does not set the
   * other.
   */
  public static final int GemsViewModel = 35;

  public static final int gemsViewModel = 36;

  public static final int communityViewModel = 37;

  public static final int expenseVieModel = 38;

  public static final int authorCenterModel = 39;

  public static final int userPageViewModel = 40;

  public static final int passwordViewModel = 41;

  public static final int settingViewModel = 42;

  public static final int createBookNextModel = 43;

  public static final int moreContestViewModel = 44;

  public static final int pushViewModel = 45;

  public static final int discoverWriterModel = 46;

  public static final int ChapterListViewModel = 47;

  public static final int userPViewModel = 48;

  public static final int communityHomeViewModel = 49;

  public static final int emailViewModel = 50;

  public static final int followListViewModel = 51;

  public static final int languageModel = 52;

  public static final int incomeViewModel = 53;

  public static final int readerViewModel = 54;

  public static final int historyVieModel = 55;

  public static final int commentDetailModel = 56;

  public static final int mineViewModel = 57;

  public static final int playerViewModel = 58;

  public static final int readerCommentModel = 59;

  public static final int detailViewModel = 60;

  public static final int mainViewModel = 61;

  public static final int chapterListViewModel = 62;

  /**
   * TopFansViewModel (63) and topFansViewModel (15) are separate ids, as are ChapterListViewModel
   * (47) and chapterListViewModel (62).
   */
  public static final int TopFansViewModel = 63;

  public static final int createChapterViewModel = 64;

  public static final int categoryViewModel = 65;

  public static final int walletViewModel = 66;

  public static final int recentReadViewModel = 67;

  public static final int loginViewModel = 68;
}
