/*
 * Stores and looks up the Chapter rows of books through the greenDAO ChapterDao, and keeps a
 * book's saved reading position valid when chapters are removed. Most lookups are raw where
 * clauses keyed by bookId, with chapterId compared or ordered. Neighbour lookups follow each
 * chapter's nextChapterId and prevChapterId links, one query per step. The short-video paging
 * methods share queryVideoPage and VIDEO_PAGE_SIZE, so a page never holds more than ten rows.
 * deleteChaptersByIds rewrites the Book via DBUtils when its current chapter disappears, and
 * dealAllChapterUpdate runs that deletion before storing a server list and saving its version.
 */
package com.solbeno.goodnovel.db.manager;

import android.text.TextUtils;

import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.ChapterObserver;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.dao.ChapterDao;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 管理章节
 */
public class ChapterManager extends BaseDaoManager<ChapterDao> {
    private static ChapterManager instance;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks DaoManager on every call, so each operation uses the session AppContext holds at that
     * moment.
     */
    @Override
    protected ChapterDao getEntityDao() {
        return DaoManager.getInstance().getChapterDao();
    }

    /**
     * 插入一条章节
     *
     * @param chapter 章节实体类
     */
    public boolean insertChapter(Chapter chapter) {
        if (chapter == null) {
            return false;
        }
        // Insert-or-replace means a chapter whose key already exists overwrites the stored row
        // instead of failing; false is returned only for null input.
        getEntityDao().insertOrReplaceInTx(chapter);
        return true;
    }

    /**
     * 批量插入章节数据
     *
     * @param chapters 批量插入章节数据
     */
    public void insertChapters(List<Chapter> chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        getEntityDao().insertOrReplaceInTx(chapters);
        // Clears greenDAO's cached entities after the bulk write, so later loads read the rows
        // just replaced rather than older in-memory objects.
        detachAll();
    }


    /**
     * 根据主键删除数据
     *
     * @param id 主键
     */
    public void deleteChapter(long id) {
        getEntityDao().deleteByKey(id);
    }

    /**
     * 删除章节
     *
     * @param chapter 章节
     */
    public void deleteChapter(Chapter chapter) {
        if (chapter != null) {
            getEntityDao().deleteByKey(chapter.id);
        }
    }

    /**
     * 删除所有的章节
     *
     * @param chapters 章节列表
     */
    public void deleteChapters(List<Chapter> chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        // Collects the primary keys so the whole list is deleted in one transaction.
        List<Long> ids = new ArrayList<>();
        for (Chapter elem : chapters) {
            ids.add(elem.id);
        }
        if (ListUtils.isEmpty(ids)) {
            return;
        }
        getEntityDao().deleteByKeyInTx(ids);
    }

