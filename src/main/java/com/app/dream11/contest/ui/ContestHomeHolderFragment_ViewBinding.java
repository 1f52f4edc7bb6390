/*
 * Binds the view pager and tab layout of the contest home holder fragment by id, using
 * ButterKnife's required lookups, and nulls both again in unbind. The fragment is kept in a field
 * named fragment. Once that field is cleared, a second unbind throws IllegalStateException.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.dream11.R;
import com.app.dream11.core.performance.D11TabLayoutTrackerWithCount;

import butterknife.internal.Utils;

public class ContestHomeHolderFragment_ViewBinding implements Unbinder {
  private ContestHomeHolderFragment fragment;

  public ContestHomeHolderFragment_ViewBinding(ContestHomeHolderFragment fragment, View source) {
    this.fragment = fragment;

    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", D11TabLayoutTrackerWithCount.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestHomeHolderFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
