/*
 * Two delivery paths share this singleton. post feeds a serialized PublishSubject that take()
 * exposes filtered to BusEvent, while postWithTag, postSticky and subscribeSticky bypass the
 * subject and walk a locked list of Subscription records. Sticky events sit in a second locked
 * list, which subscribeSticky replays to the new record alone right after registering it. Each
 * tagged delivery goes through dispatch: it filters by tag and callback type, then runs the
 * callback on the main thread at once or queues it there. The record's active flag is checked when
 * the callback actually runs, so unregister also stops queued deliveries.
 */
package com.solbeno.goodnovel.utils.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.solbeno.goodnovel.utils.BusEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App event bus.
 * <ul>
 * <li>post / take: plain events (BusEvent) for every open screen.</li>
 * <li>postWithTag / postSticky / subscribeSticky: tagged events for one subscriber callback. A callback
 * receives an event only when the tag matches and the event is an instance of the callback's type
 * argument, so two callbacks on one tag can take different event types. A sticky event stays until
 * removeSticky, and a later subscriber receives it at once.</li>
 * </ul>
 * Callbacks run on the main thread.
 */
public class RxBus {

    /**
     * volatile lets the double-checked locking in getDefault hand other threads a fully built
     * instance.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized makes concurrent post calls reach observers one at a time; only take() reads
     * this subject, so tagged subscriptions never see events sent through post(Object).
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final List<StickyEvent> stickyEvents = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    private RxBus() {
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The BusEvent stream, observed on the main thread. */
    public Observable<BusEvent> take() {
        // Objects passed to post(Object) that are not BusEvent instances are dropped here and
        // reach no one.
        return bus.ofType(BusEvent.class).observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as postWithTag. */
    public void post(Object event, String tag) {
        postWithTag(event, tag);
    }

    public void postWithTag(Object event, String tag) {
        // The snapshot is a copy, so a callback that subscribes or unregisters during delivery
        // changes the live list, not the one being walked.
        dispatch(event, tag, snapshot());
    }

    public void postSticky(Object event, String tag) {
        synchronized (stickyEvents) {
            Iterator<StickyEvent> it = stickyEvents.iterator();
            while (it.hasNext()) {
                StickyEvent sticky = it.next();
                // Replacement needs the same tag and the exact same runtime class, so at most one
                // sticky per tag and class remains; a subclass instance on the same tag is kept
                // beside it.
                if (sticky.tag.equals(tag) && sticky.event.getClass() == event.getClass()) {
                    it.remove();
                }
            }
            stickyEvents.add(new StickyEvent(event, tag));
        }
        // Current subscribers get the event now; later ones get it from the replay in
        // subscribeSticky.
        dispatch(event, tag, snapshot());
    }

    public void removeSticky(Object event, String tag) {
        synchronized (stickyEvents) {
            Iterator<StickyEvent> it = stickyEvents.iterator();
            while (it.hasNext()) {
                StickyEvent sticky = it.next();
                // Unlike replacement in postSticky, removal uses equals on the event, so the
                // caller must pass an object equal to the stored one, not merely one of its class.
                if (sticky.tag.equals(tag) && sticky.event.equals(event)) {
                    it.remove();
                }
            }
        }
    }

    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        Subscription subscription = new Subscription(subscriber, tag, callback);
        synchronized (subscriptions) {
            // Registering before copying the sticky list means a sticky posted in between reaches
            // this subscriber through the post's own dispatch or through the replay.
            subscriptions.add(subscription);
        }
        List<StickyEvent> current;
        synchronized (stickyEvents) {
            current = new ArrayList<>(stickyEvents);
        }
        List<Subscription> one = new ArrayList<>();
        one.add(subscription);
        // Stickies replay in list order, and a replaced sticky was appended last; replay goes
        // through dispatch, so tag and type filters still apply and, on the main thread, callbacks
        // fire before subscribeSticky returns.
        for (StickyEvent sticky : current) {
            dispatch(sticky.event, sticky.tag, one);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            Iterator<Subscription> it = subscriptions.iterator();
            while (it.hasNext()) {
                Subscription subscription = it.next();
                // Matched by identity, so unregister needs the very object given to
                // subscribeSticky; one call removes all of its subscriptions across every tag.
                if (subscription.subscriber == subscriber) {
                    // Clearing the flag matters for deliveries already queued on mainHandler: they
                    // still run but skip the callback.
                    subscription.active = false;
                    it.remove();
                }
            }
        }
    }

    /**
     * Copying under the lock lets dispatch iterate without holding it, so callbacks run with no
     * bus lock held.
     */
    private List<Subscription> snapshot() {
        synchronized (subscriptions) {
            return new ArrayList<>(subscriptions);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(final Object event, String tag, List<Subscription> targets) {
        for (final Subscription subscription : targets) {
            // Example: a record on tag "pay" whose callback takes a String skips an Integer posted
            // on "pay" and a String posted on "home".
            if (!subscription.tag.equals(tag) || !subscription.accepts(event)) {
                continue;
            }
            Runnable deliver = new Runnable() {
                @Override
                public void run() {
                    // Read when the Runnable runs, not when it was queued.
                    if (subscription.active) {
                        ((Callback<Object>) subscription.callback).onEvent(event);
                    }
                }
            };
            // On the main thread the callback runs before the post method returns; from any other
            // thread it is queued and runs after that method has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver.run();
            } else {
                mainHandler.post(deliver);
            }
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class StickyEvent {
        final Object event;
        final String tag;

        StickyEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> eventType;
        /**
         * volatile because unregister may write it on any thread while queued deliveries read it
         * on the main thread.
         */
        volatile boolean active = true;

        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
            this.eventType = typeOf(callback);
        }

        boolean accepts(Object event) {
            // Null events are never delivered; when the type could not be read, any non-null event
            // passes.
            return event != null && (eventType == null || eventType.isInstance(event));
        }

        /** The type argument T of the callback's class, or null when it cannot be read. */
        private static Class<?> typeOf(Callback<?> callback) {
            // Only the direct generic superclass of the callback's class is read. Example: new
            // Callback<String>() {} yields String, new Callback<List<String>>() {} yields List,
            // and a raw Callback subclass or a type-variable argument yields null.
            Type type = callback.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return null;
        }
    }
}
