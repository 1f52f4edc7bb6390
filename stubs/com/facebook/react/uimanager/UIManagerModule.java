// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
// The legacy UI manager, one of the host's core modules: it finds a view by its React tag, which the host sets as the
// view's id, in the current screen or among the views that the view managers made (attached or not yet).
package com.facebook.react.uimanager;

import android.app.Activity;
import android.view.View;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.UIManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class UIManagerModule extends ReactContextBaseJavaModule implements UIManager {
  private final Set<View> madeViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  public UIManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "UIManager";
  }

  void viewMade(View view) {
    madeViews.add(view);
  }

  @Override
  public View resolveView(int reactTag) {
    Activity activity = getCurrentActivity();
    View view = activity == null ? null : activity.getWindow().getDecorView().findViewById(reactTag);
    for (View made : new ArrayList<>(madeViews)) if (view == null) view = made.findViewById(reactTag);
    if (view == null) throw new IllegalStateException("Trying to resolve view with tag " + reactTag + " which doesn't exist");
    return view;
  }
}
