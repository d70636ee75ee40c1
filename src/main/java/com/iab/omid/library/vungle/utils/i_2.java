package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Forwards both calls unchanged to the static methods of c2.e_2; keeps no state.
 */
public class i_2 {

  public void a(@NonNull WebView webView, @NonNull String script) {
    c2.e_2.i(webView, script);
  }

  public void a(@NonNull WebView webView, @NonNull String scriptKey,
      @NonNull Set<String> scriptValueSet,
      @NonNull c2.e_2.a_2 injectCallback) {
    c2.e_2.a(webView, scriptKey, scriptValueSet, injectCallback);
  }
}
