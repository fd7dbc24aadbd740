/*
 * Loads the chapter before or after a given page off the main thread and hands the laid-out result
 * to a callback on the main thread. load asks the reader's listener for the neighbouring file,
 * then parses and paginates it through the LayoutManager singleton. It keeps the subscription so
 * that dispose can cancel it. The loaded flag turns true once the work ends, whether it succeeded
 * or failed.
 */
package reader.pager.control;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import reader.pager.ReaderLog;
import reader.goodnovel.exception.FileErrorException;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ChapterLoader {
    public ReadPage page;
    /**
     * Picks the direction: true fetches the previous document and false the next one, both
     * relative to page's book and chapter ids.
     */
    public boolean isPrev;
    private XoReader reader;
    private Disposable disposable;
    /**
     * Set only from the observer callbacks and never reset, so one loader serves one load.
     */
    private boolean loaded;

    public ChapterLoader(XoReader reader, ReadPage page, boolean isPrev) {
        this.reader = reader;
        this.page = page;
        this.isPrev = isPrev;
    }

    /**
     * Cancels a pending load so that neither the callback nor the loaded flag fires; any exception
     * from disposing is logged and swallowed.
     */
    public void dispose() {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Throwable throwable) {
            ReaderLog.logThrowable(throwable);
        }
    }


    public void load(final Consumer<ReadPage> callback) {
        Single.create(new SingleOnSubscribe<ReadPage>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<ReadPage> e) {
                XoFile file;
                if (isPrev)
                    file = reader.getReaderListener().getPreDoc(page.getBookId(), page.getChapterId());
                else
                    file = reader.getReaderListener().getNextDoc(page.getBookId(), page.getChapterId());
                if (file == null) {
                    // RxJava turns a throw inside create into onError, so a missing neighbour ends
                    // with loaded set and no callback.
                    throw new FileErrorException();
                }
                // A page returned by loadDocument is used as is. Otherwise a fresh ReadPage is
                // parsed and then laid out, in that order, because layout reads the parse result.
                ReadPage readPage = LayoutManager.getInstance().loadDocument(file);
                if (readPage == null) {
                    readPage = new ReadPage(file);
                    LayoutManager.getInstance().parseDocument(readPage, reader);
                    LayoutManager.getInstance().layoutPages(readPage, reader.getReaderListener());
                }
                e.onSuccess(readPage);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReadPage>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Kept so that dispose can cancel this load.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull ReadPage page) {
                        try {
                            // Runs on the main thread; an exception from the callback is printed
                            // and does not stop loaded from being set.
                            callback.accept(page);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loaded = true;
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Failure also counts as loaded, so callers polling isLoaded stop waiting
                        // even though no page arrived.
                        loaded = true;

                    }
                });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Matches on the file's document key rather than object identity, so a separately loaded copy
     * of the same document counts as the same.
     */
    public boolean isSameDocument(ReadPage readPage) {
        return TextUtils.equals(readPage.getDocumentKey(), page.getDocumentKey());
    }

}
