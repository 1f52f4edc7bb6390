/*
 * A ReactViewGroup that carries a single boolean flag, conditional. It publishes the static name
 * "RNDDreamListConditional", which its view manager registers as the component name.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public final class DreamListConditional extends ReactViewGroup {
   private boolean conditional;
   /**
    * Read through Companion.getViewName by the manager's getName.
    */
   private static String viewName = "RNDDreamListConditional";
   public static final DreamListConditional.Companion Companion = new DreamListConditional.Companion();

   public final boolean getConditional() {
      return this.conditional;
   }

   /**
    * Only stores the flag. Nothing here redraws or changes children when it changes.
    */
   public final void setConditional(boolean value) {
      this.conditional = value;
   }

   public DreamListConditional(Context context) {
      super(context);
   }

   public static final class Companion {
      public static String getViewName() {
         return DreamListConditional.viewName;
      }

      private Companion() {
      }
   }
}
