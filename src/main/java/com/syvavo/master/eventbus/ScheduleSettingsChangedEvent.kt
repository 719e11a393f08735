/*
 * Declares an empty marker class with no fields or methods.
 */
package com.syvavo.master.eventbus

class ScheduleSettingsChangedEvent
