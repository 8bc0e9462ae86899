package com.garlelor.driver.profile;

/**
 * The language the user chose, stored through SharePref. The value is a locale code such as "en"
 * or "th".
 */
public class AppLanguage {
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
