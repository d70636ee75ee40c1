package com.lanmefen.aivoicetranslator.aitranslateapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent layer over the live camera preview; nothing draws on it yet (the recognized blocks
 * are drawn by their own views).
 */
public class TextOverlayView extends View {

    public TextOverlayView(Context context) {
        super(context);
    }

    public TextOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
