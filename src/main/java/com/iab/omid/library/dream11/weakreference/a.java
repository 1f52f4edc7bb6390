/*
 * Weak View reference that doesn't keep the view from garbage collection.
 */
package com.iab.omid.library.dream11.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class a extends WeakReference<View> {

  public a(View referent) {
    super(referent);
  }
}
