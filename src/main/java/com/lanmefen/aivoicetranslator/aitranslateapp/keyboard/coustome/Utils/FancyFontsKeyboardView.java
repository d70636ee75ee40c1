/*
 * Draws an input-method keyboard whose key labels come from a per-language label provider and from
 * flags in the LocalePrefs store, and it rewrites key codes while it draws. onDraw lets the base
 * view paint the keys first. For each key it then picks a label (emoji, Russian, Hindi or
 * default), swaps punctuation codes by case, and draws either the label or the language name on
 * the space key. While IS_KEY_PRESS is set, drawPopupKey overlays a bubble on the key named by the
 * stored KEY value. For Hindi, drawHindiKeys redraws the vowel keys as the last matched label
 * joined to each vowel sign and reassigns their codes, and setAlternateKeyCodes restores plain
 * vowel codes after a release. Other code sets the LocalePrefs flags this view reads on each draw,
 * and this view writes some back, so those flags decide what the next frame shows and what the
 * keys emit.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import keylabels.KeyLabelProvider;

import java.util.Arrays;
import java.util.List;

import store.LocalePrefs;

/**
 * Extends the platform KeyboardView, so this onDraw runs on every invalidate, and codes changed
 * here are what the base view sends on the next touch.
 */
public class FancyFontsKeyboardView extends KeyboardView {
    /**
     * Kept from the constructor so that onDraw can open the setting_pref preferences.
     */
    Context context;
    /**
     * Reassigned at the start of every onDraw and read only for the IS_POPUP_KEY switch, which
     * counts as true when it is absent.
     */
    SharedPreferences preferences;
    /**
     * Label last passed to drawHindiKeys from a matching labelled key. It survives across frames,
     * so the flag-driven redraw in onDraw can reuse it when the matched key has no label. It
     * starts as the first vowel key's own letter.
     */
    String lastLabel = "\u0905";
    /**
     * Read once when the view is built, so a later THEME change shows only in a newly created
     * view. THEME1 selects black text and the pressed-key tint for the popup; any other value
     * selects white text and the translucent tint.
     */
    String theme = LocalePrefs.getInstance().getString("THEME", "THEME1");

