/*
 * Gives typed, named access to the widgets of the activity_main_translate layout, so screen code
 * works with fields instead of repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout and passes its root to bind, or straight through bind when a
 * root already exists. bind resolves each required id in a fixed sequence, turns three included
 * sub-layouts into their own binding objects, and only after all of them succeed calls the private
 * constructor, which copies each reference into a final field. If any lookup returns null, no
 * instance is built and a NullPointerException naming that id is thrown. The root passed to bind
 * comes back from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.NonScrollableHorizontalScrollView;
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing.DrawingView;

/**
 * ViewBinding requires only getRoot. The class is final and its constructor private, so only bind
 * can create an instance, and both inflate overloads go through it; every instance has therefore
 * passed the full set of lookups.
 */
public final class ActivityMainTranslateBinding implements ViewBinding {
    /**
     * Holds the exact View handed to bind, cast to ConstraintLayout; it stays private and is
     * reached through getRoot, so callers cannot replace it after construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView airplaneIcon;

    /**
     * bannerView, flAdNative and layoutAdNative are FrameLayouts and llAdView is a LinearLayout;
     * bind only locates these containers and adds no children or properties to them.
     */
    @NonNull
    public final FrameLayout bannerView;

    /**
     * Bound from R.id.btn_translate_languge, an id spelled differently from this field; search the
     * layout for that id, not for the field name, when tracing the button.
     */
    @NonNull
    public final AppCompatButton btnTranslateLanguage;

    @NonNull
    public final CardView cardCloseDrawingPad;

    @NonNull
    public final CardView cardSoundWave;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final CardView cvInput;

    @NonNull
    public final CardView cvOutput;

    /**
     * Declared as the app's DrawingView class, so the view under R.id.drawingView must be that
     * class or a subclass; otherwise the assignment inside bind fails with ClassCastException
     * before its null check runs.
     */
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final EditText editInputText;

    @NonNull
    public final FrameLayout flAdNative;

    /**
     * Declared as the app's NonScrollableHorizontalScrollView; the same type rule applies, so
     * putting a plain HorizontalScrollView in the layout under this id would fail inside bind, not
     * at first use.
     */
    @NonNull
    public final NonScrollableHorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView iccon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgDrawing;

    @NonNull
    public final ImageView imgHistory;

    @NonNull
    public final ImageView imgInfoKeybord;

    /**
     * Bound from R.id.imgInfoOfflineTransalte, whose spelling differs from the field name;
     * removing or renaming that id in the layout stops this class from compiling, because bind
     * refers to the constant directly.
     */
    @NonNull
    public final ImageView imgInfoOfflineTranslate;

    @NonNull
    public final ImageView imgKeyboard;

    @NonNull
    public final ImageView imgMic;

    @NonNull
    public final ImageView imgMicIcon;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgPremiumOff;

    @NonNull
    public final ImageView imgRedDot;

    /**
     * Filled from the local imgSetting, found under R.id.img_setting; the field adds an s that
     * neither the id nor the local has.
     */
    @NonNull
    public final ImageView imgSettings;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgSpeak;

    @NonNull
    public final ImageView imgSwapLng;

    @NonNull
    public final ImageView imgSwipe;

    /**
     * imgMic and imgmic are separate fields bound to separate ids that differ only in letter case,
     * and imgMicIcon is a third one; picking the wrong one compiles but wires behaviour to another
     * widget.
     */
    @NonNull
    public final ImageView imgmic;

    /**
     * Holds an AdBannerBinding rather than a view: bind finds the included root under
     * R.id.includeBanner and wraps it, so the banner's children are reached through this object's
     * own fields.
     */
    @NonNull
    public final AdBannerBinding includeBanner;

    /**
     * Same pattern with NativeAdLoadingBinding, built from the view found under
     * R.id.includeShimmer.
     */
    @NonNull
    public final NativeAdLoadingBinding includeShimmer;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDrawingBack;

    @NonNull
    public final ImageView ivDrawingEnter;

    @NonNull
    public final ImageView ivDrawingSpace;

    @NonNull
    public final ImageView ivDrawingUndo;

    @NonNull
    public final ImageView ivDrop1;

    @NonNull
    public final ImageView ivDrop2;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivFlagInput;

    @NonNull
    public final ImageView ivFlagOutput;

    /**
     * imgKeyboard, ivKeyboard and keybordIcon are three different ImageViews from three different
     * ids: R.id.imgKeyboard, R.id.ivKeyboard and R.id.keybord_icon.
     */
    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final ImageView ivPaste;

