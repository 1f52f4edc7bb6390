/*
 * Fills seven view fields of a contest details fragment from a root view and clears them again in
 * unbind. The lookups are ButterKnife's required variants, which throw when an id is absent from
 * the layout or the view is of another class. As a result, a layout missing any of these ids fails
 * at bind time rather than later. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dream11.R;
import com.app.dream11.chat.ui.GroupsEntryComponent;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class ContestDetailsFragment_ViewBinding implements Unbinder {
  private ContestDetailsFragment target;

  public ContestDetailsFragment_ViewBinding(ContestDetailsFragment target, View source) {
    this.target = target;

    target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", D11ErrorFrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.propertyTabsHeader = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'propertyTabsHeader'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // progressBar is looked up without a class, so any view with this id satisfies it.
    target.progressBar = Utils.findRequiredView(source, R.id.prog_bar, "field 'progressBar'");
    target.groupsEntryComponent = Utils.findRequiredViewAsType(source, R.id.groups_entry_component, "field 'groupsEntryComponent'", GroupsEntryComponent.class);
    target.fomoLottieAnim = Utils.findRequiredViewAsType(source, R.id.fomo_lottie_anim, "field 'fomoLottieAnim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binding's own reference has been
    // dropped.
    ContestDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorHandleLayout = null;
    target.viewPager = null;
    target.propertyTabsHeader = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.groupsEntryComponent = null;
    target.fomoLottieAnim = null;
  }
}
