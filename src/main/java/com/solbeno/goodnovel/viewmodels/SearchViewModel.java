/*
 * Drives the search screen: paged keyword searches, stored search history, recommended hot words
 * and type-ahead suggestions, each published through its own LiveData for the UI to observe. Paged
 * search shares pageNo and searchKey between searchKeyData and loadMoreData. A failed request
 * rolls the page counter back, so the same page is asked for again. Suggestions flow through a
 * PublishSubject that initPublishSubject wires to the network; it must run before
 * getAssociativeBook, which only pushes text into that subject. Each network subscription is kept
 * in the inherited rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.model.AssociativeInfo;
import com.solbeno.goodnovel.model.SearchRecommends;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.model.SearchSuggestModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel extends BaseViewModel {

    /**
     * Last keyword sent by searchKeyData; loadMoreData reuses it to fetch the next page of the
     * same query.
     */
    private String searchKey;
    public MutableLiveData<SearchResultModel> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Search>> historysLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AssociativeInfo>> associativeData = new MutableLiveData<>();
    public MutableLiveData<SearchRecommends> recommendLiveData = new MutableLiveData<>();
    /**
     * One-based page of the next search request; setPageNo and the error paths move it, and the
     * rollbacks never take it below 1.
     */
    private int pageNo = 1;
    /**
     * Source of suggestion queries; null until initPublishSubject runs, and replaced whenever the
     * suggestion chain fails.
     */
    private PublishSubject<String> mPublishSubject;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh restarts at page 1; otherwise the page advances by one, e.g. 2 becomes 3 before
     * loadMoreData requests it.
     */
    public void setPageNo(boolean isRefresh) {
        if (isRefresh) {
            this.pageNo = 1;
        } else {
            this.pageNo++;
        }
    }

    public void searchKeyData(String search) {
        // Without a connection no request is made. A page already advanced by loadMoreData is
        // stepped back so the next attempt asks for the same page, e.g. pageNo 3 becomes 2 and the
        // retry increments it to 3 again.
        if (!NetworkUtils.getInstance().checkNet()) {
            //当前无网络
            setIsNetworkAvailable(false);
            if (pageNo > 1)
                pageNo--;
            return;
        }

        // Only the first page raises the no-data flag up front; both callbacks clear it when the
        // request finishes.
        if (pageNo == 1)
            setIsNoData(true);

        searchKey = search;
        // Captures the page this request is for, because pageNo may have moved by the time the
        // callback runs.
        final int requestedPage = pageNo;
        // Page number and a page size of 10 are sent as strings.
        RequestApiLib.getInstance().searchBooksNew(search, pageNo + "", "10",
                new BaseObserver<SearchResultModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in the inherited rxObManager with this view model's other
                        // subscriptions.
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(SearchResultModel model) {
                        setIsNoData(false);
                        resultLiveData.setValue(model);
                    }

                    @Override
                    protected void onNetError(int error, String msg) {
                        // Rolls back only a failed later page, and only if no refresh or further
                        // load has changed pageNo since. E.g. a request for page 3 fails while
                        // pageNo is still 3, so it returns to 2; if a refresh had already set it
                        // to 1, it stays 1.
                        if (requestedPage > 1 && pageNo == requestedPage)
                            pageNo--;
                        setIsNoData(false);
                        setIsNetworkAvailable(false);
                        ErrorUtils.errorToast(error, msg, "");
                    }
                });
    }

    public void loadMoreData() {
        setPageNo(false);
        searchKeyData(searchKey);
    }

    //获取历史记录
    public void getSearchHistorys() {
        // Reads history from the database on an io thread and delivers it on the main thread,
        // which setValue requires; subscribeOn affects the source wherever it sits in the chain.
        Single.create(new SingleOnSubscribe<List<Search>>() {
            @Override
            public void subscribe(SingleEmitter<List<Search>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getSearchInstance().getSearchHistory());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Search>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<Search> stringList) {
                historysLiveData.setValue(stringList);
            }

            // A failed read is dropped and historysLiveData keeps its previous value.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void getHotWords() {
        // The value returned by SpData.getUserGender is what is sent as the language argument.
        String language = SpData.getUserGender();
        RequestApiLib.getInstance().getRecommends(language, "ANDROID", new BaseObserver<SearchRecommends>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(SearchRecommends result) {
                recommendLiveData.setValue(result);
            }

            @Override
            protected void onNetError(int error, String msg) {
                // Failure is published as null, so observers get a value either way.
                recommendLiveData.setValue(null);
                ErrorUtils.errorToast(error, msg, "");
            }
        });
    }

    public void initPublishSubject() {
        mPublishSubject = PublishSubject.create();
        // A query passes only after 200 ms without new input, empty text is dropped, and a repeat
        // of the last passed query is dropped. switchMap then discards the reply of an older query
        // once a newer one starts. Example: typing a, ab, abc with gaps under 200 ms sends only
        // abc; deleting back to ab after that sends ab.
        mPublishSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String query) throws Exception {
                        return !TextUtils.isEmpty(query);
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
                    @Override
                    public Observable<BaseEntity<SearchSuggestModel>> apply(String query) throws Exception {
                        LogUtils.d("query: " + query);
                        HashMap<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("keyword", query);
                        return HttpGlobal.getApi().build().create(RequestService.class).getAssociativeResult(paramsMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchSuggestModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(SearchSuggestModel result) {
                        // Null or empty suggestion results leave the previously shown suggestions
                        // in place.
                        if (result != null && result.containsData()) {
                            associativeData.setValue(result.getSuggest());
                            LogUtils.d(result.toString());
                        }
                    }

                    @Override
                    protected void onNetError(int error, String msg) {
                        ErrorUtils.errorToast(error, msg, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the Rx chain, so a fresh subject and subscription are
                        // built; getAssociativeBook then feeds the new subject through
                        // mPublishSubject.
                        initPublishSubject();
                    }
                });
    }

    public void getAssociativeBook(String query) {
        LogUtils.d("String: " + query);
        // Throws NullPointerException if initPublishSubject has not run, since mPublishSubject
        // starts null.
        mPublishSubject.onNext(query);
    }

}
