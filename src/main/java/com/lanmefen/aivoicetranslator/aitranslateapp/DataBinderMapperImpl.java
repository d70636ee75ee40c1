/*
 * Maps layout resource ids and view tags to the data binding classes of two layouts, the premium
 * screen and a plan item. A static table turns each layout id into a small local index.
 * getDataBinder switches on that index and checks the root view's tag before it builds the
 * binding, and getLayoutId maps a tag back to its layout. Layouts this mapper does not know are
 * left to the base adapters mapper that collectDependencies returns.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityPremiumBindingImpl;
import app.ui.binding.PremiumPlanItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index 0 means unknown: SparseIntArray.get returns 0 for an absent key, and the > 0
   * checks below rely on that.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_premium, 1);
    layoutIds.put(R.layout.item_plan, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_plan gives 2, while any other layout id gives 0 and falls through
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a tag from another layout throws instead of building a
          // binding of the wrong type.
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws before null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_premium_0".equals(tag)) {
      return R.layout.activity_premium;
    }
    if ("layout/item_plan_0".equals(tag)) {
      return R.layout.item_plan;
    }
    // 0 tells the caller that the tag names no layout this mapper handles.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids: 0 is _all, 1 is viewModel (the one variable, that of item_plan)
    return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
  }
}
