/*
 * Loads the inbox letter list page by page, deletes letters, and publishes results through
 * LiveData. pageNo is shared state: callers move it with updatePageNo before loading. When a page
 * after the first fails or comes back empty, requestInbox steps pageNo back by one, so the next
 * load asks for that same page again. Pagination flags go to BaseViewModel through setIsNoData and
 * setHasMore.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.InboxListModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import java.util.List;

public class InboxListViewModel extends BaseViewModel {

    /**
     * Starts at 1. The rollbacks below only decrement it while it is above 1, so it never drops
     * under 1 through them.
     */
    public int pageNo = 1;
    public MutableLiveData<InboxListModel> inboxLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    public InboxListViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCurrentPage() {
        return pageNo;
    }

    /**
     * A refresh resets to page 1. Otherwise the page moves forward by one, for example from 3 to
     * 4, and requestInbox then asks for that page.
     */
    public void updatePageNo(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void loadInbox(int tabNo) {
        requestInbox(tabNo);
    }


    public final void requestInbox(int tabNo) {
        // The page size is sent as the string "20".
        RequestApiLib.getInstance().getInboxList(pageNo, 20 + "", tabNo, new BaseObserver<InboxListModel>() {
            @Override
            protected void onNetError(int code, String msg) {
                // Undoes the increment from updatePageNo so the failed page is requested again
                // next time; page 1 stays 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            protected void onNetSuccess(InboxListModel result) {
                if (result != null) {
                    // The model is published even when it holds no records, before the record
                    // checks below run.
                    inboxLiveData.setValue(result);
                    if (result.getLetters() != null && result.getLetters().getRecords() != null && result.getLetters().getRecords().size() > 0) {
                        setIsNoData(false);
                        // More pages remain while pages exceeds current. For example, pages 5 and
                        // current 3 sets hasMore to true, and current 5 of 5 sets it to false.
                        if (result.getLetters().getPages() > result.getLetters().getCurrent()) {
                            setHasMore(true);
                        } else {
                            setHasMore(false);
                        }
                    } else {
                        if (pageNo == 1) {//空页面
                            setIsNoData(true);
                        } else {
                            // An empty later page steps pageNo back and reports data as present.
                            // Only an empty first page is reported as no data.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            setIsNoData(false);
                        }

                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    setIsNoData(true);

                }
            }
        });
    }

    /**
     * Sends the letter ids and tabId to deleteLetters. On success statusLiveData gets true;
     * failures go to BaseObserver's own onNetError.
     */
    public void deleteLetters(List<Integer> letters, int tabId, long mailBoxId) {
        RequestApiLib.getInstance().deleteLetters(letters, tabId, new BaseObserver() {

            @Override
            protected void onNetError(int code, String msg) {
                super.onNetError(code, msg);
            }

            @Override
            protected void onNetSuccess(Object result) {
                statusLiveData.setValue(true);
            }
        });

    }
}
