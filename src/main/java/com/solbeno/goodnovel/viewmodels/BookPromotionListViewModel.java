/*
 * Pages through a book's promotion records. loadPromotionList picks page 1 for a refresh, or the
 * page after pageIndex otherwise. requestPromotionPage publishes each page with records to
 * promotionList and updates the base class's no-data and has-more flags.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.BookPromotionListBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

public class BookPromotionListViewModel extends BaseViewModel {

    public MutableLiveData<BookPromotionListBean> promotionList = new MutableLiveData<>();
    /**
     * Last page that returned records. It advances only on such a response, so a failed or empty
     * load-more asks for the same next page again.
     */
    public int pageIndex = 1;
    public String bookId;

    public BookPromotionListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPromotionList(boolean isRefresh,String bookId) {
        this.bookId = bookId;
        if (isRefresh) {
            pageIndex = 1;
            requestPromotionPage(pageIndex,bookId);
        } else {
            requestPromotionPage(pageIndex + 1,bookId);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }


    public void requestPromotionPage(int page,String bookId) {
        RequestApiLib.getInstance().getBookPromotionList(bookId, page, new BaseObserver<BookPromotionListBean>() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                setIsNoData(true);
                ErrorUtils.errorToast(retCode, retMsg, "");
            }

            @Override
            public void onNetSuccess(BookPromotionListBean userCommentLists) {
                if (userCommentLists != null) {
                    if(userCommentLists.getGraphDateResponse().getRecords() != null && userCommentLists.getGraphDateResponse().getRecords().size()>0){
                        setIsNoData(false);
                        // Example: with pageIndex 2, a load-more asks for page 3. Only if page 3
                        // has records does pageIndex become 3.
                        pageIndex = page;
                        promotionList.setValue(userCommentLists);
                        // More pages remain while the total page count exceeds the current page.
                        // For example, 4 pages with current page 3 sets hasMore to true.
                        if(userCommentLists.getGraphDateResponse().getPages()>userCommentLists.getGraphDateResponse().getCurrent()){
                            setHasMore(true);
                        }else{
                            setHasMore(false);
                        }
                    }else{
                        // An empty first page means there is no data at all. An empty later page
                        // keeps the list already shown and reports data as present.
                        if (page == 1 ) {
                            setIsNoData(true);
                        } else {
                            setIsNoData(false);
                        }
                    }




                } else {
                    // A null body reports no data whatever page was requested.
                    if (pageIndex == 1 ) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(true);
                    }
                }
            }
        });
    }



}
