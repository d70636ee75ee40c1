/*
 * A popup that lists languages under two tabs, one for the input language and one for the output
 * language, and reports each pick to a LanguageListener along with the active tab.
 * createContentView labels the tabs from the stored language codes and fills the list from
 * AssetLoader. It also keeps the active tab in both the inputMode field and the static
 * LanguagePrefs output flag. listenKeyboardHeight infers the soft keyboard height from the
 * anchor's visible frame, notifies a KeyboardHeightListener, and shows the popup at the bottom
 * once the keyboard appears if pendingShow was set.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.AppPreferences;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import app.adapter.LanguageListAdapter;
import app.adapter.LanguagePrefs;

import app.common.AssetLoader;

import kotlin.jvm.functions.Function1;

public class TranslateLanguagePopup extends PopupWindow {
    /**
     * Becomes true on a layout pass that measures more than 100 px of keyboard. It lets
     * onKeyboardHeightChanged fire only on the change from hidden to shown.
     */
    public Boolean keyboardVisible;
    /**
     * True while the input tab is active; the value at click time is sent with each selection.
     */
    Boolean inputMode;
    /**
     * Chooses the starting tab: "in" or "out", compared ignoring case. Any other value leaves
     * inputMode true, LanguagePrefs in input mode and neither tab tinted.
     */
    String mode;
    KeyboardHeightListener heightListener;
    RecyclerView languageList;
    public int keyboardHeight = 0;
    /**
     * Callers set this to delay showAtBottom until a layout pass sees the keyboard; it is cleared
     * after that show.
     */
    public Boolean pendingShow = false;
    private View anchorView;
    private TextView firstLanguageView, secondLanguageView;
    private Context context;
    private LanguageListener languageCallback;

    public TranslateLanguagePopup(String mode, View anchorView, Context context, LanguageListener languageCallback) {
        super(context);
        this.keyboardVisible = false;
        this.inputMode = true;
        this.context = context;
        this.anchorView = anchorView;
        this.mode = mode;
        this.languageCallback = languageCallback;
        // The fields are assigned first because createContentView reads context and mode at once,
        // and its click handlers read languageCallback later.
        setContentView(createContentView());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Any exception inside the try is swallowed. A failure partway therefore returns the inflated
     * view with only the steps done so far, or null if inflation failed.
     */
    private View createContentView() {
        View view = null;
        try {
            LayoutInflater manager = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = manager.inflate(R.layout.layout_keyboard_translate_language, null, false);


            // LanguagePrefs holds the output flag as static state outside this popup. It is reset
            // here and then set again from mode below.
            LanguagePrefs.setOutputMode(false);

            languageList = view.findViewById(R.id.rvKeyboardTranslateLanguage);
            firstLanguageView = view.findViewById(R.id.tvFirstLanguage);
            secondLanguageView = view.findViewById(R.id.tvSecondLanguage);

            String outputLanguageKey = AppPreferences.factory.create(context).getOutputTransKeyboardLanguageCode();
            // The language list is fetched again for each lookup; only the first match by code
            // names the tab.
            List<LngModel> lngOutputListFltr = AssetLoader.getLanguages().stream().filter(lngModel -> lngModel.getCode().equals(outputLanguageKey)).collect(Collectors.toList());
            // A stored code that matches no language leaves the label as it is.
            if (!lngOutputListFltr.isEmpty()) {
                secondLanguageView.setText(lngOutputListFltr.get(0).getName());
            }

            String inputLanguageKey = AppPreferences.factory.create(context).getInputTransKeyboardLanguageCode();
            List<LngModel> lngInputListFltr = AssetLoader.getLanguages().stream().filter(lngModel -> lngModel.getCode().equals(inputLanguageKey)).collect(Collectors.toList());
            if (!lngInputListFltr.isEmpty()) {
                firstLanguageView.setText(lngInputListFltr.get(0).getName());
            }


            languageList.setLayoutManager(new LinearLayoutManager(context));
            LanguageListAdapter adapter = new LanguageListAdapter(context);
            adapter.getDiffer().submitList(AssetLoader.getLanguages());
            languageList.setAdapter(adapter);


            // In each branch and click handler, notifyDataSetChanged follows the flag change so
            // rows are rebound after it. A white tint marks the active tab, and
            // keyboard_language_bg marks the other.
            if (mode.equalsIgnoreCase("in")) {
                LanguagePrefs.setOutputMode(false);
                inputMode = true;

                adapter.notifyDataSetChanged();
                firstLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
                secondLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.keyboard_language_bg));
            } else if (mode.equalsIgnoreCase("out")) {
                LanguagePrefs.setOutputMode(true);
                inputMode = false;

                adapter.notifyDataSetChanged();
                firstLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.keyboard_language_bg));
                secondLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));

            }

            firstLanguageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    LanguagePrefs.setOutputMode(false);

                    inputMode = true;

                    adapter.notifyDataSetChanged();
                    firstLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
                    secondLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.keyboard_language_bg));


                }
            });

            secondLanguageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    LanguagePrefs.setOutputMode(true);

                    inputMode = false;
                    adapter.notifyDataSetChanged();
                    firstLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.keyboard_language_bg));
                    secondLanguageView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));

                }

            });
            // The adapter calls invoke with the picked value, which is cast to String and
            // forwarded with the current inputMode.
            adapter.setListener(new Function1() {
                public Unit onLanguageClicked(String s) {
                    languageCallback.onLanguageSelected(s, inputMode);
                    return null;
                }

                @Override
                public Object invoke(Object o) {
                    return onLanguageClicked((String) o);
                }
            });

        } catch (Exception e) {

        }
        return view;
    }

    /**
     * Full display height in pixels from the default display's metrics.
     */
    public int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public void setHeightListener(KeyboardHeightListener listener) {
        heightListener = listener;
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * Each call adds another global layout listener, so calling it twice makes every pass run
     * twice. The keyboard height is the screen height minus the visible frame height minus the
     * status bar. For example, screen 2000, frame 0 to 1200 and status bar 60 give 740, which
     * counts as shown. With a frame of 0 to 1940, the result is 0, which counts as hidden.
     */
    public void listenKeyboardHeight() {
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                anchorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = getScreenHeight();
                int kbHeight = screenHeight - (r.bottom - r.top);
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    kbHeight -= context.getResources().getDimensionPixelSize(resourceId);
                }

                // 100 px is the threshold between an open keyboard and leftover bar height.
                if (kbHeight > 100) {
                    keyboardHeight = kbHeight;
                    // The popup grows to fill its parent while the keyboard is up.
                    setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // keyboardHeight is updated on every shown pass, but the listener hears only
                    // the first one after the keyboard was hidden.
                    if (!keyboardVisible) {
                        if (heightListener != null)
                            heightListener.onKeyboardHeightChanged(keyboardHeight);
                    }
                    keyboardVisible = true;
                    if (pendingShow) {
                        showAtBottom();
                        pendingShow = false;
                    }
                } else {
                    keyboardVisible = false;
                    // Unlike the height callback, this fires on every layout pass while the
                    // keyboard is below the threshold, not just once.
                    if (heightListener != null) heightListener.onKeyboardHidden();
                }
            }
        });
    }

    public void showAtBottom() {
        // Shown at the bottom of the anchor's window with zero offsets.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    // Callback interface for language selection
    public interface LanguageListener {
        /**
         * inputMode is true when the pick was made on the input tab.
         */
        void onLanguageSelected(String lang, Boolean inputMode);
    }

    /**
     * onKeyboardHeightChanged fires when the keyboard goes from hidden to shown; onKeyboardHidden
     * fires on every layout pass while it stays hidden.
     */
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height);

        void onKeyboardHidden();
    }
}
