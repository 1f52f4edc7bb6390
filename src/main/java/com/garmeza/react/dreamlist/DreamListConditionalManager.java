/*
 * Registers DreamListConditional with React Native under the name from
 * DreamListConditional.Companion. It builds each instance from the themed context and copies the
 * "conditional" boolean prop onto the view.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public final class DreamListConditionalManager extends ViewGroupManager<DreamListConditional> {
   /**
    * Kept only for getContext. Views are created from the themed context.
    */
   private final ReactApplicationContext context;

   public final ReactApplicationContext getContext() {
      return this.context;
   }

   @Override
   public String getName() {
      return DreamListConditional.Companion.getViewName();
   }

   @Override
   protected DreamListConditional createViewInstance(ThemedReactContext reactContext) {
      return new DreamListConditional((Context)reactContext);
   }

   /**
    * For a boolean ReactProp with no default given, React Native passes false when the prop is
    * unset or removed.
    */
   @ReactProp(
      name = "conditional"
   )
   public final void setConditional(DreamListConditional view, boolean conditional) {
      // Only stores the value on the view. Reading it and acting on it happens elsewhere.
      view.setConditional(conditional);
   }

   public DreamListConditionalManager(ReactApplicationContext context) {
      super();
      this.context = context;
   }
}
