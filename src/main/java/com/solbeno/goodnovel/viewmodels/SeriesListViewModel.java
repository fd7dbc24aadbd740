/*
 * Looks up one book's details for a series screen and publishes them through bookDetail, which
 * becomes null on a network error.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SeriesListViewModel extends BaseViewModel {

    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();

    public SeriesListViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Does nothing for an empty id; otherwise it sends the shelf book ids from
     * findShelfBookIdLimit20 along with the book id.
     */
    public void searchBook(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        List<String> bookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getBookDetail("", bookId, bookIds, new BaseObserver<BookDetailInfo>() {
            @Override
            public void onNetSuccess(BookDetailInfo data) {
                bookDetail.setValue(data);
            }

            @Override
            public void onNetError(int code, String msg) {
                // Passes str_book_find_null to ErrorUtils.errorToast, then clears bookDetail and
                // raises the network-error flag.
                ErrorUtils.errorToast(code, msg, R.string.str_book_find_null);
                bookDetail.setValue(null);
                getNetError().setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription in rxObManager alongside this view model's other
                // requests.
                rxObManager.add(d);
            }
        });
    }

}
