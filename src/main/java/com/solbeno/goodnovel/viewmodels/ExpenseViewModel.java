/*
 * Loads the user's expense records one page at a time and publishes each page to `records`.
 * `loadData` first moves the page counter with `setIndex`, then requests that page. The success
 * callback uses the page counter to decide whether an empty response means there is no data at all
 * or just no further pages. Paging and empty-state flags are set through `BaseViewModel`'s
 * setters.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ExpenseModel;
import com.solbeno.goodnovel.model.ExpenseRecordInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExpenseViewModel extends BaseViewModel {

    private MutableLiveData<List<ExpenseRecordInfo>> records = new MutableLiveData<>();
    /**
     * Starts at 0, so the first call requests page 1 whether or not it is a refresh.
     */
    private int pageNo = 0;

    public ExpenseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadData(boolean isRefresh) {
        // `pageNo` is advanced before the request, and the callbacks read it afterwards to know
        // which page answered.
        setIndex(isRefresh);
        RequestApiLib.getInstance().getExpenseRecords(pageNo, new BaseObserver<ExpenseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(ExpenseModel model) {
                if (model != null && model.getRecords() != null && model.getRecords().size() > 0) {
                    records.setValue(model.getRecords());
                    setIsNoData(false);
                    // More pages remain while the total exceeds the current page: pages 3 and
                    // current 2 give true, and 3 and 3 give false.
                    if (model.getPages() > model.getCurrent()) {
                        setHasMore(true);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    // An empty first page means no data. An empty later page only shows a toast,
                    // and `pageNo` stays advanced.
                    if (pageNo == 1) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // Any failure sets the no-data flag, even on a later page.
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public MutableLiveData<List<ExpenseRecordInfo>> getRecords() {
        return records;
    }

    /**
     * A refresh resets to page 1; otherwise the page number increases by one, for example from 2
     * to 3.
     */
    public void setIndex(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
