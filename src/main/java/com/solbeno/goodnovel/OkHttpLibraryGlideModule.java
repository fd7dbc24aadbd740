/*
 * Sizes Glide's memory cache from device RAM, puts its disk cache in the app's internal cache
 * directory, then sends every GlideUrl image fetch through a custom OkHttp client. Glide calls
 * applyOptions while building its instance and registerComponents afterwards, and the two methods
 * share no state.
 */
package com.solbeno.goodnovel;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

import fs.BookRecommendRepository;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import kv.DensityUtils;
import kv.ViewUtils;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import at.NetworkConfigurer;

import ru.RequestInterceptor;

@GlideModule
public class OkHttpLibraryGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        ActivityManager am =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // -1 means "unknown". It stays -1 when the service is missing or the lookup throws, and
        // that sends control into the fallback branch below.
        int totalMemory = -1;
        if (am != null) {
            try {
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(memInfo);
                // Converts bytes to whole megabytes: a totalMem of 3,221,225,472 gives 3072.
                totalMemory = (int) (memInfo.totalMem / 1024 / 1024);
            } catch (Throwable e) {
                if (DensityUtils.isDebug) {
                    DensityUtils.logError("Glide runtime RAM detection failed: " + e.getClass().getSimpleName());
                }
            }
        }
        long availableMemory;
        // Only a reading in 1..4096 MB takes the else branch and its fixed 18 MB. A 6 GB device
        // (6144) or a failed reading (-1) goes through the stored and runtime checks instead.
        if (totalMemory <= 0 || totalMemory > 4096) {
            int cachedRamMb = ViewUtils.getIntValue("total_ram", -1);
            if (cachedRamMb > 0 && cachedRamMb <= 4096) {
                availableMemory = 18L * 1024 * 1024;
            } else if ("LOW".equals(ViewUtils.getMemoryLevel()) || !android.os.Process.is64Bit()
                    || (am != null && am.getMemoryClass() <= 192)) {
                // Any one of these conditions is enough: a "LOW" level, a 32-bit process, or a
                // memory class of 192 or less.
                availableMemory = 18L * 1024 * 1024;
            } else {
                // 30 MB needs all of these: no valid stored figure, a level other than "LOW", a
                // 64-bit process, and either a memory class above 192 or no service.
                availableMemory = 30L * 1024 * 1024;
            }
        } else {
            availableMemory = 18L * 1024 * 1024;
        }
        if (DensityUtils.isDebug) {
            DensityUtils.logDebug("GlideConfig totalMemory : " + (float) availableMemory / 1024 / 1024 + "M");
        }
        builder.setMemoryCache(new LruResourceCache(availableMemory));

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));
    }


    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            NetworkConfigurer.configure(builder);
            builder.addInterceptor(new BookRecommendRepository());
            builder.addInterceptor(new RequestInterceptor());
            final OkHttpClient client = builder.build();
            // replace drops Glide's default URL loaders, so every GlideUrl load uses this client.
            // If any step above throws, only the stack trace is printed and Glide keeps its
            // default loader.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
