/*
 * An activity built on the picture-in-picture Brightcove player that also handles the full-screen
 * flow state and caches views looked up by id.
 */
package com.app.dream11.leaguelisting.brightcovepip;

import android.view.View;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BrightCoveVideoFullScreenActivity extends BrightcovePipActivity {
  public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

  @Override
  public boolean handleFlowState(FlowState paramFlowState) {
    // A non-null BRIGHTCOVE_VIDEO_FULL_SCREEN state is handled here first. Every path, including a
    // null state, still ends in the superclass call, so its return value is what callers get.
    if (paramFlowState != null) {
      switch (paramFlowState.getFlowState()) {
        case BRIGHTCOVE_VIDEO_FULL_SCREEN:
          handleBrightcoveFullScreen(paramFlowState);
          break;
      } 
    } else {
      return super.handleFlowState(paramFlowState);
    } 
    return super.handleFlowState(paramFlowState);
  }
  
  @Override
  public View _$_findCachedViewById(int paramInt) {
    // The map is checked first. On a miss, findViewById runs and only a non-null view is stored,
    // so an id missing from the layout is looked up again on every call.
    Map<Integer, View> map = this._$_findViewCache;
    View view2 = map.get(Integer.valueOf(paramInt));
    View view1 = view2;
    if (view2 == null) {
      view2 = findViewById(paramInt);
      view1 = view2;
      if (view2 != null) {
        map.put(Integer.valueOf(paramInt), view2);
        return view2;
      } 
    } 
    return view1;
  }
}
