package com.solbeno.goodnovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.lib.http.HttpGlobal;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.SpData;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/**
 * The app's host under Robolectric (used by StartApp and the job tests): starts the server stand-in on a free
 * localhost port, points the app at it through its own dev setting (SpData dev mode + test URL, read by
 * Global.getBaseURL), creates the manifest's content providers, launches the manifest's launcher activity and follows
 * the activities the app starts itself with their lifecycle and results (other apps' screens answer as they would
 * here), runs the work it enqueues for its JobIntentServices, and reports what the app throws. Steps: tap:ID_OR_TEXT,
 * touch:ID_OR_TEXT[@X,Y] (a finger's tap on its middle or at a point in it), press:ID_OR_TEXT[@X,Y] (a long press),
 * type:ID=TEXT (a rating bar takes the number), scroll:ID (to the list's end), pull:ID (pull to refresh),
 * js:NAME.METHOD[=JSON] (the foreground page's call of the app's JavaScript interface), back, open:URI, wait:MS;
 * PARENT_ID>ID_OR_TEXT names a view inside another.
 */
public class AppHost {
    final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** What the app threw (reported) since the start, in order. */
    static final List<Throwable> errors = java.util.Collections.synchronizedList(new ArrayList<>());
    StubServer server;
    private int shot, toasts;
    /** The WebView's bridge thread, a looper thread of its own as on a device. */
    private android.os.HandlerThread bridge;

