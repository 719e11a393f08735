/*
 * In-memory map from order id to cache entry. Both methods synchronize on the cache instance.
 */
package com.priravel.android.chat.data.repos.messages.cache;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MessageMemoryCache {
    private Map<String, CacheEntry> mCache = new HashMap<>();

    public synchronized boolean hasData(@NonNull String orderId) {
        return mCache.containsKey(orderId);
    }

    @NonNull
    public synchronized CacheEntry get(@NonNull String orderId) {
        // A missing order gets a fresh entry, so get never returns null. From then on, hasData
        // reports true for that order.
        if (!mCache.containsKey(orderId)) {
            mCache.put(orderId, new CacheEntry());
        }

        return mCache.get(orderId);
    }
}
