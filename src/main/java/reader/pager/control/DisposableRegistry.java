/*
 * Keeps at most one live Disposable per key: track replaces and disposes the previous one, dispose
 * removes and disposes it, and exceptions thrown while disposing are logged, not propagated.
 */
package reader.pager.control;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

import reader.pager.ReaderLog;

public class DisposableRegistry {
    ConcurrentHashMap<String, Disposable> disposables = new ConcurrentHashMap<>();

    public void track(String key, Disposable d) {
        // The old entry is disposed only after the new one is stored.
        Disposable old = disposables.put(key, d);
        if (old != null) {
            try {
                old.dispose();
            } catch (Throwable e) {
                ReaderLog.logThrowable(e);
            }
        }
    }

    public void dispose(String key) {
        Disposable d = disposables.remove(key);
        if (d != null) {
            try {
                d.dispose();
            } catch (Throwable e) {
                ReaderLog.logThrowable(e);
            }
        }
    }
}
