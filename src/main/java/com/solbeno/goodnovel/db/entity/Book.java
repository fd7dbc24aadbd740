/*
 * Holds one book's data as the app passes it around and serializes it. That covers catalog
 * metadata, reading position, shelf flags, chapter counters, recommendation tracking values and
 * the markers that tell a comic or short video from other books. Every field is public, so code
 * may read and write it directly or through the getter/setter pairs, which do nothing beyond the
 * plain read or write. The full constructor fills only the fields it takes as arguments; the rest
 * keep their declared defaults until assigned. The is... helpers derive yes/no answers from single
 * int codes (marketStatus, bookfrom, bookType, member) by exact comparison.
 */
package com.solbeno.goodnovel.db.entity;

import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.model.PromotionInfo;

import java.io.Serializable;
import java.util.List;

public class Book implements Serializable {
    /**
     * Fixed stream id for Java serialization. A serialized Book stays readable while this value is
     * kept; changing it makes earlier serialized copies fail to load with InvalidClassException
     * even if no field changed.
     */
    private static final long serialVersionUID = -825015281929380363L;

    /**
     * Leaves every field at its declared default, so a new Book has marketStatus 1, bookfrom 1,
     * format 1, initStatus 2, all counters at 0, and null strings and lists.
     */
    public Book() {
    }

    /**
     * Hides a book only for marketStatus 2 or 3; any other value counts as showable, so the
     * default 1 gives true, and so would 0 or 4. Example: marketStatus 3 gives 3 != 2 true and 3
     * != 3 false, so the result is false.
     */
    public boolean isCanShow() {
        return this.marketStatus != 2 && this.marketStatus != 3;
    }

    public boolean isAddButton;

    /**
     * Exact check on bookfrom: only 2 gives true, so a Book left at the default 1, or given any
     * other code, is treated as not local.
     */
    public boolean isLocalBook() {
        return bookfrom == 2;
    }


    /**
     * Not a constructor argument, so it stays 0 after the full constructor as well; the same holds
     * for free, isAddButton and chapters.
     */
    public long latestChapterId = 0;
    public String bookId;
    public String bookName;
    public String cover;
    public String pseudonym;
    public String introduction;
    public boolean autoPay;
    public int bookStatus;
    public int free = 0;
    public int marketStatus = 1; // 1：正常显示 2：closed 书籍下架通知 3：book停用
    public List<String> labels;
    public String ctime;
    public String language;
    public boolean read;
    public int hasRead;
    public boolean inLibrary;
    public String lastReadTime;
    public int bookfrom = 1;//1网络小说 2 本地小说 默认为1
    public int format = 1;// 默认为1
    public int initStatus = 2;// 默认为2
    public String readerFrom;//页面的来源
    public long currentCatalogId = 0;
    public boolean hasNewChapter;

    public int isAddBook;
    public int totalCatalog;

    public int chapterIndex = 0;
    public String bookMark;
    public int recommendedIndex = 0;
    public String writeStatus;
    public int chapterCount = 0;

    /**
     * Both version counters start at 0 and change only through the full constructor, their setters
     * or direct writes; nothing in this class compares them.
     */
    public int chapterListVersion = 0;
    public int chapterContentVersion = 0;
    public String authorId;
    public String authorAvatar;
    public String bookGemCountDisplay;

    /**
     * Null until assigned, since neither constructor sets it; code that walks it must check for
     * null first.
     */
    public List<Chapter> chapters;

    public String contractStatus;

    public PromotionInfo promotionInfo;

    public List<String> voices;

    public int tts;

