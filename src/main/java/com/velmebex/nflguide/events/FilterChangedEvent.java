/*
 * Carries one filter string in a public final field, set once at construction.
 */
package com.velmebex.nflguide.events;

public class FilterChangedEvent {
    public final String filter;

    public FilterChangedEvent(String filter) {
        this.filter = filter;
    }
}
