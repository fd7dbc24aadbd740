/*
 * Runs a paged tag search and posts each page to tagBeanLiveData. The caller chooses the page with
 * setIndex before calling getTagData, which reads pageNo when it builds the request.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.TagSearchBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.StringUtil;

public class TagSearchViewModel extends BaseViewModel {

    public MutableLiveData<TagSearchBean> tagBeanLiveData = new MutableLiveData<>();
    int pageNo = 1;
    /**
     * Sent as true only with the first getTagData call of this view model. It is cleared as soon
     * as that request is issued and never set again, even when setIndex(true) restarts at page 1.
     */
    boolean showLabels = true;

    public TagSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * true restarts at page 1 and false moves on one page. getTagData moves it back only when a
     * later page fails.
     */
    public void setIndex(boolean type) {
        if (type) {
            pageNo = 1;
        } else {
            pageNo = pageNo + 1;
        }
    }


    public void getTagData(String tags, String category, long categoryId, String sort, boolean type) {

        RequestApiLib.getInstance().getTagSearch(tags, category, categoryId, sort, type, pageNo, showLabels, new BaseObserver<TagSearchBean>() {
            @Override
            protected void onNetSuccess(TagSearchBean bean) {
                // A null body counts as no data; a non-null body is posted without checking its
                // contents.
                if (bean != null) {
                    tagBeanLiveData.setValue(bean);
                    setIsNoData(false);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A failure on page 1 shows the empty state without a toast. A failure on a later
                // page shows the load-more failure text and lowers pageNo: after pages 1 and 2, a
                // failed page 3 puts pageNo back to 2, so the next setIndex(false) asks for 3
                // again.
                if (pageNo == 1) {
                    setIsNoData(true);
                } else {
                    ErrorUtils.errorToast(errorCode, msg, StringUtil.getStrWithResId(R.string.str_load_more_fail));
                    pageNo--;
                }
            }
        });
        showLabels = false;
    }
}
