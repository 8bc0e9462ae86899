/*
 * Shows a web page in an in-app WebView, with the header title and URL taken from the "title" and
 * "url" intent extras. loadData wires the back button, enables JavaScript and installs a client.
 * That client hands links starting with AppUtils.TEL_PREFIX to AppUtils.makeCall and lets the
 * WebView load every other URL itself.
 */
package com.garlelor.driver.info;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityWebInfoBinding;
import com.garlelor.driver.utils.AppUtils;

public class WebInfoActivity extends AppCompatActivity {

    private ActivityWebInfoBinding mBinding;
    private Context context;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_info);
        context = this;
        activity = this;
        loadData();
    }

    public void loadData() {
        mBinding.headerLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        Log.d("SAM", "SAM" + " --- " +url);

        mBinding.headerLayout.titleText.setText(title);

        mBinding.contentLayout.web.getSettings().setJavaScriptEnabled(true);
        // Without this client, link taps would not pass through the phone-link check below.
        mBinding.contentLayout.web.setWebViewClient(new CustomWebViewClient());
        mBinding.contentLayout.web.loadUrl(url);
    }

    private class CustomWebViewClient extends WebViewClient {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the load is handled, so a phone link never
                // opens as a page.
                if(url.startsWith(AppUtils.TEL_PREFIX)){
                    AppUtils.makeCall(url , activity);
                    return true;
                }
                return false;
            }
        }
}
