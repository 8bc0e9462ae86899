package com.garlelor.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.info.WebInfoActivity;
import com.garlelor.driver.rest.ApiClient;

/**
 * Turns the terms text inside a message into a link to the terms page.
 */
public class UsernameTagsUtil {

    public UsernameTagsUtil() {
    }

    /**
     * Makes the first occurrence of clickableText in fullText clickable. A tap opens the terms page
     * (BASE_URL + "terms") in WebInfoActivity, as the profile screen's terms row does. The text
     * must contain clickableText exactly, or nothing is clickable. A ClickableSpan is used because
     * Linkify removes URLSpans.
     */
    public SpannableString convertTermsAndConditionSpannableToClickable(String fullText, String clickableText, final Context context) {
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(clickableText);
        if (start >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, WebInfoActivity.class);
                    intent.putExtra("title", context.getResources().getString(R.string.terms));
                    intent.putExtra("url", ApiClient.BASE_URL + "terms");
                    context.startActivity(intent);
                }
            };
            spannableString.setSpan(clickableSpan, start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
