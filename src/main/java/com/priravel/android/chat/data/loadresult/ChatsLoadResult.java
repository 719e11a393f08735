/*
 * Holds one page of loaded chats, the cursor for the next page and an optional total count. A null
 * cursor marks the last page.
 */
package com.priravel.android.chat.data.loadresult;

import android.support.annotation.Nullable;

import com.priravel.android.chat.data.model.OrderChat;

import java.util.List;

public class ChatsLoadResult<C extends OrderChat> {
    private List<C> chats;
    @Nullable private Integer totalCount;
    private String nextPage;

    public ChatsLoadResult(List<C> chats, String nextPage) {
        this.chats = chats;
        this.nextPage = nextPage;
    }

    /**
     * Chains to the two-argument constructor and then sets the count. Callers of that shorter
     * constructor leave totalCount null.
     */
    public ChatsLoadResult(List<C> chats, String nextPage, @Nullable Integer totalCount) {
        this(chats, nextPage);
        this.totalCount = totalCount;
    }

    public List<C> getChats() {
        return chats;
    }

    public @Nullable Integer getTotalCount() {
        return totalCount;
    }

    public String getNextPage() {
        return nextPage;
    }

    /**
     * A null nextPage means no further page. An empty string still counts as having one.
     */
    public boolean hasNextPage() {
        return nextPage != null;
    }
}
