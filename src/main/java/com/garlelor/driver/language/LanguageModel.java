package com.garlelor.driver.language;

/**
 * One row of the language list: display name, language code and whether it is checked.
 */
public class LanguageModel {
    private String language;
    private String languageCode;
    private boolean selected;

    public LanguageModel(String language, String languageCode, boolean selected) {
        this.language = language;
        this.languageCode = languageCode;
        this.selected = selected;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
