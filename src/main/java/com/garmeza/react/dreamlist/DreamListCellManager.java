/*
 * A React Native view manager that registers DreamListCell views as "RNDDreamListCell" and creates
 * each one from the themed context. It forwards the "bindings" prop map to the cell's setBinding.
 * It also exports one bubbling event, onBindIndex, so JavaScript can attach a handler with that
 * name.
 */
package com.garmeza.react.dreamlist;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import o.PairMaps;
import o.KeyValuePairs;

public final class DreamListCellManager extends ViewGroupManager<DreamListCell> {
  /**
   * Stored only so getContext can return it. Views are built from the themed context instead.
   */
  private final ReactApplicationContext context;

  public DreamListCellManager(ReactApplicationContext context) {
    super();
    this.context = context;
  }

  public final ReactApplicationContext getContext() {
    return this.context;
  }

  @Override
  public String getName() {
    // This is the component name JavaScript uses to refer to the native view.
    return "RNDDreamListCell";
  }

  @Override
  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    // {"onBindIndex": {"phasedRegistrationNames": {"bubbled": "onBindIndex"}}}
    return (Map)PairMaps.singleEntry(
        KeyValuePairs.pair(
            "onBindIndex",
            PairMaps.singleEntry(
                KeyValuePairs.pair("phasedRegistrationNames", PairMaps.singleEntry(KeyValuePairs.pair("bubbled", "onBindIndex"))))));
  }

  @Override
  protected DreamListCell createViewInstance(ThemedReactContext reactContext) {
    return new DreamListCell((ReactContext) reactContext);
  }

  @ReactProp(name = "bindings")
  public final void setBindings(DreamListCell view, ReadableMap bindings) {
    // A null map is ignored, so a cell keeps its earlier binding when the prop becomes null.
    if (bindings != null) {
      view.setBinding(bindings);
    }
  }
}
