/*
 * Holds a list of foreground subscribers with register and unregister methods that take any
 * object.
 */
package com.priravel.android.chat;

import java.util.ArrayList;
import java.util.List;

public class DataSourceDelegate {

    private List<Object> foregroundSubscribers = new ArrayList<>();

    public void registerForegroundSubscriber(Object subscriber) {
    }

    public void unregisterForegroundSubscriber(Object subscriber) {
    }
}
