/*
 * Callback through which a tapped history row passes its position and order.
 */
package com.garlelor.driver.history;

import com.garlelor.driver.dashboard.OrderHistoryResult;

public interface HistoryOnItemClickListener {
    public void onHistoryItemClick(int pos, OrderHistoryResult data);

}
