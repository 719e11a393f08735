/*
 * Holds one chat's message list and page links. The first update merges whole pages and the second
 * merges single added or edited messages. Every public method locks the entry, so a read never
 * sees a merge half done, and getMessages hands out a copy. indexOf keeps duplicates out, and both
 * merges and notCached use it.
 */
package com.priravel.android.chat.data.repos.messages.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.query.MessagesQueries.LoadMessagesQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached messages of one chat, oldest first, with the links to the newer and the older page.
 * Lists go in and out as copies, so callers may change what they get.
 */
public class CacheEntry {
    private final List<OrderMessage> mMessages = new ArrayList<>();
    @Nullable
    private String mNewerPage;
    @Nullable
    private String mOlderPage;

    @NonNull
    public synchronized List<OrderMessage> getMessages() {
        return new ArrayList<>(mMessages);
    }

    @Nullable
    public synchronized String newerPage() {
        return mNewerPage;
    }

    @Nullable
    public synchronized String olderPage() {
        return mOlderPage;
    }

    /**
     * A loaded page: ALL replaces the messages and both links, OLDER puts its messages before the
     * cached ones and NEWER after them; messages already cached are not added twice.
     */
    public synchronized void update(@NonNull LoadMessagesQuery<OrderMessage> query,
                                    @NonNull MessagesLoadResult<OrderMessage> result) {
        switch (query.getType()) {
            case ALL:
                mMessages.clear();
                mMessages.addAll(result.getMessages());
                // The result's previous page becomes the newer link and its next page the older
                // one, so a load of the latest page sets the older link for scrolling back.
                mNewerPage = result.getPrevPage();
                mOlderPage = result.getNextPage();
                break;
            case OLDER:
                // Index 0 keeps the page's own order in front: cache [c, d] plus page [a, b] gives
                // [a, b, c, d].
                mMessages.addAll(0, notCached(result.getMessages()));
                mOlderPage = result.getNextPage();
                break;
            case NEWER:
                mMessages.addAll(notCached(result.getMessages()));
                mNewerPage = result.getPrevPage();
                break;
        }
    }

    /**
     * Merges one change: an added message is appended unless it is cached already, an updated one
     * takes the place of its old version. Returns false when the change is not taken: a message
     * already cached, or an old version that is not.
     */
    public synchronized boolean update(@NonNull MessageDataSource.Update<OrderMessage> update) {
        switch (update.getAction()) {
            case ADDED:
                if (indexOf(update.getNewMessage()) >= 0) {
                    return false;
                }
                mMessages.add(update.getNewMessage());
                return true;
            case UPDATED:
                // indexOf finds the old version, so it can match by equals, by server id or by
                // local id, not only by equality.
                int index = indexOf(update.getOldMessage());
                if (index < 0) {
                    return false;
                }
                mMessages.set(index, update.getNewMessage());
                return true;
            default:
                return false;
        }
    }

    private List<OrderMessage> notCached(List<OrderMessage> messages) {
        List<OrderMessage> result = new ArrayList<>();
        for (OrderMessage message : messages) {
            // Only the cache is checked, not the earlier messages of the same page, so a page is
            // taken as it comes.
            if (indexOf(message) < 0) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * A message is found by its server id, or, while it has none, by its local id.
     */
    private int indexOf(OrderMessage message) {
        for (int i = 0; i < mMessages.size(); i++) {
            OrderMessage cached = mMessages.get(i);
            // Any one test is enough, so a message with a server id still matches a cached one
            // that shares its local id. Empty or null ids never match, so two messages without ids
            // match only by equals.
            if (cached.equals(message)
                    || !TextUtils.isEmpty(message.getId()) && message.getId().equals(cached.getId())
                    || !TextUtils.isEmpty(message.getLocalId()) && message.getLocalId().equals(cached.getLocalId())) {
                return i;
            }
        }
        return -1;
    }
}
