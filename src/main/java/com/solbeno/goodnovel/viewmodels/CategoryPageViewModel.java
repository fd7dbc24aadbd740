/*
 * Loads one page of genre book records for a category screen and publishes them through LiveData,
 * along with the response's attribute data. The caller moves the page with setIndex before each
 * getBookLIst call; the request reads index but never changes it. Results and failures reach the
 * screen only through the base class's no-data, has-more and server-error flags.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.GenresModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CategoryPageViewModel extends BaseViewModel {
    public MutableLiveData<List<RecordsBean>> bookList = new MutableLiveData<>();
    public MutableLiveData<GenresModel.AttributeBean> attribute = new MutableLiveData<>();
    /**
     * One-based page number sent with every request; only setIndex changes it.
     */
    private int index = 1;

    public CategoryPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True resets to page 1 for a refresh; false advances one page, e.g. from 3 to 4, for loading
     * more.
     */
    public void setIndex(boolean isRest) {
        if (isRest) {
            index = 1;
        } else {
            index++;
        }
    }

    public void getBookLIst(String content, String ststus, String category, String updatedays) {
        // With no stored user id no request is made, so the list and all flags keep their old
        // values.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        RequestApiLib.getInstance().getGenresRecords(index, content, ststus, category, updatedays, new BaseObserver<GenresModel>() {
            @Override
            protected void onNetSuccess(GenresModel response) {
                if (response != null) {

                    if (null != response.getAttribute()) {
                        attribute.setValue(response.getAttribute());
                    }
                    // attribute is published before this check, so a response without content
                    // still updates it.
                    if (response.getContent() == null){
                        setIsNoData(true);
                        return;
                    }

                    if (!ListUtils.isEmpty(response.getContent().getRecords())) {
                        bookList.setValue(response.getContent().getRecords());
                        setIsNoData(false);
                    } else {
                        setIsNoData(true);
                    }
                    // Compares total pages with the page just returned: pages 5 and current 5
                    // gives false, current 4 gives true.
                    setHasMore(response.getContent().getPages() > response.getContent().getCurrent());
                } else {
                    if (index == 1) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // On page 1 a failure shows the server-error state; on later pages it only clears
                // no-data so the items already loaded stay visible.
                if (index == 1) {
                    setIsServeError(true);
                } else {
                    setIsNoData(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to rxObManager, which every request in this view model
                // shares.
                rxObManager.add(d);
            }

        });

    }


}