    /**
     * Copies each argument into the field of the same name and does nothing else. The list and
     * PromotionInfo arguments are stored by reference, so later changes to the caller's lists show
     * up in this Book. Near the end, tts comes before voices and promotionInfo is last, which
     * differs from the field order, so check positions when adding an argument. Every field
     * declared after the accessors, plus latestChapterId, free, isAddButton and chapters, keeps
     * its default.
     */
    public Book(String bookId, String bookName, String cover, String pseudonym, String introduction,
                boolean autoPay, int bookStatus, int marketStatus, List<String> labels, String ctime,
                String language, boolean read, int hasRead, boolean inLibrary, String lastReadTime,
                int bookfrom, int format, int initStatus, String readerFrom, long currentCatalogId,
                boolean hasNewChapter, int isAddBook, int totalCatalog, int chapterIndex,
                String bookMark, int recommendedIndex, String writeStatus, int chapterCount,
                int chapterListVersion, int chapterContentVersion, String authorId, String authorAvatar,
                String bookGemCountDisplay, String contractStatus, int tts, List<String> voices, PromotionInfo promotionInfo) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.pseudonym = pseudonym;
        this.introduction = introduction;
        this.autoPay = autoPay;
        this.bookStatus = bookStatus;
        // Replaces the field default of 1; passing 0 here gives marketStatus 0, which isCanShow
        // still treats as showable.
        this.marketStatus = marketStatus;
        this.labels = labels;
        this.ctime = ctime;
        this.language = language;
        this.read = read;
        this.hasRead = hasRead;
        this.inLibrary = inLibrary;
        this.lastReadTime = lastReadTime;
        // Replaces the default of 1, and isLocalBook reads exactly this value.
        this.bookfrom = bookfrom;
        this.format = format;
        this.initStatus = initStatus;
        this.readerFrom = readerFrom;
        this.currentCatalogId = currentCatalogId;
        this.hasNewChapter = hasNewChapter;
        this.isAddBook = isAddBook;
        this.totalCatalog = totalCatalog;
        this.chapterIndex = chapterIndex;
        this.bookMark = bookMark;
        this.recommendedIndex = recommendedIndex;
        this.writeStatus = writeStatus;
        this.chapterCount = chapterCount;
        this.chapterListVersion = chapterListVersion;
        this.chapterContentVersion = chapterContentVersion;
        this.authorId = authorId;
        this.authorAvatar = authorAvatar;
        this.bookGemCountDisplay = bookGemCountDisplay;
        this.contractStatus = contractStatus;
        this.tts = tts;
        this.voices = voices;
        this.promotionInfo = promotionInfo;
    }


    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public boolean getInLibrary() {
        return inLibrary;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getBookfrom() {
        return bookfrom;
    }

    public void setBookfrom(int bookfrom) {
        this.bookfrom = bookfrom;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }

    public String getReaderFrom() {
        return readerFrom;
    }

    public void setReaderFrom(String readerFrom) {
        this.readerFrom = readerFrom;
    }

    public long getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(long currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public boolean getHasNewChapter() {
        return hasNewChapter;
    }

    public void setHasNewChapter(boolean hasNewChapter) {
        this.hasNewChapter = hasNewChapter;
    }

    public int getIsAddBook() {
        return isAddBook;
    }

    public void setIsAddBook(int isAddBook) {
        this.isAddBook = isAddBook;
    }

    public int getTotalCatalog() {
        return this.totalCatalog;
    }

    public void setTotalCatalog(int totalCatalog) {
        this.totalCatalog = totalCatalog;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public int getRecommendedIndex() {
        return recommendedIndex;
    }

    public void setRecommendedIndex(int recommendedIndex) {
        this.recommendedIndex = recommendedIndex;
    }

    public String getWriteStatus() {
        return this.writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
    }

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public void setChapterContentVersion(int chapterContentVersion) {
        this.chapterContentVersion = chapterContentVersion;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public List<String> getVoices() {
        return voices;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

    public int getTts() {
        return tts;
    }

    public void setTts(int tts) {
        this.tts = tts;
    }

    /**
     * Fields from here to the end are outside both constructors and start at Java defaults (null,
     * 0, false). They are set by direct assignment, and most have no getter or setter.
     */
    public String grade;
    public String viewCountDisplay;
    public int commentCount;
    public String status;
    public String shareUrl;
    public String ratings;
    public String publisher;
    public String noteStatus;
    public String languageDisplay;
    public boolean shelfIsChecked;
    public long totalWords;
    public String lastUpdateTimeDisplay;
    public List<LabelsBean> labelObjects;
    public String unit;
    /** The book's length class, matched against the cross-chapter limit setting. */
    public int lengthType;
    /** The series this book belongs to, or null. */
    public com.solbeno.goodnovel.model.BookSeriesModel bookSeries;

    /**
     * Returns the reference held in the field as is; null when no series was assigned.
     */
    public com.solbeno.goodnovel.model.BookSeriesModel getBookSeries() {
        return bookSeries;
    }

    /** Recommendation source sent with the book's tracking events. */
    public String recommendSource;

    public String getRecommendSource() {
        return recommendSource;
    }

    /** Recommendation tracking fields sent with the book's events, and its place in the reader's recommendation list. */
    public String layerId;
    public String moduleId;
    public String sessionId;
    public String experimentId;
    public String ext;
    public int reflowRecommendIndex;

    /** Content type of the book, its detail-page cover and the time of its latest chapter, as the shelf recommendations send them. */
    public int bookType;
    public String bookDetailCover;
    public long lastChapterTime;
    /** The book has chapters added since it was last opened from the shelf. */
    public boolean chapterFlag;
    public int readingIntroductionSwitch;
    public String readingIntroduction;
    /** 1 when the book is for members only. */
    public int member;
    public String contentGrading;
    public String contentMark;
    public int supportHorizontal;
    /** When the book's chapter CDN addresses expire (server time). */
    public long cdnExpireTime;
    /** Interactive drama: its episodes have branch choices. */
    public boolean interactive;

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Short drama filmed in landscape. */
    public boolean horizontalShort;
    /** The user has agreed to see this adult-rated book, so no age tip is needed. */
    public boolean showAdult;
    /** Episodes may be downloaded, and may be played in full HD. */
    public boolean downloadEnable;
    public boolean fullHDEnable;

    public boolean isHorizontalShort() {
        return horizontalShort;
    }

    /** Tag names of the book, as the recommendation lists send them. */
    public List<String> tagsNames;

    public List<String> getTagsNames() {
        return tagsNames;
    }

    public int getBookType() {
        return bookType;
    }

    /** bookType 5 is a short video (drama), opened in the video player. */
    public boolean isShortVideo() {
        // Exact match on 5 only. A Book whose bookType was never assigned has 0, so it counts as
        // neither a short video nor a comic.
        return bookType == 5;
    }

    /** bookType 2 is a comic, opened in the comic reader. */
    public boolean isComics() {
        // As with isShortVideo, an unset bookType of 0 gives false here.
        return bookType == 2;
    }

    public boolean isVipOnly() {
        // True only when member is exactly 1; the default 0 and any other value give false.
        return member == 1;
    }
}
