/*
 * Pages through a ranked book list 15 books at a time. The caller moves page with updatePage and
 * then calls loadDailyNewBooks; results go to bookContent, and a request that brings nothing back
 * steps page back so the next load-more asks for the same page again.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.BookContentInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

public class ShortStoreDailyNewListViewModel extends BaseViewModel {

    /**
     * One-based page to request next; updatePage(true) resets it to 1 and updatePage(false)
     * advances it.
     */
    public int page = 1;

    public MutableLiveData<BookContentInfo> bookContent = new MutableLiveData<>();

    public ShortStoreDailyNewListViewModel(@NonNull Application application) {
        super(application);
    }


    public int getPage() {
        return page;
    }

    /**
     * 日更榜/新书榜
     */
    public void loadDailyNewBooks(int type, String rankId, int rankGenresId) {
        RequestApiLib.getInstance().getDailyNewBooks(type, page, 15, rankId, rankGenresId, new BaseObserver<BookContentInfo>() {


            @Override
            public void onNetSuccess(BookContentInfo data) {
                // Non-null data is published even when its record list is empty.
                if (data != null) {
                    bookContent.setValue(data);
                    if (!ListUtils.isEmpty(data.getRecords())) {
                        setIsNoData(false);
                    } else {
                        // Empty records on page 1 mean no data; on a later page, e.g. page 3, page
                        // drops back to 2 and no-data stays false.
                        if (page == 1) {
                            setIsNoData(true);
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            setIsNoData(false);
                        }
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    setIsNoData(true);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Any network error undoes the advance, e.g. page 2 back to 1, and marks no data
                // even for a load-more.
                if (page > 1) {
                    page--;
                }
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }
}
