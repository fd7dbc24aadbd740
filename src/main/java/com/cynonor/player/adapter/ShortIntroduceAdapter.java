/*
 * Backs a ViewPager2 whose page count is the size of bookIds, creating an episode-list fragment
 * for each page. Each fragment is configured from introduceInfo's book and chapter, not from its
 * position, and shares one item click listener. Its nested view model reads chapters from the
 * local database on a worker scheduler and posts them if any exist. Otherwise it switches to the
 * main scheduler and requests them from the network through ChapterListObserver. findChapter
 * searches whatever list getChapterList currently holds.
 */
package com.cynonor.player.adapter;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cynonor.player.model.IntroduceInfoModel;
import com.cynonor.player.ui.dialog.EpisodeListUIFragment;
import com.cynonor.player.viewmodels.EpisodeListViewModel;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.List;

public class ShortIntroduceAdapter extends FragmentStateAdapter {

    /**
     * Only its size is used, as the page count; it must be assigned before the pager calls
     * getItemCount, which calls size() on it directly.
     */
    public List<String> bookIds;
    public IntroduceInfoModel introduceInfo;
    public OnItemClick itemClickListener;

    public void setOnItemClickListener(OnItemClick listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BottomSheetEpisodeListFragment episodeListFragment = new BottomSheetEpisodeListFragment();
        // Without introduceInfo or its book, the fragment is returned with no parameters and no
        // click listener.
        if (introduceInfo != null && introduceInfo.book != null) {
            episodeListFragment.setParams(introduceInfo.book.bookId, introduceInfo.chapterId, 5, false);
            episodeListFragment.setOnItemClickListener(itemClickListener);
        }
        return episodeListFragment;
    }

    @Override
    public int getItemCount() {
        return bookIds.size();
    }

    protected ShortIntroduceAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public static class BottomSheetEpisodeListFragment extends EpisodeListUIFragment {
        @Nullable
        @Override
        public EpisodeListViewModel createViewModel() {
            return new BottomSheetEpisodeListViewModel(AppContext.getInstance());
        }

        public static class BottomSheetEpisodeListViewModel extends EpisodeListViewModel {

            public BottomSheetEpisodeListViewModel(@NonNull Application application) {
                super(application);
            }

            @Override
            public void loadChapterList(@NonNull String bookId) {
                // Runs the database read on GnSchedulers.child instead of the calling thread.
                GnSchedulers.child(() -> loadChapters(bookId));
            }

            // 先读本地章节，没有再请求网络
            public final void loadChapters(String bookId) {
                List<Chapter> chapterEntities =  DBUtils.getChapterInstance().findAllByBookId(bookId);
                // Local chapters take priority; postValue is needed because this runs on the child
                // scheduler, and a null or empty result falls back to the network request started
                // on the main scheduler.
                if (ListUtils.isNotEmpty(chapterEntities)) {
                    getChapterList().postValue(chapterEntities);
                    getLoadResult().postValue(true);
                } else {
                    GnSchedulers.main(() -> fetchChapters(bookId));
                }
            }

            public final void fetchChapters(String bookId) {
                // ChapterListObserver posts the returned list and load result back to this same
                // view model.
                RequestApiLib.getInstance().requestChapterList(bookId, 0, 0L, false, new ChapterListObserver(this));
            }

            @Nullable
            @Override
            public Chapter findChapter(@NonNull String bookId, long chapterIndex) {
                List<Chapter> chapters = getChapterList().getValue();
                if (LogUtils.isDebuggable()) {
                    Log.d("NewEpisodeListDialog", "getChapter===》" + chapters);
                }
                // Matches chapterIndex against Chapter.id, not list position, by a linear scan;
                // returns null when no list is loaded yet or no id matches.
                if (chapters != null) {
                    for (Chapter chapter : chapters) {
                        if (chapter.id == chapterIndex) {
                            return chapter;
                        }
                    }
                }
                return null;
            }

        }

    }
}
