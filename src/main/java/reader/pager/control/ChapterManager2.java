/*
 * Keeps the chapters shown by an XoReader: the current ReadPage, loaded off the main thread from
 * the LayoutManager cache or by parsing and laying out the file, and a window of up to five
 * neighboring chapters in docs that ChapterLoader extends at either end while the panel mirrors
 * each change. Scroll and jump events map a panel offset back to a chapter, switch currentDoc when
 * the chapter changes, store the visible character range and notify the reader listener. Nothing
 * loads until activate sets opened, and each file, settings or style change reloads the current
 * file.
 */
package reader.pager.control;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import reader.pager.ReaderLog;
import reader.xo.model.CommentsInfo;
import reader.xo.model.XoFile;
import reader.xo.render.PageRenderer;
import reader.xo.widget.XoReader;

public class ChapterManager2 {
    private final XoReader reader;
    /**
     * Ordered from earliest to latest chapter; loadPrevDoc and loadNextDoc extend from the first
     * and last entries.
     */
    public LinkedList<ReadPage> docs = new LinkedList<>();//当前在显示的列表
    private ReadPage currentDoc;//当前在显示的doc
    /**
     * Last requested file, refreshed from currentDoc's snapshot whenever getCurrentFile is called.
     */
    private XoFile currentFile;
    /**
     * loadCurrent does nothing until activate sets this, so a setFile before activate only records
     * the file.
     */
    private boolean opened;
    private ChapterLoader prevLoader;
    private ChapterLoader nextLoader;
    /**
     * Holds the pending current-file load under key loadDoc, so starting a new load disposes the
     * previous one.
     */
    private DisposableRegistry disposables = new DisposableRegistry();

    public ChapterManager2(Context context, XoReader reader) {
        this.reader = reader;
    }

    /**
     * Reports the first chapter in the window; any exception from the listener is ignored.
     */
    public void dispatchBookStart() {
        if (docs.isEmpty()) {
            return;
        }
        try {
            ReadPage entry = docs.getFirst();
            reader.getReaderListener().onBookStart(entry.snapshot());
        } catch (Exception e) {

        }
    }

    /**
     * Loads with the flag true, so the listener gets onBookLoading and then onBookOpen.
     */
    public void activate() {
        opened = true;
        loadCurrent(true);
    }

    public void onSettingsChanged(int currentStyle) {
        PageRenderer.getInstance().setFontStyleIndex(currentStyle);
        setFile(getCurrentFile(), false);
    }

    public void setPosition(int index1, int index2) {
        if (currentDoc != null) {
            currentDoc.setPosition(index1, index2);
        }
    }

    public void dispatchBookEnd() {
        if (docs.isEmpty()) {
            return;
        }
        try {
            ReadPage doc = docs.getLast();
            reader.getReaderListener().onBookEnd(doc.snapshot());
        } catch (Exception e) {

        }
    }

    /**
     * 设置当前加载页
     */
    public void setFile(XoFile file, boolean isOfflineMode) {
        if (file == null) {
            return;
        }
        currentFile = file;
        loadCurrent(isOfflineMode);
    }

    public XoFile getCurrentFile() {
        if (currentDoc != null) {
            currentFile = currentDoc.snapshot();
        }
        return currentFile;
    }

    /**
     * Resets the window to the current chapter alone, rebinds the panel and restores its position;
     * returns false when nothing has loaded yet. onReaderProgressChange always fires, onBookOpen
     * only when notifyListeners is true.
     */
    public boolean showCurrent(boolean notifyListeners) {
        if (currentDoc == null) {
            return false;
        }
        docs.clear();
        docs.add(currentDoc);
        reader.getPanel().bindCurrentDoc(currentDoc);
        updateComments(reader.getCommentsInfo());

        int lineIndex = currentDoc.getCurrentLineIndex();
        Page page = currentDoc.getCurrentPage();
        int pageIndex = page != null ? page.pageIndex : 0;
        reader.getPanel().setCurrentPos(lineIndex, pageIndex);

        if (notifyListeners) {
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentDoc.getCharSize());
        }
        reader.getReaderListener().onReaderProgressChange(getCurrentFile());

