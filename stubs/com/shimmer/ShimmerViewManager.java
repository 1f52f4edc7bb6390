// Stand-in for the React Native shimmer view's manager (com.shimmer), which no registry serves: the view is the
// served shimmer library's ShimmerFrameLayout, shimmering over the React children it holds.
package com.shimmer;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerViewManager extends ViewGroupManager<ShimmerFrameLayout> {
  @Override
  public String getName() {
    return "ShimmerView";
  }

  @Override
  protected ShimmerFrameLayout createViewInstance(ThemedReactContext reactContext) {
    ShimmerFrameLayout layout = new ShimmerFrameLayout(reactContext);
    layout.startShimmer();
    return layout;
  }
}
