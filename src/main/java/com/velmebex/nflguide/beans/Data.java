package com.velmebex.nflguide.beans;

import java.util.List;

/**
 * Root of the raw data resource: the glossary items in the order they are listed.
 */
public class Data {
    private List<DataItem> items;

    public List<DataItem> getItems() {
        return items;
    }

    public void setItems(List<DataItem> items) {
        this.items = items;
    }
}
