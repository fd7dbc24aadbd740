/*
 * Backs an audio player for one book. It builds the voice and speed choice lists with the saved
 * selection checked, asks the server for reader recommendations and keeps the stored book and
 * chapter data current. getRecommendInfo publishes to recommendBook, or closes the player through
 * isClosePlayer when the server reports the book deleted. Otherwise it hands off to
 * dealBookChapterList and dealChapterContentList, which refetch chapters or refresh their content
 * only when the server's version is newer than the stored one. The voice and speed lists are
 * cached in fields after the first build, and later calls only re-check which entry is selected.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterRefreshInfo;
import com.solbeno.goodnovel.model.CommonSimpleSelectBean;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlayerViewModel extends BaseViewModel {
    public PlayerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cached after the first non-empty build. Later calls reuse it and ignore their bookId.
     */
    public List<CommonSimpleSelectBean> mVoiceList;

    /**
     * Built once with five fixed options and then reused.
     */
    public List<CommonSimpleSelectBean> mSpeedList;

    /**
     * Set to true when the server reports the current book as deleted.
     */
    public MutableLiveData<Boolean> isClosePlayer = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddBookMark = new MutableLiveData<>();
    public MutableLiveData<String> speed = new MutableLiveData<>();
    public MutableLiveData<String> fastTime = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderInfoLiveData = new MutableLiveData<>();
    /**
     * Set to null when the response is null or the request fails, so observers must handle null.
     */
    public MutableLiveData<ReaderRecommendModel> recommendBook = new MutableLiveData<>();

    //音色
    public List<CommonSimpleSelectBean> getVoiceList(String bookId) {
        // The saved voice is compared as a string with each entry's value.
        String voice = SpData.getVoiceType();
        // On the reuse path, the cached entries are only re-checked against the saved voice.
        if (mVoiceList != null && mVoiceList.size() > 0) {
            for (CommonSimpleSelectBean entity : mVoiceList) {
                if (voice.equals(String.valueOf(entity.getValue()))) {
                    entity.setChecked(true);
                } else {
                    entity.setChecked(false);
                }
            }
            return mVoiceList;
        }
        // Builds from the stored book's voices. It returns null when the book is missing or has no
        // voices.
        Book book = BookManager.getInstance().findBookInfo(bookId);
        if (book != null) {
            List<String> voiceList = book.voices;
            if (voiceList == null || voiceList.size() == 0) {
                return null;
            }
            mVoiceList = new ArrayList<>();
            for (int i = 0; i < voiceList.size(); i++) {
                String s = voiceList.get(i);
                CommonSimpleSelectBean simpleSelectBean;
                // "M" and "F" get the male and female labels. Any other code is shown as itself
                // followed by the voice label text.
                if (s.equals("M")) {
                    simpleSelectBean = new CommonSimpleSelectBean(s, StringUtil.getStrWithResId(R.string.str_voice_male));
                } else if (s.equals("F")) {
                    simpleSelectBean = new CommonSimpleSelectBean(s, StringUtil.getStrWithResId(R.string.str_voice_female));
                } else {
                    simpleSelectBean = new CommonSimpleSelectBean(s, s + StringUtil.getStrWithResId(R.string.str_player_voice));
                }
                // With no saved voice, the first entry is saved and checked. Example: voices [F,
                // M] with nothing saved stores F and checks it, so later calls match it by value.
                if (TextUtils.isEmpty(voice)) {
                    if (i == 0) {
                        SpData.saveVoiceType(String.valueOf(simpleSelectBean.getValue()));
                        simpleSelectBean.setChecked(true);
                    } else {
                        simpleSelectBean.setChecked(false);
                    }
                } else {
                    if (voice.equals(simpleSelectBean.getValue())) {
                        simpleSelectBean.setChecked(true);
                    } else {
                        simpleSelectBean.setChecked(false);
                    }
                }
                mVoiceList.add(simpleSelectBean);
            }
        }

        return mVoiceList;
    }

    /**
     * 语速
     */
    public List<CommonSimpleSelectBean> getSpeedList() {
        // Saved speeds of zero or below fall back to 1.0.
        float speed = 1.0f;
        if (SpData.getPlaySpeed() > 0) {
            speed = SpData.getPlaySpeed();
        }
        if (mSpeedList != null && mSpeedList.size() > 0) {
            for (CommonSimpleSelectBean entity : mSpeedList) {
                // Labels are parsed after stripping X, so "1.25X" compares as 1.25f. The
                // comparison is exact, so a saved speed outside the five options checks none of
                // them.
                if (Float.parseFloat(entity.getContent().replace("X", "")) == speed) {
                    entity.setChecked(true);
                } else {
                    entity.setChecked(false);
                }
            }
            return mSpeedList;
        }
        String[] speeds = new String[]{"1.0X", "1.25X", "1.5X", "1.75X", "2.0X"};
        mSpeedList = new ArrayList<>();
        for (String s : speeds) {
            CommonSimpleSelectBean simpleSelectBean = new CommonSimpleSelectBean(s, s);
            if (Float.parseFloat(simpleSelectBean.getContent().replace("X", "")) == speed) {
                simpleSelectBean.setChecked(true);
            } else {
                simpleSelectBean.setChecked(false);
            }
            mSpeedList.add(simpleSelectBean);
        }
        return mSpeedList;
    }

    /**
     * Needs the stored book for its chapterContentVersion. Without one, no request is made and
     * recommendBook is left as it was.
     */
    public void getRecommendInfo(String bookId, String chapIds) {

        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null)
            return;

        RequestApiLib.getInstance().getReaderRecommendInfo(bookId, chapIds, book.chapterContentVersion, false, new BaseObserver<ReaderRecommendModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ReaderRecommendModel model) {
                if (model == null) {
                    recommendBook.setValue(null);
                    return;
                }
                // A DELETE status removes the stored book, shows a toast and asks the player to
                // close. The version checks below are then skipped.
                if (TextUtils.equals("DELETE", model.getStatus())) {
                    DBUtils.getBookInstance().deleteBook(book);
                    ToastAlone.showShort(R.string.str_book_removed);
                    isClosePlayer.setValue(true);
                    return;
                }
                recommendBook.setValue(model);
                // Runs after the model is published. Each check reloads the book and compares
                // versions on its own.
                dealBookChapterList(bookId, model.getChapterListVersion());
                if (model.getChapterRefreshInfo() != null) {
                    dealChapterContentList(bookId, model.getChapterRefreshInfo());
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                recommendBook.setValue(null);
                ErrorUtils.errorToast(errorCode, msg, "");
            }
        });
    }

    /**
     * Refetches the chapter list only when the stored chapterListVersion is lower than the
     * server's. Example: stored 3 and server 5 calls getChapterList with 5, while stored 5 does
     * nothing.
     */
    private void dealBookChapterList(String bookId, int version) {
        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null && book.chapterListVersion < version) {
                getChapterList(bookId, version);
            }
        });
    }

    /**
     * Skips an empty refresh list. Otherwise, when the stored content version is older, it
     * rewrites those chapters through BookLoader and then stores the new version, so a repeat with
     * the same version does nothing.
     */
    private void dealChapterContentList(String bookId, ChapterRefreshInfo refresh) {
        if (ListUtils.isEmpty(refresh.getChapterList())) {
            return;
        }
        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null && book.chapterContentVersion < refresh.getChapterContentVersion()) {
                BookLoader.getInstance().dealChaptersContent(refresh.getChapterList(), null, bookId);
                DBUtils.getBookInstance().updateChapterContentVersion(bookId, refresh.getChapterContentVersion());
            }
        });
    }

    /**
     * Sends 0 and 0L as the other request arguments and passes a non-empty list to
     * dealAllChapterUpdate with newVersion. Errors and empty lists are ignored.
     */
    public void getChapterList(String bookId, int newVersion) {
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, newVersion);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
            }
        });
    }


    /**
     * Requests more chapters only when the last stored chapter has a nextChapterId above 0,
     * passing that chapter's id. New chapters go to BookLoader.updateChapterDB. If no chapter is
     * stored, nothing happens.
     */
    public void updateChapterList(String bookId) {
        Chapter chapter = ChapterManager.getInstance().findLastChapter(bookId);
        if (chapter != null && chapter.nextChapterId > 0) {
            LogUtils.d("DETAIL: 加载章节目录");
            RequestApiLib.getInstance().getChapterList(bookId, 0, chapter.id, new BaseObserver<ChapterListInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    rxObManager.add(d);
                }

                @Override
                protected void onNetSuccess(ChapterListInfo model) {
                    if (model != null && !ListUtils.isEmpty(model.list)) {
                        LogUtils.d("请求数据成功：" + model.list.size());
                        BookLoader.getInstance().updateChapterDB(model.list, null, bookId, false);
                    }
                }

                @Override
                protected void onNetError(int errorCode, String msg) {

                }
            });
        }
    }


    /**
     * Flags as playing only the chapter whose id equals bookChapterID. The flags live on the
     * returned objects and are not written back here.
     */
    public List<Chapter> getDBChapterList(String bookId, long bookChapterID) {
        List<Chapter> chapters = ChapterManager.getInstance().findAllByBookId(bookId);
        for (Chapter chapter : chapters) {
            if (chapter.id == bookChapterID) {
                chapter.isPlaying = true;
            } else {
                chapter.isPlaying = false;
            }
        }
        return chapters;
    }

    /**
     * Tries indexOf first, which depends on Chapter.equals, then falls back to matching ids, and
     * returns 0 when nothing matches. Example: a chapter that indexOf misses but whose id matches
     * the fifth entry returns 4.
     */
    public int getCurrentChapterIndex(List<Chapter> list, Chapter chapter) {
        int index = list.indexOf(chapter);
        if (index == -1) {
            for (int i = 0; i < list.size(); i++) {
                Chapter c = list.get(i);
                if (Objects.equals(chapter.id, c.id)) {
                    return i;
                }
            }
        }
        return index == -1 ? 0 : index;
    }

}