    /**
     * 通过章节id集合，删除章节
     *
     * @param bookId 书籍id
     * @param ids    待删除的集合
     */
    public void deleteChaptersByIds(String bookId, List<Long> ids) {
        if (ListUtils.isEmpty(ids)) {
            return;
        }
        getEntityDao().deleteByKeyInTx(ids);
        //当前章节已被删除时，改为之前最近的章节
        LogUtils.d("时间 删除章节list大小： " + ids.size());
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            Chapter currentChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, book.currentCatalogId);
            if (currentChapter == null) {
                // The fallback comes from findNearReadedChapter, so only an earlier chapter with
                // isRead = 0 qualifies. chapterIndex and currentCatalogId are written together so
                // they stay in step, and the book is left unchanged when no such chapter exists.
                Chapter chapter = DBUtils.getChapterInstance().findNearReadedChapter(bookId, book.currentCatalogId);
                if (chapter != null) {
                    book.chapterIndex = chapter.index;
                    book.currentCatalogId = chapter.id;
                    DBUtils.getBookInstance().updateBook(book);
                }
            }
        }

        LogUtils.d("结束时间：书籍ID：" + bookId);
    }

    /**
     * A chapter may be loaded when isDownload is empty or exactly "1" or "-1"; any other value,
     * and a null chapter, give false.
     */
    private boolean isCanLoad(Chapter chapter) {
        if (chapter == null) {
            return false;
        }
        return TextUtils.isEmpty(chapter.isDownload) || TextUtils.equals(chapter.isDownload, "1") || TextUtils.equals(chapter.isDownload, "-1");
    }

    /**
     * 从当前章节起向后取可加载的章节
     */
    public List<Chapter> findPrevLoadChapterInfo(Chapter chapter, int count) {
        // Walks forward through nextChapterId for at most count chapters, counting the start, but
        // keeps only those isCanLoad accepts, so skipped ones still use up the count. Example:
        // count 3 over A (loadable), B (not), C (loadable) gives [A, C]. Count 1 or less gives
        // only the start, if it is loadable. The walk stops early at the end of the chain, and a
        // null chapter returns null.
        if (chapter != null) {
            List<Chapter> all = new ArrayList<>();
            if (isCanLoad(chapter)) {
                all.add(chapter);
            }
            for (int i = 1; i < count; i++) {
                chapter = findNextChapterInfo(chapter);
                if (chapter == null) {
                    break;
                }
                if (isCanLoad(chapter)) {
                    all.add(chapter);
                }
            }
            return all;
        }
        return null;
    }

    /**
     * 向后查找下一章
     *
     * @param chapter
     */
    public Chapter findNextChapterInfo(Chapter chapter) {
        if (chapter != null) {
            // The chapter's own nextChapterId is resolved within the same book; a missing link
            // yields null.
            return findChapterInfo(chapter.bookId, chapter.nextChapterId);
        }
        return null;
    }

    /**
     * 查找下一章
     *
     * @param chapterId
     */
    public Chapter findNextChapterInfo(String bookId, String chapterId) {
        // Two lookups, the chapter itself and then its next link; null if either row is missing.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            return findChapterInfo(bookId, chapter.nextChapterId);
        }
        return null;
    }

    /**
     * 查找上一章
     *
     * @param chapterId
     */
    public Chapter findPrevChapterInfo(String bookId, String chapterId) {
        // Same two-step lookup as the next-chapter variant, following prevChapterId instead.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            return findChapterInfo(bookId, chapter.prevChapterId);
        }
        return null;
    }

    /**
     * 查找上一章
     *
     * @param chapter
     */
    public Chapter findPrevChapterInfo(Chapter chapter) {
        if (chapter != null) {
            return findChapterInfo(chapter.bookId, chapter.prevChapterId);
        }
        return null;
    }


    /**
     * 查找最后一章
     *
     * @param bookId
     */
    public Chapter findLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // "Last" means highest chapterId, not highest index; null when the book has no stored
        // chapters.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? order by chapterId desc limit 1", bookId);
        if (ListUtils.isEmpty(chapters)) {
            return null;
        }
        return chapters.get(0);
    }

    /**
     * 查找第一章
     *
     * @param bookId
     */
    public Chapter findFirstChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Lowest chapterId of the book, which need not be the lowest index.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? order by chapterId limit 1", bookId);
        if (!ListUtils.isEmpty(chapters)) {
            return chapters.get(0);
        }
        return null;
    }

    public Chapter findFirstNoDownloadChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Lowest chapterId whose isDownload equals "1"; null when none matches.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? and isDownload=? order by chapterId limit 1", bookId, "1");
        if (!ListUtils.isEmpty(chapters)) {
            return chapters.get(0);
        }
        return null;
    }
    /**
     * 查找章节信息
     *
     * @param bookId
     * @param chapterId
     */
    public Chapter findChapterInfo(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Raw query arguments are strings, so the numeric id is bound as its decimal text; the
        // first matching row is returned.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? and chapterId = ?", bookId, "" + chapterId);
        if (!ListUtils.isEmpty(chapters)) {
            return chapters.get(0);
        }
        return null;
    }

    /**
     * 查找章节信息
     *
     * @param bookId
     * @param chapterId
     */
    public void findChapterInfo(String bookId, long chapterId, ChapterObserver observer) {
        // The lookup runs in subscribe on the calling thread, because no subscribeOn is set; only
        // delivery to the observer moves to the Android main thread. A missing chapter reaches the
        // observer as onError with a NullPointerException, not as a null item.
        Observable.create(new ObservableOnSubscribe<Chapter>() {
            @Override
            public void subscribe(ObservableEmitter<Chapter> emitter) throws Exception {
                Chapter chapter = findChapterInfo(bookId, chapterId);
                if (chapter != null) {
                    emitter.onNext(chapter);
                } else {
                    emitter.onError(new NullPointerException());
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 查找章节信息
     *
     * @param bookId
     * @param chapterId
     */
    public Chapter findChapterInfo(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }

        // Same query as the long overload, with the id string bound as given.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? and chapterId = ?",
                bookId, "" + chapterId);
        if (!ListUtils.isEmpty(chapters)) {
            return chapters.get(0);
        }
        return null;
    }

    /**
     * 获取所有章节
     *
     * @param bookId
     */
    public List<Chapter> findAllByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // All chapters of the book in whatever order the database returns; null for an empty
        // bookId.
        return getEntityDao().queryRaw("where bookId = ?" ,bookId );
    }

    /** Episodes the short-video player pages in at a time. */
    private static final int VIDEO_PAGE_SIZE = 10;

    /**
     * The player's first page: the given chapter followed by the next ones, ascending.
     */
    public List<Chapter> getCurrChapterList(Chapter chapter, Book book) {
        // Holds the given chapter plus at most VIDEO_PAGE_SIZE - 1 chapters with a higher
        // chapterId, so at most 10 rows. Example: chapter 25 of a book with ids up to 40 gives 25
        // through 34. A null chapter gives an empty, mutable list.
        List<Chapter> list = new ArrayList<>();
        if (chapter == null) {
            return list;
        }
        list.add(chapter);
        list.addAll(queryVideoPage(chapter.bookId, "where bookId = ? and chapterId > ? order by chapterId limit " + (VIDEO_PAGE_SIZE - 1), chapter.id));
        return list;
    }

    /** The page of chapters after the given one, ascending. */
    public List<Chapter> getNextChapterList(Chapter chapter) {
        if (chapter == null) {
            return new ArrayList<>();
        }
        // Up to ten chapters with a higher chapterId, ascending; empty past the end of the book.
        return queryVideoPage(chapter.bookId, "where bookId = ? and chapterId > ? order by chapterId limit " + VIDEO_PAGE_SIZE, chapter.id);
    }

    /** The page of chapters before the given one, ascending. */
    public List<Chapter> getPreChapterList(Chapter chapter) {
        if (chapter == null) {
            return new ArrayList<>();
        }
        // Descending order with a limit picks the ten nearest earlier chapters, and the reverse
        // turns them ascending. From chapter 25 with ids 1 to 24 stored, the query yields 24 down
        // to 15 and the caller gets 15 through 24.
        List<Chapter> list = queryVideoPage(chapter.bookId, "where bookId = ? and chapterId < ? order by chapterId desc limit " + VIDEO_PAGE_SIZE, chapter.id);
        java.util.Collections.reverse(list);
        return list;
    }

    /**
     * An episode can be opened from the episode list when it is the first one or the episode
     * before it is unlocked (free or bought).
     */
    public boolean checkChapterIsClickable(String bookId, int index) {
        // With no book, or at index 0 or below, there is no earlier episode, so the answer is
        // true.
        if (TextUtils.isEmpty(bookId) || index <= 0) {
            return true;
        }
        // Looks up the episode at index - 1; the result is true when that episode is not stored or
        // its isCharge() returns true.
        List<Chapter> chapters = getEntityDao().queryBuilder()
                .where(ChapterDao.Properties.BookId.eq(bookId), ChapterDao.Properties.Index.eq(index - 1))
                .limit(1).list();
        return ListUtils.isEmpty(chapters) || chapters.get(0).isCharge();
    }

    /** Chapters whose index lies strictly between the two given indexes, ascending. */
    public List<Chapter> findBetweenTwoIndexChapters(String bookId, int index1, int index2) {
        if (TextUtils.isEmpty(bookId)) {
            return new ArrayList<>();
        }
        // min and max make argument order irrelevant, and both bounds are exclusive. Indexes 7 and
        // 3 give indexes 4, 5 and 6; equal or adjacent indexes give an empty list.
        return getEntityDao().queryBuilder()
                .where(ChapterDao.Properties.BookId.eq(bookId),
                        ChapterDao.Properties.Index.gt(Math.min(index1, index2)),
                        ChapterDao.Properties.Index.lt(Math.max(index1, index2)))
                .orderAsc(ChapterDao.Properties.Index).list();
    }

    /**
     * The where string carries the order and limit, so each caller chooses direction and page
     * size; bookId is bound first, then the id as text. Results are copied into a new ArrayList so
     * callers can reverse or extend them. An empty bookId or null id gives an empty list.
     */
    private List<Chapter> queryVideoPage(String bookId, String where, Long chapterId) {
        if (TextUtils.isEmpty(bookId) || chapterId == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(getEntityDao().queryRaw(where, bookId, "" + chapterId));
    }

    /**
     * 获取当前章节之后的章节
     * @param bookId
     */
    public List<Chapter> findOtherChapters(String bookId, long currentChapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Every later chapter by chapterId, ascending, with no limit; null for an empty bookId.
        return getEntityDao().queryRaw("where bookId = ? and chapterId > ? order by chapterId ",
                bookId, "" + currentChapterId);
    }

    /**
     * 获取最相近的阅读的章节
     *
     * @param bookId
     * @param chapterId
     */
    public Chapter findNearReadedChapter(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Highest chapterId below the given one among rows with isRead = 0; null when none
        // qualifies.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? and isRead = 0 and chapterId < ? order by chapterId  desc limit 1", bookId, "" + chapterId);
        if (ListUtils.isEmpty(chapters)) {
            return null;
        }
        return chapters.get(0);
    }


    public Chapter findFirstTollChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Lowest chapterId with a price above zero; null if every stored chapter has a price of 0
        // or less.
        List<Chapter> chapters = getEntityDao().queryRaw("where bookId = ? and price > 0 order by chapterId limit 1", bookId);
        if (ListUtils.isEmpty(chapters)) {
            return null;
        }
        return chapters.get(0);
    }

    /**
     * 更新章节信息
     *
     * @param chapter
     */
    public void updateChapter(Chapter chapter) {
        if (chapter == null) {
            return;
        }
        // This is an update, not an insert, so a chapter with no stored row is not added.
        getEntityDao().updateInTx(chapter);
    }

    /**
     * 批量更新章节
     *
     * @param chapters
     */
    public void updateChapters(List<Chapter> chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        getEntityDao().updateInTx(chapters);
    }


    public void detachAll() {
        // Drops all cached ChapterDao entities, so the next query builds fresh objects from the
        // database.
        getEntityDao().detachAll();
    }


    /**
     * 更新阅读进度
     *
     * @param bookId
     * @param chapterId
     * @param progress
     */
    public void updateReaderProgress(String bookId, String chapterId, int progress) {
        // If the chapter is not found, updateChapter receives null and returns without writing.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.progress = progress;
        }
        updateChapter(chapter);
    }

    /**
     * 更新 阅读时间
     *
     * @param bookId
     * @param chapterId
     * @param readTime
     */
    public void updateReaderTime(String bookId, String chapterId, long readTime) {
        // Same lookup-and-write as updateReaderProgress; only readTime changes.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.readTime = readTime;
        }
        updateChapter(chapter);
    }

    /**
     * 更新笔记信息
     *
     * @param bookId
     * @param chapterId
     */
    public void updateNoteNoteInfo(final String bookId, final String chapterId, final long notePraiseCount, final boolean praise) {

        // The lookup and write run through GnSchedulers.child, not on the caller's thread, so the
        // caller returns before the row changes. Nothing is written when the chapter is missing.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = findChapterInfo(bookId, chapterId);
                if (chapter != null) {
                    chapter.praise = praise;
                    chapter.notePraiseCount = notePraiseCount;
                    updateChapter(chapter);
                }
            }
        });

    }

    public void deleteAllChapter() {
        // Clears the chapter table for every book.
        getEntityDao().deleteAll();
    }

    /**
     * 以新的章节列表为准，删除本地多余的章节并更新章节数据
     * @param bookId
     * @param chapterList
     * @param chapterListVersion
     */
    public void dealAllChapterUpdate(String bookId, List<Chapter> chapterList, int chapterListVersion) {

        // The work runs through GnSchedulers.child. It stops without any change, including the
        // version, when no chapters are stored locally or the new list is empty.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("dealAllChapterUpdate-开始时间");
                List<Chapter> chapters = findAllByBookId(bookId);
                if (ListUtils.isEmpty(chapters)) {
                    return;
                }
                if (ListUtils.isEmpty(chapterList)) {
                    return;
                }
                // Ids of the new list; local chapters missing from this set are deleted. Example:
                // local ids 1, 2, 3, 4 and new ids 1, 2, 4, 5 delete only 3, and the book's
                // position is repaired if it was on 3.
                Set<Long> setA = new HashSet<>();
                for (Chapter dataBO : chapterList) {
                    setA.add(dataBO.id);
                }
                if (setA.size() == 0) {
                    return;
                }
                List<Long> list = new ArrayList<>();
                for (Chapter chapter : chapters) {
                    if (!setA.contains(chapter.id)) {
                        list.add(chapter.id);
                    }
                }
                // Deleting first lets deleteChaptersByIds repair the reading position against the
                // rows that remain. Then the full new list goes to BookLoader, and the version is
                // saved last.
                deleteChaptersByIds(bookId, list);

                //插入章节
                BookLoader.getInstance().updateChapterDB(chapterList, bookId, true);
                DBUtils.getBookInstance().updateChapterListVersion(bookId, chapterListVersion);
                LogUtils.d("dealAllChapterUpdate-结束时间");

            }
        });

    }

    /** The stored chapter with this id (the table's key), or null. */
    public Chapter getChapter(long chapterId) {
        // Loads by primary key, which greenDAO may answer from its cached entities.
        return getEntityDao().load(chapterId);
    }

    /**
     * Stored chapters unlocked through the given way (a membership or card kind, e.g.
     * "timeLimitCard"), across all books.
     */
    /** Number of stored chapters of the book. */
    public long getChapterCount(String bookId) {
        // Zero for an empty bookId; otherwise a count query that loads no rows.
        if (TextUtils.isEmpty(bookId)) {
            return 0;
        }
        return getEntityDao().queryBuilder().where(ChapterDao.Properties.BookId.eq(bookId)).count();
    }

    public List<Chapter> findChapterByConsumeType(String buyWay) {
        if (TextUtils.isEmpty(buyWay)) {
            return null;
        }
        // Matches buyWay exactly across all books; null for an empty value.
        return getEntityDao().queryRaw("where buyWay = ?", buyWay);
    }


}
