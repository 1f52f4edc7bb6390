/*
 * Binds three views of the post-round-lock contest home holder fragment: a view pager, a tab
 * layout and the groups entry component. The required lookups throw at construction when an id is
 * missing or holds another view class. unbind drops the fragment reference, then nulls the same
 * three fields, and a repeated call throws IllegalStateException.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.dream11.R;
import com.app.dream11.chat.ui.GroupsEntryComponent;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public final class ContestHomeHolderPostRoundLockFragment_ViewBinding implements Unbinder {
  private ContestHomeHolderPostRoundLockFragment target;

  public ContestHomeHolderPostRoundLockFragment_ViewBinding(
      ContestHomeHolderPostRoundLockFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.groupEntryComponent = Utils.findRequiredViewAsType(source, R.id.groups_entry_component, "field 'groupEntryComponent'", GroupsEntryComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestHomeHolderPostRoundLockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.groupEntryComponent = null;
  }
}
