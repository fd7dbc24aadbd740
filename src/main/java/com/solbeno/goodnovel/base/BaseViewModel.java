/*
 * Base Android view model that keeps screen state in Boolean and ResultModel LiveData for views to
 * observe, and holds RxObManager instances for request subscriptions. Subclasses write state
 * through the setters, which use setValue and so must be called on the main thread. Views read the
 * same objects through the getters or the public final fields. Teardown runs through onCleared,
 * reached when the framework clears the model or when onDestroy is called directly, and it clears
 * both subscription managers.
 */
package com.solbeno.goodnovel.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.common.RxObManager;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.model.ResultModel;

/**
 * <p>ViewModel基类
 *
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Older page state: each LiveData is created in the no-argument constructor, starts with no
     * value, and is reached only through its getter and setter pair.
     */
    private MutableLiveData<Boolean> isNetworkAvailable;
    private MutableLiveData<Boolean> isNoData;
    private MutableLiveData<Boolean> dissmissDialogLiveData;
    private MutableLiveData<Boolean> isSuccess;
    private MutableLiveData<Boolean> hasMore;
    private MutableLiveData<ResultModel> resultLiveData;
    private MutableLiveData<Boolean> isServeError;

    /**
     * Public and not final, so onCleared checks it for null before clearing it; it is a separate
     * manager from compositeDisposable, which onCleared also clears.
     */
    public RxObManager rxObManager;

    public BaseViewModel() {
        // The application comes from Global, not from a parameter, which is what lets this
        // constructor take no arguments.
        super(Global.getApplication());
        isNetworkAvailable = new MutableLiveData<>();
        isNoData = new MutableLiveData<>();
        dissmissDialogLiveData = new MutableLiveData<>();
        isSuccess = new MutableLiveData<>();
        hasMore = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        isServeError = new MutableLiveData<>();
        rxObManager = new RxObManager();
    }

    public BaseViewModel(Application application) {
        // The given application is ignored: this delegates to the no-argument constructor, so both
        // constructors use Global.getApplication().
        this();
    }

    public void onDestroy() {
        // Runs the same teardown as the framework's own clearing, so subscriptions can be dropped
        // before the model is cleared; if both happen, each manager's clear runs a second time.
        onCleared();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != rxObManager) {
            rxObManager.clear();
        }
        // Field initializers run before any constructor body, so this manager is already set
        // whenever onCleared is reached.
        compositeDisposable.clear();
    }


    public MutableLiveData<Boolean> getIsNetworkAvailable() {
        return isNetworkAvailable;
    }

    public void setIsNetworkAvailable(Boolean isNetwork) {
        isNetworkAvailable.setValue(isNetwork);
    }

    public MutableLiveData<Boolean> getIsNoData() {
        return isNoData;
    }

    public void setIsNoData(Boolean isNoData) {
        this.isNoData.setValue(isNoData);
    }

    public MutableLiveData<Boolean> getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean issuccess) {
        isSuccess.setValue(issuccess);
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore.setValue(hasMore);
    }

    /**
     * Does nothing in this class.
     */
    public void onCreate() {

    }

    public MutableLiveData<Boolean> getDissmissDialog() {
        return dissmissDialogLiveData;
    }

    public void setDissmissDialog(boolean isDissmiss) {
        // Takes a primitive boolean, so unlike the other setters it can never store null.
        dissmissDialogLiveData.setValue(isDissmiss);
    }

    public MutableLiveData<Boolean> getIsServeError() {
        return isServeError;
    }

    public MutableLiveData<ResultModel> getResultLiveData() {
        return resultLiveData;
    }

    public void setResultLiveData(ResultModel model) {
        resultLiveData.setValue(model);
    }

    public void setIsServeError(Boolean isError) {
        this.isServeError.setValue(isError);
    }

    /**
     * <p>注册RxBus
     */
    public void registerRxBus() {
    }

    /**
     * <p>移除RxBus
     */
    public void removeRxBus() {
    }

    /**
     * Page-state LiveData of the newer screens: whether to show the error view, the result of a
     * load, of an action, and whether a request is running. Each starts empty.
     */
    public final MutableLiveData<Boolean> showErrorView = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadSucceeded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> actionResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowErrorView() {
        return showErrorView;
    }

    public void setShowErrorView(Boolean show) {
        showErrorView.setValue(show);
    }

    public MutableLiveData<Boolean> getLoadResult() {
        return loadResult;
    }

    public void setLoadResult(Boolean result) {
        loadResult.setValue(result);
    }

    public MutableLiveData<Boolean> getLoadSucceeded() {
        return loadSucceeded;
    }

    public void setLoadSucceeded(Boolean succeeded) {
        loadSucceeded.setValue(succeeded);
    }

    /**
     * There is no matching setter; writers set this value through the public final field.
     */
    public MutableLiveData<Boolean> getLoadStatus() {
        return loadStatus;
    }

    public MutableLiveData<Boolean> getActionResult() {
        return actionResult;
    }

    public void setActionResult(Boolean result) {
        actionResult.setValue(result);
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(Boolean loading) {
        isLoading.setValue(loading);
    }

    public void setNoData(Boolean noData) {
        // Another name for setIsNoData that writes the same isNoData LiveData.
        setIsNoData(noData);
    }

    /**
     * Subscriptions of the newer view models (under both names they use), disposed in onCleared.
     */
    public final RxObManager compositeDisposable = new RxObManager();
    /**
     * The same instance as compositeDisposable, not a second manager, so the single clear in
     * onCleared disposes subscriptions added under either name.
     */
    public final RxObManager disposableManager = compositeDisposable;

    /**
     * Set to true when a request of the newer screens fails; starts empty.
     */
    public final MutableLiveData<Boolean> netError = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNetError() {
        return netError;
    }

    /** The server-error state under the name the newer screens observe. */
    public MutableLiveData<Boolean> getIsServerError() {
        return isServeError;
    }

    /** Set to true when a load has ended, whatever its outcome; starts empty. */
    public final MutableLiveData<Boolean> loadFinish = new MutableLiveData<>();

    public void setLoadFinish(Boolean finish) {
        // setValue keeps the value, so an observer that subscribes later still receives the most
        // recent one.
        loadFinish.setValue(finish);
    }
}
