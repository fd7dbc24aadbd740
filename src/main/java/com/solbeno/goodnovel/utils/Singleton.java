/*
 * Lazily builds one T per Singleton object through create(), using double-checked locking on a
 * volatile field so that concurrent first callers create it once.
 */
package com.solbeno.goodnovel.utils;

public abstract class Singleton<T> {
    public volatile T instance;

    public abstract T create();

    public final T getInstance() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
