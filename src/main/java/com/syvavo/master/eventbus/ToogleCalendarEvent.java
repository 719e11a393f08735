/*
 * Empty marker type with no fields; only its class carries meaning.
 */
package com.syvavo.master.eventbus;

public class ToogleCalendarEvent {
}