    /**
     * The constructor used for XML inflation. It only records the context for later preference
     * access.
     */
    public FancyFontsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    // Resets the vowel keys to their independent vowel codes once a key is released.
    private void setAlternateKeyCodes(Keyboard.Key keyOne, Keyboard.Key keyTwo, Keyboard.Key keyThree, Keyboard.Key keyFour, Keyboard.Key keyFive, Keyboard.Key keySix, Keyboard.Key keySeven, Keyboard.Key keyEight, Keyboard.Key keyNine, Keyboard.Key keyTen, Keyboard.Key keyEleven) {
        // Restores codes only when at least one click or active flag is set and IS_KEY_RELEASE is
        // true; with no flag set, the codes keep whatever drawHindiKeys gave them. drawHindiKeys
        // calls this after handling each key, so within one pass the reset can run many times.
        if ((LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_NINETIETH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_TWENTIETH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") || LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") || LocalePrefs.getInstance().getBoolean("CLICK_FORTY_EIGHTH_KEY") || LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) && LocalePrefs.getInstance().getBoolean("IS_KEY_RELEASE")) {
            // Each value is the decimal code of the plain vowel that key shows; for example 2309
            // is 0x0905, the letter drawn on the first key. 2315 (0x090B) goes to the key at index
            // 46, which is passed as keyEleven.
            keyOne.codes = new int[]{2309};
            keyTwo.codes = new int[]{2310};
            keyThree.codes = new int[]{2311};
            keyFour.codes = new int[]{2312};
            keyFive.codes = new int[]{2313};
            keySix.codes = new int[]{2314};
            keySeven.codes = new int[]{2319};
            keyEight.codes = new int[]{2320};
            keyNine.codes = new int[]{2323};
            keyTen.codes = new int[]{2324};
            keyEleven.codes = new int[]{2315};
            // Clears IS_NOT_SIMPLE, which onDraw sets to true whenever the first key holds a code
            // other than 2309.
            LocalePrefs.getInstance().putBoolean("IS_NOT_SIMPLE", false);
        }
    }

    // Draws the Hindi vowel keys, showing the typed label combined with each vowel sign.
    void drawHindiKeys(String labelSetKey, Canvas canvas, Paint paint, List<Keyboard.Key> keyboards, int clickedCharCode) {
        // Redraws only for language code hi with IS_HINDI_ACTIVE set and outside the number/symbol
        // layout; otherwise the call draws nothing and changes no codes. The language defaults to
        // en when nothing is stored.
        String s = LocalePrefs.getInstance().getString("SELECTED_LANGUAGE_CODE", "en");
        if (s.equals("hi") && LocalePrefs.getInstance().getBoolean("IS_HINDI_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_123_SYMBOL_KEYBOARD")) {
            // The loop handles one key per pass, but labelSetKey is a parameter reassigned inside
            // it. A value set while one key is drawn is what the next matched key compares
            // against, so the keys cascade in list order: indices 0 to 9, then 18, 19, 46 and 47.
            for (Keyboard.Key key : keyboards) {
                // Fixed positions in the layout. The list must hold at least 48 keys or get(47)
                // throws IndexOutOfBoundsException, and the same keys are fetched again on every
                // pass.
                Keyboard.Key simpleOne = keyboards.get(0);
                Keyboard.Key simpleTwo = keyboards.get(1);
                Keyboard.Key simpleThree = keyboards.get(2);
                Keyboard.Key simpleFour = keyboards.get(3);
                Keyboard.Key simpleFive = keyboards.get(4);
                Keyboard.Key simpleSix = keyboards.get(5);
                Keyboard.Key simpleSeven = keyboards.get(6);
                Keyboard.Key simpleEight = keyboards.get(7);
                Keyboard.Key simpleNine = keyboards.get(8);
                Keyboard.Key simpleTen = keyboards.get(9);
                Keyboard.Key simpleEleven = keyboards.get(18);
                Keyboard.Key simpleTweleve = keyboards.get(19);//ं
                Keyboard.Key simpleThirteen = keyboards.get(46);//ऋ
                Keyboard.Key simpleFortyEight = keyboards.get(47);

                // A null canvas skips all drawing and all code changes, including the reset call
                // at the end of the pass.
                if (canvas != null) {
                    if (key.equals(simpleOne)) {
                        // Text size is getTextScale() times 23 scaled pixels; with scale 1.0 and
                        // scaledDensity 3 that is 69 px. This is the only key that sets the size
                        // before both of its branches.
                        paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                        // The plain path requires that neither backspace, a single space tap nor
                        // any listed click or active flag is set. CLICK_NINETIETH_KEY,
                        // CLICK_TWENTIETH_KEY and CLICK_FORTY_EIGHTH_KEY are not tested here,
                        // unlike in the checks of the keys at 18, 19 and 47.
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                            // The first key now emits the code that onDraw matched, so pressing it
                            // types the stored clicked character while that label is shown on it.
                            simpleOne.codes = new int[]{clickedCharCode};
                            // Baseline centred in the key: key y 200, height 100, text size 69,
                            // descent 15 gives 200 + 50 + 27 = 277 px.
                            canvas.drawText(labelSetKey, simpleOne.x + simpleOne.width / 2.0f, simpleOne.y + simpleOne.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            if (labelSetKey.equals("\u0905")) {
                                labelSetKey = "\u0906";//आ
                            }
                        } else {
                            // With any flag set, the first key falls back to its own vowel code
                            // and the stored clicked code is reset to 2309. The next onDraw then
                            // matches this key again.
                            simpleOne.codes = new int[]{2309};
                            canvas.drawText("\u0905", simpleOne.x + simpleOne.width / 2.0f, simpleOne.y + simpleOne.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);

                            LocalePrefs.getInstance().putInt("CLICKED_HINDI_CHAR_CODE", 2309);
                        }
                    }
                    // Each vowel key follows the same pattern. Without a backspace or single-space
                    // flag, and with a label that is not this key's vowel, it shows label plus
                    // sign and emits the sign's code if no click flag is set, or shows the plain
                    // vowel with codes unchanged if one is. Otherwise it emits and shows the plain
                    // vowel and hands on the next vowel.
                    if (key.equals(simpleTwo)) {
                        // The labelSetKey test is how the cascade reaches this key: a handed-down
                        // value equal to this key's vowel forces the plain branch.
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0906")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                String combinedLabel = labelSetKey + "\u093E";
                                simpleTwo.codes = new int[]{2366};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleTwo.x + simpleTwo.width / 2.0f, simpleTwo.y + simpleTwo.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                // Codes are left as they were in this branch; only
                                // setAlternateKeyCodes at the end of the pass may reset them.
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0906", simpleTwo.x + simpleTwo.width / 2.0f, simpleTwo.y + simpleTwo.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleTwo.codes = new int[]{2310};
                            canvas.drawText("\u0906", simpleTwo.x + simpleTwo.width / 2.0f, simpleTwo.y + simpleTwo.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            // Passes the next key's vowel along so the cascade continues. The
                            // value is local to this call and is never written back into
                            // lastLabel.
                            labelSetKey = "\u0907";//इ
                        }
                    }
                    if (key.equals(simpleThree)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0907")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x093F; its decimal value 2367 is the code set on the next
                                // line.
                                String combinedLabel = labelSetKey + "\u093F";
                                simpleThree.codes = new int[]{2367};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleThree.x + simpleThree.width / 2.0f, simpleThree.y + simpleThree.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0907", simpleThree.x + simpleThree.width / 2.0f, simpleThree.y + simpleThree.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            // 2311 is 0x0907, the plain vowel drawn just below.
                            simpleThree.codes = new int[]{2311};
                            canvas.drawText("\u0907", simpleThree.x + simpleThree.width / 2.0f, simpleThree.y + simpleThree.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0908";//ई
                        }
                    }
                    if (key.equals(simpleFour)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0908")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0940, whose decimal value is the 2368 set next.
                                String combinedLabel = labelSetKey + "\u0940";
                                simpleFour.codes = new int[]{2368};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleFour.x + simpleFour.width / 2.0f, simpleFour.y + simpleFour.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0908", simpleFour.x + simpleFour.width / 2.0f, simpleFour.y + simpleFour.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleFour.codes = new int[]{2312};
                            canvas.drawText("\u0908", simpleFour.x + simpleFour.width / 2.0f, simpleFour.y + simpleFour.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0909";//उ
                        }
                    }
                    if (key.equals(simpleFive)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0909")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0941, whose decimal value is the 2369 set next.
                                String combinedLabel = labelSetKey + "\u0941";
                                simpleFive.codes = new int[]{2369};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleFive.x + simpleFive.width / 2.0f, simpleFive.y + simpleFive.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0909", simpleFive.x + simpleFive.width / 2.0f, simpleFive.y + simpleFive.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleFive.codes = new int[]{2313};
                            canvas.drawText("\u0909", simpleFive.x + simpleFive.width / 2.0f, simpleFive.y + simpleFive.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u090A";//ऊ
                        }
                    }
                    if (key.equals(simpleSix)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u090A")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0942, whose decimal value is the 2370 set next.
                                String combinedLabel = labelSetKey + "\u0942";
                                simpleSix.codes = new int[]{2370};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleSix.x + simpleSix.width / 2.0f, simpleSix.y + simpleSix.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u090A", simpleSix.x + simpleSix.width / 2.0f, simpleSix.y + simpleSix.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleSix.codes = new int[]{2314};
                            canvas.drawText("\u090A", simpleSix.x + simpleSix.width / 2.0f, simpleSix.y + simpleSix.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u090F";//ए
                        }
                    }
                    if (key.equals(simpleSeven)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u090F")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0947, whose decimal value is the 2375 set next.
                                String combinedLabel = labelSetKey + "\u0947";
                                simpleSeven.codes = new int[]{2375};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleSeven.x + simpleSeven.width / 2.0f, simpleSeven.y + simpleSeven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u090F", simpleSeven.x + simpleSeven.width / 2.0f, simpleSeven.y + simpleSeven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleSeven.codes = new int[]{2319};
                            canvas.drawText("\u090F", simpleSeven.x + simpleSeven.width / 2.0f, simpleSeven.y + simpleSeven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0910";//ऐ
                        }
                    }
                    if (key.equals(simpleEight)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0910")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0948, whose decimal value is the 2376 set next.
                                String combinedLabel = labelSetKey + "\u0948";
                                simpleEight.codes = new int[]{2376};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleEight.x + simpleEight.width / 2.0f, simpleEight.y + simpleEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0910", simpleEight.x + simpleEight.width / 2.0f, simpleEight.y + simpleEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleEight.codes = new int[]{2320};
                            canvas.drawText("\u0910", simpleEight.x + simpleEight.width / 2.0f, simpleEight.y + simpleEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0913";
                        }
                    }
                    if (key.equals(simpleNine)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0913")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x094B, whose decimal value is the 2379 set next.
                                String combinedLabel = labelSetKey + "\u094B";
                                simpleNine.codes = new int[]{2379};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleNine.x + simpleNine.width / 2.0f, simpleNine.y + simpleNine.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0913", simpleNine.x + simpleNine.width / 2.0f, simpleNine.y + simpleNine.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleNine.codes = new int[]{2323};
                            canvas.drawText("\u0913", simpleNine.x + simpleNine.width / 2.0f, simpleNine.y + simpleNine.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0914";
                        }
                    }
                    if (key.equals(simpleTen)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0914")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x094C, whose decimal value is the 2380 set next.
                                String combinedLabel = labelSetKey + "\u094C";
                                simpleTen.codes = new int[]{2380};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleTen.x + simpleTen.width / 2.0f, simpleTen.y + simpleTen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0914", simpleTen.x + simpleTen.width / 2.0f, simpleTen.y + simpleTen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            simpleTen.codes = new int[]{2324};
                            canvas.drawText("\u0914", simpleTen.x + simpleTen.width / 2.0f, simpleTen.y + simpleTen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u093C";
                        }
                    }

                    if (key.equals(simpleThirteen)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u090B")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                // Sign 0x0943, whose decimal value is the 2371 set next.
                                String combinedLabel = labelSetKey + "\u0943";
                                simpleThirteen.codes = new int[]{2371};
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleThirteen.x + simpleThirteen.width / 2.0f, simpleThirteen.y + simpleThirteen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u090B", simpleThirteen.x + simpleThirteen.width / 2.0f, simpleThirteen.y + simpleThirteen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            // 2315 is 0x090B, the vowel this key shows; setAlternateKeyCodes
                            // restores the same value through its keyEleven argument.
                            simpleThirteen.codes = new int[]{2315};
                            canvas.drawText("\u090B", simpleThirteen.x + simpleThirteen.width / 2.0f, simpleThirteen.y + simpleThirteen.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u094D";//्
                        }
                    }
                    // The key at index 18 changes its codes in no branch. It only redraws a sign,
                    // either alone or joined to the label.
                    if (key.equals(simpleEleven)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u093C")) {
                            // This inner check, like those of the keys at 19 and 47, also tests
                            // CLICK_NINETIETH_KEY, CLICK_TWENTIETH_KEY and CLICK_FORTY_EIGHTH_KEY.
                            // Those flags make this key show the bare sign while the vowel keys
                            // still join their signs to the label.
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINETIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TWENTIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                String combinedLabel = labelSetKey + "\u093C";
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleEleven.x + simpleEleven.width / 2.0f, simpleEleven.y + simpleEleven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u093C", simpleEleven.x + simpleEleven.width / 2.0f, simpleEleven.y + simpleEleven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            canvas.drawText("\u093C", simpleEleven.x + simpleEleven.width / 2.0f, simpleEleven.y + simpleEleven.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u0902";
                        }
                    }
                    // The key at index 19, like those at 18 and 47, only draws and keeps its
                    // codes.
                    if (key.equals(simpleTweleve)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u0902")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINETIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TWENTIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                String combinedLabel = labelSetKey + "\u0902";
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleTweleve.x + simpleTweleve.width / 2.0f, simpleTweleve.y + simpleTweleve.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u0902", simpleTweleve.x + simpleTweleve.width / 2.0f, simpleTweleve.y + simpleTweleve.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            canvas.drawText("\u0902", simpleTweleve.x + simpleTweleve.width / 2.0f, simpleTweleve.y + simpleTweleve.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            labelSetKey = "\u090B";
                        }
                    }

                    // Last key of the chain; its plain branch hands nothing further on.
                    if (key.equals(simpleFortyEight)) {
                        if (!LocalePrefs.getInstance().getBoolean("IS_BACKSPACE") && !LocalePrefs.getInstance().getBoolean("SINGLE_CLICK_ON_SPACE") && !labelSetKey.equals("\u094D")) {
                            if (!LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_NINETIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_TWENTIETH_KEY") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_TWENTIETH_KEY_ACTIVE") && !LocalePrefs.getInstance().getBoolean("CLICK_FORTY_EIGHTH_KEY") && !LocalePrefs.getInstance().getBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE")) {
                                String combinedLabel = labelSetKey + "\u094D";
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText(combinedLabel, simpleFortyEight.x + simpleFortyEight.width / 2.0f, simpleFortyEight.y + simpleFortyEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            } else {
                                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 23));
                                canvas.drawText("\u094D", simpleFortyEight.x + simpleFortyEight.width / 2.0f, simpleFortyEight.y + simpleFortyEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                            }
                        } else {
                            canvas.drawText("\u094D", simpleFortyEight.x + simpleFortyEight.width / 2.0f, simpleFortyEight.y + simpleFortyEight.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                        }
                    }


                    // Runs after every key in the list, not once per call, and is skipped entirely
                    // while CLICK_NINETIETH_KEY is set. The key at index 46 is passed in the
                    // keyEleven slot.
                    if (!LocalePrefs.getInstance().getBoolean("CLICK_NINETIETH_KEY")) {
                        setAlternateKeyCodes(simpleOne, simpleTwo, simpleThree, simpleFour, simpleFive, simpleSix, simpleSeven, simpleEight, simpleNine, simpleTen, simpleThirteen);
                    }
                }

            }
        }
    }


    /**
     * Draws a bubble with the label over the given key. It leaves the caller's paint with its text
     * size raised by ten percent.
     */
    void drawPopupKey(Paint paint, Drawable emojiBackgroundLayer, String label, Keyboard.Key key, Canvas canvas) {
        // Sizes are in dp: at density 3 the bubble is 135 by 111 px and the corner radius is 15
        // px.
        float width = getResources().getDisplayMetrics().density * 45;
        float height = getResources().getDisplayMetrics().density * 37;
        // Centred horizontally on the key: key x 100 and width 90 give 100 + (90 - 135) / 2 =
        // 77.5.
        float x = key.x + (key.width - width) / 2;
        // 70dp plus key.y minus 50dp reduces to key.y + 20dp, which is key.y + 60 px at density 3.
        // The bubble's top edge therefore lies below the key's top edge.
        float y = getResources().getDisplayMetrics().density * 70 + (key.y - getResources().getDisplayMetrics().density * 50);
        float right = x + width;
        float bottom = y + height;
        float r = getResources().getDisplayMetrics().density * 5;
        RectF rectf = new RectF(x, y, right, bottom);
        // With a drawable, the bubble is that drawable, tinted, at its intrinsic size. Without
        // one, it is a rounded rectangle in the paint's current colour, which is the text colour
        // chosen in onDraw.
        if (emojiBackgroundLayer != null) {
            Drawable drawable;
            if (theme.equals("THEME1")) {
                int color = getResources().getColor(R.color.key_background_press_1);
                // wrap plus mutate gives this drawable its own state, so the tint does not reach
                // other users of the same resource.
                drawable = DrawableCompat.wrap(emojiBackgroundLayer);
                DrawableCompat.setTint(drawable.mutate(), color);
            } else {
                int color = getResources().getColor(R.color.key_white_trans_unpress);
                drawable = DrawableCompat.wrap(emojiBackgroundLayer);
                DrawableCompat.setTint(drawable.mutate(), color);
            }
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // The drawable is centred in the bubble rectangle at its own size and is not scaled to
            // it, so a drawable larger than the rectangle extends past it.
            int left = (int) (x + (width - intrinsicWidth) / 2);
            int top = (int) (y + (height - intrinsicHeight) / 2);
            drawable.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight);
            drawable.draw(canvas);
        } else {
            canvas.drawRoundRect(rectf, r, r, paint);
        }
        float fontScale = 1.1f;
        // This changes the caller's paint; onDraw sets a new size before drawing the next key.
        paint.setTextSize(paint.getTextSize() * fontScale);
        // Horizontal centre of the rectangle plus 10 px. The vertical term centres the glyph box
        // because ascent is negative: height 111, ascent -50 and descent 15 give (111 - 15 + 50) /
        // 2 = 73, and the added 10 puts the baseline at y + 83.
        canvas.drawText(label, x + (right - x) / 2 + 10, y + (bottom - y - paint.descent() - paint.ascent()) / 2 + 10, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reassigned on every draw, using the context stored by the constructor.
        preferences = context.getSharedPreferences("setting_pref", Context.MODE_PRIVATE);
        // A keyboard must already be set on the view before the first draw, because getKeys is
        // called on it unchecked.
        Keyboard iCurrentKeyboard = getKeyboard();

        // One paint serves every key in this frame. The helpers change its text size, so most
        // drawing calls below set a size first.
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        // 22 scaled pixels, which is 66 px at scaledDensity 3 before the provider's text scale is
        // applied.
        float fontSize = 22 * getResources().getDisplayMetrics().scaledDensity;
        // Theme comes from the field fixed at construction, not from LocalePrefs on each draw.
        if (theme.equals("THEME1")) {
            Log.d("TAG", "onDraw: call theme 1");
            paint.setColor(Color.parseColor("#000000"));
        } else {
            Log.d("TAG", "onDraw: call theme other");
            paint.setColor(Color.parseColor("#FFFFFF"));
        }
        paint.setTypeface(Typeface.DEFAULT);
        List<Keyboard.Key> keyboards = iCurrentKeyboard.getKeys();
        // The language code selects the label provider below and turns on the Hindi redraw;
        // languageName is the text shown on the space key.
        String speechLang = LocalePrefs.getInstance().getString("SELECTED_LANGUAGE_CODE", "en");
        String languageName = LocalePrefs.getInstance().getString("SELECTED_SPACE_LANGUAGE", "English");

        // The base view paints key backgrounds and its own labels first, so everything below is
        // drawn on top of them.
        super.onDraw(canvas);
        for (Keyboard.Key key : keyboards) {
            CharSequence label;
            boolean isUpperCase = false;
            // Emoji mode overrides the language. isUpperCase stays false in that case, so emoji
            // labels are never replaced by a code's character.
            if (LocalePrefs.getInstance().getBoolean("IS_KEYBOARD_EMOJI")) {
                // Every key needs at least one code, because codes[0] is read for each provider.
                label = KeyLabelProvider.INSTANCE.getEmojiKeyboard().getEmojiLabel(key.codes[0], isShifted());
            } else if (speechLang.equals("ru")) {
                label = KeyLabelProvider.INSTANCE.getRussianKeyboard().getLabel(key.codes[0], isShifted());
                isUpperCase = KeyLabelProvider.INSTANCE.getRussianKeyboard().isUpperCase();
            } else if (speechLang.equals("hi")) {
                label = KeyLabelProvider.INSTANCE.getHindiKeyboard().getLabel(key.codes[0], isShifted());
                isUpperCase = KeyLabelProvider.INSTANCE.getHindiKeyboard().isUpperCase();
            } else {
                // IS_FIRST_UPPERCASE forces the shifted default label whatever the view's own
                // shift state is.
                if (LocalePrefs.getInstance().getBoolean("IS_FIRST_UPPERCASE")) {
                    label = KeyLabelProvider.INSTANCE.getDefaultKeyboard().getLabel(key.codes[0], true);
                } else {
                    label = KeyLabelProvider.INSTANCE.getDefaultKeyboard().getLabel(key.codes[0], isShifted());
                }
                // isUpperCase comes from the provider, not from isShifted(). It decides both the
                // punctuation swap and whether labels are drawn from the key code.
                isUpperCase = KeyLabelProvider.INSTANCE.getDefaultKeyboard().isUpperCase();
            }

            if (key.label != null) {
                if (key.label.equals("?")) {
                    key.codes = isUpperCase ? new int[]{191} : new int[]{63};
                } else if (key.label.equals("\u00bf")) {
                    key.codes = isUpperCase ? new int[]{63} : new int[]{191};
                } else if (key.label.equals(".")) {
                    key.codes = isUpperCase ? new int[]{729} : new int[]{46};
                } else if (key.label.equals("\u02d9")) {
                    key.codes = isUpperCase ? new int[]{46} : new int[]{729};
                } else if (key.label.equals(",")) {
                    key.codes = isUpperCase ? new int[]{39} : new int[]{44};
                } else if (key.label.equals("'")) {
                    key.codes = isUpperCase ? new int[]{44} : new int[]{39};
                } else if (key.label.equals("!")) {
                    key.codes = isUpperCase ? new int[]{161} : new int[]{33};
                } else if (key.label.equals("\u00a1")) {
                    key.codes = isUpperCase ? new int[]{33} : new int[]{161};
                } else if (key.label.equals("\"")) {
                    key.codes = isUpperCase ? new int[]{8222} : new int[]{34};
                }
            }


            // String form used by every code comparison below, for example "[32]" for space. A key
            // with more than one code gives "[a, b]" and never matches a single stored code.
            String s = Arrays.toString(key.codes);

            if (speechLang.equals("hi")) {
                // A stored 0 is treated as the first vowel's code 2309, so when nothing is stored
                // the first key is the one matched.
                int clickedCharCode = LocalePrefs.getInstance().getInt("CLICKED_HINDI_CHAR_CODE");
                if (clickedCharCode == 0)
                    clickedCharCode = 2309;
                // Only a key whose code list is exactly the stored clicked code triggers the Hindi
                // redraw of the vowel row.
                if (s.equals("[" + clickedCharCode + "]")) {
                    if (key.label != null) {
                        // The matched key's label becomes the base that drawHindiKeys joins to
                        // each vowel sign, and it is kept for later frames.
                        lastLabel = String.valueOf(key.label);
                        drawHindiKeys(lastLabel, canvas, paint, keyboards, clickedCharCode);

                    } else {
                        // For an unlabelled match, the row is redrawn with the plain first vowel
                        // only when this key is the first key and still holds 2309.
                        Keyboard.Key simpleOne = keyboards.get(0);
                        String code = Arrays.toString(simpleOne.codes);
                        if (key.equals(simpleOne) && code.equals("[2309]")) {
                            drawHindiKeys("\u0905", canvas, paint, keyboards, clickedCharCode);
                        }


                        if (LocalePrefs.getInstance().getBoolean("CLICK_SECOND_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_THIRD_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_FOURTH_KEY") ||
                                LocalePrefs.getInstance().getBoolean("CLICK_FIFTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_SIXTH_KEY") ||
                                LocalePrefs.getInstance().getBoolean("CLICK_SEVENTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_EIGHTH_KEY") ||
                                LocalePrefs.getInstance().getBoolean("CLICK_NINTH_KEY") || LocalePrefs.getInstance().getBoolean("CLICK_TENTH_KEY") ||
                                LocalePrefs.getInstance().getBoolean("CLICK_FORTY_SEVENTH_KEY")) {

                            drawHindiKeys(lastLabel, canvas, paint, keyboards, clickedCharCode);
                        }
                        // Any code other than 2309 on the first key marks the state as not simple;
                        // setAlternateKeyCodes clears the mark again when it resets the codes.
                        if (!code.equals("[2309]")) {
                            LocalePrefs.getInstance().putBoolean("IS_NOT_SIMPLE", true);
                        }

                    }
                }

            }


            // The space key shows the language name at 16 scaled pixels (48 px at scale 1.0 and
            // scaledDensity 3). In upper case the label becomes (char) 32, a single space, so no
            // name is visible.
            if (s.equals("[32]")) {
                String label_space = languageName;
                if (isUpperCase) {
                    label_space = String.valueOf((char) key.codes[0]);
                }
                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * (getResources().getDisplayMetrics().scaledDensity * 16));
                if (canvas != null) {
                    // Same placement rule as the other keys: the baseline centred in the key.
                    canvas.drawText(label_space, key.x + key.width / 2.0f, key.y + key.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                }

            } else if (label != null) {
                // Setting text changes what the key sends: the platform KeyboardView passes a
                // non-null key.text to onText instead of sending the key code. After the first
                // draw, these keys therefore type the provider label.
                key.text = label.toString();
                String buildLabel = label.toString();
                if (isUpperCase) {
                    // In upper case the drawn text is the character of the first code rather than
                    // the provider label; codes [65] draws "A". key.text above still holds the
                    // provider label.
                    buildLabel = String.valueOf((char) key.codes[0]);
                }
                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * fontSize);
                if (canvas != null) {
                    canvas.drawText(buildLabel, key.x + key.width / 2.0f, key.y + key.height / 2f + (paint.getTextSize() - paint.descent()) / 2, paint);
                    // The stored KEY value is wrapped in brackets to match the code string form:
                    // KEY "97" gives "[97]", which matches a key whose codes are [97]. An absent
                    // KEY gives "[]", which matches no key that has codes.
                    String code = "[" + LocalePrefs.getInstance().getString("KEY", "") + "]";
                    // IS_POPUP_KEY defaults to true, so the popup shows unless the setting is
                    // stored as false; IS_KEY_PRESS must also be set in LocalePrefs.
                    if (preferences.getBoolean("IS_POPUP_KEY", true) && code.equals(s) && LocalePrefs.getInstance().getBoolean("IS_KEY_PRESS")) {
                        drawPopupKey(paint, getResources().getDrawable(R.drawable.keyboard_popup_key), buildLabel, key, canvas);
                    }

                }
            } else if (key.label != null && !key.label.equals("!#1") && !key.label.equals("1/2") && !key.label.equals("2/2")) {
                String buildLabel = String.valueOf(key.label);
                // In this branch buildLabel is used only by the popup, so in upper case the bubble
                // shows the character of the key's code.
                if (isUpperCase) {
                    buildLabel = String.valueOf((char) key.codes[0]);
                }
                paint.setTextSize(KeyLabelProvider.INSTANCE.getDefaultKeyboard().getTextScale() * fontSize);
                if (canvas != null) {
                    String code = "[" + LocalePrefs.getInstance().getString("KEY", "") + "]";
                    if (preferences.getBoolean("IS_POPUP_KEY", true) && code.equals(s) && LocalePrefs.getInstance().getBoolean("IS_KEY_PRESS")) {
                        drawPopupKey(paint, getResources().getDrawable(R.drawable.keyboard_popup_key), buildLabel, key, canvas);
                    }
                }
            }
        }
    }
}
