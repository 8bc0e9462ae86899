/*
 * Declares an empty public class with no fields or methods.
 */
package com.garlelor.driver;

public class DataBindingInfo {
}
