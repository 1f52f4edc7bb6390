// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager;

import android.view.View;

/** A view manager of views without React children. */
public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {
}
