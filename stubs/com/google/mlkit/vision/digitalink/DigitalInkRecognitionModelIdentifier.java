// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// which handwriting model a language tag names; a model exists for the scripts the Tesseract engine reads.
package com.google.mlkit.vision.digitalink;

import android.icu.util.ULocale;

import com.google.mlkit.common.MlKitException;

import java.util.IllformedLocaleException;
import java.util.Locale;

public final class DigitalInkRecognitionModelIdentifier {
    private final String languageTag;
    private final String tesseractLanguages;

    private DigitalInkRecognitionModelIdentifier(String languageTag, String tesseractLanguages) {
        this.languageTag = languageTag;
        this.tesseractLanguages = tesseractLanguages;
    }

    /** The model for this BCP-47 tag, or null when there is none; a malformed tag throws. */
    public static DigitalInkRecognitionModelIdentifier fromLanguageTag(String languageTag) throws MlKitException {
        Locale locale;
        try {
            locale = new Locale.Builder().setLanguageTag(languageTag).build();
        } catch (IllformedLocaleException e) {
            throw new MlKitException("Invalid language tag: " + languageTag, MlKitException.INVALID_ARGUMENT, e);
        }
        if (locale.getLanguage().isEmpty()) {
            throw new MlKitException("Invalid language tag: " + languageTag, MlKitException.INVALID_ARGUMENT);
        }
        String script = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
        String data;
        switch (script) {
            case "Latn": data = "eng"; break;
            case "Hans": data = "chi_sim"; break;
            case "Jpan": data = "jpn"; break;
            case "Kore": data = "kor"; break;
            case "Deva": data = "hin"; break;
            default: return null;
        }
        return new DigitalInkRecognitionModelIdentifier(locale.toLanguageTag(), data);
    }

    public String getLanguageTag() {
        return languageTag;
    }

    /** The Tesseract language data the stand-in reads this model's script with. */
    public String getTesseractLanguages() {
        return tesseractLanguages;
    }
}
