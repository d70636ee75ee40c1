/*
 * Static helpers that the app's screens call directly: bitmap compression, language-code and
 * locale handling, clipboard, sharing and URL intents, view visibility and click throttling,
 * network checks, drawable lookup by name, and ML Kit text recognition. Most methods act at once
 * on the calling thread, while disableClickTemporarily and recognizeText finish later through a
 * main-looper post or a Task listener. Many methods are aliases that forward to one
 * implementation, so a change to that implementation reaches every alias. The only shared state is
 * the handler built when the class loads.
 */
package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.lanmefen.aivoicetranslator.aitranslateapp.AppPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;

import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

import kotlin.Unit;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import com.google.mlkit.vision.common.InputImage;

public abstract class AppUtils {

    /**
     * Bound to the looper of whichever thread first loads this class, or null if that thread has
     * no looper, so getMainHandler can return null.
     */
    private static Handler mainHandler;
    /**
     * Re-encodes the bitmap as JPEG, lowering quality in steps of ten until the size fits or
     * quality 10 has been tried, then decodes the bytes back. Any exception, such as one from a
     * null bitmap, yields null.
     */
    public static final Bitmap compressBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int i = 100;
            // Size is compared in whole kilobytes, so up to 103,423 bytes passes because 103,423 /
            // 1024 = 100. The first pass repeats quality 100, because i is lowered only after each
            // compression.
            while (baos.toByteArray().length / 1024 > 100 && i > 0) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
                i -= 10;
            }
            return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Cuts at whichever of '-' or '_' comes first. Example: "pt_BR-x" gives index 5 and underscore
     * 2, so i is 2 and the result is "pt". A code with neither separator comes back unchanged.
     */
    public static final String baseLanguageCode(String languageCode) {
        int index = languageCode.indexOf('-', 0);
        int underscore = languageCode.indexOf('_', 0);
        int i = index == -1 || (underscore != -1 && underscore < index) ? underscore : index;
        if (i != -1) {
            String substring = languageCode.substring(0, i);
            return substring;
        }
        return languageCode;
    }

    /**
     * Makes the saved language code both the JVM default locale and the locale of this context's
     * resources, so strings loaded through that context use it afterwards. Nothing changes when no
     * settings or no code is stored.
     */
    public static final void applyAppLocale(Context context) {
        AppPreferences appSettings = getSettings(context);
        if (appSettings != null && appSettings.getLanguageCode() != null) {
            String code = getSettings(context).getLanguageCode();
            // Only '-' separates the country. "en-US" becomes Locale("en","US"), "fr" becomes
            // Locale("fr"), and "en_US" is passed whole as the language. The default branch runs
            // only when split yields no parts, as for a code made only of hyphens.
            String[] codes = code.split("-");
            Locale locale;
            if (codes.length > 1) {
                Log.e("QQQQ","1=> "+codes[0]);
                Log.e("QQQQ","2=> "+codes[1]);
                locale = new Locale(codes[0],codes[1]);
            } else if (codes.length > 0) {
                locale =new Locale(codes[0]);
            } else {
                locale = Locale.getDefault();
            }
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    public static final void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        // The toast appears even when the clipboard service is unavailable and nothing was copied.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
    /**
     * Makes the view unclickable and posts enableClick on the main looper three seconds later.
     * Each call posts its own re-enable, so the view becomes clickable again three seconds after
     * the first call.
     */
    public static final void disableClickTemporarily(View view) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            view.setClickable(false);

            Handler handler = new Handler(mainLooper);
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AppUtils.enableClick(view);
                }
            }, 3000L);
        }
    }
    public static final void enableClick(View view) {
        view.setClickable(true);
    }
    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }
    public static final void show2(View view) {
        view.setVisibility(View.VISIBLE);
    }
    public static final void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
    public static final void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    /**
     * True only when a connectivity service exists, it reports an active network, and that network
     * is connected.
     */
    public static final boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        if (!(networkInfo != null && networkInfo.isConnected())) {
            return false;
        }
        return true;
    }

    public static final void openUrl(Activity context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Returns null when FileProvider throws, for example when the file lies outside the paths
     * configured for this authority.
     */
    public static final Uri getFileUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, "com.example.aivoicetranslator.aitranslateapp" + ".provider", file);
        } catch (Exception e) {
            return null;
        }
    }

    public static AppPreferences getSettings(Context context) {
        return AppPreferences.Companion.getInstance(context);
    }

    public static AppPreferences getLanguagePrefs(Context context) {
        return getSettings(context);
    }

    public static AppPreferences getLanguageSettings(Context context) {
        return getSettings(context);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. "SharedPrefs" is a different file from "appdata" and
     * "slideshow_pref".
     */
    public static final SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("SharedPrefs", 0);
    }

    /**
     * Matching ignores case, so "Noun" gives "noun.". Any other word gives "unknown".
     */
    public static final String abbreviatePartOfSpeech(String partOfSpeech) {
        switch (partOfSpeech.toLowerCase()) {
            case "noun":
                return "noun.";
            case "pronoun":
                return "pron.";
            case "verb":
                return "verb.";
            case "adjective":
                return "adj.";
            case "adverb":
                return "adv.";
            case "preposition":
                return "prep.";
            case "conjunction":
                return "conj.";
            case "interjection":
                return "interj.";
            default:
                return "unknown"; //others
        }
    }

    public static final void shareApp(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Explore this amazing app now at: https://play.google.com/store/apps/details?id=com.example.aivoicetranslator.aitranslateapp");
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Splits on single spaces, so "hello world" gives "hello" and a leading space gives an empty
     * first word. Only input made entirely of spaces splits into no parts and reaches the
     * empty-list branch.
     */
    public static final String firstWord(String input) {
        List<String> wordList = Arrays.asList(input.split(" "));
        if (!wordList.isEmpty()) {
            return wordList.get(0);
        } else {
            return "";
        }
    }

    /**
     * Lowercases the name with the default locale and looks it up as a drawable in this package,
     * so "US" finds "us". A null name gives null, and a name with no drawable gives 0, as
     * Resources.getIdentifier returns.
     */
    public static final Integer getDrawableId(Context context, String str) {
        if (str == null) {
            return null;
        }
        Resources resources = context.getResources();
        String lowerCase = str.toLowerCase(Locale.getDefault());
        Log.e("HDDDDDDDDDDDDD","Flg==>"+lowerCase);
        return resources.getIdentifier(lowerCase, "drawable", context.getPackageName());
    }


    public static final void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static final void show(View view) {
        show2(view);
    }

    public static final void clearImage(ImageView view) {
        view.setImageDrawable(null);
    }

    public static final Integer getFlagResource(Context context, String str) {
        return getDrawableId(context, str);
    }

    public static final Integer getFlagResId(Context context, String str) {
        return getDrawableId(context, str);
    }

    public static final String toLanguageCode(String languageCode) {
        return baseLanguageCode(languageCode);
    }

    public static final boolean isOnline(Context context) {
        return isNetworkConnected(context);
    }

    public static final boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static final void updateLocale(Context context) {
        applyAppLocale(context);
    }

    public static final void applyLocale(Context context) {
        applyAppLocale(context);
    }

    public static final void applyActivitySettings(Activity activity) {
        applyAppLocale(activity);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-Activity context, such as the
     * application context.
     */
    public static final void shareText(Context context, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        Intent chooser = Intent.createChooser(intent, null);
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Runs ML Kit OCR on the bitmap with rotation 0. The callback later receives the recognized
     * Text on success, or an empty Text on failure.
     */
    public static final void recognizeText(Bitmap bitmap, String languageCode, Function1 callback) {
        InputImage visionImage = InputImage.fromBitmap(bitmap, 0);

        TextRecognizer textRecognizer;
        // Matches four-letter script codes: "Hans", "Jpan", "Deva" and "Kore" select the Chinese,
        // Japanese, Devanagari and Korean models, and any other value uses the Latin recognizer.
        switch (languageCode) {
            case "Hans":
                textRecognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
                break;
            case "Jpan":
                textRecognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
                break;
            case "Deva":
                textRecognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
                break;
            case "Kore":
                textRecognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
                break;
            default:
                textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                break;
        }

        Task<Text> result = textRecognizer.process(visionImage);

        Function1 listener = ((Object obj) -> {
            Text visionText = (Text) obj;
            callback.invoke(visionText);
            Log.d("CameraXBasic", "processImageOcr: $");
            return Unit.INSTANCE;
        });

        result.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                // A new recognizer is created on each call, so both listeners close it before
                // delivering the result.
                textRecognizer.close();
                deliver(callback, obj);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception it) {
                textRecognizer.close();
                // A failed read counts as no text, so a caller waiting on the callback goes on.
                deliver(callback, new Text("", Collections.emptyList()));
            }
        });
    }

    public static final void deliver(Function1 listener, Object obj) {
        listener.invoke(obj);
    }

    public static final Handler getMainHandler() {
        return mainHandler;
    }


    static {
        // Looper.myLooper returns the looper of the thread running this initializer, which need
        // not be the main thread.
        Looper mainLooper = Looper.myLooper();
        AppUtils.mainHandler = mainLooper != null ? new Handler(mainLooper) : null;
    }

}
