/*
 * Adapts an RxJava observer over BaseEntity responses into two callbacks. onNext sends the data of
 * a successful entity to onNetSuccess, and the status and message of a failed one to onNetError. A
 * stream error also goes to onNetError. Subclasses implement only the two abstract methods, while
 * subscription and completion are just logged.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.http.utils.HttpLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

  private final static String TAG = "BaseObserver";

  protected BaseObserver() {
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(BaseEntity<T> baseEntity) {
    HttpLog.e("BaseObserver  onNext:" + baseEntity.toString());
    if (baseEntity.isSuccess()) {
      onNetSuccess(baseEntity.getData());
    } else {
      onNetError(baseEntity.getStatus(), baseEntity.getMsg());
      HttpLog.e("BaseObserver  onError:code" + baseEntity.getStatus() + ";msg:" + baseEntity.getMsg());
    }
  }

  @Override
  public void onError(Throwable e) {
    HttpLog.e("BaseObserver  error:" + e.toString());
    // A stream failure carries no server status, so -1 is passed as the code together with the
    // throwable's message.
    onNetError(-1, e.getMessage());
  }

  @Override
  public void onComplete() {
    HttpLog.d("BaseObserver  onComplete");
  }

  protected abstract void onNetSuccess(T data);

  protected abstract void onNetError(int code, String errMsg);

}
