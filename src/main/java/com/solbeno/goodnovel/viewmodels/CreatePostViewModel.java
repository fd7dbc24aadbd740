/*
 * Backs a create-post screen: it uploads a community post with optional images or a linked book,
 * and supplies the book list the user picks from, drawn from the local shelf, server
 * recommendations, paged search or debounced type-ahead suggestions. The recommendation, search
 * and suggestion paths clear and refill the shared bookList and post that same instance to
 * localBooksLiveData, while the shelf path posts its own list, so whichever response arrives last
 * decides what is shown. Paged search depends on setIndex to keep pageNo, and the type-ahead path
 * needs initPublishSubject to run before getAssociativeBook feeds queries into it. Upload results
 * go to createPostliveData, and both upload callbacks log through postFailEvent.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AssociativeInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.SearchRecommends;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.model.SearchSuggestModel;
import com.solbeno.goodnovel.model.SensitiveWordsModel;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.BitmapUtil;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.photopicker.models.album.entity.Photo;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatePostViewModel extends BaseViewModel {

    /**
     * Receives the upload response on success, or the data the server returns with an error when
     * there is any.
     */
    public MutableLiveData<SensitiveWordsModel> createPostliveData;

    /*部分按钮状态*/
    public MutableLiveData<Boolean> btnColorStatusliveData;

    /**
     * Often handed the same bookList instance, which later requests clear and refill in place.
     */
    public MutableLiveData<List<Book>> localBooksLiveData;
    private List<Book> bookList;
    public boolean isRefresh;
    /**
     * 1-based page of the paged search, changed only by setIndex.
     */
    protected int pageNo;

    private PublishSubject<String> mPublishSubject;
    private Disposable associativeDisposable;

    public CreatePostViewModel(@NonNull Application application) {
        super(application);
        createPostliveData = new MutableLiveData<>();
        btnColorStatusliveData = new MutableLiveData<>();
        localBooksLiveData = new MutableLiveData<>();
        bookList = new ArrayList<>();
    }

    /**
     * Refresh resets to page 1 and any other call advances one page: a refresh followed by two
     * loads-more requests pages 1, 2 and 3.
     */
    protected void setIndex(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    /**
     * Builds a multipart form inside the Runnable given to GnSchedulers.child and submits it; type
     * 1 attaches images from mFile, type 2 attaches the first entry's book id, and any other type
     * sends only the text fields.
     */
    public void setAddFollowing(final List<Photo> mFile, final String content, final int type) {

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi api = HttpGlobal.getApi().build();
                MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                partBuilder.addFormDataPart("content", content);
                partBuilder.addFormDataPart("contentType", type + "");

                // The same content and type go again as a JSON string in jsonData, in addition to
                // the plain form fields above.
                HashMap<String, String> params = new HashMap<>();
                params.put("content", content);
                params.put("contentType", type + "");
                partBuilder.addFormDataPart("jsonData", new Gson().toJson(params));


                if (type == 1) {
                    if (!ListUtils.isEmpty(mFile)) {
                        for (int i = 0; i < mFile.size(); i++) {
                            Uri uri = FileUtils.getBitmapUriFormPath(getApplication(), mFile.get(i).path);
                            // A photo whose path yields no Uri or bitmap is skipped without
                            // notice, so fewer images than selected can be sent.
                            if (null == uri) {
                                continue;
                            }
                            Bitmap sourceBitmap = FileUtils.getBitmapFromUri(getApplication(), uri);
                            if (null == sourceBitmap) {
                                continue;
                            }
                            Bitmap bitmap = BitmapUtil.compressImage(sourceBitmap);
                            // A failed compression aborts the whole post: a toast is shown, the
                            // dialog flag is set and the method returns before any request is
                            // made, and no postFailEvent is logged.
                            if (null == bitmap) {
                                ToastAlone.showFailure(Global.getApplication().getString(R.string.community_post_picture_count));
                                setDissmissDialog(true);
                                return;
                            }
                            File file = FileUtils.getFileFromBitmap(bitmap, mFile.get(i).name);
                            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // The part name is the decimal hashCode of the generated file's name,
                            // which can carry a minus sign.
                            partBuilder.addFormDataPart("file", file.getName().hashCode() + "", imageBody);
                        }
                        // imgScale is the first photo's width over its height because the two 0.01
                        // factors cancel: a 1080 by 1920 photo gives 0.5625. It reads mFile.get(0)
                        // even if that photo was skipped in the loop.
                        partBuilder.addFormDataPart("imgScale", String.valueOf(((mFile.get(0).width * 0.01) / (mFile.get(0).height * 0.01))));
                    }
                }

                if (type == 2) {
                    if (!ListUtils.isEmpty(mFile)) {
                        // Only the first entry's book id is sent, and only when it is non-empty.
                        if (!StringUtil.isEmpty(mFile.get(0).getBookId())) {
                            partBuilder.addFormDataPart("multifunctionFields", mFile.get(0).getBookId());
                        }
                    }
                }
                List<MultipartBody.Part> parts = partBuilder.build().parts();
                // The request is wrapped by api.callWhitRetry before subscribing, and the
                // subscription joins rxObManager like the other requests.
                api.callWhitRetry(api.create(RequestService.class).setAddFollowing(parts)).subscribe(new BaseObserver<SensitiveWordsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(SensitiveWordsModel sensitiveWordsModel) {
                        createPostliveData.setValue(sensitiveWordsModel);

                        // A successful post is logged as type 1 with code 0.
                        postFailEvent(1, 0, new HashMap<>());
                    }

                    @Override
                    protected void onNetError(int code, String msg, SensitiveWordsModel reqData) {
                        super.onNetError(code, msg, reqData);
                        // An error can arrive with a response body; when present it is delivered
                        // like a success so the screen can read it, otherwise a toast is shown.
                        if (null != reqData) {
                            createPostliveData.setValue(reqData);
                        } else {
                            ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        }

                        // Failures are logged as type 2 with the server code.
                        postFailEvent(2, code, new HashMap<>());

                        setDissmissDialog(true);
                    }
                });
            }
        });
    }

    /**
     * Adds type and code to the given map, overwriting any keys of those names, and logs it as a
     * communityPostType event.
     */
    public void postFailEvent(int type, int failReson, HashMap<String, Object> map) {
        map.put("type", type);
        map.put("code", failReson);
        GnLog.getInstance().logEvent("communityPostType", map);
    }

    /**
     * Loads recommended books for the saved user gender on the ANDROID platform and converts each
     * item into an unchecked Book.
     */
    public void getHotWords() {
        String mGender = SpData.getUserGender();
        RequestApiLib.getInstance().getRecommends(mGender, "ANDROID",
                new BaseObserver<SearchRecommends>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(SearchRecommends data) {

                        setIsNoData(false);
                        setHasMore(false);
                        if (null != data && null != data.getRecommendInfo() && !ListUtils.isEmpty(data.getRecommendInfo().getItems())) {
                            List<StoreItemInfo> infos = data.getRecommendInfo().getItems();
                            // The list is cleared only when the response has items; an empty or
                            // null response posts bookList with its earlier contents.
                            if (bookList.size() > 0) {
                                bookList.clear();
                            }
                            for (StoreItemInfo info : infos) {
                                Book bookBean = new Book();
                                bookBean.setBookName(info.getBookName());
                                bookBean.setCover(info.getCover());
                                bookBean.setPseudonym(info.getPseudonym());
                                bookBean.setBookId(info.getBookId());
                                bookBean.shelfIsChecked = false;
                                bookList.add(bookBean);
                            }

                        }
                        localBooksLiveData.postValue(bookList);
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        setDissmissDialog(true);
                        setIsNoData(true);
                        setHasMore(false);

                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }
                });
    }

    /**
     * Reads all shelf books on an io thread, unchecks each, and delivers the list on the main
     * thread; an empty shelf or a database error falls back to recommendations from getHotWords.
     */
    public void getBooksByLocal() {
        Single.create((SingleOnSubscribe<List<Book>>) emitter -> {
                    List<Book> allBooks = DBUtils.getBookInstance().findAllShelfBooks();
                    for (Book book : allBooks) {
                        book.shelfIsChecked = false;
                    }
                    emitter.onSuccess(allBooks);
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Book>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Book> books) {
                        if (ListUtils.isEmpty(books)) {
                            getHotWords();
                        } else {
                            // The database list is posted directly, not copied into bookList.
                            localBooksLiveData.postValue(books);
                            setIsNoData(false);

                            setHasMore(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getHotWords();
                    }
                });
    }


    /**
     * Without network only the network flag is cleared and pageNo stays as it was; otherwise the
     * page index moves before the request so pageNo matches the requested page of twelve results.
     */
    public void getSearchBookByNet(String keyword, final boolean isRefresh) {
        if (NetworkUtils.getInstance().checkNet()) {
            setIndex(isRefresh);
            RequestApiLib.getInstance().searchBooksNew(keyword, pageNo + "", "12",
                    new BaseObserver<SearchResultModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            rxObManager.add(d);
                        }

                        @Override
                        protected void onNetSuccess(SearchResultModel searchResultInfo) {
                            filterBook(searchResultInfo);
                        }

                        @Override
                        protected void onNetError(int code, String msg) {
                            setHasMore(false);
                            // Only a first-page failure shows the empty state and a toast; a
                            // failed later page just stops paging.
                            if (pageNo == 1) {
                                setIsNoData(true);

                                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                            }
                        }
                    });
        } else {
            setIsNetworkAvailable(false);
        }
    }


    /**
     * Builds the type-ahead pipeline: a query is sent only after 400 ms without a newer one, empty
     * text is dropped, a repeat of the previous query is ignored, and switchMap drops the pending
     * request when a newer query arrives. Calling it again replaces mPublishSubject, so queries
     * sent afterwards reach only the new pipeline.
     */
    public void initPublishSubject() {
        mPublishSubject = PublishSubject.create();
        mPublishSubject.debounce(400, TimeUnit.MILLISECONDS).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return !TextUtils.isEmpty(s);
            }
        }).distinctUntilChanged().switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
            @Override
            public Observable<BaseEntity<SearchSuggestModel>> apply(String s) throws Exception {
                LogUtils.d("query: " + s);
                HashMap<String, Object> params = new HashMap<>();
                params.put("keyword", s);
                // A new RequestService is created for each query that passes the filters.
                return HttpGlobal.getApi().build().create(RequestService.class).getAssociativeResult(params);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SearchSuggestModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The disposable is kept so clear() can cancel this pipeline.
                associativeDisposable = d;
            }

            @Override
            protected void onNetSuccess(SearchSuggestModel data) {
                // A response without suggestion data leaves the current list untouched.
                if (null != data && data.containsData()) {
                    List<AssociativeInfo> list = data.getSuggest();
                    if (bookList.size() > 0) {
                        bookList.clear();
                    }
                    for (AssociativeInfo info : list) {
                        Book bookBean = new Book();
                        bookBean.setBookName(info.getBookName());
                        bookBean.setCover(info.getCover());
                        bookBean.setPseudonym(info.getPseudonym());
                        bookBean.setBookId(info.getBookId());
                        bookBean.shelfIsChecked = false;
                        bookList.add(bookBean);
                    }
                    localBooksLiveData.postValue(bookList);

                    LogUtils.d(data.toString());
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // Passes an empty string where the other requests pass R.string.str_fail.
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initPublishSubject();
            }
        });
    }


    /**
     * Requires initPublishSubject to have run; before that mPublishSubject is null and this throws
     * NullPointerException.
     */
    public void getAssociativeBook(String query) {
        LogUtils.d("String: " + query);
        mPublishSubject.onNext(query);
    }


    /**
     * Cancels the current suggestion pipeline and builds a new one; if no pipeline has subscribed
     * yet it does nothing.
     */
    public void clear() {
        if (null != associativeDisposable) {
            associativeDisposable.dispose();
            initPublishSubject();
        }

    }

    /**
     * Converts one search page into Books; an empty first page shows the empty state, while an
     * empty later page only stops paging.
     */
    private void filterBook(SearchResultModel searchResultInfo) {
        setIsNoData(false);
        if (null == searchResultInfo || null == searchResultInfo.getResultInfo() || ListUtils.isEmpty(searchResultInfo.getResultInfo().getRecords())) {
            if (pageNo == 1) {
                setIsNoData(true);
                setHasMore(false);
            } else {
                setHasMore(false);
            }
        } else {
            setHasMore(true);
            // Clearing before each page means bookList holds only the latest page's records, not
            // an accumulated result.
            if (bookList.size() > 0) {
                bookList.clear();
            }
            for (RecordsBean info : searchResultInfo.getResultInfo().getRecords()) {
                Book bookBean = new Book();
                bookBean.setBookName(info.getBookName());
                bookBean.setCover(info.getCover());
                bookBean.setPseudonym(info.getPseudonym());
                bookBean.setBookId(info.getBookId());
                bookBean.shelfIsChecked = false;
                bookList.add(bookBean);
            }
            localBooksLiveData.postValue(bookList);
        }
    }


}
