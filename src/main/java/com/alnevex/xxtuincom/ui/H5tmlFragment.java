/*
 * Shows one web page in a tab. newInstance stores the url in the arguments, and onCreateView reads
 * it back, configures the web view and its clients, and loads it. Back and refresh taps go to
 * listener classes that hold this fragment, and onPageLoaded ends the refresh spinner.
 */
package com.alnevex.xxtuincom.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.FragmentH5Binding;

/**
 * 发现: a web page tab. Links open in Html5Activity; pull down reloads; "返回" goes back or reloads.
 */
public class H5tmlFragment extends BaseFragment {

    FragmentH5Binding binding;
    String url;
    long lastUpdateTime;

    public static H5tmlFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        H5tmlFragment fragment = new H5tmlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was not made through newInstance, so this line
        // would then throw.
        url = getArguments().getString("url");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h5, container, false);
        binding.backText.setOnClickListener(new FragmentBackClickListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        WebSettings settings = binding.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode fits a desktop-width page to the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new FragmentWebViewClient(this));
        binding.webView.setWebChromeClient(new FragmentChromeClient(this));
        binding.webView.setDownloadListener(new FragmentDownloadListener(this));
        binding.webView.loadUrl(url);
        return binding.getRoot();
    }

    final void onPageLoaded() {
        // Stops the pull-to-refresh spinner; setRefreshing(false) changes nothing if no spinner is
        // showing.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
