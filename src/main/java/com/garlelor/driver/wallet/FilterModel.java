/*
 * Holds one filter choice as a display name, a code and a selected flag. It also builds the fixed
 * list of four time-range choices shown in the wallet filter dialog. That list marks as selected
 * whichever entry matches a previously chosen filter by name, falling back to the last entry when
 * none of the others matched.
 */
package com.garlelor.driver.wallet;

import android.content.Context;

import com.garlelor.driver.R;

import java.util.ArrayList;

public class FilterModel {
    private String name,code;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FilterModel(String name, boolean selected,String code) {
        this.name = name;
        this.selected = selected;
        this.code = code;
    }


    /**
     * Builds entries for Today, this week, this month and All with codes "0" to "3", in that
     * order. Matching compares the given filter's name case-insensitively against the current
     * localized strings. Example: a saved filter whose name equals the this_month string marks the
     * third entry and sets select, so All stays unchecked. A null filter, or one whose name
     * matches none, leaves select false and All checked.
     */
    public static ArrayList<FilterModel> getFilterList(Context context,FilterModel filter) {
        ArrayList<FilterModel> cardList = new ArrayList<>();
        // Records whether one of the first three entries matched, which decides All's default
        // below.
        boolean select = false;
        if (filter != null && filter.getName().equalsIgnoreCase(context.getResources().getString(R.string.Today))) {
            cardList.add(new FilterModel(context.getResources().getString(R.string.Today), true,"0"));
            select = true;

        } else {
            cardList.add(new FilterModel(context.getResources().getString(R.string.Today), false,"0"));
        }
        if (filter != null && filter.getName().equalsIgnoreCase(context.getResources().getString(R.string.this_week))) {
            cardList.add(new FilterModel(context.getResources().getString(R.string.this_week), true,"1"));
            select = true;

        } else {
            cardList.add(new FilterModel(context.getResources().getString(R.string.this_week), false,"1"));
        }
        if (filter != null && filter.getName().equalsIgnoreCase(context.getResources().getString(R.string.this_month))) {
            cardList.add(new FilterModel(context.getResources().getString(R.string.this_month), true,"2"));
            select = true;

        } else {
            cardList.add(new FilterModel(context.getResources().getString(R.string.this_month), false,"2"));
        }

        // A name matching All checks it directly, with select left false.
        if (filter != null && filter.getName().equalsIgnoreCase(context.getResources().getString(R.string.All))) {
            cardList.add(new FilterModel(context.getResources().getString(R.string.All), true,"3"));
        } else {
            if (select)
                cardList.add(new FilterModel(context.getResources().getString(R.string.All), false,"3"));
            else
                cardList.add(new FilterModel(context.getResources().getString(R.string.All), true,"3"));
        }
        return cardList;
    }
}
