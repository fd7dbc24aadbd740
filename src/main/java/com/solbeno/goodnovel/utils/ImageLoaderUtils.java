/*
 * Wraps Glide so screens can load images into views, callbacks or files with one shared set of
 * default request options. Static helpers build RequestOptions from the class-wide default
 * DF_OPTIONS, usually cloning it first, and a GlideLoader applies them on top of the
 * RequestManager it wraps. init must run before the no-argument with(), getRoundOptions or the
 * cache helpers, because they read the application context it stores. GlideLoader methods check
 * for a null manager and a null view before starting work, then hand the request to Glide, which
 * loads asynchronously except in the two blocking fetch methods.
 */
package com.solbeno.goodnovel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solbeno.goodnovel.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

public final class ImageLoaderUtils {

    private static final String TAG = "ImageLoaderUtils";
    /**
     * Application context set once by init; the no-argument with(), getRoundOptions and the cache
     * helpers depend on it.
     */
    private static Context sContext;
    /**
     * Lazily built shared loader bound to the application context rather than to any screen's
     * lifecycle.
     */
    private static GlideLoader sGlideLoader;
    /**
     * Cached rounded-corner options, built on first request and reused afterwards.
     */
    private static RequestOptions sRoundOptions;
    /**
     * Built once during class initialization, so it captures the three resource ids below as they
     * are at that moment; later changes to them do not reach it.
     */
    private static RequestOptions DF_OPTIONS = defaultOptions();
    private static int sImageLoadingRes;
    private static int sImageUriErrorRes;
    private static int sImageFailRes;


    private ImageLoaderUtils() {
    }

    @NonNull
    public static GlideLoader with(@NonNull Context context) {
        // Each overload makes a new wrapper; Glide ties the manager to the lifecycle of the given
        // context, activity, fragment or view.
        return new GlideLoader(Glide.with(context));
    }

    @NonNull
    public static GlideLoader with(@NonNull Activity activity) {
        return new GlideLoader(Glide.with(activity));
    }

    @NonNull
    public static GlideLoader with(@NonNull FragmentActivity activity) {
        return new GlideLoader(Glide.with(activity));
    }

