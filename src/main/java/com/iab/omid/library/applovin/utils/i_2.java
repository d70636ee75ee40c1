package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Forwards each call unchanged, arguments in the same order, to c2.e_2; holds no state itself.
 */
public class i_2 {

    public void a(@NonNull WebView webView, @NonNull String script) {
        c2.e_2.i(webView, script);
    }

    public void a(
            @NonNull WebView webView,
            @NonNull String scriptKey,
            @NonNull Set<String> scriptValueSet,
            @NonNull c2.e_2.a_2 injectCallback) {
        c2.e_2.a(webView, scriptKey, scriptValueSet, injectCallback);
    }
}
