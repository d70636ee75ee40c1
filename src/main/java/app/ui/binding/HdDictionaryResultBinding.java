/*
 * Gives typed access to the views of the activity_hd_dictionary_result layout. Both inflate
 * overloads funnel into bind, which resolves twenty-four required descendants of the root, one at
 * a time, and gives them with the root to the private constructor. The fields are final and
 * public, so callers use them directly, and getRoot returns the root. bind only locates views: it
 * sets no adapters, listeners or text, so everything beyond lookup, such as attaching adapters to
 * the four RecyclerView fields, is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public final class HdDictionaryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvHeadings;

  @NonNull
  public final CardView cvRcAntonyms;

  @NonNull
  public final CardView cvRcDefinitions;

  @NonNull
  public final CardView cvRcExamples;

  @NonNull
  public final CardView cvRcSynonyms;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final LinearLayout llAdView;

  /**
   * bind only locates this list; no adapter or layout manager is set here, so the caller must
   * attach them before it shows anything.
   */
  @NonNull
  public final RecyclerView rcAntonyms;

  @NonNull
  public final RecyclerView rcDefinitions;

  @NonNull
  public final RecyclerView rcExamples;

  @NonNull
  public final RecyclerView rcSynonyms;

  /**
   * Found like any other required child; bind gives it no special treatment even though other
   * views may sit inside it.
   */
  @NonNull
  public final ScrollView scData;

  @NonNull
  public final TextView tvHeadingAntonyms;

  @NonNull
  public final TextView tvHeadingDefinitions;

  @NonNull
  public final TextView tvHeadingExamples;

  @NonNull
  public final TextView tvHeadingSynonyms;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that every instance passes through the null checks in bind; parameter order must
   * match the call at the end of bind.
   */
  private HdDictionaryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clHeader,
      @NonNull CardView cvHeadings, @NonNull CardView cvRcAntonyms,
      @NonNull CardView cvRcDefinitions, @NonNull CardView cvRcExamples,
      @NonNull CardView cvRcSynonyms, @NonNull ImageView imgBack, @NonNull ImageView imgCopy,
      @NonNull ImageView imgShare, @NonNull ImageView imgSpeak, @NonNull LinearLayout llAdView,
      @NonNull RecyclerView rcAntonyms, @NonNull RecyclerView rcDefinitions,
      @NonNull RecyclerView rcExamples, @NonNull RecyclerView rcSynonyms, @NonNull ScrollView scData,
      @NonNull TextView tvHeadingAntonyms, @NonNull TextView tvHeadingDefinitions,
      @NonNull TextView tvHeadingExamples, @NonNull TextView tvHeadingSynonyms,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clHeader = clHeader;
    this.cvHeadings = cvHeadings;
    this.cvRcAntonyms = cvRcAntonyms;
    this.cvRcDefinitions = cvRcDefinitions;
    this.cvRcExamples = cvRcExamples;
    this.cvRcSynonyms = cvRcSynonyms;
    this.imgBack = imgBack;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgSpeak = imgSpeak;
    this.llAdView = llAdView;
    this.rcAntonyms = rcAntonyms;
    this.rcDefinitions = rcDefinitions;
    this.rcExamples = rcExamples;
    this.rcSynonyms = rcSynonyms;
    this.scData = scData;
    this.tvHeadingAntonyms = tvHeadingAntonyms;
    this.tvHeadingDefinitions = tvHeadingDefinitions;
    this.tvHeadingExamples = tvHeadingExamples;
    this.tvHeadingSynonyms = tvHeadingSynonyms;
    this.tvInputText = tvInputText;
    this.tvOutputText = tvOutputText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdDictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdDictionaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // still returning the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_hd_dictionary_result, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent is dereferenced here, so it must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdDictionaryResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.bannerView;
      // Each lookup searches the subtree under rootView; because the result type is inferred, a
      // view with this id but a different class fails on assignment with ClassCastException rather
      // than returning null.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cv_headings;
      CardView cvHeadings = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadings == null) {
        break missingId;
      }

      id = R.id.cv_rc_antonyms;
      CardView cvRcAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (cvRcAntonyms == null) {
        break missingId;
      }

      id = R.id.cv_rc_definitions;
      CardView cvRcDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (cvRcDefinitions == null) {
        break missingId;
      }

      id = R.id.cv_rc_examples;
      CardView cvRcExamples = ViewBindings.findChildViewById(rootView, id);
      if (cvRcExamples == null) {
        break missingId;
      }

      id = R.id.cv_rc_synonyms;
      CardView cvRcSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (cvRcSynonyms == null) {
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

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.rc_antonyms;
      // Lookups run in this fixed order rather than grouped by section, so if both rc_synonyms and
      // tv_heading_antonyms were absent, rc_synonyms would be reported because it is checked
      // first.
      RecyclerView rcAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (rcAntonyms == null) {
        break missingId;
      }

      id = R.id.rc_definitions;
      RecyclerView rcDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (rcDefinitions == null) {
        break missingId;
      }

      id = R.id.rc_examples;
      RecyclerView rcExamples = ViewBindings.findChildViewById(rootView, id);
      if (rcExamples == null) {
        break missingId;
      }

      id = R.id.rc_synonyms;
      RecyclerView rcSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (rcSynonyms == null) {
        break missingId;
      }

      id = R.id.scData;
      ScrollView scData = ViewBindings.findChildViewById(rootView, id);
      if (scData == null) {
        break missingId;
      }

      id = R.id.tv_heading_antonyms;
      TextView tvHeadingAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAntonyms == null) {
        break missingId;
      }

      id = R.id.tv_heading_definitions;
      TextView tvHeadingDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDefinitions == null) {
        break missingId;
      }

      id = R.id.tv_heading_examples;
      TextView tvHeadingExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingExamples == null) {
        break missingId;
      }

      id = R.id.tv_heading_synonyms;
      TextView tvHeadingSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSynonyms == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_output_text;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; reordering one without the other
      // would silently swap views of the same type, such as two RecyclerViews.
      return new HdDictionaryResultBinding((ConstraintLayout) rootView, bannerView, clHeader,
          cvHeadings, cvRcAntonyms, cvRcDefinitions, cvRcExamples, cvRcSynonyms, imgBack, imgCopy,
          imgShare, imgSpeak, llAdView, rcAntonyms, rcDefinitions, rcExamples, rcSynonyms, scData,
          tvHeadingAntonyms, tvHeadingDefinitions, tvHeadingExamples, tvHeadingSynonyms,
          tvInputText, tvOutputText, txtTitle);
    }
    // Produces the full resource name, package:type/entry; an id unknown to the resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first absent view; later ones surface one at a time as each
    // is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
