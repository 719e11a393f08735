/*
 * Marker type with no state; its explicit constructor takes no arguments and does nothing.
 */
package com.syvavo.master.eventbus;

public class ScheduleDataChangedInternalEvent {
    public ScheduleDataChangedInternalEvent() {}
}
