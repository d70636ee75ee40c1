/*
 * Keeps one premium plan row in step with a PremiumPlanModel. The constructor locates the row's
 * views and schedules a first bind. setViewModel or setVariable stores a new model and marks it
 * dirty, and executeBindings later reads that model once and writes its texts, selection colours,
 * radio icon and badge visibility into the views. mDirtyFlags is the state these methods share,
 * guarded by synchronized(this): any nonzero value means a bind is pending, and executeBindings
 * consumes it. Changes made inside the model itself reach the views only through another
 * setViewModel or invalidateAll call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public class PremiumPlanItemBinding extends ItemPlanBinding
{
    /**
     * Maps the id of each view that needs a field but has no bound value to its slot in the
     * 14-entry array that mapBindings fills: slots 10 through 13 hold lltPriceView, txtDiscount,
     * lltPr and guidelineTop.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltPriceView, 10);
        sViewsWithIds.put(R.id.txtDiscount, 11);
        sViewsWithIds.put(R.id.lltPr, 12);
        sViewsWithIds.put(R.id.guidelineTop, 13);
    }
    /**
     * executeBindings sets the card's stroke colour on mboundView1 and the background on
     * mboundView2, while mboundView0 only has its tag cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Bit 0x1 means a new view model was set and bit 0x2 means a full refresh was requested;
     * executeBindings treats both alike through the mask 0x3, and sets higher bits only on its
     * local copy.
     */
    private long mDirtyFlags;

    public PremiumPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 14 view slots, using sViewsWithIds for
        // slots 10 to 13; the private constructor then takes every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PremiumPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order its constructor declares, so changing a
        // slot number here or in sViewsWithIds hands a field the wrong view or fails a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Every bit starts set. invalidateAll below then replaces this value with the initial-bind
        // bit alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.imageIcon.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textDuration.setTag(null);
        this.textBadge.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDescription.setTag(null);
        // setRootTag stores the binding on the root view so it can be looked up from that view
        // later; invalidateAll then sets the pending state so that the first executeBindings fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * notifyPropertyChanged(1) uses the same variable id that setVariable accepts, and
     * requestRebind schedules executeBindings rather than running it at once. Passing null is
     * allowed and resets the row to its defaults.
     */
    @Override
    public void setViewModel(@Nullable app.premium.plans.PremiumPlanModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x2 already falls within the 0x3 mask, so a 0x1 bit it
            // replaces would have led to the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this binding knows; any other id returns false so the caller
        // can tell it was ignored, and a value that is not a PremiumPlanModel fails the cast.
        if (1 == variableId) {
            setViewModel((app.premium.plans.PremiumPlanModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change reported from an observed object marks anything dirty;
        // the views change only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x2 left by the constructor until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSelected = false;
        int viewModelSelectedMboundView1StrokeColor = 0;
        boolean viewModelIsRecommended = false;
        java.lang.String viewModelPlanDetails = null;
        java.lang.String viewModelPlanPrice = null;
        int viewModelSelectedMboundView2BackgroundColor = 0;
        int viewModelIsRecommendedTxtMontyPriceVisibility = 0;
        java.lang.String viewModelPlanValidity = null;
        android.graphics.drawable.Drawable viewMONTYTAGImageViewSelectDrawable = null;
        android.text.Spanned viewModelSavePer = null;

        // Copying and clearing the flags under one lock means that a setViewModel arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value below comes from the same model, even if
        // setViewModel replaces it meanwhile.
        app.premium.plans.PremiumPlanModel viewModel = this.viewModel;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block
        // runs; after setViewModel alone they are 0x1, which is also nonzero. Because 0x3 covers
        // both causes, any pass that runs here recomputes and rewrites all bound values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every value keeps its default: transparent stroke,
                // unselected background and icon, textBadge GONE, and null texts.
                if (viewModel != null) {
                    // read viewModel.planDetails
                    viewModelPlanDetails = viewModel.getPlanDetails();
                    // read viewModel.isSelected()
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.planPrice
                    viewModelPlanPrice = viewModel.getPlanPrice();
                    // read viewModel.isRecommended()
                    viewModelIsRecommended = viewModel.isRecommended();
                    // read viewModel.savePer
                    viewModelSavePer = viewModel.getSavePer();
                    // read viewModel.planValidity
                    viewModelPlanValidity = viewModel.getPlanValidity();
                }
            // On the local copy, selected adds 0x8, 0x80 and 0x200, unselected adds 0x4, 0x40 and
            // 0x100, and recommended or not adds 0x20 or 0x10; for example, a selected,
            // recommended plan after invalidateAll ends with 0x2aa.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsRecommended) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isSelected() ? @color/gnt_start_color : @android:color/transparent
                viewModelSelectedMboundView1StrokeColor = viewModelSelected ? getColorFromResource(mboundView1, R.color.gnt_start_color) : getColorFromResource(mboundView1, android.R.color.transparent);
                // read viewModel.isSelected() ? @drawable/ic_radio_select : @drawable/ic_radio_default
                viewMONTYTAGImageViewSelectDrawable = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageIcon.getContext(), R.drawable.ic_radio_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageIcon.getContext(), R.drawable.ic_radio_default);
                // read viewModel.isSelected() ? @color/bg_selected_premium : @color/bg_unselected_premium
                viewModelSelectedMboundView2BackgroundColor = viewModelSelected ? getColorFromResource(mboundView2, R.color.bg_selected_premium) : getColorFromResource(mboundView2, R.color.bg_unselected_premium);
                // read viewModel.isRecommended() ? View.VISIBLE : View.GONE
                viewModelIsRecommendedTxtMontyPriceVisibility = viewModelIsRecommended ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both textName and textDescription show planDetails.
        if ((dirtyFlags & 0x3L) != 0) {

            // The card's stroke shows selection: gnt_start_color when selected and transparent
            // otherwise, so unselected cards show no stroke colour.
            this.mboundView1.setStrokeColor(viewModelSelectedMboundView1StrokeColor);
            // The background colour int is wrapped by Converters.convertColorToDrawable because
            // setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedMboundView2BackgroundColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, viewMONTYTAGImageViewSelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelPlanDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPlanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelPlanValidity);
            // textBadge is GONE rather than INVISIBLE for plans that are not recommended, so it
            // takes no space in the row.
            this.textBadge.setVisibility(viewModelIsRecommendedTxtMontyPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSavePer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelPlanDetails);
        }
    }
}
