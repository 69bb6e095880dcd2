/*
 * Reads its two extras once in onCreate and keeps no other state. The back button finishes the
 * activity instead of stepping back through the WebView's history.
 */
package com.alrenor.webview;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityCommonWebViewBinding;

/**
 * Shows a web page (privacy policy, terms) in a WebView. The extras "title" and "url" give the
 * toolbar title and the page; links followed on the page open in the same WebView.
 */
public class CommonWebViewActivity extends BaseActivity {

    private ActivityCommonWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title leaves the toolbar text from the layout.
        if (title != null)
            binding.textViewToolbarTitle.setText(title);

        // The pages are plain documents, so JavaScript stays off.
        binding.webview.getSettings().setJavaScriptEnabled(false);
        // Any WebViewClient, even this one with no overrides, is what keeps followed links in this
        // WebView instead of handing them to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        // A missing url leaves the WebView blank.
        if (url != null)
            binding.webview.loadUrl(url);

        binding.imageViewBackButton.setOnClickListener(v -> finish());
    }
}
