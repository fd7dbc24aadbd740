/*
 * Keeps the user's membership flags in memory, mirrors them to SpData and keeps downloaded
 * chapters in the database in line when a membership kind is gained or lost. The static
 * updateMemberAndStatus overloads read three membership kinds (duration, short and short buy-out)
 * from various server models. Each kind goes to its update*Member2 method, which compares the
 * incoming status with the stored one and, on a 0/1 transition, queues updateChapterChargedState
 * to rewrite the matching chapters. Second-card state is tracked apart from these through
 * secondCardDuration; once that reaches 0, the timeLimitCard chapter data is reset.
 */
package com.solbeno.goodnovel.manager;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.ArrayList;
import java.util.List;

public class MemberManager {

    /**
     * Published through double-checked locking in getInstance; volatile is what lets the unlocked
     * first null check see a fully built object.
     */
    public static volatile MemberManager instance;

    public String memberSource = "";

    public String getMemberSource() {
        return memberSource;
    }

    public boolean userMember = false;


    public boolean isSecondCardMember() {
        return secondCardMember;
    }

    /**
     * 二次兑换卡会员标识
     */
    public boolean secondCardMember = false;
    /**
     * 二次兑换卡剩余时间
     */
    public long secondCardDuration = -1;

    public static MemberManager getInstance() {
        if (instance == null) {
            synchronized (MemberManager.class) {
                if (instance == null) {
                    instance = new MemberManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reloads only the two boolean flags. secondCardDuration keeps its in-memory value, so in a
     * new instance it stays -1 until setSecondCardDuration is called.
     */
    public void refreshFromStorage() {
        userMember = SpData.isUserMember();
        secondCardMember = SpData.getSecondCardMember();
    }

    public boolean isUserMember() {
        return userMember;
    }

    public void removeSecondaryCardBookData() {
        // Proceeds only when the duration is exactly 0; the initial -1 and any positive remainder
        // leave chapter data alone.
        if (secondCardDuration != 0) {
            return;
        }
        GnSchedulers.child(() -> {
            List<Chapter> updateList = new ArrayList<>();
            List<Chapter> chapters = DBUtils.getChapterInstance()
                    .findChapterByConsumeType("timeLimitCard");
            if (ListUtils.isEmpty(chapters)) {
                return;
            }
            for (Chapter chapter : chapters) {
                if (null == chapter) {
                    continue;
                }
                // Unlike updateChapterChargedState, this reset neither deletes the chapter file
                // nor clears cdn and backupUrls; it drops the path and marks the chapter
                // uncharged.
                chapter.isDownload = "1";
                chapter.filePath = "";
                chapter.charged = false;
                chapter.buyWay = "正常购买";
                chapter.consumeType = 0;
                chapter.isRead = "1";
                updateList.add(chapter);
            }
            if (!ListUtils.isEmpty(updateList)) {
                DBUtils.getChapterInstance().updateChapters(updateList);
            }
        });
    }

    /**
     * 清除会员关联的参数
     */
    public void clearMembership() {
        // Changes only the in-memory flags; SpData keeps the old values, so a later
        // refreshFromStorage brings them back.
        userMember = false;
        secondCardMember = false;
    }

    /**
     * Static synchronized methods lock the class, while the update*Member2 methods lock the
     * instance, so these two locks do not exclude each other. A null model is ignored, and every
     * overload applies the kinds in the same order: duration, short, short buy-out.
     */
    public static synchronized void updateMemberAndStatus(UserInfo userInfo,String source){
        if (userInfo == null) {
            return;
        }
        getInstance().updateDurationMember2(userInfo.durationMember, userInfo.durationMemberStatus,source);
        getInstance().updateShortMember2(userInfo.shortMember, userInfo.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(userInfo.shortBuyOutMember, userInfo.shortBuyOutMemberStatus,source);
    }

    public static synchronized void updateMemberAndStatus(BasicUserInfo basicUserInfo, String source) {
        if (basicUserInfo == null) {
            return;
        }
        getInstance().updateDurationMember2(basicUserInfo.durationMember, basicUserInfo.durationMemberStatus,source);
        getInstance().updateShortMember2(basicUserInfo.shortMember, basicUserInfo.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(basicUserInfo.shortBuyOutMember, basicUserInfo.shortBuyOutMemberStatus,source);
    }

    public static synchronized void updateMemberAndStatus(ReaderRecommendModel model,String source) {
        if (model == null) {
            return;
        }
        getInstance().updateDurationMember2(model.durationMember, model.durationMemberStatus,source);
        getInstance().updateShortMember2(model.shortMember, model.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(model.shortBuyOutMember, model.shortBuyOutMemberStatus,source);
    }

    public static synchronized void updateMemberAndStatus(BookDetailInfo bookDetailInfo,String source) {
        if (bookDetailInfo == null) {
            return;
        }
        getInstance().updateDurationMember2(bookDetailInfo.durationMember, bookDetailInfo.durationMemberStatus,source);
        getInstance().updateShortMember2(bookDetailInfo.shortMember, bookDetailInfo.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(bookDetailInfo.shortBuyOutMember, bookDetailInfo.shortBuyOutMemberStatus,source);
    }

    public static synchronized void updateMemberAndStatus(ChapterOrderInfo chapterOrderInfo,String source) {
        if (chapterOrderInfo == null) {
            return;
        }
        getInstance().updateDurationMember2(chapterOrderInfo.durationMember, chapterOrderInfo.durationMemberStatus,source);
        getInstance().updateShortMember2(chapterOrderInfo.shortMember, chapterOrderInfo.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(chapterOrderInfo.shortBuyOutMember, chapterOrderInfo.shortBuyOutMemberStatus,source);
    }

    public static synchronized void updateMemberAndStatus(ChapterListInfo chapterListInfo,String source) {
        if (chapterListInfo == null) {
            return;
        }
        getInstance().updateDurationMember2(chapterListInfo.durationMember, chapterListInfo.durationMemberStatus,source);
        getInstance().updateShortMember2(chapterListInfo.shortMember, chapterListInfo.shortMemberStatus,source);
        getInstance().updateShortBuyOutMember2(chapterListInfo.shortBuyOutMember, chapterListInfo.shortBuyOutMemberStatus,source);
    }


    /**
     * Status 0 for every kind means that any kind whose stored status was 1 has its chapters
     * switched to uncharged.
     */
    public static synchronized void resetMemberAndStatus(String source){
        getInstance().updateDurationMember2(0, 0,source);
        getInstance().updateShortMember2(0,0,source);
        getInstance().updateShortBuyOutMember2(0, 0,source);
    }

    public synchronized void updateDurationMember2(int durationMember, int durationMemberStatus, String source) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DurationMemberLog durationMember : " + durationMember + ", durationMemberStatus : " + durationMemberStatus+ " <<-> "+ source );
        }
        // Chapters change only on stored 1 → incoming 0 or stored 0 → incoming 1; an unchanged
        // status, or any other value, only stores the numbers. This comparison has to run before
        // SpData is overwritten below, otherwise the transition could not be seen.
        if (durationMemberStatus == 0) {
            if ( SpData.getDurationMemberStatus() == 1) {
                updateChapterChargedState(false,"DurationMember");
            }
        } else if (durationMemberStatus == 1) {
            if ( SpData.getDurationMemberStatus() == 0) {
                updateChapterChargedState(true,"DurationMember");
            }
        }
        SpData.setDurationMember(durationMember);
        SpData.setDurationMemberStatus(durationMemberStatus);
        // 注册时长会员的事件 更新会员标签
        SensorLog.getInstance().updateDurationMember();

    }

    public void setUserMember(boolean userMember) {
        this.userMember = userMember;
        SpData.setUserMember(userMember);
    }

    public void setSecondCardDuration(long secondCardDuration) {
        this.secondCardDuration = secondCardDuration;
        // Example: 3600 sets the flag true; 0 sets it false and queues the timeLimitCard reset; -1
        // sets it false with no reset.
        this.secondCardMember = secondCardDuration > 0;
        SpData.setSecondCardMember(this.secondCardMember);
        if (secondCardDuration == 0) {
            removeSecondaryCardBookData();
        }
    }


    /**
     * true:二次兑换卡会员;false:非二次兑换卡会员
     */
    public void setSecondCardMember(boolean secondCardMember) {
        // Unlike setSecondCardDuration, this leaves secondCardDuration unchanged and never resets
        // chapter data.
        this.secondCardMember = secondCardMember;
        SpData.setSecondCardMember(secondCardMember);
    }


    public synchronized void updateShortBuyOutMember2(int shortBuyOutMember, int shortBuyOutMemberStatus, String source) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortBuyOutMemberLog shortBuyOutMember : " + shortBuyOutMember+ ", shortBuyOutMemberStatus : " + shortBuyOutMemberStatus+ " <<-> "+ source);
        }
        // Same transition rule as updateDurationMember2, based on the stored short buy-out status;
        // chapters are matched with the consume type string ShortBuyOutMember.
        if (shortBuyOutMemberStatus == 0) {
            if ( SpData.getShortBuyOutMemberStatus() == 1) {
                updateChapterChargedState(false,"ShortBuyOutMember");
            }
        } else if (shortBuyOutMemberStatus == 1) {
            if ( SpData.getShortBuyOutMemberStatus() == 0) {
                updateChapterChargedState(true,"ShortBuyOutMember");
            }
        }
        SpData.setShortBuyOutMember(shortBuyOutMember);
        SpData.setShortBuyOutMemberStatus(shortBuyOutMemberStatus);
        // 注册超短买断会员的事件 更新会员标签
        SensorLog.getInstance().updateShortBuyOutMember();
    }

    public synchronized void updateShortMember2(int shortMember, int shortMemberStatus, String source) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortMemberLog shortMember : " + shortMember + ", shortMemberStatus : " + shortMemberStatus + " <<-> "+ source);
        }
        // Same transition rule, based on the stored short status and matched with the string
        // ShortMember.
        if (shortMemberStatus == 0) {
            if ( SpData.getShortMemberStatus() == 1) {
                updateChapterChargedState(false,"ShortMember");
            }
        } else if (shortMemberStatus == 1) {
            if ( SpData.getShortMemberStatus() == 0) {
                updateChapterChargedState(true,"ShortMember");
            }
        }
        SpData.setShortMember(shortMember);
        SpData.setShortMemberStatus(shortMemberStatus);
        // 注册超短会员的事件 更新会员标签
        SensorLog.getInstance().updateShortMember();
    }

    /**
     * Returns the same flag as isUserMember; second-card membership does not count here.
     */
    public boolean isMember() {
        return userMember;
    }



    /**
     * The lock covers only submitting the job. The database work runs later on the executor from
     * GnSchedulers.getSingleThreadExecutor, after this method has returned.
     */
    public final synchronized void updateChapterChargedState(boolean charged, String buyWay){
        GnSchedulers.getSingleThreadExecutor().submit(()->{
            if (LogUtils.isDebuggable()) {
                LogUtils.e("MemberLog 【buyWay = " + buyWay +" >> Start change charged state = "+ charged +"】");
            }
            List<Chapter> updateList = new ArrayList<>();
            // buyWay is also the consume type searched for, so each membership kind only touches
            // chapters recorded under its own name.
            List<Chapter> chapters = DBUtils.getChapterInstance()
                    .findChapterByConsumeType(buyWay);
            if (ListUtils.isEmpty(chapters)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.w("MemberLog buyWay = " + buyWay +" >> chapters is null. " + charged);
                }
                return;
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.i("MemberLog buyWay = " + buyWay +" >> start update chapters state = "+ charged +", chapter size : " + chapters.size());
            }
            for (Chapter chapter : chapters) {
                if (null == chapter) {
                    continue;
                }
                // On losing access the downloaded file is deleted first, because filePath is
                // cleared just below and the path would be gone.
                if (!charged) {
                    FileUtils.delete(chapter.filePath);
                }
                // Each matched chapter drops its file path and its cached cdn and backup URLs and
                // takes consume type 0 and the new charged value; isDownload and isRead are both
                // set to "1".
                chapter.isDownload = "1";
                chapter.filePath = "";
                chapter.charged = charged;
                chapter.cdn = null;
                chapter.backupUrls = null;
                if (LogUtils.isDebuggable()) {
                    LogUtils.i("MemberLog buyWay = " + buyWay +" >> update bookId : "+ chapter.bookId +", chapterName : "+ chapter.chapterName +", charged = " + charged);
                }
                chapter.consumeType = 0;
                chapter.isRead = "1";
                updateList.add(chapter);
            }
            if (ListUtils.isNotEmpty(updateList)) {
                DBUtils.getChapterInstance().updateChapters(updateList);
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("MemberLog 【buyWay = " + buyWay +" >> End change charged state = "+ charged +"】");
            }
        });

    }
}
