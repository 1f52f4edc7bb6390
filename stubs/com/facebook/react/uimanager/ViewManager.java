// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Makes the native views that the JavaScript names, and sets the props that the JavaScript gives them. */
public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    UIManagerModule uiManager = reactContext.getNativeModule(UIManagerModule.class);
    if (uiManager != null) uiManager.viewMade(view);
    return view;
  }

  public void onDropViewInstance(T view) {}

  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    return null;
  }

  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return null;
  }

  protected void onAfterUpdateTransaction(T view) {}

  /** The commands that the JavaScript may send the views, by name: their ids. */
  public Map<String, Integer> getCommandsMap() {
    return null;
  }

  /** A command from the JavaScript (an id of getCommandsMap) with its arguments. */
  public void receiveCommand(T root, int commandId, com.facebook.react.bridge.ReadableArray args) {}

  /** Sets the props as the host does: each through the manager's @ReactProp setter of that name; null gives the setter's default. */
  public void updateProperties(T view, Map<String, Object> props) {
    for (Map.Entry<String, Object> prop : props.entrySet()) {
      Method setter = findSetter(prop.getKey());
      if (setter == null) continue;
      try {
        setter.invoke(this, view, convert(prop.getValue(), setter.getParameterTypes()[1], setter.getAnnotation(ReactProp.class)));
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException("prop " + prop.getKey() + " of " + getName(), e);
      }
    }
    onAfterUpdateTransaction(view);
  }

  private Method findSetter(String name) {
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop != null && prop.name().equals(name) && method.getParameterCount() == 2) return method;
    }
    return null;
  }

  private static Object convert(Object value, Class<?> type, ReactProp prop) {
    if (type == boolean.class) return value == null ? prop.defaultBoolean() : (Boolean) value;
    if (type == int.class) return value == null ? prop.defaultInt() : ((Number) value).intValue();
    if (type == float.class) return value == null ? prop.defaultFloat() : ((Number) value).floatValue();
    if (type == double.class) return value == null ? prop.defaultDouble() : ((Number) value).doubleValue();
    if (type == long.class) return value == null ? 0L : ((Number) value).longValue();
    return value;
  }
}
