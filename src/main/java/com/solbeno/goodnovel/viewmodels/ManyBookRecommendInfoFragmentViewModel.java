/*
 * Fetches the first chapter preview for a book id and publishes only the Book inside it to
 * bookLiveData.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.FirstChapterPreviewContentBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class ManyBookRecommendInfoFragmentViewModel extends BaseViewModel {

    public MutableLiveData<Book> bookLiveData = new MutableLiveData<>();

    public ManyBookRecommendInfoFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty bookId skips the request. Only success is handled here, and errors fall to
     * BaseObserver. A preview without a book, or whose book has an empty bookId, publishes
     * nothing, so bookLiveData keeps its previous value.
     */
    public void loadBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().getFirstChapterPreview(bookId, new BaseObserver<FirstChapterPreviewContentBean>() {

            @Override
            protected void onNetSuccess(FirstChapterPreviewContentBean result) {
                if (result != null && result.getBook() != null) {
                    Book book = result.getBook();
                    if (book != null && !TextUtils.isEmpty(book.bookId)) {
                        bookLiveData.setValue(book);
                    }
                }
            }
        });
    }

}
