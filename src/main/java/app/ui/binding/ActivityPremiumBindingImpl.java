/*
 * Concrete binding for activity_premium that resolves its views once, at construction, and has no
 * bound variables and no observed fields. The public constructor asks ViewDataBinding.mapBindings
 * to walk the root and fill a 43-slot array using viewIdMap. The private constructor then casts
 * those slots into the fields of ActivityPremiumBinding in its parameter order. Apart from the
 * views, the only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    // Maps each view id to its slot in the bindings array.
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots run from 1 to 42. Slot 0 is not in the map and is read by the constructor as the
        // root layout, which is why mapBindings is given 43 slots.
        viewIdMap.put(R.id.mainClWithPlan, 1);
        viewIdMap.put(R.id.ivBg, 2);
        viewIdMap.put(R.id.ivForeground, 3);
        viewIdMap.put(R.id.btnClose, 4);
        viewIdMap.put(R.id.clAllDetails1, 5);
        viewIdMap.put(R.id.tvExpAllFeature, 6);
        viewIdMap.put(R.id.tvUnlock, 7);
        viewIdMap.put(R.id.ivPro, 8);
        viewIdMap.put(R.id.llTextPremiumFeature, 9);
        viewIdMap.put(R.id.llTemplte2, 10);
        viewIdMap.put(R.id.txtPr1, 11);
        viewIdMap.put(R.id.llTemplte, 12);
        viewIdMap.put(R.id.txtPr2, 13);
        viewIdMap.put(R.id.llAdFree, 14);
        viewIdMap.put(R.id.txtPr3, 15);
        viewIdMap.put(R.id.rvPlans, 16);
        viewIdMap.put(R.id.btnContinue, 17);
        viewIdMap.put(R.id.tvCancelAnyway, 18);
        viewIdMap.put(R.id.llPrivacyPolicy, 19);
        viewIdMap.put(R.id.tvTermsOfService, 20);
        viewIdMap.put(R.id.tvPrivacyPolicy, 21);
        viewIdMap.put(R.id.mainClWithoutPlan, 22);
        viewIdMap.put(R.id.ivBg2, 23);
        viewIdMap.put(R.id.ivForeground2, 24);
        viewIdMap.put(R.id.btnClose2, 25);
        viewIdMap.put(R.id.tvExpAllFeature2, 26);
        viewIdMap.put(R.id.tvUnlock2, 27);
        viewIdMap.put(R.id.ivPro2, 28);
        viewIdMap.put(R.id.llTextPremiumFeature2, 29);
        viewIdMap.put(R.id.llTemplte3, 30);
        viewIdMap.put(R.id.txtPrSub1, 31);
        viewIdMap.put(R.id.llTemplte23, 32);
        viewIdMap.put(R.id.txtPrSub2, 33);
        viewIdMap.put(R.id.llAdFree2, 34);
        viewIdMap.put(R.id.txtPrSub3, 35);
        viewIdMap.put(R.id.rvPlans2, 36);
        viewIdMap.put(R.id.txtSubGetLife, 37);
        viewIdMap.put(R.id.btnContinue2, 38);
        viewIdMap.put(R.id.tvCancelAnyway2, 39);
        viewIdMap.put(R.id.llPrivacyPolicy2, 40);
        viewIdMap.put(R.id.tvTermsOfService2, 41);
        viewIdMap.put(R.id.tvPrivacyPolicy2, 42);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set at first, so the binding already counts as having pending changes before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPremiumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument describes no include layouts to mapBindings, so only the ids in
        // viewIdMap get slots.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 43, null, viewIdMap));
    }
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange observing nothing. Each slot
        // is cast to its field type: bindings[4] from btnClose becomes closeButton, and
        // bindings[25] from btnClose2 becomes closeButtonWithoutPlan. A view whose type in the
        // layout differs throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[25]
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[38]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (TextView) bindings[8]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[22]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[18]
            , (TextView) bindings[39]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[42]
            , (TextView) bindings[20]
            , (TextView) bindings[41]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared after mapping, and the binding is
        // then stored on root through setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes happen under the instance lock, so invalidateAll, executeBindings
        // and hasPendingBindings see one consistent value across threads.
        synchronized(this) {
            // Sets a single bit and replaces any earlier value, including the initial -1.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings report no pending changes until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, and every call reports no change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
