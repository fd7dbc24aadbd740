/*
 * Backs an inbox screen: pages through inbox letters 20 at a time into inboxList and marks
 * messages on the server. The caller moves page with updatePage and then calls requestInboxPage;
 * hasMore and no-data flags are set from each response, and an empty or failed load-more steps
 * page back so it can be requested again.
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

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SystemMessageViewModel extends BaseViewModel {


    /**
     * One-based page of letters to request next; only updatePage and failed or empty loads change
     * it.
     */
    public int page = 1;

    public MutableLiveData<InboxListModel> inboxList = new MutableLiveData<>();

    public SystemMessageViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends the message ids and type to be marked; success, onNext and errors beyond the base
     * handling are all ignored.
     */
    public void markMessages(List<Integer> messageIds, int messageType, long unreadCount) {

        RequestApiLib.getInstance().markInboxMessages(messageIds, messageType, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                //no-op
            }

            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                //no-op
            }
        });


    }


    /**
     * Public entry point that loads whichever page is currently held in page.
     */
    public void requestInboxPage(int pageType) {
        loadInbox(pageType);
    }

    private void loadInbox(int pageType) {
        // The page size is sent as the string "20".
        RequestApiLib.getInstance().getInboxList(page, "20",
                pageType, new BaseObserver<InboxListModel>() {
                    @Override
                    public void onNetSuccess(InboxListModel data) {
                        if (data != null) {
                            inboxList.setValue(data);
                            // Letters with at least one record clear no-data and set hasMore when
                            // more pages remain, e.g. page 2 of 5 gives true and page 5 of 5 gives
                            // false.
                            if (data.getLetters() != null && data.getLetters().getRecords() != null && data.getLetters().getRecords().size() > 0) {
                                setIsNoData(false);
                                if (data.getLetters().getPages() > data.getLetters().getCurrent()) {
                                    setHasMore(true);
                                } else {
                                    setHasMore(false);
                                }
                            } else {
                                // No records on page 1 means no data; on a later page, e.g. page
                                // 4, page returns to 3 and no-data stays false.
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
                            // A null response leaves inboxList unchanged, undoes any page advance
                            // and marks no data.
                            if (page > 1) {
                                page--;
                            }
                            setIsNoData(true);
                        }
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        // Errors undo the page advance and mark no data even during a load-more.
                        if (page > 1) {
                            page--;
                        }
                        setIsNoData(true);                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    public int getPage() {
        return page;
    }


    public void updatePage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

}