        return true;
    }

    public void loadPrevDoc() {
        if (docs.isEmpty()) {
            return;
        }
        ReadPage first = docs.getFirst();
        // A loader still working on the same first chapter is left to finish; a finished or
        // outdated one is disposed and replaced.
        if (prevLoader != null) {
            if (prevLoader.isSameDocument(first) && !prevLoader.isLoaded()) {
                return;
            } else {
                prevLoader.dispose();
                prevLoader = null;
            }
        }
        ReaderLog.error("开始加载上一章");
        prevLoader = new ChapterLoader(reader, first, true);
        prevLoader.load(new Consumer<ReadPage>() {
            @Override
            public void accept(ReadPage doc) {
                docs.addFirst(doc);
                reader.getPanel().appendDocToFirst(doc);
                // Caps the window at five: with c3 to c7 cached, loading c2 makes six entries and
                // c7 is removed from both docs and the panel.
                if (docs.size() > 5) {
                    ReaderLog.error("缓存超过上限，移除最后一条缓存");
                    ReadPage poll = docs.pollLast();
                    reader.getPanel().removeLast(poll);
                }

            }
        });
    }

    public void loadNextDoc() {
        if (docs.isEmpty()) {
            return;
        }
        ReadPage last = docs.getLast();
        if (nextLoader != null) {
            if (nextLoader.isSameDocument(last) && !nextLoader.isLoaded()) {
                return;
            } else {
                nextLoader.dispose();
                nextLoader = null;
            }
        }
        ReaderLog.error("开始加载下一章");
        nextLoader = new ChapterLoader(reader, last, false);
        nextLoader.load(new Consumer<ReadPage>() {
            @Override
            public void accept(ReadPage doc) {
                docs.addLast(doc);
                reader.getPanel().appendDocToLast(doc);
                // Mirror of the cap in loadPrevDoc: a sixth entry at the end evicts the first one.
                if (docs.size() > 5) {
                    ReaderLog.error("缓存超过上限，移除第一条缓存");
                    ReadPage poll = docs.pollFirst();
                    reader.getPanel().removeFirst(poll);
                }
            }
        });
    }

    private synchronized void loadCurrent(boolean isOfflineMode) {
        if (!opened || currentFile == null) {
            return;
        }
        loadDocAsync(currentFile, isOfflineMode);
    }

    /**
     * isOfflineMode only decides whether onBookLoading and onBookOpen are sent; the load itself is
     * the same either way.
     */
    private void loadDocAsync(final XoFile file, boolean isOfflineMode) {
        Single
                .create(new SingleOnSubscribe<ReadPage>() {
                    @Override
                    public void subscribe(SingleEmitter<ReadPage> emitter) {
                        ReadPage doc = getOrCreateDoc(file);
                        emitter.onSuccess(doc);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.track("loadDoc", d);
                        // Both neighbor loaders are disposed at subscribe time because showCurrent
                        // will reset docs to one chapter, making their targets stale.
                        if (prevLoader != null) {
                            prevLoader.dispose();
                            prevLoader = null;
                        }
                        if (nextLoader != null) {
                            nextLoader.dispose();
                            nextLoader = null;
                        }
                        if (isOfflineMode) {
                            reader.getReaderListener().onBookLoading(file);
                        }
                    }

                    @Override
                    public void onSuccess(ReadPage doc) {
                        currentDoc = doc;
                        showCurrent(isOfflineMode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only printed; currentDoc and the panel keep their
                        // previous state.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Returns the cached document for the file, or parses and lays out a new one.
     */
    private ReadPage getOrCreateDoc(XoFile file) {
        // Runs on the io scheduler; on a cache miss the new page is parsed before its pages are
        // laid out with the reader's listener.
        ReadPage readPage = LayoutManager.getInstance().loadDocument(file);
        if (readPage == null) {
            readPage = new ReadPage(file);
            LayoutManager.getInstance().parseDocument(readPage, reader);
            LayoutManager.getInstance().layoutPages(readPage, reader.getReaderListener());
        }
        return readPage;
    }

    /**
     * Despite the name, sums page counts: with chapters of 3 and 4 pages, index 5 passes 3,
     * reaches 7 > 5 and returns the second chapter; returns null past the last page.
     */
    public ReadPage findDocByCharOffset(int realIndex) {
        int offset = 0;
        for (ReadPage d : docs) {
            offset += d.getPages().size();
            if (offset > realIndex) {
                return d;
            }
        }
        return null;
    }

    /**
     * Same walk using line counts, so the index is a line position across the whole window;
     * returns null past the last line.
     */
    public ReadPage findDocByPageOffset(int realIndex) {
        int offset = 0;
        for (ReadPage d : docs) {
            offset += d.getLines().size();
            if (offset > realIndex) {
                return d;
            }
        }
        return null;
    }

    public void onScrolled(int pageOffset, int currentLineIndex, LayoutLine firstLine, LayoutLine lastLine) {
        int pageIndex = pageOffset;
        int lineIndex = currentLineIndex;
        ReaderLog.error("onLineScrolled:" + pageIndex + "," + lineIndex);
        // 更新doc
        ReadPage scrolledDoc = findDocByPageOffset(pageIndex);
        // A scroll into another chapter makes it current and fires onBookOpen for it.
        if (currentDoc != null && !TextUtils.equals(currentDoc.getChapterId(), scrolledDoc.getChapterId())) {
            currentDoc = scrolledDoc;
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentDoc.getCharSize());
        }
        if (firstLine == null || lastLine == null) {
            return;
        }
        // The position is stored only when the first visible line belongs to currentDoc and
        // lineIndex falls inside the window.
        Page pageOfLine = currentDoc.findPageOf(firstLine);
        ReadPage docOfLine = findDocByPageOffset(lineIndex);
        if (pageOfLine != null && docOfLine != null) {
            int startIndex = firstLine.getStartIndex();
            int endIndex = lastLine.getEndIndex();
            // When the line at lineIndex is in another chapter, the end is clamped to the end of
            // currentDoc's last page so the range stays in one chapter.
            if (!TextUtils.equals(currentDoc.getChapterId(), docOfLine.getChapterId())) {
                endIndex = currentDoc.getLastPage().getEndIndex();
            }
            setPosition(startIndex, endIndex);
            reader.getReaderListener().onReaderProgressChange(getCurrentFile());
        }
    }

    /**
     * 跳转到合适的位置
     */
    public void jumpToParagraph(int readIndex, Page page) {
        // readIndex is resolved through page counts by findDocByCharOffset; an index outside the
        // window does nothing.
        ReadPage doc = findDocByCharOffset(readIndex);
        if (doc == null) {
            return;
        }

        if (currentDoc != null && !TextUtils.equals(currentDoc.getChapterId(), doc.getChapterId())) {
            currentDoc = doc;
            reader.getReaderListener().onBookOpen(getCurrentFile(), currentDoc.getCharSize());
        }

        if (page == null) {
            return;
        }

        int firstCharIndex = page.getStartIndex();
        int lastCharIndex = page.getEndIndex();
        // Math.max keeps the stored end from falling below the start when the page's end index is
        // smaller.
        setPosition(firstCharIndex, Math.max(firstCharIndex, lastCharIndex));
        reader.getReaderListener().onReaderProgressChange(getCurrentFile());
    }

    /**
     * Registers the metrics as a LayoutManager listener and reloads the current file without
     * onBookLoading or onBookOpen.
     */
    public void setStyle(TextMetrics config) {
        LayoutManager.getInstance().addListener(config);
        setFile(getCurrentFile(), false);
    }

    /**
     * 设置应用主题
     */
    public void setTheme(ReaderTheme theme) {
        LayoutManager.getInstance().setTheme(theme);
        // showCurrent rebinds the current chapter after LayoutManager has the new theme; it does
        // nothing if no chapter is loaded.
        showCurrent(false);
        reader.setBackgroundColor(theme.backgroundColor);
    }

    private void updateComments(CommentsInfo info) {
        if (info == null) {
            return;
        }
        for (ReadPage d : docs) {
            // info.chapterId is compared as a string; only the first matching chapter receives the
            // comments and triggers a panel refresh.
            if (TextUtils.equals(d.getChapterId(), String.valueOf(info.chapterId))) {
                d.attachComments(info);
                reader.getPanel().notifyDataSetChanged();
                break;
            }
        }
    }

    public void seekToPercent(float progress) {
        if (currentDoc == null) {
            return;
        }
        int charSize = currentDoc.getCharSize();
        // progress is a percentage: 2000 characters at 25 gives index 500, truncated toward zero,
        // stored as both start and end before the window is rebuilt.
        int readIndex = (int) (charSize * progress / 100f);
        setPosition(readIndex, readIndex);
        showCurrent(false);
    }
}
