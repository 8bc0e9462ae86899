/*
 * Lets the status sheet hand its host a status code and a collect code.
 */
package com.garlelor.driver.change_status;

interface OrderStatusChangeListener {
    void changeOrderStatusApiCall(int status, int orderCollect);
}
