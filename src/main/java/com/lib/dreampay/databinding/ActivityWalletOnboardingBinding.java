/*
 * Wraps the wallet onboarding screen, whose FrameLayout root is itself the container for its step
 * fragments. fragmentContainer and getRoot therefore return the same view, and no child lookup is
 * done.
 */
package com.lib.dreampay.databinding;

// Generated-code stand-in (view binding): inflates layout/dpay_activity_wallet_onboarding (the wallet onboarding
// screen: the container of its steps).
public final class ActivityWalletOnboardingBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.FrameLayout rootView;
  public final android.widget.FrameLayout fragmentContainer;
  private ActivityWalletOnboardingBinding(android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    // The container is the root, so whatever is placed in fragmentContainer fills the whole
    // layout.
    this.fragmentContainer = rootView;
  }
  @Override public android.widget.FrameLayout getRoot() { return rootView; }
  public static ActivityWalletOnboardingBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes become layout parameters only once
    // it is placed in a parent. A root that is not a FrameLayout throws ClassCastException.
    return new ActivityWalletOnboardingBinding(
        (android.widget.FrameLayout) inflater.inflate(com.lib.dreampay.R.layout.dpay_activity_wallet_onboarding, null, false));
  }
}
