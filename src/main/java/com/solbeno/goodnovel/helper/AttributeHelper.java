package com.solbeno.goodnovel.helper;

import android.text.TextUtils;

import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.ClipInfo;

/**
 * Opens the book an install was attributed to (ad click, deep link, clipboard) and keeps the
 * attribution facts that the logs report.
 */
public class AttributeHelper {

    /** Time of the ad click the install came from, in seconds. */
    public static long adClickTimestamp = 0L;
    /** The install came from a click-through (not a view-through). */
    public static boolean isCt = false;

    private static volatile AttributeHelper helper;
    /** Attribution payload that arrived with the boot response, kept until it is handled. */
    private ClipInfo pendingClip;

    public static AttributeHelper getHelper() {
        if (helper == null) {
            synchronized (AttributeHelper.class) {
                if (helper == null) {
                    helper = new AttributeHelper();
                }
            }
        }
        return helper;
    }

    public void setPendingClip(ClipInfo clip) {
        this.pendingClip = clip;
    }

    /** The attribution source for the request headers: the media when known, else the param type. */
    public String getParamSource(String paramType, String media) {
        return TextUtils.isEmpty(media) ? paramType : media;
    }

    /** Loads the book and its opening chapter; the callback's onBookOpened follows when it is ready. */
    public void quickOpenBook(String bookId, long chapterId, String from, String extra, CallBack callBack) {
        load(bookId, chapterId, callBack);
    }

    /** As quickOpenBook, reporting through onSuccess / onFail. */
    public void openSingleBook(String bookId, long chapterId, String ext, String paramType, CallBack callBack) {
        load(bookId, chapterId, callBack);
    }

    private void load(String bookId, long chapterId, final CallBack callBack) {
        if (TextUtils.isEmpty(bookId)) {
            if (callBack != null) {
                callBack.onFail("empty bookId");
            }
            return;
        }
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String id, Chapter chapterInfo) {
                if (callBack != null) {
                    callBack.onBookOpened(id);
                    callBack.onSuccess(id);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                if (callBack != null) {
                    callBack.onFail(errorMessage);
                }
            }
        });
    }

    /** Result of opening an attributed book; override what is needed. */
    public abstract static class CallBack {
        public void onBookOpened(String bookId) {
        }

        public void onBookPulled(String bookId) {
        }

        public void onSuccess(String bookId) {
        }

        public void onFail(String err) {
        }
    }
}
