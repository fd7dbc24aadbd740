/*
 * Loads the user's notifications page by page and asks the server to clear them up to the newest
 * one seen. getSocialNoticeList first moves pageNo through setIndex, then requests that page. It
 * publishes each non-empty result to notifyMessageLiveData and sets the no-data and has-more flags
 * inherited from BaseViewModel. A successful first page stores its newest record id in SpData, and
 * setClearNotifications reads that id back, so it only sends a request once some first page has
 * stored a positive id. Each subscription is added to rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.NotifyMessageModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

/**
 * 消息
 */
public class MessageViewModel extends BaseViewModel {

    /**
     * Receives one page at a time. Observers read isRefresh to tell whether a value replaces the
     * list (page 1) or extends it.
     */
    public MutableLiveData<NotifyMessageModel> notifyMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearNotifyMessageLiveData = new MutableLiveData<>();
    public boolean isRefresh;
    /**
     * Starts at 0, so a first call with refresh false still asks for page 1.
     */
    private int pageNo;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Refresh resets the page to 1, and anything else adds one. Example: one refresh followed by
     * two loads with false requests pages 1, 2 and 3. The page stays advanced even when its
     * request fails.
     */
    private void setIndex(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    /**
     * 消息列表
     */
    public void getSocialNoticeList(boolean isFresh) {
        setIndex(isFresh);
        RequestApiLib.getInstance().getSocialNoticeList(pageNo, new BaseObserver<NotifyMessageModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(NotifyMessageModel messageModel) {
                setIsNoData(false);

                if (messageModel == null || messageModel.getNotifications().getRecords() == null || ListUtils.isEmpty(messageModel.getNotifications().getRecords())) {
                    // An empty first page shows no-data and stops paging. An empty later page
                    // keeps what is shown and stops paging.
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                } else {
                    if (pageNo == 1) {
                        // Records the first record's id from page 1 only, so later pages never
                        // overwrite the id that setClearNotifications sends.
                        SpData.setLastnotificationsid(messageModel.getNotifications().getRecords().get(0).getId());
                    }
                    notifyMessageLiveData.setValue(messageModel);
                    // Any non-empty page allows another load. Paging ends on an empty page or an
                    // error.
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A failed later page only stops paging and keeps the list, with no toast. A
                // failed first page also shows no-data and a toast.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                }
            }
        });
    }

    public void setClearNotifications() {
        // An id of zero or below means none has been stored, so no request is made.
        if (SpData.getLastnotificationsid() <= 0) {
            return;
        }
        RequestApiLib.getInstance().setClearNotifications(SpData.getLastnotificationsid(), new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }

            // Success needs no UI update.
            @Override
            protected void onNetSuccess(Object model) {

            }
        });
    }

}