    @NonNull
    public static GlideLoader with(@NonNull Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    @NonNull
    public static GlideLoader with(@NonNull androidx.fragment.app.Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    @NonNull
    public static GlideLoader with(@NonNull View view) {
        return new GlideLoader(Glide.with(view));
    }

    public static GlideLoader with() {
        // Built at most once; if Glide.with throws, for example because init has not stored a
        // context yet, the error is logged and null is returned, so callers must handle null.
        if (null == sGlideLoader) {
            try {
                sGlideLoader = new GlideLoader(Glide.with(sContext));
            } catch (Exception e) {
                ALog.e(TAG, "with");
            }
        }

        return sGlideLoader;
    }

    public static void init(Context context) {
        // Only the first non-null context counts; later calls are ignored. Storing the application
        // context avoids holding an activity.
        if (null == sContext && null != context) {
            sContext = context.getApplicationContext();
            with();
        }
    }


    /**
     * Clone配置，适用于不同的Target复用同一个RequestOptions对象，防止冲突
     *
     * @param options
     * @return
     */
    public static RequestOptions cloneImageOptions(RequestOptions options) {
        // Cloning matters because the option builders below change the object they are called on;
        // without it, edits would leak into DF_OPTIONS or other callers' options. Null in gives
        // null out.
        return null != options ? options.clone() : null;
    }


    public static RequestOptions getRoundOptions() {
        if (null == sRoundOptions) {
            // Requires init first: the corner radius is read from a dimension resource through
            // sContext and truncated to whole pixels.
            sRoundOptions = ImageLoaderUtils.defaultOptions();
            sRoundOptions.transform(new RoundedCorners((int) sContext.getResources().getDimension(R.dimen.gn_dp_3)));
        }

        return sRoundOptions;
    }

    /**
     * 默认配置
     *
     * @return
     */
    public static RequestOptions defaultOptions() {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(sImageLoadingRes)
                .fallback(sImageUriErrorRes)
                .error(sImageFailRes)
                .priority(Priority.HIGH);
        return options;
    }

    /**
     * 空的配置
     *
     * @return
     */
    public static RequestOptions emptyOptions() {
        return new RequestOptions();
    }

    /**
     * 跳过缓存配置
     *
     * @return
     */
    public static RequestOptions skipCacheOptions() {
        // Works on a clone, so the shared defaults keep their caching.
        return skipCacheOptions(cloneImageOptions(DF_OPTIONS));
    }

    /**
     * 跳过缓存配置
     *
     * @param options 原配置
     * @return
     */
    public static RequestOptions skipCacheOptions(RequestOptions options) {
        // Changes the given options in place, turning off both disk and memory caching, and
        // returns the same object; null is passed through.
        return null != options ? options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true) : options;
    }

    /**
     * 获取加载图片配置
     *
     * @param loadingRes
     * @return
     */
    public static RequestOptions getLoadResOptions(@DrawableRes int loadingRes) {
        return getLoadResOptions(cloneImageOptions(DF_OPTIONS), loadingRes);
    }

    /**
     * 获取加载图片配置
     *
     * @param options
     * @param loadingRes
     * @return
     */
    public static RequestOptions getLoadResOptions(RequestOptions options, @DrawableRes int loadingRes) {
        // A zero id means no resource, so the options are returned untouched; otherwise one
        // drawable serves as placeholder, fallback and error.
        if (null != options && loadingRes != 0) {
            options.placeholder(loadingRes)
                    .fallback(loadingRes)
                    .error(loadingRes);
        }

        return options;
    }

    /**
     * 获取图片加载转换配置
     *
     * @param transformation
     * @return
     */
    public static RequestOptions transformationOptions(Transformation transformation) {
        return transformationOptions(cloneImageOptions(DF_OPTIONS), transformation);
    }

    /**
     * 获取图片加载转换配置
     *
     * @param options
     * @param transformation
     * @return
     */
    public static RequestOptions transformationOptions(RequestOptions options, Transformation transformation) {
        if (null != options) {
            try {
                // Mutates the given options in place; any failure while adding the transformation
                // is logged and the options are returned without it.
                options.transform(transformation);
            } catch (Exception e) {
                e.printStackTrace();
                ALog.e(TAG, "transformation");
            }
        }

        return options;
    }

    /**
     * 清除磁盘缓存（在子线程中执行）
     */
    public static void clearDiskCache() {
        // Glide requires disk cache clearing off the main thread, so a fresh thread is started
        // each call and errors are only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(sContext).clearDiskCache();
                } catch (Exception e) {
                    ALog.printStackTrace(e);
                }
            }
        }).start();
    }

    /**
     * 清除内存缓存（需要在UI线程中执行）
     */
    public static void clearMemoryCache() {
        try {
            // Unlike the disk cache, Glide requires this call on the main thread.
            Glide.get(sContext).clearMemory();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    /**
     * 释放资源
     */
    public static void onLowMemory() {
        try {
            Glide.get(sContext).onLowMemory();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    /**
     * 获得磁盘缓存文件的Source目录
     *
     * @return
     */
    public static File getDiskCache() {
        try {
            // Returns null when Glide cannot resolve the directory, for example before init has
            // stored a context.
            return Glide.getPhotoCacheDir(sContext);
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        return null;
    }

    /**
     * 获取图片地址
     *
     * @param url
     * @return
     */
    private String changeImgUrl(String url) {
        // String concatenation turns a null url into the text "null" rather than a null reference.
        return "" + url;
    }

    /**
     * Thin wrapper over one RequestManager; every load goes through it, so its lifecycle also
     * governs the requests started here.
     */
    public final static class GlideLoader {
        private RequestManager mRequestManager;

        public GlideLoader(RequestManager requestManager) {
            mRequestManager = requestManager;
            if (null != requestManager) {
                // Makes DF_OPTIONS the base of every request from this manager, so calls without
                // options still get full disk caching, high priority and the default images;
                // options passed to a method are merged over it.
                mRequestManager.setDefaultRequestOptions(DF_OPTIONS);
            }
        }

        /**
         * 预加载任务
         *
         * @param url
         */
        public void preload(String url) {
            preload(url, null);
        }

        /**
         * 预加载任务
         *
         * @param url
         * @param options
         */
        public void preload(String url, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    // preload fetches into Glide's caches without a view, so a later display of
                    // the same url can be served from cache.
                    mRequestManager.asBitmap().load(url).apply(options).preload();
                } else {
                    mRequestManager.asBitmap().load(url).preload();
                }
            }
        }

        /**
         * 加载图片
         *
         * @param url
         * @param target
         */
        public void displayImage(String url, ImageView target) {
            displayImage(url, target, null);
        }

        public void displayImage(File file, ImageView target) {
            displayImage(file, target, null);
        }

        /**
         * 加载图片
         *
         * @param url
         * @param target
         */
        public void displayImage(String url, ImageView target, @DrawableRes int res) {
            // The drawable id becomes both placeholder and error image with no extra options.
            displayImage(url, target, null, res);
        }

        /**
         * 加载图片
         *
         * @param url        图片地址
         * @param target     图片填充视图
         * @param options    附加配置
         */
        public void displayImage(String url, ImageView target, RequestOptions options) {
            if (null != mRequestManager && null != target) {
                if (null != options) {
                    // Loads as a bitmap, so animated sources show only a still frame; use
                    // displayImageToGif for animation.
                    mRequestManager.asBitmap().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asBitmap().load(url).into(target);
                }
            }
        }

        /**
         * 加载图片
         *
         * @param file       图片文件
         * @param target     图片填充视图
         * @param options    附加配置
         */
        public void displayImage(File file, ImageView target, RequestOptions options) {
            if (null != mRequestManager && null != target) {
                if (null != options) {
                    mRequestManager.asBitmap().load(file).apply(options).into(target);
                } else {
                    mRequestManager.asBitmap().load(file).into(target);
                }
            }
        }

        /**
         * 加载图片
         *
         * @param bitmap     图片文件
         * @param target     图片填充视图
         * @param options    附加配置
         */
        public void displayImage(Bitmap bitmap, ImageView target, RequestOptions options) {
            // A null bitmap is ignored rather than cleared from the view, so the view keeps
            // whatever it showed before.
            if (null != mRequestManager && null != target && null != bitmap) {
                if (null != options) {
                    mRequestManager.load(bitmap).apply(options).into(target);
                } else {
                    mRequestManager.load(bitmap).into(target);
                }
            }
        }

        /**
         * 加载图片
         *
         * @param url        图片地址
         * @param target     图片填充视图
         * @param options    附加配置
         * @param loadingRes 加载中图示
         */
        public void displayImage(String url, ImageView target, RequestOptions options, @DrawableRes int loadingRes) {
            if (null != mRequestManager && null != target) {
                if (null != options) {
                    // Placeholder and error are set before apply, so any placeholder or error
                    // already set in options overrides loadingRes.
                    mRequestManager.asBitmap().load(url).placeholder(loadingRes).error(loadingRes).apply(options).into(target);
                } else {
                    mRequestManager.asBitmap().load(url).placeholder(loadingRes).error(loadingRes).into(target);
                }
            }
        }

        /**
         * 设置圆角图片
         *
         * @param url
         * @param target
         * @param dp
         * @param res
         */
        public void displayImageWithCorners(String url, ImageView target, int dp, @DrawableRes int res) {
            if (null != mRequestManager && null != target) {
                // RoundedCorners takes pixels, so the dp argument is used as a pixel radius
                // without conversion; bitmapTransform builds fresh options for this request only.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(dp));
                mRequestManager.asBitmap().load(url).placeholder(res).error(res).apply(options).into(target);
            }
        }

        /**
         * 加载书籍封面图片
         *
         * @param url
         * @param target
         */
        @SuppressLint("CheckResult")
        public void displayBookCover(String url, ImageView target) {
            if (null != mRequestManager && null != target) {
                // Fresh options, so the shared defaults are untouched; the builders change this
                // object in place, which is why their results are ignored under the lint
                // suppression.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_cover);
                options.error(R.drawable.default_cover);
                mRequestManager.asBitmap().load(url).apply(options).into(target);
            }
        }

        /**
         * 加载资源图片
         */
        public void displayImageDrawable(int rid,ImageView imageView){
            mRequestManager.asDrawable().load(rid).into(imageView);
        }

        /**
         * 加载图片为GIF
         *
         * @param url
         * @param target
         */
        public void displayImageToGif(String url, ImageView target) {
            displayImageToGif(url, target, null);
        }

        /**
         * 加载图片为GIF
         *
         * @param url     图片地址
         * @param target  图片填充视图
         * @param options 附加配置
         */
        public void displayImageToGif(String url, ImageView target, RequestOptions options) {
            if (null != mRequestManager && null != target) {
                if (null != options) {
                    mRequestManager.asGif().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asGif().load(url).into(target);
                }
            }
        }

        /**
         * 获取图片 Bitmap
         *
         * @param url    图片地址
         * @param target Target
         */
        public void loadImageBitmap(String url, Target<Bitmap> target) {
            loadImageBitmap(url, target, null);
        }

        /**
         * 获取图片 Bitmap
         *
         * @param url     图片地址
         * @param target  Target
         * @param options 附加配置
         */
        public void loadImageBitmap(String url, Target<Bitmap> target, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    // The Bitmap arrives through the target's callbacks; a null manager means the
                    // target is never called.
                    mRequestManager.asBitmap().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asBitmap().load(url).into(target);
                }
            }
        }

        /**
         * 获取指定宽高的图片 Bitmap
         *
         * @param url     图片地址
         * @param target  Target
         * @param options 附加配置
         * @param width   宽
         * @param height  高
         */
        public void loadImageBitmap(String url, int width, int height, Target<Bitmap> target, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    // override fixes the decoded size, so the target receives a bitmap of width by
                    // height instead of its own measured size.
                    mRequestManager.asBitmap().override(width,height).load(url).apply(options).into(target);
                } else {
                    mRequestManager.asBitmap().override(width,height).load(url).into(target);
                }
            }
        }
        /**
         * 获取图片 Drawable
         *
         * @param url    图片地址
         * @param target Target
         */
        public void loadImageDrawable(String url, Target<Drawable> target) {
            loadImageDrawable(url, target, null);
        }

        /**
         * 获取图片 Drawable
         *
         * @param url     图片地址
         * @param target  Target
         * @param options 附加配置
         */
        public void loadImageDrawable(String url, Target<Drawable> target, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    mRequestManager.asDrawable().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asDrawable().load(url).into(target);
                }
            }
        }

        /**
         * 获取图片 File
         *
         * @param url    图片地址
         * @param target Target
         */
        public void loadImageFile(String url, Target<File> target) {
            loadImageFile(url, target, null);
        }

        /**
         * 获取图片 File
         *
         * @param url     图片地址
         * @param target  Target
         * @param options 附加配置
         */
        public void loadImageFile(String url, Target<File> target, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    // asFile hands back the file in Glide's disk cache rather than a decoded
                    // image.
                    mRequestManager.asFile().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asFile().load(url).into(target);
                }
            }
        }

        /**
         * 获取图片 GifDrawable
         *
         * @param url    图片地址
         * @param target Target
         */
        public void loadImageGif(String url, Target<GifDrawable> target) {
            loadImageGif(url, target, null);
        }

        /**
         * 获取图片 GifDrawable
         *
         * @param url     图片地址
         * @param target  Target
         * @param options 附加配置
         */
        public void loadImageGif(String url, Target<GifDrawable> target, RequestOptions options) {
            if (null != mRequestManager) {
                if (null != options) {
                    mRequestManager.asGif().load(url).apply(options).into(target);
                } else {
                    mRequestManager.asGif().load(url).into(target);
                }
            }
        }


        /**
         * 同步下载图片, 需要运行在子线程
         *
         * @param url
         * @return
         */
        public File downloadImg(String url) {
            // Blocks the calling thread until the download ends, so it must not run on the main
            // thread; returns null on failure, interruption or a null manager.
            FutureTarget<File> futureTarget = null;
            File File = null;
            try {
                if (null != mRequestManager) {
                    futureTarget = mRequestManager.downloadOnly().load(url).submit();
                    File = futureTarget.get();
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (null != futureTarget) {
                    // Runs on success and failure alike, releasing the request once its result has
                    // been read.
                    futureTarget.cancel(true);
                }
            }

            return File;
        }

        /**
         * 取消任务
         *
         * @param target
         */
        public void cancelDisplayTask(View target) {
            if (null != mRequestManager && null != target) {
                // Clearing also frees the resource the view was showing and cancels any request
                // still running for it.
                mRequestManager.clear(target);
            }
        }

        /**
         * 取消任务
         *
         * @param target
         */
        public void cancelDisplayTask(Target target) {
            if (null != mRequestManager && null != target) {
                mRequestManager.clear(target);
            }
        }

        /**
         * 释放资源，处于Destroy状态
         */
        public void destroy() {
            if (null != mRequestManager) {
                // The next five methods forward lifecycle events by hand, for managers whose owner
                // does not report them to Glide itself.
                mRequestManager.onDestroy();
            }
        }

        /**
         * 停止任务
         */
        public void pause() {
            if (null != mRequestManager) {
                // Pauses every request, including ones already under way; resume restarts those
                // that were not finished.
                mRequestManager.pauseAllRequests();
            }
        }

        /**
         * 恢复任务
         */
        public void resume() {
            if (null != mRequestManager) {
                mRequestManager.resumeRequests();
            }
        }

        public void stop() {
            if (null != mRequestManager) {
                mRequestManager.onStop();
            }
        }

        public void start() {
            if (null != mRequestManager) {
                mRequestManager.onStart();
            }
        }

        /**
         * 同步获取图片 Bitmap（阻塞，须在子线程调用），失败返回 null
         */
        public Bitmap getBitmapSync(String url) {
            if (null == mRequestManager) {
                return null;
            }
            FutureTarget<Bitmap> futureTarget = null;
            try {
                futureTarget = mRequestManager.asBitmap().load(url).submit();
                Bitmap bitmap = futureTarget.get();
                // The copy is taken before the finally block clears the request, because clearing
                // hands the original bitmap back to Glide's pool where it can be reused; the
                // caller gets its own immutable bitmap.
                return bitmap.copy(bitmap.getConfig(), false);
            } catch (Exception e) {
                // Any failure, including a null url or interruption, is logged and reported as
                // null.
                ALog.e(TAG, "getBitmapSync");
                return null;
            } finally {
                if (null != futureTarget) {
                    mRequestManager.clear(futureTarget);
                }
            }
        }
    }
}
