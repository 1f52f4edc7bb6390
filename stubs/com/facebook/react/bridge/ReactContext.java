// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
// No JavaScript runs here. What the native side sends to JavaScript (events, JS module calls) goes to the
// listeners that a caller playing the JavaScript has added.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.uimanager.ViewManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  /** The JavaScript side: gets each event the native side emits; true when it handled it. */
  public interface JavaScriptListener {
    boolean onEvent(String eventName, Object data);
  }

  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  private final Map<String, ViewManager<?, ?>> viewManagers = new LinkedHashMap<>();
  private final List<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
  private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
  private final List<JavaScriptListener> javaScriptListeners = new CopyOnWriteArrayList<>();
  /**
   * A strong reference until onHostDestroy, where React Native keeps a weak one.
   */
  private Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void registerNativeModule(NativeModule module) {
    nativeModules.put(module.getName(), module);
  }

  public void registerViewManager(ViewManager<?, ?> manager) {
    viewManagers.put(manager.getName(), manager);
  }

  public void initializeModules() {
    for (NativeModule module : new ArrayList<>(nativeModules.values())) module.initialize();
  }

  public NativeModule getNativeModule(String name) {
    return nativeModules.get(name);
  }

  @SuppressWarnings("unchecked")
  public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
    for (NativeModule module : nativeModules.values()) if (moduleInterface.isInstance(module)) return (T) module;
    return null;
  }

  public Map<String, NativeModule> getNativeModules() {
    return nativeModules;
  }

  public ViewManager<?, ?> getViewManager(String name) {
    return viewManagers.get(name);
  }

  public Map<String, ViewManager<?, ?>> getViewManagers() {
    return viewManagers;
  }

  /** A JavaScript module: each call of its methods with an event name first goes to the JavaScript listeners. */
  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    // Unlike React Native, which queues the call to the JavaScript runtime, this proxy calls
    // emitToJavaScript at once on the caller's thread: RCTDeviceEventEmitter.emit("x", data)
    // reaches the listeners as ("x", data), and receiveEvent drops its view tag.
    return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface}, (proxy, method, args) -> {
      if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
      if (method.getName().equals("receiveEvent") && args != null && args.length == 3) {
        // a view's event (RCTEventEmitter): its name, and its data
        emitToJavaScript((String) args[1], args[2]);
      } else if (args != null && args.length > 0 && args[0] instanceof String) {
        emitToJavaScript((String) args[0], args.length > 1 ? args[1] : null);
      } else {
        emitToJavaScript(method.getName(), args == null ? null : args.length == 1 ? args[0] : args);
      }
      return null;
    });
  }

  public boolean emitToJavaScript(String eventName, Object data) {
    boolean handled = false;
    for (JavaScriptListener listener : javaScriptListeners) handled |= listener.onEvent(eventName, data);
    return handled;
  }

  public void addJavaScriptListener(JavaScriptListener listener) {
    javaScriptListeners.add(listener);
  }

  private final CatalystInstance catalystInstance = new CatalystInstance();

  public CatalystInstance getCatalystInstance() {
    return catalystInstance;
  }

  private final JavaScriptContextHolder javaScriptContextHolder = new JavaScriptContextHolder();

  public JavaScriptContextHolder getJavaScriptContextHolder() {
    return javaScriptContextHolder;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  /**
   * React Native also calls onHostResume on a listener added while the host is resumed; here it
   * gets only the calls made after it is added.
   */
  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleListeners.add(listener);
  }

  public void removeLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleListeners.remove(listener);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public void removeActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.remove(listener);
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
    for (LifecycleEventListener listener : lifecycleListeners) listener.onHostResume();
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : lifecycleListeners) listener.onHostPause();
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : lifecycleListeners) listener.onHostDestroy();
    currentActivity = null;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
    for (ActivityEventListener listener : activityEventListeners) listener.onActivityResult(activity, requestCode, resultCode, data);
  }
}