    /**
     * Holds a ProgressBar even though it shares the iv prefix of the ImageView fields; bind looks
     * it up under R.id.iv_progress with that type.
     */
    @NonNull
    public final ProgressBar ivProgress;

    @NonNull
    public final ImageView ivSpeakInput;

    @NonNull
    public final ImageView keybordIcon;

    /**
     * Holds a NativeAdSmallBinding wrapping the view found under R.id.layouinclude; like the other
     * two include fields, it is an object of another binding class, not a View.
     */
    @NonNull
    public final NativeAdSmallBinding layouinclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    /**
     * Typed as RelativeLayout, although the neighbouring lin fields are LinearLayouts. If the
     * layout element's class changes, this type has to change too, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout linBottomMenu;

    @NonNull
    public final LinearLayout linCamera;

    @NonNull
    public final LinearLayout linDrawing;

    @NonNull
    public final LinearLayout linMic;

    @NonNull
    public final LinearLayout linNoInternet;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llDrawingPad;

    @NonNull
    public final LinearLayout lltChat;

    /**
     * lltGetNow, lltSale and rltHis are RelativeLayouts, while the other llt fields are
     * LinearLayouts. Code that handles the llt group together can rely only on their common
     * ViewGroup supertype.
     */
    @NonNull
    public final RelativeLayout lltGetNow;

    @NonNull
    public final LinearLayout lltHeader;

    @NonNull
    public final LinearLayout lltHour;

    @NonNull
    public final LinearLayout lltInputLng;

    @NonNull
    public final LinearLayout lltKeybord;

    @NonNull
    public final LinearLayout lltMinitue;

    @NonNull
    public final LinearLayout lltOutputLng;

    @NonNull
    public final LinearLayout lltPaste;

    @NonNull
    public final RelativeLayout lltSale;

    @NonNull
    public final LinearLayout lltSecond;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final NestedScrollView nestedViewMain;

    @NonNull
    public final TextView offlineTranslateLabel;

    /**
     * Typed as the platform android.widget.Switch, as is switchKeybord; the layout element must be
     * that class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final Switch offlineTranslateSwitch;

    /**
     * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager
     * on it, so those must be attached before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerviewTranslate;

    @NonNull
    public final RelativeLayout rltHis;

    @NonNull
    public final Switch switchKeybord;

    @NonNull
    public final TextView tvPaste;

    @NonNull
    public final TextView tvTextOutput;

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtChat;

    @NonNull
    public final TextView txtGetNow;

    @NonNull
    public final TextView txtGoToSetting;

    /**
     * txtHour1, txtHour2, txtMinitue1, txtMinitue2, txtSecond1 and txtSecond2 come in numbered
     * pairs, with txtMainHour, txtMiniute and txtMainSecond kept separate; txtMinitue and
     * txtMiniute differ in spelling and are different fields bound to different ids.
     */
    @NonNull
    public final TextView txtHour1;

    @NonNull
    public final TextView txtHour2;

    @NonNull
    public final TextView txtKeybord;

    @NonNull
    public final TextView txtLngInput;

    @NonNull
    public final TextView txtLngOutput;

    @NonNull
    public final TextView txtMainHour;

    @NonNull
    public final TextView txtMainSecond;

    @NonNull
    public final TextView txtMinitue1;

    @NonNull
    public final TextView txtMinitue2;

    @NonNull
    public final TextView txtMiniute;

    @NonNull
    public final TextView txtNoInternet;

    @NonNull
    public final TextView txtSecond1;

    @NonNull
    public final TextView txtSecond2;

    @NonNull
    public final TextView txtTitle;

    /**
     * Filled from the view under R.id.view, which bind reads into a local named view; the name
     * viewDivider appears only on this field and its constructor parameter, not in the layout id.
     */
    @NonNull
    public final LinearLayout viewDivider;

