/*
 * Callback reporting a tapped language row's position and language code.
 */
package com.garlelor.driver.language;

public interface OnLanguageSelectedListner {
    void onLanguageSelected(int pos,String language);
}
