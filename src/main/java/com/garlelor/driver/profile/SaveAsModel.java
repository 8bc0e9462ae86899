package com.garlelor.driver.profile;

/**
 * One row of the language dialog: its label and whether it is checked.
 */
public class SaveAsModel {
    private String label;
    private boolean selected;

    public SaveAsModel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
