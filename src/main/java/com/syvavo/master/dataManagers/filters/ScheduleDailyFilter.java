/*
 * Mutable holder for a start instant in milliseconds and a count of days; neither the constructor
 * nor the setters check the values, so negative or zero inputs are stored as given.
 */
package com.syvavo.master.dataManagers.filters;

public class ScheduleDailyFilter {

	private long startDateInMs;
	private int numDays;

	public ScheduleDailyFilter(long startDateInMs,
							   int numDays) {
		this.startDateInMs = startDateInMs;
		this.numDays = numDays;
	}

	public long getStartDateInMs() {
		return startDateInMs;
	}

	public void setStartDateInMs(long startDateInMs) {
		this.startDateInMs = startDateInMs;
	}

	public int getNumDays() {
		return numDays;
	}

	public void setNumDays(int numDays) {
		this.numDays = numDays;
	}
}
