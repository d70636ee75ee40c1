/*
 * Lets callers register a JavaScript object name, with allowed origin rules and a message
 * listener, on a WebView, and later detach it by passing that same name.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Forwards both calls unchanged to the static methods of androidx.webkit.WebViewCompat; keeps no state.
 */
public class i_2 {

  public void a(@NonNull WebView webView, @NonNull String script) {
    androidx.webkit.WebViewCompat.removeWebMessageListener(webView, script);
  }

  /**
   * The listener stays registered until the removal method is called with the same name.
   */
  public void a(@NonNull WebView webView, @NonNull String scriptKey,
      @NonNull Set<String> scriptValueSet,
      @NonNull androidx.webkit.WebViewCompat.WebMessageListener injectCallback) {
    androidx.webkit.WebViewCompat.addWebMessageListener(webView, scriptKey, scriptValueSet, injectCallback);
  }
}
