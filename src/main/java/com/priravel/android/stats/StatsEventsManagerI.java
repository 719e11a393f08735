/*
 * Contract for recording one statistics event, passed in as a StatsEventData object.
 */
package com.priravel.android.stats;

public interface StatsEventsManagerI {

    void logEvent(final StatsEventData statsEventData);

}
