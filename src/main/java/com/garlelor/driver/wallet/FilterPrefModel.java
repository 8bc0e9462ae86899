/*
 * Wraps the chosen filter so it can be stored and read back as the app's saved filter preference.
 */
package com.garlelor.driver.wallet;

public class FilterPrefModel {

    private FilterModel sortFilterModel;

    public FilterModel getSortFilterModel() {
        return sortFilterModel;
    }

    public void setSortFilterModel(FilterModel sortFilterModel) {
        this.sortFilterModel = sortFilterModel;
    }

}
