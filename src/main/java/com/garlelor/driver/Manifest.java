/*
 * Holds this package's own C2D_MESSAGE permission name as a string constant.
 */
package com.garlelor.driver;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.garlelor.driver.permission.C2D_MESSAGE";
  }
}
