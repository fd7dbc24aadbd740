package reader.pager.control;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

import reader.pager.ReaderLog;

public class DisposableRegistry {
    ConcurrentHashMap<String, Disposable> disposables = new ConcurrentHashMap<>();

    /**
     * Disposes whatever was already tracked under key, so at most one Disposable stays registered
     * per key.
     */
    public void track(String key, Disposable d) {
        dispose(key);
        disposables.put(key, d);
    }

    public void dispose(String key) {
        if (disposables.containsKey(key)) {
            try {
                Disposable d = disposables.get(key);
                d.dispose();
            } catch (Throwable e) {
                ReaderLog.logThrowable(e);
            }
            disposables.remove(key);
        }
    }
}
