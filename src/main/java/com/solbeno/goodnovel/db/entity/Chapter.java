package com.solbeno.goodnovel.db.entity;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

/**
 * One chapter of a book. Download state is kept as a string code in isDownload, not as a boolean.
 */
public class Chapter {

    public Long id;
    public String bookId;
    public int index;
    public String chapterName;
    public int wordNum;
    public String filePath;
    public String previewContent;
    public int price;
    public boolean charged;
    public int prevChapterId;
    public int nextChapterId;
    public int status;
    public List<String> backupUrls;
    public String cdn;
    public long playDuration;
    /**
     * Codes: "1" not downloaded (default), "0" downloaded, and "2", "3" or "4" mean the content
     * was deleted (see isContentEmptyDeleted). Comparisons are exact string matches, so a null
     * value matches none of them.
     */
    public String isDownload = "1";//1:未下载 0 已下载
    public String isRead = "";
    public int progress = 0;//阅读进度
    public String payWay;
    public String buyWay;
    public long readTime = 0L;
    public long waitTime = 0L;//count wait time
    public int consumeType = 0;
    public boolean isPlaying;
    public String note;
    public boolean praise;
    public String type = "0";
    public long notePraiseCount;

    public String formatType = "";

    public Chapter() {
    }

    /**
     * Argument order differs from field order (readTime comes before payWay, and type comes after
     * notePraiseCount), so callers must match it exactly. content and isPlaying are not set here.
     * Passing null for isDownload replaces the default "1", and every state check then returns
     * false.
     */
    public Chapter(Long id, String bookId, int index, String chapterName, int wordNum, String filePath, String previewContent, int price, boolean charged, int prevChapterId, int nextChapterId, int status, List<String> backupUrls, String cdn, long playDuration, String isDownload, String isRead, int progress, long readTime, String payWay, String buyWay, long waitTime, int consumeType, String note, boolean praise, long notePraiseCount, String type, String formatType) {
        this.id = id;
        this.bookId = bookId;
        this.index = index;
        this.chapterName = chapterName;
        this.wordNum = wordNum;
        this.filePath = filePath;
        this.previewContent = previewContent;
        this.price = price;
        this.charged = charged;
        this.prevChapterId = prevChapterId;
        this.nextChapterId = nextChapterId;
        this.status = status;
        this.backupUrls = backupUrls;
        this.cdn = cdn;
        this.playDuration = playDuration;
        this.isDownload = isDownload;
        this.isRead = isRead;
        this.progress = progress;
        this.readTime = readTime;
        this.payWay = payWay;
        this.buyWay = buyWay;
        this.waitTime = waitTime;
        this.consumeType = consumeType;
        this.note = note;
        this.praise = praise;
        this.notePraiseCount = notePraiseCount;
        this.type = type;
        this.formatType = formatType;
    }

    /**
     * content is not set by either constructor and stays null until assigned directly.
     */
    public String content;

    /**
     * 检测文件是否可用
     */
    public boolean isFileCanUse() {
        // Requires code "0", a non-empty path, an existing file and more than 10 bytes. A file of
        // 0 to 10 bytes is rejected even though it exists.
        if ("0".equals(this.isDownload) && !TextUtils.isEmpty(this.filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                if (file.length() > 10) {
                    return true;//文件大于10
                }
            }
        }
        return false;
    }

    /**
     * 检测文件是否可用
     */
    public boolean isAvailable() {
        // Same checks as isFileCanUse but without the size limit. An empty file passes here and
        // fails there.
        if ("0".equals(this.isDownload) && !TextUtils.isEmpty(this.filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 正文被删除
     */
    public boolean isContentEmptyDeleted() {
        // TextUtils.equals tolerates null, so a null isDownload returns false instead of throwing.
        return TextUtils.equals(this.isDownload, "2") || TextUtils.equals(this.isDownload, "3")
                || TextUtils.equals(this.isDownload, "4");
    }

    public Long getId() {
        return id;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public String getPreviewContent() {
        return previewContent;
    }

    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean getCharged() {
        return this.charged;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }

    public int getPrevChapterId() {
        return this.prevChapterId;
    }

    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }

    public int getNextChapterId() {
        return this.nextChapterId;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }


    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean getPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    /**
     * A price of 0 returns true because a free chapter has nothing to sell. A positive price
     * returns the charged flag. A negative price always returns false, whatever charged says.
     */
    public boolean isCharge() {
        if (price == 0) {
            return true;//免费章节无售卖
        } else if (price > 0) {
            //已付费
            return charged;
        }
        return false;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    /** A note chapter (author's words) is of type "1". */
    public boolean isNoteChapter() {
        return TextUtils.equals(type, "1");
    }

    /** An ad slot placed in the episode feed rather than a real chapter. */
    public boolean isAd;
    /** The episode's play length in seconds, as text. */
    public String playTime;

    /** CDN hosts serving this chapter's video, each with the video's address there. */
    public List<CdnListItem> cdnList;
    /** Quality variants of this chapter's video. */
    public List<VideoItem> multiVideos;
    /** Subtitle data of the episode as sent by the server. */
    public String subtitles;
    /** Branch nodes of an interactive episode, and the same list as JSON for storage. */
    public List<com.solbeno.goodnovel.model.ChapterNode> nodes;
    public String nodesJsonString;
    /** Node of an interactive episode the user is on. */
    public String currentNodeId;
    /** Offline download state of the video; 3 means downloaded. */
    public int downloadStateCode;
    /** Quality chosen for the offline copy; cleared on each CDN selection. */
    public String offlineQuality;
    /** While set, the downloaded copy is not used and the video is played online. */
    public boolean forceApplyOnlineCdn;
    /** The CDN address the player was built with, for stats. */
    public String cdnInfoForStats;

    /** A short-video episode can be played: it is free or bought, and it has a video address. */
    public boolean isShortVideoAvailable() {
        return isCharge() && (!TextUtils.isEmpty(cdn) || (cdnList != null && !cdnList.isEmpty()));
    }

    /** The user has made the choice of this interactive episode. */
    public boolean chapterInteracted;

    /** A free or already unlocked episode can be opened from the episode list without a check. */
    public boolean isShortVideoClickable() {
        return isCharge();
    }

    /** The episode is unlocked (free or bought), so the episode list shows no lock on it. */
    public boolean isVideoChargedAndNotBuyByShortMember() {
        return isCharge();
    }

    /** An interactive episode has branch nodes (kept as JSON in nodesJsonString). */
    public boolean isInteractive() {
        return !TextUtils.isEmpty(nodesJsonString) || (nodes != null && !nodes.isEmpty());
    }

    /** One CDN host serving a chapter's video, and the video's address there. */
    public static class CdnListItem {
        public String cdnDomain;
        public String videoPath;
    }

    /** One quality variant of a chapter's video: its type (quality), address and CDN hosts. */
    public static class VideoItem {
        public String type;
        public String filePath;
        public List<CdnListItem> cdnList;
    }
}
