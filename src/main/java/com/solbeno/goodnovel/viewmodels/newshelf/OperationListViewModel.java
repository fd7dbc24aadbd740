/*
 * Backs a screen that lists books recommended around one book and lets the user add or remove each
 * one from the local shelf. loadData reads a filter list of book ids from the database on a worker
 * thread, requests the list with it and publishes the result through operationMutableLiveData and
 * the no-data flag. addBook and deleteShelfBook change the local Book row on a worker thread,
 * report the outcome through isAddBook or isRemoveBook and also tell the server. Every network
 * subscription is added to rxObManager, and getBookShelfStatus turns the stored row's flags into
 * isInShelf.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.home.newshelf.bean.OperationBookInfo;
import com.solbeno.goodnovel.ui.home.newshelf.bean.RecommendBookVo;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OperationListViewModel extends BaseViewModel {
    /**
     * Holds the last loaded list; it is only replaced when a response carries at least one book.
     */
    public MutableLiveData<OperationBookInfo> operationMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isInShelf = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddBook = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRemoveBook = new MutableLiveData<>();

    public OperationListViewModel(Application application) {
        super(application);
    }

        /**
         * The database read runs through GnSchedulers.child so it stays off the calling thread.
         * The request carries bookId, source and the filter ids. Both the success and error paths
         * dismiss the dialog.
         */
        public void loadData(final String bookId, final int source) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    List<String> filterBookIdList = DBUtils.getBookInstance().findFilterBookIdLimit20();
                    RequestApiLib.getInstance().getOperationList(bookId, source, filterBookIdList, new BaseObserver<OperationBookInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Keeping the disposable in rxObManager ties the request to this view
                            // model's other subscriptions.
                            rxObManager.add(d);
                        }

                        @Override
                        protected void onNetSuccess(OperationBookInfo data) {
                            setDissmissDialog(false);
                            // A null response or an empty book list sets the no-data flag but
                            // leaves the earlier LiveData value in place.
                            if (data != null && !ListUtils.isEmpty(data.getBooks())) {
                                operationMutableLiveData.setValue(data);
                                setIsNoData(false);
                            }else{
                                // Errors follow the same no-data path after a toast that falls
                                // back to R.string.str_fail.
                                setIsNoData(true);
                            }
                        }

                        @Override
                        protected void onNetError(int errCode, String msg) {
                            setDissmissDialog(false);
                            ErrorUtils.errorToast(errCode, msg, R.string.str_fail);
                            setIsNoData(true);
                        }
                    });

                }
            });
        }

    /**
     * Uses setValue, so LiveData requires this to be called on the main thread.
     */
    public void setValue(OperationBookInfo bookInfo){
        operationMutableLiveData.setValue(bookInfo);
    }

    /**
     * 点击加入书架操作
     */
    public void addBook(final RecommendBookVo bean) {
        // A missing bean or id posts false and touches neither the database nor the network.
        if (bean == null || bean.getBookId() == null) {
            isAddBook.postValue(false);
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // An existing row keeps its stored fields and only has the shelf flags, reader
                // source and chapter count refreshed. A new row copies the display fields from the
                // bean.
                Book book = DBUtils.getBookInstance().findBookInfo(bean.getBookId());
                if (book == null) {
                    book = new Book();
                    book.bookId = bean.getBookId();
                    book.bookType = bean.getBookType();
                    book.bookName = bean.getBookName();
                    book.chapterCount = bean.getChapterCount();
                    book.bookDetailCover = bean.getBookDetailCover();
                    book.bookGemCountDisplay = bean.getGemCountDisplay();
                    book.cover = bean.getCover();
                    // lastChapterTime is left at its default when it is not a numeric string.
                    try {
                        book.lastChapterTime = Long.parseLong(bean.getLastChapterTime());
                    } catch (NumberFormatException e) {
                        // keep the default value
                    }
                    book.pseudonym = bean.getPseudonym();
                    book.writeStatus = bean.getWriteStatus();
                    // readerFrom is taken from the JSON text of GHUtils.whiteObj when it is set,
                    // and is otherwise left as it was.
                    JSONObject whiteObj = GHUtils.whiteObj;
                    if (whiteObj != null) {
                        book.readerFrom = whiteObj.toString();
                    }
                    // isAddBook = 1 and bookMark "normal" are exactly the two values that
                    // getBookShelfStatus checks.
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(book);
                } else {
                    JSONObject whiteObj = GHUtils.whiteObj;
                    if (whiteObj != null) {
                        book.readerFrom = whiteObj.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    book.chapterCount = bean.getChapterCount();
                    DBUtils.getBookInstance().updateBook(book);
                }
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(bean.getBookName(), bean.getBookId());
            }
        });

        // This is posted right away on the calling thread, before the worker finishes its insert
        // or update and before addShelf answers.
        isAddBook.postValue(true);
        //加入书架的埋点
        RequestApiLib.getInstance().addShelf(bean.getBookId(), new BaseObserver<ShelfAdded>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            // Failures of the shelf-add request are ignored, so the local change stays in effect.
            @Override
            protected void onNetError(int errCode, String msg) {
            }

            @Override
            protected void onNetSuccess(ShelfAdded data) {
            }
        });

        //加入书架埋点
        ThirdLog.addShelfLog(bean.getBookId());

    }

    /**
     * 移出书架
     * 本地数据库删除书籍
     * 调用后台接口删除书籍
     */
    public void deleteShelfBook(final RecommendBookVo bean) {
        // The row passed to deleteBook is built from the bean's fields, not read from the database
        // first.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (bean.getBookId() != null) {
                    Book book = new Book();
                    book.bookId = bean.getBookId();
                    book.bookType = bean.getBookType();
                    book.bookName = bean.getBookName();
                    book.chapterCount = bean.getChapterCount();
                    book.bookDetailCover = bean.getBookDetailCover();
                    book.bookGemCountDisplay = bean.getGemCountDisplay();
                    //本地删除
                    DBUtils.getBookInstance().deleteBook(book);
                    //接口删除
                    List<String> bookIds = new ArrayList<>();
                    bookIds.add(bean.getBookId());
                    // The server delete is started from the worker thread, and isRemoveBook is
                    // posted true without waiting for its answer.
                    deleteShelfBookByNet(bookIds);
                    //通知刷新ui
                    isRemoveBook.postValue(true);
                } else {
                    isRemoveBook.postValue(false);
                }
            }
        });
    }

    private void deleteShelfBookByNet(List<String> bookIds) {
        // An empty or null list returns without sending any request.
        if (ListUtils.isEmpty(bookIds)) return;
        RequestApiLib.getInstance().deleteBatchShelfRequest(bookIds, null, new BaseObserver<Object>() {
            @Override
            protected void onNetError(int errCode, String msg) {
                // A failed delete only shows a toast with an empty fallback text, and the local
                // delete is not undone.
                ErrorUtils.errorToast(errCode, msg, "");
            }

            @Override
            protected void onNetSuccess(Object data) {
            }
        });
    }

    /**
     * 获取书籍是否在书架中
     */
    public void getBookShelfStatus(String bookId) {
        // Reads the database on the calling thread, and isInShelf uses setValue, so this must run
        // on the main thread.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);

        // Example: a row with isAddBook 1 but a bookMark other than "normal" yields false, and so
        // does a book with no row.
        if (book != null && 1 == book.isAddBook && "normal".equals(book.bookMark)) {
            isInShelf.setValue(true);
        }else{
            isInShelf.setValue(false);
        }
    }

}
