/*
 * Fetches the data for creating or editing a book through three independent requests: the element
 * dictionary for a book and type, the book's current details, and default content for a new book.
 * Each request posts its non-null result to its own LiveData field and sets hasMore to true; a
 * null result posts nothing. All three pass false to setDissmissDialog on both success and
 * failure. Failures also pass false to setHasMore and show an error toast with str_fail.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateBookInfoModel extends BaseViewModel {

    /**
     * Filled only by getWriterBookElementsData.
     */
    public MutableLiveData<WriterInfoTotalModel> writerInfoTotalData = new MutableLiveData<>();

    /**
     * Filled only by getWriterBookInfo.
     */
    public MutableLiveData<WriterBookDetail> writerBookDetail = new MutableLiveData<>();

    /**
     * 创建图书跳转
     */
    public MutableLiveData<WriterSkipModel> writerSkipModel = new MutableLiveData<>();


    public CreateBookInfoModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取编辑字典
     *
     * @param typeOne 类型
     */
    public void getWriterBookElementsData(String bookId, String typeOne) {
        // bookId and typeOne are forwarded to the request unchanged.
        RequestApiLib.getInstance().getWriterBookElements(bookId, typeOne, new BaseObserver<WriterInfoTotalModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterInfoTotalModel resultBean) {
                // setIsNoData(false) runs even when resultBean is null.
                setIsNoData(false);
                setDissmissDialog(false);
                if (resultBean != null) {
                    writerInfoTotalData.setValue(resultBean);
                    // hasMore becomes true only when a result arrives and false on failure; a null
                    // result leaves it unchanged.
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * 获取创建图书的信息值
     *
     * @param bookId bookId
     */
    public void getWriterBookInfo(String bookId) {
        // Same callback pattern as getWriterBookElementsData, keyed only by bookId.
        RequestApiLib.getInstance().getWriterBookInfo(bookId, new BaseObserver<WriterBookDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterBookDetail resultBean) {
                setIsNoData(false);
                setDissmissDialog(false);
                if (resultBean != null) {
                    writerBookDetail.setValue(resultBean);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * 获取创建图书默认填写内容
     *
     * @param bookId bookId
     */
    public void getWriterBookSkip(String bookId) {
        // Only this request passes true to setDissmissDialog before sending. It is set first so
        // that it precedes either callback, which passes false.
        setDissmissDialog(true);
        // The default content comes from getWriterDefaultCreateBookInfo for the given bookId.
        RequestApiLib.getInstance().getWriterDefaultCreateBookInfo(bookId, new BaseObserver<WriterSkipModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterSkipModel resultBean) {
                setIsNoData(false);
                setDissmissDialog(false);
                if (resultBean != null) {
                    writerSkipModel.setValue(resultBean);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

}
