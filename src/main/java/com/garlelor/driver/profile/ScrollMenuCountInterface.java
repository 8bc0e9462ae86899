/*
 * Callback that reports the position of a tapped list item.
 */
package com.garlelor.driver.profile;

public interface ScrollMenuCountInterface {
    void onMenuItemPositionSelected(int position);
}
