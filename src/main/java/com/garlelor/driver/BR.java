/*
 * Holds the generated binding-resource id constant for this app's package.
 */
package com.garlelor.driver;

public class BR {
  public static final int _all = 0;
}
