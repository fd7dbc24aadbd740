/*
 * Loads a paged list of contests, eight per page, into the model LiveData. The caller moves pageNo
 * with setPageNo and then calls getContestList. That method checks the network and shows a loading
 * state only when nothing is loaded yet, then calls requestContestList. On success, a non-empty
 * page replaces model's value and hasMore follows the page counts. When a later page fails, the
 * page counter is stepped back so the same page is requested again.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ContestModel;
import com.solbeno.goodnovel.model.WebContestModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ContestPageViewModel extends BaseViewModel {
    private MutableLiveData<ContestModel> model = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * 1-based; changed only by setPageNo and by the rollback after a failed later page.
     */
    private int pageNo = 1;

    public ContestPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPageNo(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void getContestList() {
        if (!NetworkUtils.getInstance().checkNet()) {
            setIsNetworkAvailable(false);
        } else {
            // The loading indicator is raised only while model holds no value, that is, on the
            // first load.
            if (model.getValue() == null) {
                loadingLiveData.setValue(true);
            }
            requestContestList();
        }
    }

    public void requestContestList() {
        // Requests page pageNo with a fixed page size of 8.
        RequestApiLib.getInstance().getContestList(pageNo, 8, new BaseObserver<WebContestModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WebContestModel resultBean) {
                loadingLiveData.setValue(false);
                if (resultBean != null) {
                    ContestModel activeItem = resultBean.getWebContestActivities();
                    if (activeItem.getRecords().size() > 0) {
                        model.setValue(activeItem);
                        setIsNoData(false);
                        // Example: pages 3 and current 2 keeps hasMore true; pages 3 and current 3
                        // sets it false.
                        if (activeItem.getPages() > activeItem.getCurrent()) {
                            setHasMore(true);
                        } else {
                            setHasMore(false);
                        }
                    } else {
                        // An empty later page leaves hasMore as it was, since only the non-empty
                        // branch sets it.
                        if (pageNo == 1) {
                            setIsNoData(true);
                        } else {
                            setIsNoData(false);
                        }
                    }
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                loadingLiveData.setValue(false);
                // With nothing loaded yet, a failure shows the network-unavailable state.
                // Otherwise a toast is shown and pageNo is stepped back, for example from 3 to 2,
                // so the next setPageNo(false) requests page 3 again.
                if (model.getValue() == null) {
                    setIsNetworkAvailable(false);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }
        });
    }

    public MutableLiveData<ContestModel> getModel() {
        return model;
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    public void setModel(ContestModel model) {
        this.model.setValue(model);
    }
}
