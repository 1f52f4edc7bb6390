/*
 * Wraps a data-bound tab strip and reports where the selected tab sits on screen as the strip
 * scrolls. Each constructor inflates the gradient_tab_layout binding, adds its root as a child,
 * obtains a GradientTabScrollListener from the GradientTabProvider singleton and registers a
 * scroll-changed listener on the view tree. On every scroll the listener looks up the
 * CustomTabLayout through a per-instance view cache, takes the tab at selectedTabIndex, and passes
 * the x position of that tab's custom view to the callback. The listener is re-registered when the
 * view is attached and removed when it is detached.
 */
package com.app.dream11.ui.gradienttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.ui.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import common.GradientTabProvider;
import common.GradientTabView;
import o.GradientTabViewIds;
import o.GradientTabModel;
import o.GradientTabScrollListener;

public final class Dream11GradientTabLayout extends ConstraintLayout
    implements GradientTabView {
  /**
   * Holds views already found by findCachedViewById, keyed by id, so repeated scroll events skip
   * findViewById.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
  private final ViewDataBinding binding;
  /**
   * Receives the selected tab's screen x; handleScrollChanged skips the call when this is null.
   */
  private GradientTabScrollListener scrollCallback;
  /**
   * Kept in a field so the same instance can be passed to removeOnScrollChangedListener.
   */
  private ViewTreeObserver.OnScrollChangedListener scrollListener;
  private int selectedTabIndex;

  public Dream11GradientTabLayout(Context context) {
    super(context);
    ViewDataBinding binder =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.gradient_tab_layout,
            this,
            false);
    // The binding was inflated without attaching to this layout, so its root must be added
    // explicitly on the next line.
    this.binding = binder;
    addView(binder.getRoot());
    this.scrollCallback =
        GradientTabProvider.getInstance().create(this);
    registerScrollListener();
  }

  public Dream11GradientTabLayout(Context context, AttributeSet attr) {
    super(context, attr);
    ViewDataBinding binder =
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.gradient_tab_layout,
            this,
            false);
    this.binding = binder;
    addView(binder.getRoot());
    this.scrollCallback =
        GradientTabProvider.getInstance().create(this);
    registerScrollListener();
  }

  @Override
  public void setViewModel(GradientTabModel gradientTabViewVm) {
    // Hands the model to the layout's binding variable so the inflated views can bind to it.
    this.binding.setVariable(BR.gradientTabViewVm, gradientTabViewVm);
  }

  public final CustomTabLayout getTabLayout() {
    return (CustomTabLayout) findCachedViewById(
        GradientTabViewIds.Id.gradientTabLayout);
  }

  private void registerScrollListener() {
    this.scrollListener =
        () -> handleScrollChanged(this);
    getViewTreeObserver()
        .addOnScrollChangedListener(this.scrollListener);
  }

  // Reports the on-screen x position of the selected tab while the tab strip scrolls.
  private static final void handleScrollChanged(Dream11GradientTabLayout layout) {
    TabLayout.Tab tab;
    // Leaves early when the tab strip has not been found or has no tab at the selected index.
    if (((CustomTabLayout) layout.findCachedViewById(
                GradientTabViewIds.Id.gradientTabLayout))
            == null
        || ((CustomTabLayout) layout.findCachedViewById(
                    GradientTabViewIds.Id.gradientTabLayout))
                .getTabAt(layout.selectedTabIndex)
            == null) {
      return;
    }
    final TabLayout.Tab selectedTab =
        ((CustomTabLayout) layout.findCachedViewById(
                GradientTabViewIds.Id.gradientTabLayout))
            .getTabAt(layout.selectedTabIndex);
    if (selectedTab != null) {
      tab = selectedTab;
      int tabXOnScreen = layout.getTabXOnScreen(tab);
      GradientTabScrollListener callback = layout
          .scrollCallback;
      if (callback != null) {
        callback.onTabScrolled(tabXOnScreen);
      }
    }
  }

  private int getTabXOnScreen(TabLayout.Tab tab) {
    int[] location = new int[2];
    View tabView = tab.getCustomView();
    if (tabView != null) {
      tabView.getLocationOnScreen(location);
    }
    // location starts as zeros, so a tab without a custom view reports an x of 0.
    return location[0];
  }

  private void unregisterScrollListener() {
    getViewTreeObserver()
        .removeOnScrollChangedListener(this.scrollListener);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Removing first means the listener added in the constructor is not registered twice once the
    // view is attached.
    unregisterScrollListener();
    registerScrollListener();
  }

  @Override
  protected void onDetachedFromWindow() {
    // The listener is removed only when the tab strip can be found in this layout.
    if (((CustomTabLayout) findCachedViewById(
            GradientTabViewIds.Id.gradientTabLayout))
        != null) {
      unregisterScrollListener();
    }
    super.onDetachedFromWindow();
  }

  /**
   * Caches only non-null lookups, so an id that is missing now is searched for again on the next
   * call.
   */
  public View findCachedViewById(int i) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(i);
    if (view == null) {
      view = findViewById(i);
      if (view == null) {
        view = null;
      } else {
        cache.put(i, view);
      }
    }
    return view;
  }
}
