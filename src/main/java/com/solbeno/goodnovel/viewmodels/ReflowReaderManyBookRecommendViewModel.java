/*
 * Adds a book recommended in the reflow reader to the shelf, updating the local database, the
 * server and analytics logs. The database write and success toast run in a runnable handed to
 * GnSchedulers.child. Right after handing it off, the method posts addBookLiveData, sends the
 * addShelf request and calls ThirdLog. recommendIndexLiveData and addShelfLoadingLiveData are not
 * set here.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.AddBookBean;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ReflowReaderManyBookRecommendViewModel extends BaseViewModel {

    public MutableLiveData<AddBookBean> addBookLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> addShelfLoadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> recommendIndexLiveData = new MutableLiveData<>();


    public ReflowReaderManyBookRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加入书架
     */
    public void addBookToShelf(Book recommendBook) {
        // A null book only shows the failure toast; nothing is written, posted or requested.
        if (recommendBook != null) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    // Looks up the stored book by id to choose between inserting the
                    // recommendation as a new row and updating the stored copy.
                    Book book = DBUtils.getBookInstance().findBookInfo(recommendBook.bookId);
                    if (book == null) {
                        // A book not yet stored is inserted from the recommendation itself. Its
                        // readerFrom is built with the recommendation's index, module id, source,
                        // session, experiment and ext values.
                        recommendBook.readerFrom = GHUtils.getGhInfo("hldbsym", "hldbsym",
                                "SingleBookDetailList","0", "hldbsym",
                                "SingleBookDetailList", "0",
                                recommendBook.bookId, recommendBook.bookName, recommendBook.reflowRecommendIndex + "", "BOOK",
                                recommendBook.moduleId, recommendBook.recommendSource, recommendBook.sessionId, recommendBook.experimentId,
                                recommendBook.ext).toString();
                        // These three values are set the same way in both branches, so a change to
                        // one branch must be made in the other.
                        recommendBook.isAddBook = 1;
                        recommendBook.initStatus = 2;
                        recommendBook.bookMark = "normal";
                        DBUtils.getBookInstance().insertBook(recommendBook);
                    } else {
                        // For a stored book, only readerFrom, the three shelf fields and
                        // chapterCount are replaced, and its other saved fields are kept. Here the
                        // module, source, session, experiment and ext values are passed as empty
                        // strings.
                        book.readerFrom = GHUtils.getGhInfo("hldbsym", "hldbsym",
                                "SingleBookDetailList","0", "hldbsym",
                                "SingleBookDetailList", "0",
                                recommendBook.bookId, recommendBook.bookName, recommendBook.reflowRecommendIndex + "", "BOOK",
                                "", "", "", "", "").toString();
                        book.isAddBook = 1;
                        book.initStatus = 2;
                        book.bookMark = "normal";
                        book.chapterCount = recommendBook.chapterCount;
                        DBUtils.getBookInstance().addShelfAndUpdateBook(book);
                    }


                    // The toast and Adjust events run inside the runnable after either database
                    // branch, so they follow the write.
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(recommendBook.getBookName(), recommendBook.getBookId());

                }
            });


            // postValue can be called from any thread. The value reports the book id as added
            // without waiting for the runnable above.
            addBookLiveData.postValue(new AddBookBean(recommendBook.getBookId(), true));

            // Neither callback acts on the server response, so the local add and toast happen
            // whatever the request returns.
            RequestApiLib.getInstance().addShelf(recommendBook.bookId, new BaseObserver<ShelfAdded>() {
                @Override
                protected void onNetError(int code, String message) {
                }

                @Override
                protected void onNetSuccess(ShelfAdded result) {
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    rxObManager.add(d);
                }
            });

            ThirdLog.addShelfLog(recommendBook.bookId);

        } else {
            ToastAlone.showFailure(R.string.str_add_book_fail);
        }
    }

}
