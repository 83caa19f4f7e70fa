/*
 * Shows a web page inside the app under a title passed by the caller. The caller's extras pick the
 * page. A non-empty fixUrl is loaded as given. Otherwise pageType 1 builds a /webview URL from
 * type and contactName on the fixed host, and any other pageType loads the rightintrocue page.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.lanvora.databinding.ActivityWebviewBinding;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private String contactName;
    private int type;

    private String host = "http://console.example";
    private String fixUrl = "";
    private int pageType = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        {
            // Extras are read before super.onCreate; type and pageType default to 1 when absent.
            Intent intent = getIntent();
            contactName = intent.getStringExtra("contactName");
            String title = intent.getStringExtra("title");
            type = intent.getIntExtra("type",1);
            pageType= intent.getIntExtra("pageType",1);

            fixUrl = intent.getStringExtra("fixUrl");
            super.onCreate(savedInstanceState);

            ViewUtil.SetStatusBarColorToBlack(getWindow());
            getWindow().setStatusBarColor(Color.TRANSPARENT);

            LayoutInflater inflater = LayoutInflater.from(this);
            binding = ActivityWebviewBinding.inflate(inflater, null, false);
            super.setContentView(binding.getRoot());

            binding.title.setText(title);

            init();
        }
    }

    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient());

        if (!StringUtil.IsEmpty(fixUrl)) {
            binding.webView.loadUrl(fixUrl);
        } else {
            String url;
            if(pageType == 1) {
                // For example, type 1 and contactName "X" give host + "/webview?type=1&name=X"; a
                // missing contactName is formatted as "null".
                url = String.format("%s/webview?type=%d&name=%s", host, type, contactName);
            }else{
                url = String.format("%s/rightintrocue",host );
            }

            binding.webView.loadUrl(url);
        }
    }
}
