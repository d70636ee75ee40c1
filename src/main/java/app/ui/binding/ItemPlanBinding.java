/*
 * Holds typed references to the views of the item_plan layout together with a PremiumPlanModel for
 * data binding. The constructor passes the root view and the int to ViewDataBinding, then stores
 * each view in a final public field. The static inflate methods build an instance through
 * ViewDataBinding.inflateInternal and cast the result. The model is read from the protected field
 * by getViewModel, while writing it is left to the abstract setViewModel that concrete subclasses
 * supply.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

import app.premium.plans.PremiumPlanModel;

public abstract class ItemPlanBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass's
     * setViewModel has stored a model.
     */
    protected PremiumPlanModel viewModel;
    public final Guideline guideline;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutContent;
    public final ImageView imageIcon;
    public final TextView textName;
    public final TextView textPrice;
    public final TextView textDuration;
    public final TextView textDescription;
    public final TextView textBadge;
    public final TextView textSubtitle;
    public final TextView textAction;

    protected ItemPlanBinding(Object obj, View view, int i, Guideline guideline, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.guideline = guideline;
        this.layoutHeader = linearLayout;
        this.layoutContent = linearLayout2;
        this.imageIcon = imageView;
        this.textName = textView;
        this.textPrice = textView2;
        this.textDuration = textView3;
        this.textDescription = textView4;
        this.textBadge = textView5;
        this.textSubtitle = textView6;
        this.textAction = textView7;
    }

    public PremiumPlanModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PremiumPlanModel premiumPlanModel);

    public static ItemPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The boolean says whether the new root is attached to viewGroup, and obj is passed through as
     * the binding component; the cast requires item_plan to inflate to an ItemPlanBinding,
     * otherwise it throws ClassCastException.
     */
    public static ItemPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemPlanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_plan, viewGroup, z, obj);
    }
}
