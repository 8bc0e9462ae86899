/*
 * Shows the driver help page in a WebView, with a toolbar titled with the help string and a back
 * button that closes the screen. The page URL is the API client's base URL followed by a fixed
 * help path, and phone links tapped inside the page go to the shared call helper instead of
 * loading.
 */
package com.garlelor.driver.profile;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityHelpBinding;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.AppUtils;

public class HelpActivity extends AppCompatActivity {
    private ActivityHelpBinding mBinding;
    private Activity activity;
    private String helpUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        activity = this;
        loadHelpPage();
    }

    private void loadHelpPage() {
        mBinding.toolBar.titleText.setText(activity.getResources().getString(R.string.help));
        mBinding.toolBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.web.getSettings().setJavaScriptEnabled(true);
        helpUrl = "driver/help";
        // The relative path is joined to the base URL, so the help page comes from whichever
        // server the API client points to.
        helpUrl = new ApiClient().getBASE_URL() + helpUrl;

        // Because a WebViewClient is set, ordinary links open inside this WebView rather than in a
        // separate browser.
        mBinding.web.setWebViewClient(new HelpActivity.CustomWebViewClient());
        mBinding.web.loadUrl(helpUrl);
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Phone links start a call instead of loading in the page
            if (url.startsWith(AppUtils.TEL_PREFIX)) {
                AppUtils.makeCall(url,
                        activity);
                // Returning true stops the WebView from trying to load the tel link itself.
                return true;
            } else {
                return false;
            }
        }
    }
}
