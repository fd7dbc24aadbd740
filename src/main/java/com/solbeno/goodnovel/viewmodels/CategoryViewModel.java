/*
 * Fetches a genre page and a paged second-level genre list, publishing each whole response through
 * its own LiveData. getGenresList makes a single request. getGenresSecondList first moves pageNo
 * and records in isRefresh whether this call started over, then requests that page. Both report
 * empty or failed results through the base class flags.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CategoryViewModel extends BaseViewModel {
    public MutableLiveData<CategoryModel> categoryList = new MutableLiveData<>();
    public MutableLiveData<CategorySecondListModel> categorySecondList = new MutableLiveData<>();

    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }


    public void getGenresList(String name, String genres) {
        RequestApiLib.getInstance().getGenresPage(name, genres, new BaseObserver<CategoryModel>() {

            @Override
            protected void onNetSuccess(CategoryModel response) {
                // Any non-null response counts as data; its contents are not inspected.
                if (response != null) {
                    setIsNoData(false);
                    categoryList.setValue(response);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }

    /**
     * Starts at 0, so a first call with isRest false also asks for page 1.
     */
    private int pageNo;
    /**
     * Set on every getGenresSecondList call, so the caller can tell whether the latest response
     * belongs to a fresh first page.
     */
    public boolean isRefresh;

    private void setIndex(boolean isRest) {
        this.isRefresh = isRest;
        if (isRest) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void getGenresSecondList(boolean isRest, String name, String genres, String content,String status) {
        setIndex(isRest);

        RequestApiLib.getInstance().getGenresSecondPage(name, genres, content, status, pageNo, new BaseObserver<CategorySecondListModel>() {
            @Override
            protected void onNetSuccess(CategorySecondListModel response) {
                setIsNoData(false);
                if (response != null) {
                    categorySecondList.setValue(response);
                    // Any non-null response keeps hasMore true; only a null first page or an error
                    // sets it false.
                    setHasMore(true);
                } else {
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                    }
                }
            }


            @Override
            protected void onNetError(int code, String msg) {
                // An error ends paging; only on the first page does it also show the empty state.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }

}
