package com.priravel.android.ui.eventbus.modelEvents;

/**
 * Asks the screens that show counts of new orders and unread chats to load them again.
 */
public class ReloadEventsCountEvent {
}
