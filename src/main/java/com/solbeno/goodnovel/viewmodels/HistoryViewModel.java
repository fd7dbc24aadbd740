package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.RecordInfo;
import com.solbeno.goodnovel.model.RecordModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Paged reading records for the given type. The paging rules match ExpenseViewModel.
 */
public class HistoryViewModel extends BaseViewModel {

    private MutableLiveData<List<RecordInfo>> records = new MutableLiveData<>();
    private int pageNo = 0;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadData(int type, boolean isRefresh) {
        setIndex(isRefresh);
        RequestApiLib.getInstance().getRecords(type, pageNo, new BaseObserver<RecordModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(RecordModel model) {
                if (model != null && model.getRecords() != null && model.getRecords().size() > 0) {
                    records.setValue(model.getRecords());
                    setIsNoData(false);
                    // Pages greater than current means more remain. For example, pages 2 with
                    // current 1 gives true.
                    if (model.getPages() > model.getCurrent()) {
                        setHasMore(true);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    // An empty first page shows the empty state. An empty later page keeps the
                    // list and shows a toast.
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
                // Any error, load-more included, marks the screen as empty.
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public MutableLiveData<List<RecordInfo>> getRecords() {
        return records;
    }

    public void setIndex(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
}