    /** Starts the server stand-in and the app from its launcher; returns when the start has settled. */
    public void start() throws Exception {
        server = startServer();
        // as the system does, a bound service of the app is created and its own binder handed to the caller
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        createProviders(app);
        // what the app's own RxJava error handler would swallow is reported too
        io.reactivex.functions.Consumer<? super Throwable> appHandler = io.reactivex.plugins.RxJavaPlugins.getErrorHandler();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> {
            report(e);
            if (appHandler != null) appHandler.accept(e);
        });
        System.out.println("Application: " + app.getClass().getName() + ", server stand-in on port " + server.getPort());
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(3000);
    }

    /** Starts the server stand-in on a free port and points the app at it through its own dev setting. */
    static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        SpData.setDevModStatus(true);
        SpData.setTestUrl("http://127.0.0.1:" + server.getPort() + "/");
        // The app reads this setting when its process starts (AppContext.initHttpGlobal); the process is already up
        // here, so hand the URL to the HTTP layer the same way before the first request.
        HttpGlobal.getInstance().setBaseUrl(Global.getBaseURL());
        return server;
    }

    /** The host creates the manifest's content providers at process start (Firebase's and Facebook's init among them). */
    static void createProviders(Application app) throws Exception {
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Class<? extends android.content.ContentProvider> provider = Class.forName(p.name).asSubclass(android.content.ContentProvider.class);
            // file providers only serve shared files; Robolectric's set-up would not grant their uri permissions
            // file providers are created with the manifest's entry, which grants their uri permissions
            if (androidx.core.content.FileProvider.class.isAssignableFrom(provider)) Robolectric.buildContentProvider(provider).create(p);
            else Robolectric.setupContentProvider(provider, p.authority);
        }
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
    }

    /** Runs the given steps, each followed by a settle. */
    public void steps(String... steps) throws Exception {
        for (String step : steps) {
            run(step);
            settle(2500);
        }
    }

    public void stop() {
        if (server != null) server.stop();
    }

    void run(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": {
                View v = find(arg);
                if (v == null) throw new IllegalStateException("no view " + arg);
                while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                System.out.println("tapped " + v.getClass().getSimpleName() + " -> " + v.performClick());
                break;
            }
            case "touch":
            case "press": {
                // a finger's tap (down, up) on the view's middle or at ID@X,Y inside it, given to the window as the
                // system does; a press holds the finger down past the long-press time
                String[] at = arg.split("@");
                View v = find(at[0]);
                if (v == null) throw new IllegalStateException("no view " + at[0]);
                int[] xy = new int[2];
                v.getLocationInWindow(xy);
                float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
                if (at.length > 1) {
                    x = xy[0] + Float.parseFloat(at[1].split(",")[0]);
                    y = xy[1] + Float.parseFloat(at[1].split(",")[1]);
                }
                long t = android.os.SystemClock.uptimeMillis();
                root().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                if (verb.equals("press")) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
                }
                root().dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis() + 50,
                        android.view.MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "scroll": {
                // finger swipes up the list until it ends, and one more at its end, as a user does for the next page
                View v = find(arg);
                if (v == null) throw new IllegalStateException("no view " + arg);
                for (int i = 0; i < 20 && scrollable(v).canScrollVertically(1); i++) swipe(v, 0.8f, 0.2f);
                swipe(v, 0.8f, 0.2f);
                break;
            }
            case "pull": {
                // a finger pulls the list down from its top, as a user does to refresh it; the screen draws its frames
                // meanwhile: the spinner's view animation runs on them, and at its end the list's refresh listener
                View v = find(arg);
                if (v == null) throw new IllegalStateException("no view " + arg);
                org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
                try {
                    swipe(v, 0.1f, 0.9f);
                    frames();
                } finally {
                    org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
                }
                break;
            }
            case "js": {
                // the page's call of the app's JavaScript interface: js:NAME.METHOD=JSON on the foreground WebView,
                // made on the bridge's own looper thread as the WebView's JavaBridge handler thread does
                String call = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
                String json = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : null;
                View web = search(root(), 0, null, false, android.webkit.WebView.class);
                if (web == null) throw new IllegalStateException("no web view");
                Object api = shadowOf((android.webkit.WebView) web).getJavascriptInterface(call.substring(0, call.indexOf('.')));
                String name = call.substring(call.indexOf('.') + 1);
                java.lang.reflect.Method m = null;
                for (java.lang.reflect.Method c : api.getClass().getMethods()) {
                    if (c.getName().equals(name) && c.getParameterCount() == (json == null ? 0 : 1)) m = c;
                }
                if (m == null) throw new IllegalStateException("no method " + call);
                java.lang.reflect.Method method = m;
                if (bridge == null) {
                    bridge = new android.os.HandlerThread("JavaBridge");
                    bridge.start();
                }
                java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
                new android.os.Handler(bridge.getLooper()).post(() -> {
                    try {
                        System.out.println("page calls " + call + " -> " + (json == null ? method.invoke(api) : method.invoke(api, json)));
                    } catch (Exception e) {
                        report(e);
                    }
                    done.countDown();
                });
                done.await();
                break;
            }
            case "type": {
                View v = find(arg.substring(0, arg.indexOf('=')));
                String text = arg.substring(arg.indexOf('=') + 1);
                if (v instanceof android.widget.RatingBar) ((android.widget.RatingBar) v).setRating(Float.parseFloat(text));
                else ((EditText) v).setText(text);
                break;
            }
            case "back":
                Dialog d = frontDialog();
                if (ownDialog(d)) d.onBackPressed(); else current().onBackPressed();
                break;
            case "open":
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arg));
                i.setPackage(RuntimeEnvironment.getApplication().getPackageName());
                launch(i);
                break;
            case "wait":
                settle(Long.parseLong(arg), null, true);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void launch(Intent intent) throws Exception {
        launch(intent, null);
    }

    /**
     * caller: the activity that started this one for a result (its calling activity), or null. False where a running
     * instance got the intent (its launch mode) instead of a new one.
     */
    private boolean launch(Intent intent, Activity caller) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            intent.setComponent(app.getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (reuse(cls, intent, app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode)) return false;
        System.out.println("---> launching " + cls.getName());
        // as the system does: the one below pauses, the new one comes to the front, then the one below stops
        Activity below = started.isEmpty() ? null : current();
        boolean pause = below != null && !below.isFinishing() && !stopped.contains(below);
        if (pause) started.get(indexOf(below)).pause();
        org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        if (caller != null) shadowOf(c.get()).setCallingActivity(caller.getComponentName());
        started.add(c.setup());
        if (pause) {
            started.get(indexOf(below)).stop();
            stopped.add(below);
        }
        return true;
    }

    /** New intents for running instances, handed over when they come back to the front (see followFinished). */
    private final java.util.Map<Activity, Intent> newIntents = new java.util.HashMap<>();

    /**
     * As the system does for the launch mode: a singleTask activity running in the task, or a singleTop one on top,
     * gets the intent (onNewIntent) instead of a new instance, and the activities above it finish; true then. So does
     * one running in the task for CLEAR_TOP, but a standard one without SINGLE_TOP finishes too and a new one starts. A
     * new task cleared (NEW_TASK | CLEAR_TASK) finishes every activity before the new one starts.
     */
    private boolean reuse(Class<? extends Activity> cls, Intent intent, int mode) {
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & clearTask) == clearTask) {
            for (ActivityController<? extends Activity> c : started) if (!c.get().isFinishing()) c.get().finish();
            return false;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (!clearTop && mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE
                && mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || started.isEmpty()) return false;
        Activity top = current();
        int i = started.size() - 1;
        while (i >= 0 && (started.get(i).get().getClass() != cls || started.get(i).get().isFinishing())) i--;
        if (i < 0 || !clearTop && mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && started.get(i).get() != top) return false;
        Activity a = started.get(i).get();
        for (int j = started.size() - 1; j > i; j--) if (!started.get(j).get().isFinishing()) started.get(j).get().finish();
        if (mode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            a.finish();
            return false;
        }
        System.out.println("---> " + cls.getName() + " (running) gets the new intent");
        if (a == top && !stopped.contains(a)) {
            // the resumed top is paused for its new intent, then resumed
            started.get(i).pause().newIntent(intent).resume();
        } else {
            newIntents.put(a, intent);
        }
        return true;
    }

    /** Where the app started an activity for a result, the caller and the request, the result to hand it on finish. */
    private final java.util.Map<Activity, Object[]> requests = new java.util.HashMap<>();
    /** Results waiting for their caller to come back to the front: caller -> [request intent, code, data] ... */
    private final java.util.Map<Activity, List<Object[]>> results = new java.util.HashMap<>();
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    private int indexOf(Activity a) {
        for (int i = started.size() - 1; i >= 0; i--) if (started.get(i).get() == a) return i;
        return -1;
    }

    /** An activity the app asked for: its own is started; another app's answers as it would here (see answer). */
    private void startRequested(Intent next, int requestCode) throws Exception {
        Activity caller = started.isEmpty() ? null : current();
        Intent target = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(target, 0) != null) {
            if (launch(next, requestCode >= 0 ? caller : null) && requestCode >= 0) requests.put(started.get(started.size() - 1).get(), new Object[] {caller, next, requestCode});
        } else if (requestCode >= 0 && caller != null) {
            // another app's screen: the caller goes below it and gets its answer when it comes back to the front
            System.out.println("---> " + target + " is another app's: it answers " + answer(next, target, caller));
            if (!stopped.contains(caller)) {
                started.get(indexOf(caller)).pause().stop();
                stopped.add(caller);
            }
        } else {
            System.out.println("---> not opened here (another app's): " + target);
        }
    }

    /**
     * What another app's screen started for a result answers here: the permission prompt allows, a gallery asked for a
     * picture hands back one that the host writes; the others (Google's sign-in, the camera, a crop) can't work here and end cancelled, as when the
     * user backs out of them.
     */
    private String answer(Intent request, Intent target, Activity caller) throws Exception {
        String type = String.valueOf(target.getType()) + target.getData();
        Intent data = null;
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(target.getAction())) {
            // the system's permission prompt: the user allows what the app asks for
            String[] names = target.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
        } else if ((Intent.ACTION_GET_CONTENT.equals(target.getAction()) || Intent.ACTION_PICK.equals(target.getAction()))
                && type.contains("image")) {
            File pic = new File(caller.getCacheDir(), "gallery/picture.png");
            pic.getParentFile().mkdirs();
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff3f7fbf);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            data = new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/" + pic.getName()));
        }
        results.computeIfAbsent(caller, k -> new ArrayList<>()).add(new Object[] {request, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data});
        return data == null ? "cancelled" : data.getData() == null ? "allowed" : data.getData().toString();
    }

    /** The gallery's side of a picked picture: serves the file the host wrote. */
    public static class Gallery extends android.content.ContentProvider {
        static final String AUTHORITY = "host.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File f = new File(getContext().getCacheDir(), "gallery/" + uri.getLastPathSegment());
            return android.os.ParcelFileDescriptor.open(f, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * As the system does when activities finish: each finished one is paused, stopped and destroyed and its result is
     * kept for its caller; the one now on top is restarted, gets its results and is resumed.
     */
    private void followFinished() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            Activity a = c.get();
            if (!a.isFinishing() || a.isDestroyed()) continue;
            try {
                if (!stopped.remove(a)) c.pause().stop();
                c.destroy();
            } catch (RuntimeException e) {
                report(e);
            }
            Object[] request = requests.remove(a);
            if (request != null && request[0] != null) {
                results.computeIfAbsent((Activity) request[0], k -> new ArrayList<>()).add(new Object[] {request[1],
                        shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()});
            }
        }
        Activity top = current();
        if (top.isFinishing() || top.isDestroyed()) return;
        ActivityController<? extends Activity> c = started.get(indexOf(top));
        List<Object[]> waiting = results.remove(top);
        Intent newIntent = newIntents.remove(top);
        boolean restart = stopped.remove(top);
        // each step on its own: what the app throws in one is reported and the next still runs
        List<Runnable> steps = new ArrayList<>();
        if (restart) steps.add(c::restart);
        if (newIntent != null) steps.add(() -> c.newIntent(newIntent));
        if (waiting != null) {
            for (Object[] r : waiting) steps.add(() -> shadowOf(top).receiveResult((Intent) r[0], (Integer) r[1], (Intent) r[2]));
        }
        if (restart) steps.add(c::resume);
        for (Runnable step : steps) {
            try {
                step.run();
            } catch (RuntimeException e) {
                report(e);
            }
        }
    }

    /**
     * Runs the app until it has settled (the host waits for the app, not for the clock): the main looper's clock moves
     * on by at least millis (the app's timers of that much run, e.g. the splash delay), only while nothing else is in
     * flight, and the settle ends when for a quiet while (20 turns, half a second of that clock) the app has nothing
     * in flight (busy). The activities the app asks for are started on the way. At most a minute, so that a step that
     * hangs still ends.
     */
    void settle(long millis) throws Exception {
        settle(millis, null, false);
    }

    /** Settles (as above) until the app has reached by itself a state it reaches later (the player at a clip's end). */
    void until(java.util.function.BooleanSupplier done) throws Exception {
        settle(0, done, false);
    }

    /** fixed: a fixed wall time (the wait:MS step), the main looper's clock moving on with it, the app running meanwhile. */
    private void settle(long millis, java.util.function.BooleanSupplier done, boolean fixed) throws Exception {
        long end = System.currentTimeMillis() + (fixed ? millis : 60_000), clock = android.os.SystemClock.uptimeMillis() + millis;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            String busy = fixed ? null : busy();
            // the app's timers (the splash delay ...) run on the main looper's clock: let it advance too
            try {
                if (busy == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
                else shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                report(e);
            }
            runJobs();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(current()).getNextStartedActivityForResult();
                int requestCode = forResult == null ? -1 : forResult.requestCode;
                try {
                    startRequested(next, requestCode);
                } catch (RuntimeException e) {
                    report(e);
                }
                end = Math.max(end, System.currentTimeMillis() + 1500);
            }
            followFinished();
            if (next != null) {
                // a new screen's own timers run too
                clock = Math.max(clock, android.os.SystemClock.uptimeMillis() + 1000);
                busy = "an activity start";
            }
            quiet = busy == null ? quiet + 1 : 0;
            if (!fixed && quiet >= 20 && android.os.SystemClock.uptimeMillis() >= clock && (done == null || done.getAsBoolean())) return;
            Thread.sleep(fixed ? 25 : busy == null ? 5 : 10);
        }
        if (!fixed) System.out.println("!!!! not settled in a minute: " + busy());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the app has in flight, or null: a request on the server stand-in, a queued job, something due on the main
     * looper, or a thread of its background work (HTTP calls, RxJava, jobs, the player's loading ...) that runs now
     * rather than waits for work or for the clock; a call sent but not yet taken by the server runs on its thread.
     */
    private String busy() {
        if (server != null && server.inFlight() > 0) return "a request on the server stand-in";
        synchronized (HostJobScheduler.WORK) {
            if (!HostJobScheduler.WORK.isEmpty()) return "a queued job";
        }
        if (!shadowOf(Looper.getMainLooper()).isIdle()) return "the main looper";
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            StackTraceElement[] s = e.getValue();
            if (t == Thread.currentThread() || s.length == 0 || t.getState() != Thread.State.RUNNABLE && t.getState() != Thread.State.BLOCKED) continue;
            // these wait, though the JVM says they run: for the GC's references, in a selector (the server's
            // dispatcher), and the test runner's own threads
            String at = s[0].getClassName() + "." + s[0].getMethodName();
            if (at.endsWith("waitForReferencePendingList") || at.startsWith("sun.nio.ch.EPoll") || t.getName().startsWith("surefire-")) continue;
            return "thread " + t.getName() + " at " + s[0];
        }
        return null;
    }

    /** Runs the work the app enqueued for its JobIntentServices in a created service, off the main thread, as the system does. */
    private void runJobs() throws Exception {
        for (Object[] job; (job = HostJobScheduler.next()) != null; ) {
            android.app.Service service = Robolectric.buildService(Class.forName((String) job[0]).asSubclass(android.app.Service.class)).create().get();
            java.lang.reflect.Method work = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            Intent intent = (Intent) job[1];
            new Thread(() -> {
                try {
                    work.invoke(service, intent);
                } catch (Exception e) {
                    report(e);
                }
            }, "job " + job[0]).start();
        }
    }

    /** Prints what the app threw, with the app's own frames of it and of its causes. */
    private static void report(Throwable e) {
        errors.add(e);
        System.out.println("!!!! the app threw: " + e);
        if (Boolean.getBoolean("trace")) e.printStackTrace(System.out);
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t != e) System.out.println("    caused by: " + t);
            for (StackTraceElement el : t.getStackTrace()) {
                String c = el.getClassName();
                if (c.startsWith("com.solbeno") || c.startsWith("com.lib") || c.startsWith("reader.")) System.out.println("        at " + el);
            }
        }
    }

    Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.get(started.size() - 1).get();
    }

    /** A dialog that shows over the foreground activity (not one left open under it). */
    private boolean ownDialog(Dialog d) {
        if (d == null || !d.isShowing()) return false;
        android.content.Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == current();
    }

    /** The foreground activity's dialog in front: the last shown that still shows, as one closed over another leaves it. */
    private Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (ownDialog(shown.get(i))) return shown.get(i);
        return null;
    }

    private View root() {
        Dialog d = frontDialog();
        if (ownDialog(d) && d.getWindow() != null) return d.getWindow().getDecorView();
        // a popup window (a drop-down menu) shown over the foreground activity
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        View top = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        android.content.Context c = top == null ? null : top.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        if (top != null && top.getClass().getName().endsWith("PopupDecorView") && c == current()) return top;
        return current().getWindow().getDecorView();
    }

    /**
     * The view with this id name, or else with this text: one on the screen first (not on a pager's other page);
     * PARENT_ID>ID_OR_TEXT looks only inside the view with that id.
     */
    View find(String idOrText) {
        View root = root();
        if (idOrText.contains(">")) {
            String parent = idOrText.substring(0, idOrText.indexOf('>'));
            root = search(root, root.getResources().getIdentifier(parent, "id", RuntimeEnvironment.getApplication().getPackageName()), null, false, null);
            if (root == null) return null;
            idOrText = idOrText.substring(idOrText.indexOf('>') + 1);
        }
        int id = root.getResources().getIdentifier(idOrText, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (boolean onScreen : new boolean[] {true, false}) {
            View v = id != 0 ? search(root, id, null, onScreen, null) : null;
            if (v == null) v = search(root, 0, idOrText, onScreen, null);
            if (v != null) return v;
        }
        return null;
    }

    /** A visible view with this id, or this text, or of this class. */
    private static View search(View v, int id, String text, boolean onScreen, Class<?> cls) {
        if (v.getVisibility() != View.VISIBLE) return null;
        boolean match = cls != null ? cls.isInstance(v) : id != 0 ? v.getId() == id
                : v instanceof TextView && text.contentEquals(((TextView) v).getText());
        if (match && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = search(g.getChildAt(i), id, text, onScreen, cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A toast's text: that of the app's own toast view (its toast_tv), or a plain toast's. */
    static String text(android.widget.Toast t) {
        return t.getView() != null ? ((TextView) t.getView().findViewById(R.id.toast_tv)).getText().toString()
                : String.valueOf(org.robolectric.util.ReflectionHelpers.getField(shadowOf(t), "text"));
    }

    /** The view or the first view in it that scrolls vertically. */
    private static View scrollable(View v) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1) || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View s = scrollable(((ViewGroup) v).getChildAt(i));
            if (s.canScrollVertically(1) || s.canScrollVertically(-1)) return s;
        }
        return v;
    }

    /**
     * The screen draws its frames, each at its drawing time as the window's view root sets it, while the app works and
     * for 40 frames after: the view animations (the refresh spinner's) run on them to their end. At most a minute.
     */
    private void frames() throws Exception {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root().getWidth(), root().getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + 60_000;
        for (int quiet = 0; quiet < 40 && System.currentTimeMillis() < end; ) {
            boolean busy = busy() != null;
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root(), "mAttachInfo"),
                    "mDrawingTime", android.os.SystemClock.uptimeMillis());
            root().draw(frame);
            if (busy) shadowOf(Looper.getMainLooper()).idle();
            else shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            quiet = busy ? 0 : quiet + 1;
            if (busy) Thread.sleep(10);
        }
    }

    /** A finger's swipe on the view from one height to another (fractions of its height), in small moves. */
    private void swipe(View v, float from, float to) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = root();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, xy[1] + v.getHeight() * from, 0));
        for (int i = 1; i <= 10; i++) {
            float y = xy[1] + v.getHeight() * (from + (to - from) * i / 10);
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30 * i, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x, xy[1] + v.getHeight() * to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    void show(String label) throws Exception {
        Activity a = current();
        System.out.println("==== [" + label + "] foreground activity: " + a.getClass().getName());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (ownDialog(d)) System.out.println("dialog: " + d.getClass().getName());
        }
        // the toasts shown since the last look: the text of the app's own toast view, or the toast's text
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; this.toasts < toasts.size(); this.toasts++) {
            System.out.println("toast: " + text(toasts.get(this.toasts)));
        }
        View root = root();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        System.out.print(ScreenDump.tree(root));
        File png = ScreenDump.png(root, new File("target/start/" + (shot++) + ".png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
