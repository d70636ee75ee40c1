/*
 * Landscape screen that shows the text passed in the "translationText" extra and reads it aloud on
 * request. onCreate inflates the binding, fills in the text and then creates the TextSpeaker used
 * by the speak button. onPause stops any speech still running. Both the shrink icon and the back
 * arrow simply go back.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.FullScreenTranslationBinding;
import app.common.AppUtils;
import app.common.TextSpeaker;

import kotlin.Unit;

import session.AppSession;

import kotlin.jvm.functions.Function0;

public final class FullScreenTranslationActivity extends Activity {

    private FullScreenTranslationBinding binding;

    public TextSpeaker translator;

    private String translationText = "";

    private final void setupClickListeners() {
        // The speaker is created here, after showTranslationText, so onPause can always stop it
        // once onCreate has finished.
        translator = new TextSpeaker(FullScreenTranslationActivity.this);
        translator.initTts();

        this.binding.imgSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Empty text shows a toast instead of speaking.
                if (FullScreenTranslationActivity.this.translationText.length() > 0) {
                    // Speech uses the output region from the language preferences. If that is
                    // null, the tap does nothing.
                    String lang = AppUtils.getLanguagePrefs(FullScreenTranslationActivity.this).getOutputRegion();
                    if (lang != null) {
                        // Passes 1.0 for each of the three numeric options. The completion
                        // callback does nothing.
                        getTranslator().speakWithOptions(FullScreenTranslationActivity.this.translationText, lang, 1.0F, 1.0F, 1.0F, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                this.doNothing();
                                return Unit.INSTANCE;
                            }

                            public final void doNothing() {
                            }
                        });
                    }

                } else {
                    AppUtils.showShortToast( FullScreenTranslationActivity.this, "Please translate some text");
                }

            }
        });

        this.binding.ivSmallScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Both this icon and the back arrow simply go back; nothing else is done.
                FullScreenTranslationActivity.this.onBackPressed();
            }
        });
        this.binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FullScreenTranslationActivity.this.onBackPressed();
            }

        });
    }

    private final void showTranslationText() {

        Intent intent = this.getIntent();
        // A null intent or missing extra becomes the four-character text "null" through
        // String.valueOf. translationText is therefore never null, and the speak check sees a
        // length of 4.
        String text = String.valueOf(intent != null ? intent.getStringExtra("translationText") : null);
        this.translationText = text;
        this.binding.textView.setText(text);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops speech so it does not keep playing after the screen leaves the foreground.
        getTranslator().stopSpeaking(null);

    }

    public final TextSpeaker getTranslator() {
        TextSpeaker current = translator;
        if (current != null) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FullScreenTranslationBinding.inflate(getLayoutInflater());
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which locks this screen to landscape.
        setRequestedOrientation(0);
        this.setContentView(this.binding.getRoot());

        // The binding must exist before this call, and the text before setupClickListeners,
        // because the speak handler reads translationText.
        this.showTranslationText();
        this.setupClickListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports every return to this screen to the app-wide session.
        AppSession.getInstance().onScreenResumed();
    }
}