    /**
     * Only stores its arguments. The parameter order must match the argument list in bind exactly:
     * many neighbouring parameters share a type, such as the long run of ImageView parameters, so
     * a swap would still compile but put one widget in another's field.
     */
    private ActivityMainTranslateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView airplaneIcon,
                                        @NonNull FrameLayout bannerView,
                                        @NonNull AppCompatButton btnTranslateLanguage,
                                        @NonNull CardView cardCloseDrawingPad,
                                        @NonNull CardView cardSoundWave,
                                        @NonNull ConstraintLayout clHeader,
                                        @NonNull ConstraintLayout clParent,
                                        @NonNull ConstraintLayout constraintLayout2,
                                        @NonNull CardView cvInput,
                                        @NonNull CardView cvOutput,
                                        @NonNull DrawingView drawingView,
                                        @NonNull EditText editInputText,
                                        @NonNull FrameLayout flAdNative,
                                        @NonNull NonScrollableHorizontalScrollView horizontalScrollView,
                                        @NonNull ImageView iccon,
                                        @NonNull ImageView imgBack,
                                        @NonNull ImageView imgCopy,
                                        @NonNull ImageView imgDrawing,
                                        @NonNull ImageView imgHistory,
                                        @NonNull ImageView imgInfoKeybord,
                                        @NonNull ImageView imgInfoOfflineTranslate,
                                        @NonNull ImageView imgKeyboard,
                                        @NonNull ImageView imgMic,
                                        @NonNull ImageView imgMicIcon,
                                        @NonNull ImageView imgPremium,
                                        @NonNull ImageView imgPremiumOff,
                                        @NonNull ImageView imgRedDot,
                                        @NonNull ImageView imgSettings,
                                        @NonNull ImageView imgShare,
                                        @NonNull ImageView imgSpeak,
                                        @NonNull ImageView imgSwapLng,
                                        @NonNull ImageView imgSwipe,
                                        @NonNull ImageView imgmic,
                                        @NonNull AdBannerBinding includeBanner,
                                        @NonNull NativeAdLoadingBinding includeShimmer,
                                        @NonNull ImageView ivDelete,
                                        @NonNull ImageView ivDrawingBack,
                                        @NonNull ImageView ivDrawingEnter,
                                        @NonNull ImageView ivDrawingSpace,
                                        @NonNull ImageView ivDrawingUndo,
                                        @NonNull ImageView ivDrop1,
                                        @NonNull ImageView ivDrop2,
                                        @NonNull ImageView ivFav,
                                        @NonNull ImageView ivFlagInput,
                                        @NonNull ImageView ivFlagOutput,
                                        @NonNull ImageView ivKeyboard,
                                        @NonNull ImageView ivPaste,
                                        @NonNull ProgressBar ivProgress,
                                        @NonNull ImageView ivSpeakInput,
                                        @NonNull ImageView keybordIcon,
                                        @NonNull NativeAdSmallBinding layouinclude,
                                        @NonNull FrameLayout layoutAdNative,
                                        @NonNull RelativeLayout linBottomMenu,
                                        @NonNull LinearLayout linCamera,
                                        @NonNull LinearLayout linDrawing,
                                        @NonNull LinearLayout linMic,
                                        @NonNull LinearLayout linNoInternet,
                                        @NonNull LinearLayout llAdView,
                                        @NonNull LinearLayout llDrawingPad,
                                        @NonNull LinearLayout lltChat,
                                        @NonNull RelativeLayout lltGetNow,
                                        @NonNull LinearLayout lltHeader,
                                        @NonNull LinearLayout lltHour,
                                        @NonNull LinearLayout lltInputLng,
                                        @NonNull LinearLayout lltKeybord,
                                        @NonNull LinearLayout lltMinitue,
                                        @NonNull LinearLayout lltOutputLng,
                                        @NonNull LinearLayout lltPaste,
                                        @NonNull RelativeLayout lltSale,
                                        @NonNull LinearLayout lltSecond,
                                        @NonNull LinearLayout mainView,
                                        @NonNull NestedScrollView nestedViewMain,
                                        @NonNull TextView offlineTranslateLabel,
                                        @NonNull Switch offlineTranslateSwitch,
                                        @NonNull RecyclerView recyclerviewTranslate,
                                        @NonNull RelativeLayout rltHis,
                                        @NonNull Switch switchKeybord,
                                        @NonNull TextView tvPaste,
                                        @NonNull TextView tvTextOutput,
                                        @NonNull TextView txtCamera,
                                        @NonNull TextView txtChat,
                                        @NonNull TextView txtGetNow,
                                        @NonNull TextView txtGoToSetting,
                                        @NonNull TextView txtHour1,
                                        @NonNull TextView txtHour2,
                                        @NonNull TextView txtKeybord,
                                        @NonNull TextView txtLngInput,
                                        @NonNull TextView txtLngOutput,
                                        @NonNull TextView txtMainHour,
                                        @NonNull TextView txtMainSecond,
                                        @NonNull TextView txtMinitue1,
                                        @NonNull TextView txtMinitue2,
                                        @NonNull TextView txtMiniute,
                                        @NonNull TextView txtNoInternet,
                                        @NonNull TextView txtSecond1,
                                        @NonNull TextView txtSecond2,
                                        @NonNull TextView txtTitle,
                                        @NonNull LinearLayout viewDivider) {
        // No checks happen here; non-null arguments are guaranteed by bind, the only caller, since
        // the constructor is private and the class final.
        this.rootView = rootView;
        this.airplaneIcon = airplaneIcon;
        this.bannerView = bannerView;
        this.btnTranslateLanguage = btnTranslateLanguage;
        this.cardCloseDrawingPad = cardCloseDrawingPad;
        this.cardSoundWave = cardSoundWave;
        this.clHeader = clHeader;
        this.clParent = clParent;
        this.constraintLayout2 = constraintLayout2;
        this.cvInput = cvInput;
        this.cvOutput = cvOutput;
        this.drawingView = drawingView;
        this.editInputText = editInputText;
        this.flAdNative = flAdNative;
        this.horizontalScrollView = horizontalScrollView;
        this.iccon = iccon;
        this.imgBack = imgBack;
        this.imgCopy = imgCopy;
        this.imgDrawing = imgDrawing;
        this.imgHistory = imgHistory;
        this.imgInfoKeybord = imgInfoKeybord;
        this.imgInfoOfflineTranslate = imgInfoOfflineTranslate;
        this.imgKeyboard = imgKeyboard;
        this.imgMic = imgMic;
        this.imgMicIcon = imgMicIcon;
        this.imgPremium = imgPremium;
        this.imgPremiumOff = imgPremiumOff;
        this.imgRedDot = imgRedDot;
        this.imgSettings = imgSettings;
        this.imgShare = imgShare;
        this.imgSpeak = imgSpeak;
        this.imgSwapLng = imgSwapLng;
        this.imgSwipe = imgSwipe;
        this.imgmic = imgmic;
        // These three receive binding objects that bind has already built from the included views,
        // not the views themselves.
        this.includeBanner = includeBanner;
        this.includeShimmer = includeShimmer;
        this.ivDelete = ivDelete;
        this.ivDrawingBack = ivDrawingBack;
        this.ivDrawingEnter = ivDrawingEnter;
        this.ivDrawingSpace = ivDrawingSpace;
        this.ivDrawingUndo = ivDrawingUndo;
        this.ivDrop1 = ivDrop1;
        this.ivDrop2 = ivDrop2;
        this.ivFav = ivFav;
        this.ivFlagInput = ivFlagInput;
        this.ivFlagOutput = ivFlagOutput;
        this.ivKeyboard = ivKeyboard;
        this.ivPaste = ivPaste;
        this.ivProgress = ivProgress;
        this.ivSpeakInput = ivSpeakInput;
        this.keybordIcon = keybordIcon;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.linBottomMenu = linBottomMenu;
        this.linCamera = linCamera;
        this.linDrawing = linDrawing;
        this.linMic = linMic;
        this.linNoInternet = linNoInternet;
        this.llAdView = llAdView;
        this.llDrawingPad = llDrawingPad;
        this.lltChat = lltChat;
        this.lltGetNow = lltGetNow;
        this.lltHeader = lltHeader;
        this.lltHour = lltHour;
        this.lltInputLng = lltInputLng;
        this.lltKeybord = lltKeybord;
        this.lltMinitue = lltMinitue;
        this.lltOutputLng = lltOutputLng;
        this.lltPaste = lltPaste;
        this.lltSale = lltSale;
        this.lltSecond = lltSecond;
        this.mainView = mainView;
        this.nestedViewMain = nestedViewMain;
        this.offlineTranslateLabel = offlineTranslateLabel;
        this.offlineTranslateSwitch = offlineTranslateSwitch;
        this.recyclerviewTranslate = recyclerviewTranslate;
        this.rltHis = rltHis;
        this.switchKeybord = switchKeybord;
        this.tvPaste = tvPaste;
        this.tvTextOutput = tvTextOutput;
        this.txtCamera = txtCamera;
        this.txtChat = txtChat;
        this.txtGetNow = txtGetNow;
        this.txtGoToSetting = txtGoToSetting;
        this.txtHour1 = txtHour1;
        this.txtHour2 = txtHour2;
        this.txtKeybord = txtKeybord;
        this.txtLngInput = txtLngInput;
        this.txtLngOutput = txtLngOutput;
        this.txtMainHour = txtMainHour;
        this.txtMainSecond = txtMainSecond;
        this.txtMinitue1 = txtMinitue1;
        this.txtMinitue2 = txtMinitue2;
        this.txtMiniute = txtMiniute;
        this.txtNoInternet = txtNoInternet;
        this.txtSecond1 = txtSecond1;
        this.txtSecond2 = txtSecond2;
        this.txtTitle = txtTitle;
        // Last assignment. The constructor keeps no other state, so an instance holds nothing
        // beyond the root and these references.
        this.viewDivider = viewDivider;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
     * get layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received. After inflate with attachToParent true, that view
        // is already a child of parent.
        return rootView;
    }

    /**
     * Convenience form for a root with no parent. It delegates with null and false, so the
     * inflated root's layout parameters are not resolved against any container and attaching it is
     * left to the caller.
     */
    @NonNull
    public static ActivityMainTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only while attachToParent
     * is false, since the true branch calls addView on it; with a non-null parent and false,
     * parent still shapes the root's layout parameters but does not receive the view.
     */
    @NonNull
    public static ActivityMainTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the layout's own root; with true it
        // would return parent, and bind's lookups and its cast to ConstraintLayout would then run
        // on the wrong view.
        View root = inflater.inflate(R.layout.activity_main_translate, parent, false);
        if (attachToParent) {
            // Uses the single-argument addView, which keeps the layout parameters the inflater
            // created from parent on the line above.
            parent.addView(root);
        }
        // Binding happens after attachment, so if a required view is missing, the exception is
        // thrown while root is already a child of parent.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView and returns a binding holding them. rootView should
     * be the root of activity_main_translate or a tree with the same ids and types: a missing id
     * ends in NullPointerException and a wrong root class in ClassCastException. Lookups stop at
     * the first missing id, so a call reports only one absent view even when several are missing.
     */
    @NonNull
    public static ActivityMainTranslateBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id still set for the error message.
        int id;
        // The labelled block ends in a return, so the throw after it is reached only by a break
        // from a failed lookup; this gives all ids a single shared error path.
        missingId: {
            // Each step sets id before the lookup, so after a break, id names exactly the view
            // that failed. For example, if airplane_icon is absent from the tree, the break
            // happens here with id still equal to R.id.airplane_icon, and the exception message
            // carries that resource's name.
            id = R.id.airplane_icon;
            // findChildViewById returns null when no view below rootView carries the id, and also
            // when rootView is not a ViewGroup. Assigning the result to ImageView casts it, so a
            // view of another class under this id throws ClassCastException instead of breaking.
            ImageView airplaneIcon = ViewBindings.findChildViewById(rootView, id);
            if (airplaneIcon == null) {
                break missingId;
            }

            // From here on, every step repeats the pattern of the first: set id, look it up, break
            // on null; only the declared type of the local changes.
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The id constant keeps the spelling btn_translate_languge; renaming it in the layout
            // requires the same change here.
            id = R.id.btn_translate_languge;
            AppCompatButton btnTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslateLanguage == null) {
                break missingId;
            }

            id = R.id.cardCloseDrawingPad;
            CardView cardCloseDrawingPad = ViewBindings.findChildViewById(rootView, id);
            if (cardCloseDrawingPad == null) {
                break missingId;
            }

            id = R.id.cardSoundWave;
            CardView cardSoundWave = ViewBindings.findChildViewById(rootView, id);
            if (cardSoundWave == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.cv_input;
            CardView cvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvInput == null) {
                break missingId;
            }

            id = R.id.cv_output;
            CardView cvOutput = ViewBindings.findChildViewById(rootView, id);
            if (cvOutput == null) {
                break missingId;
            }

            id = R.id.drawingView;
            // The assignment to DrawingView applies the type rule noted on the field, so a plain
            // View under this id would fail at this line.
            DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
            if (drawingView == null) {
                break missingId;
            }

            id = R.id.edit_input_text;
            EditText editInputText = ViewBindings.findChildViewById(rootView, id);
            if (editInputText == null) {
                break missingId;
            }

            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            NonScrollableHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.iccon;
            ImageView iccon = ViewBindings.findChildViewById(rootView, id);
            if (iccon == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.imgDrawing;
            ImageView imgDrawing = ViewBindings.findChildViewById(rootView, id);
            if (imgDrawing == null) {
                break missingId;
            }

            id = R.id.img_history;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.imgInfoKeybord;
            ImageView imgInfoKeybord = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoKeybord == null) {
                break missingId;
            }

            // Spelled imgInfoOfflineTransalte in the resources, unlike the local and the field;
            // the constant must exist in R.id for this class to compile.
            id = R.id.imgInfoOfflineTransalte;
            ImageView imgInfoOfflineTranslate = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoOfflineTranslate == null) {
                break missingId;
            }

            id = R.id.imgKeyboard;
            ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (imgKeyboard == null) {
                break missingId;
            }

            id = R.id.imgMic;
            ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
            if (imgMic == null) {
                break missingId;
            }

            id = R.id.imgMicIcon;
            ImageView imgMicIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMicIcon == null) {
                break missingId;
            }

            id = R.id.img_premium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.imgPremiumOff;
            ImageView imgPremiumOff = ViewBindings.findChildViewById(rootView, id);
            if (imgPremiumOff == null) {
                break missingId;
            }

            id = R.id.imgRedDot;
            ImageView imgRedDot = ViewBindings.findChildViewById(rootView, id);
            if (imgRedDot == null) {
                break missingId;
            }

            // The local is imgSetting, singular like its id; it reaches the field imgSettings
            // through its position in the constructor call.
            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_speak;
            ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeak == null) {
                break missingId;
            }

            id = R.id.img_swap_lng;
            ImageView imgSwapLng = ViewBindings.findChildViewById(rootView, id);
            if (imgSwapLng == null) {
                break missingId;
            }

            id = R.id.imgSwipe;
            ImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
            if (imgSwipe == null) {
                break missingId;
            }

            // R.id.imgmic is a different id from R.id.imgMic looked up earlier; both are required,
            // so the layout needs two views whose ids differ only in case.
            id = R.id.imgmic;
            ImageView imgmic = ViewBindings.findChildViewById(rootView, id);
            if (imgmic == null) {
                break missingId;
            }

            // Included layouts are looked up as plain View because only their root is needed at
            // this point; the typed children come from the binding built in the next step.
            id = R.id.includeBanner;
            View includeBanner = ViewBindings.findChildViewById(rootView, id);
            if (includeBanner == null) {
                break missingId;
            }
            // Wrapping happens right after the null check and before the remaining lookups.
            // AdBannerBinding.bind therefore never receives null here, and any exception it raises
            // leaves this method before later ids are checked.
            AdBannerBinding binding_includeBanner = AdBannerBinding.bind(includeBanner);

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // Same order for this include: null check first, then NativeAdLoadingBinding.bind on
            // the found root.
            NativeAdLoadingBinding binding_includeShimmer = NativeAdLoadingBinding.bind(includeShimmer);

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivDrawingBack;
            ImageView ivDrawingBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawingBack == null) {
                break missingId;
            }

            id = R.id.ivDrawingEnter;
            ImageView ivDrawingEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawingEnter == null) {
                break missingId;
            }

            id = R.id.ivDrawingSpace;
            ImageView ivDrawingSpace = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawingSpace == null) {
                break missingId;
            }

            id = R.id.ivDrawingUndo;
            ImageView ivDrawingUndo = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawingUndo == null) {
                break missingId;
            }

            id = R.id.iv_drop1;
            ImageView ivDrop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDrop1 == null) {
                break missingId;
            }

            id = R.id.iv_drop2;
            ImageView ivDrop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDrop2 == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_flagInput;
            ImageView ivFlagInput = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagInput == null) {
                break missingId;
            }

            id = R.id.iv_flagOutput;
            ImageView ivFlagOutput = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagOutput == null) {
                break missingId;
            }

            id = R.id.ivKeyboard;
            ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.iv_paste;
            ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
            if (ivPaste == null) {
                break missingId;
            }

            // Looked up as ProgressBar to match the field; an ImageView under iv_progress would
            // fail the cast, even though the id prefix suggests one.
            id = R.id.iv_progress;
            ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.iv_speak_input;
            ImageView ivSpeakInput = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeakInput == null) {
                break missingId;
            }

            id = R.id.keybord_icon;
            ImageView keybordIcon = ViewBindings.findChildViewById(rootView, id);
            if (keybordIcon == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, id);
            if (layouinclude == null) {
                break missingId;
            }
            // Third and last include, wrapped by NativeAdSmallBinding.bind right after its null
            // check.
            NativeAdSmallBinding binding_layouinclude = NativeAdSmallBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            // Read as RelativeLayout, the type declared for linBottomMenu, unlike the LinearLayout
            // lookups of the other lin ids that follow.
            id = R.id.linBottomMenu;
            RelativeLayout linBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (linBottomMenu == null) {
                break missingId;
            }

            id = R.id.linCamera;
            LinearLayout linCamera = ViewBindings.findChildViewById(rootView, id);
            if (linCamera == null) {
                break missingId;
            }

            id = R.id.linDrawing;
            LinearLayout linDrawing = ViewBindings.findChildViewById(rootView, id);
            if (linDrawing == null) {
                break missingId;
            }

            id = R.id.linMic;
            LinearLayout linMic = ViewBindings.findChildViewById(rootView, id);
            if (linMic == null) {
                break missingId;
            }

            id = R.id.linNoInternet;
            LinearLayout linNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (linNoInternet == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.llDrawingPad;
            LinearLayout llDrawingPad = ViewBindings.findChildViewById(rootView, id);
            if (llDrawingPad == null) {
                break missingId;
            }

            id = R.id.lltChat;
            LinearLayout lltChat = ViewBindings.findChildViewById(rootView, id);
            if (lltChat == null) {
                break missingId;
            }

            id = R.id.lltGetNow;
            RelativeLayout lltGetNow = ViewBindings.findChildViewById(rootView, id);
            if (lltGetNow == null) {
                break missingId;
            }

            id = R.id.lltHeader;
            LinearLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
            if (lltHeader == null) {
                break missingId;
            }

            id = R.id.lltHour;
            LinearLayout lltHour = ViewBindings.findChildViewById(rootView, id);
            if (lltHour == null) {
                break missingId;
            }

            id = R.id.llt_input_lng;
            LinearLayout lltInputLng = ViewBindings.findChildViewById(rootView, id);
            if (lltInputLng == null) {
                break missingId;
            }

            id = R.id.lltKeybord;
            LinearLayout lltKeybord = ViewBindings.findChildViewById(rootView, id);
            if (lltKeybord == null) {
                break missingId;
            }

            id = R.id.lltMinitue;
            LinearLayout lltMinitue = ViewBindings.findChildViewById(rootView, id);
            if (lltMinitue == null) {
                break missingId;
            }

            id = R.id.llt_output_lng;
            LinearLayout lltOutputLng = ViewBindings.findChildViewById(rootView, id);
            if (lltOutputLng == null) {
                break missingId;
            }

            id = R.id.llt_paste;
            LinearLayout lltPaste = ViewBindings.findChildViewById(rootView, id);
            if (lltPaste == null) {
                break missingId;
            }

            id = R.id.lltSale;
            RelativeLayout lltSale = ViewBindings.findChildViewById(rootView, id);
            if (lltSale == null) {
                break missingId;
            }

            id = R.id.lltSecond;
            LinearLayout lltSecond = ViewBindings.findChildViewById(rootView, id);
            if (lltSecond == null) {
                break missingId;
            }

            id = R.id.mainView;
            LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.nestedViewMain;
            NestedScrollView nestedViewMain = ViewBindings.findChildViewById(rootView, id);
            if (nestedViewMain == null) {
                break missingId;
            }

            id = R.id.offline_translate_label;
            TextView offlineTranslateLabel = ViewBindings.findChildViewById(rootView, id);
            if (offlineTranslateLabel == null) {
                break missingId;
            }

            // This switch and switch_keybord below are both read as the platform Switch class.
            id = R.id.offline_translate_switch;
            Switch offlineTranslateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (offlineTranslateSwitch == null) {
                break missingId;
            }

            id = R.id.recyclerviewTranslate;
            RecyclerView recyclerviewTranslate = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTranslate == null) {
                break missingId;
            }

            id = R.id.rltHis;
            RelativeLayout rltHis = ViewBindings.findChildViewById(rootView, id);
            if (rltHis == null) {
                break missingId;
            }

            id = R.id.switch_keybord;
            Switch switchKeybord = ViewBindings.findChildViewById(rootView, id);
            if (switchKeybord == null) {
                break missingId;
            }

            id = R.id.tv_paste;
            TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvPaste == null) {
                break missingId;
            }

            id = R.id.tv_textOutput;
            TextView tvTextOutput = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOutput == null) {
                break missingId;
            }

            id = R.id.txtCamera;
            TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
            if (txtCamera == null) {
                break missingId;
            }

            id = R.id.txtChat;
            TextView txtChat = ViewBindings.findChildViewById(rootView, id);
            if (txtChat == null) {
                break missingId;
            }

            id = R.id.txtGetNow;
            TextView txtGetNow = ViewBindings.findChildViewById(rootView, id);
            if (txtGetNow == null) {
                break missingId;
            }

            id = R.id.txt_go_to_setting;
            TextView txtGoToSetting = ViewBindings.findChildViewById(rootView, id);
            if (txtGoToSetting == null) {
                break missingId;
            }

            id = R.id.txtHour1;
            TextView txtHour1 = ViewBindings.findChildViewById(rootView, id);
            if (txtHour1 == null) {
                break missingId;
            }

            id = R.id.txtHour2;
            TextView txtHour2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHour2 == null) {
                break missingId;
            }

            id = R.id.txt_keybord;
            TextView txtKeybord = ViewBindings.findChildViewById(rootView, id);
            if (txtKeybord == null) {
                break missingId;
            }

            id = R.id.txt_lng_input;
            TextView txtLngInput = ViewBindings.findChildViewById(rootView, id);
            if (txtLngInput == null) {
                break missingId;
            }

            id = R.id.txt_lng_output;
            TextView txtLngOutput = ViewBindings.findChildViewById(rootView, id);
            if (txtLngOutput == null) {
                break missingId;
            }

            id = R.id.txtMainHour;
            TextView txtMainHour = ViewBindings.findChildViewById(rootView, id);
            if (txtMainHour == null) {
                break missingId;
            }

            id = R.id.txtMainSecond;
            TextView txtMainSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtMainSecond == null) {
                break missingId;
            }

            id = R.id.txtMinitue1;
            TextView txtMinitue1 = ViewBindings.findChildViewById(rootView, id);
            if (txtMinitue1 == null) {
                break missingId;
            }

            id = R.id.txtMinitue2;
            TextView txtMinitue2 = ViewBindings.findChildViewById(rootView, id);
            if (txtMinitue2 == null) {
                break missingId;
            }

            // txtMiniute is a separate id from txtMinitue1 and txtMinitue2 above; all three are
            // required.
            id = R.id.txtMiniute;
            TextView txtMiniute = ViewBindings.findChildViewById(rootView, id);
            if (txtMiniute == null) {
                break missingId;
            }

            id = R.id.txtNoInternet;
            TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (txtNoInternet == null) {
                break missingId;
            }

            id = R.id.txtSecond1;
            TextView txtSecond1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond1 == null) {
                break missingId;
            }

            id = R.id.txtSecond2;
            TextView txtSecond2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond2 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The last lookup: the id is the bare name view, the local is view, and the
            // constructor stores it as viewDivider. Getting past this check means every earlier
            // lookup also succeeded.
            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast of
            // rootView happens here, after all lookups, so a root of the wrong class whose
            // children are all present fails with ClassCastException rather than the missing-view
            // exception. The arguments follow the constructor's parameter order, with the locals
            // imgSetting and view filling imgSettings and viewDivider.
            return new ActivityMainTranslateBinding((ConstraintLayout) rootView, airplaneIcon,
                    bannerView, btnTranslateLanguage, cardCloseDrawingPad, cardSoundWave, clHeader,
                    clParent, constraintLayout2, cvInput, cvOutput, drawingView, editInputText,
                    flAdNative, horizontalScrollView, iccon, imgBack, imgCopy, imgDrawing, imgHistory,
                    imgInfoKeybord, imgInfoOfflineTranslate, imgKeyboard, imgMic, imgMicIcon,
                    imgPremium, imgPremiumOff, imgRedDot, imgSetting, imgShare, imgSpeak, imgSwapLng,
                    imgSwipe, imgmic, binding_includeBanner, binding_includeShimmer, ivDelete,
                    ivDrawingBack, ivDrawingEnter, ivDrawingSpace, ivDrawingUndo, ivDrop1, ivDrop2, ivFav,
                    ivFlagInput, ivFlagOutput, ivKeyboard, ivPaste, ivProgress, ivSpeakInput, keybordIcon,
                    binding_layouinclude, layoutAdNative, linBottomMenu, linCamera, linDrawing, linMic,
                    linNoInternet, llAdView, llDrawingPad, lltChat, lltGetNow, lltHeader, lltHour,
                    lltInputLng, lltKeybord, lltMinitue, lltOutputLng, lltPaste, lltSale, lltSecond,
                    mainView, nestedViewMain, offlineTranslateLabel, offlineTranslateSwitch,
                    recyclerviewTranslate, rltHis, switchKeybord, tvPaste, tvTextOutput, txtCamera,
                    txtChat, txtGetNow, txtGoToSetting, txtHour1, txtHour2, txtKeybord, txtLngInput,
                    txtLngOutput, txtMainHour, txtMainSecond, txtMinitue1, txtMinitue2, txtMiniute,
                    txtNoInternet, txtSecond1, txtSecond2, txtTitle, view);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message ends with, for example, id/cv_input when
        // cv_input was the first missing view, which points straight at the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
