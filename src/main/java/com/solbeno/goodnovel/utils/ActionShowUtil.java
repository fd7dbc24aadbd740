/*
 * Keeps per-slot daily display counts for operation positions (splash, shelf, store and
 * short-drama dialogs or pendants) in SpData, and resets them once the stored end time has passed.
 * isCanAddCount and setTodayEndTime both compare the current clock with that stored end time. When
 * the time has passed, every count is zeroed and a new end time is taken from
 * TimeUtils.getTodayEndTime().
 */
package com.solbeno.goodnovel.utils;

public class ActionShowUtil {
    /**
     * 清除展位记录
     */
    public static void clearActionCount() {
        SpData.setSplashScreenShowCount(0);
        SpData.setLastShelfPendantShowCount(0);
        SpData.setLastShelfDialogShowCount(0);
        SpData.setLastStorePendantShowCount(0);
        SpData.setLastStoreDialogShowCount(0);
        SpData.setLastShortStoreDialogShowCount(0);
    }

    /**
     * 判断是否可以增加该运营位置的展示记录
     *
     * @param pageType //1开屏 2书架 3书城 4短剧 11弹窗 12浮标
     */
    public static boolean isCanAddCount(int pageType, int actionType) {
        // A stored end time of 0 fails this check too, so a first call with no end time stored
        // takes the reset path and returns false.
        if (System.currentTimeMillis() < SpData.getCurrentTodayEndTime()) {
            return true;
        }
        setResetPositionCount(pageType, actionType);
        return false;
    }

    /**
     * 设置重置的展位展示记录
     */
    public static void setResetPositionCount(int typeAd, int actionType) {
        // All counts are zeroed before only the matching slot is set to 1. typeAd 1 ignores
        // actionType, and an unmatched pair such as typeAd 4 with actionType 12 leaves every count
        // at 0 while still moving the end time.
        clearActionCount();
        //1开屏 2书架 3书城 4短剧 11弹窗 12浮标
        SpData.setCurrentTodayEndTime(TimeUtils.getTodayEndTime());
        if (typeAd == 1) {
            SpData.setSplashScreenShowCount(1);
        } else if (typeAd == 2 && actionType == 11) {
            SpData.setLastShelfDialogShowCount(1);
        } else if (typeAd == 2 && actionType == 12) {
            SpData.setLastShelfPendantShowCount(1);
        } else if (typeAd == 3 && actionType == 11) {
            SpData.setLastStoreDialogShowCount(1);
        } else if (typeAd == 3 && actionType == 12) {
            SpData.setLastStorePendantShowCount(1);
        } else if (typeAd == 4 && actionType == 11) {
            SpData.setLastShortStoreDialogShowCount(1);
        }
    }


    /**
     * 判断某一天结束的时间然点 更新结束时间
     */
    public static void setTodayEndTime() {
        long endTime = SpData.getCurrentTodayEndTime();
        // Zero means no end time has been stored yet, so one is set without touching the counts.
        if (endTime == 0) {
            SpData.setCurrentTodayEndTime(TimeUtils.getTodayEndTime());
            return;
        } else if (System.currentTimeMillis() > endTime) {
            SpData.setCurrentTodayEndTime(TimeUtils.getTodayEndTime());
            clearActionCount();
            return;
        }
    }
}
