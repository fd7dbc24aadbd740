/*
 * Loads paged lists of books for a secondary store page from either the regular or the resource
 * endpoint, 10 per page. The entry methods that take arguments store the channel, column, book,
 * item and label parameters in fields and then send the request. The no-argument request methods
 * reuse those fields, so a load-more only needs setIndex(false) and then the same request method.
 * Results go to infoLiveData, and failures go to the base view model flags and a toast.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.StoreSecondaryInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StoreSecondaryViewModel extends BaseViewModel {

    public MutableLiveData<StoreSecondaryInfo> infoLiveData = new MutableLiveData<>();
    /**
     * One-based page number sent with each request. setIndex(true) resets it to 1 and false
     * advances it; a failed request leaves it advanced.
     */
    private int index = 1;
    private String labelIds;
    private String mChannelId;
    private String mColumnId;
    private String mBookId;
    private String mItemId;
    /**
     * Selector sent only to the resource endpoint; getSecondaryData leaves it untouched.
     */
    private int type;

    public StoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSecondaryData(String channelId, String columnId, String bookId, String itemId, String labels) {
        this.mChannelId = channelId;
        this.mColumnId = columnId;
        this.mBookId = bookId;
        this.mItemId = itemId;
        this.labelIds = labels;
        requestBooks();
    }

    public void getResourceSecondaryBooks(String channelId, String columnId, String bookId, String itemId, String labels, int type) {
        this.mChannelId = channelId;
        this.mColumnId = columnId;
        this.mBookId = bookId;
        this.mItemId = itemId;
        this.labelIds = labels;
        this.type = type;
        getResourceSecondaryBooks();
    }

    public void setIndex(boolean type) {
        if (type) {
            index = 1;
        } else {
            index = index + 1;
        }
    }

    /**
     * Expects one of the entry methods with arguments to have run first; until then the stored ids
     * are still null.
     */
    public void requestBooks() {
        RequestApiLib.getInstance().getSecondaryData(index, 10, mChannelId, mColumnId, mBookId, mItemId, labelIds, new BaseObserver<StoreSecondaryInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StoreSecondaryInfo bookModels) {
                setIsNoData(false);
                infoLiveData.setValue(bookModels);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A failure marks the network as unavailable instead of showing the empty state,
                // and the toast has an empty fallback text.
                setIsNoData(false);
                setIsNetworkAvailable(false);
                ErrorUtils.errorToast(errorCode, msg, "");

            }
        });
    }

    public void getResourceSecondaryBooks() {
        RequestApiLib.getInstance().getResourceSecondaryBooks(index, 10, mChannelId, mColumnId, mBookId, mItemId, labelIds, type, new BaseObserver<StoreSecondaryInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StoreSecondaryInfo bookModels) {
                setIsNoData(false);
                infoLiveData.setValue(bookModels);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setIsNoData(false);
                setIsNetworkAvailable(false);
                ErrorUtils.errorToast(errorCode, msg, "");

            }
        });
    }


}
