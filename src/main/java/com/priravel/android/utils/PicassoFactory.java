/*
 * Lazily builds one Picasso instance shared by every caller. It is backed by an OkHttp client with
 * a 30 MiB disk cache, 3 second connect and read timeouts, and a network interceptor that rotates
 * each downloaded image according to its EXIF orientation. Because the interceptor sits on the
 * network side, the rewritten body is what the cache stores and what Picasso decodes.
 */
package com.priravel.android.utils;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PicassoFactory {

    public static final int MAX_DISK_CACHE_SIZE = 30 * 1024 * 1024;
    public static final String PICASSO_CACHE_DIR = "picasso-cache";
    private static Picasso picasso;

    /*
    * Set the correct orientation for disk cached images regardless of device
    * */
    public static synchronized Picasso getPicasso(Context context) {
        // Only the first call's context is used. synchronized keeps two threads from building two
        // clients.
        if (picasso == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cache(new Cache(createDefaultCacheDir(context), MAX_DISK_CACHE_SIZE));
            builder.connectTimeout(3000, TimeUnit.MILLISECONDS);
            builder.addNetworkInterceptor(chain -> {
                Response originalResponse = chain.proceed(chain.request());
                // bytes() reads the whole body into memory and closes it, so a new ResponseBody
                // has to replace it.
                byte[] fetchedImage = originalResponse.body().bytes();

                byte[] processedImage = ImageUtils.processImage(fetchedImage);
                ResponseBody body = ResponseBody.create(originalResponse.body().contentType(),
                        processedImage);
                return originalResponse.newBuilder().body(body).build();
            });
            builder.readTimeout(3000, TimeUnit.MILLISECONDS);

            OkHttpClient okHttpClient = builder.build();
            picasso = new Picasso.Builder(context).loggingEnabled(true)
                    .downloader(new OkHttp3Downloader(okHttpClient)).build();
        }
        return picasso;

    }

    private static File createDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE_DIR);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }
}
