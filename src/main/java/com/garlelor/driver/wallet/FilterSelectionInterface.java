/*
 * Callback a filter row calls when tapped, passing its entry and list position.
 */
package com.garlelor.driver.wallet;

public interface FilterSelectionInterface {
    public void selectFilter(FilterModel data, int position);
}
