package com.lanmefen.aivoicetranslator.aitranslateapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.f_2;
import androidx.databinding.i_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityPremiumBindingImpl;
import app.ui.binding.PremiumPlanItemBinding;

public class DataBinderMapperImpl extends e_2 {
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for an unmapped layout id,
    // which is read as not handled here.
    layoutIds.put(R.layout.activity_premium, 1);
    layoutIds.put(R.layout.item_plan, 2);
  }

  @Override
  public List<e_2> a() {
    ArrayList<e_2> result = new ArrayList<e_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public i_2 b(f_2 bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_plan_0".equals(tag)) {
            return new PremiumPlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds.
    return null;
  }

  @Override
  public i_2 c(f_2 bindingComponent, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
