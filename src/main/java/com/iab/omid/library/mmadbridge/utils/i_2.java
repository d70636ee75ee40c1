package com.iab.omid.library.mmadbridge.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Forwards each call unchanged, arguments in the same order, to androidx.webkit.WebViewCompat; holds no state itself.
 */
public class i_2 {

    public void a(@NonNull WebView webView, @NonNull String script) {
        androidx.webkit.WebViewCompat.removeWebMessageListener(webView, script);
    }

    public void a(
            @NonNull WebView webView,
            @NonNull String scriptKey,
            @NonNull Set<String> scriptValueSet,
            @NonNull androidx.webkit.WebViewCompat.WebMessageListener injectCallback) {
        androidx.webkit.WebViewCompat.addWebMessageListener(webView, scriptKey, scriptValueSet, injectCallback);
    }
}
