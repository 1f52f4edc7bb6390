// Stand-in for the React Native Google sign-in module's button (com.reactnativegooglesignin), which no registry
// serves: Play services' sign-in button, its presses sent to the JavaScript as onPress.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.common.SignInButton;

public class RNGoogleSigninButtonViewManager extends SimpleViewManager<SignInButton> {
  @Override
  public String getName() {
    return "RNGoogleSigninButton";
  }

  @Override
  protected SignInButton createViewInstance(ThemedReactContext reactContext) {
    SignInButton button = new SignInButton(reactContext);
    button.setOnClickListener(view -> ((ReactContext) view.getContext()).getJSModule(RCTEventEmitter.class)
        .receiveEvent(view.getId(), "onPress", null));
    return button;
  }

  @ReactProp(name = "size")
  public void setSize(SignInButton button, int size) {
    button.setSize(size);
  }

  @ReactProp(name = "color")
  public void setColor(SignInButton button, String color) {
    button.setColorScheme("dark".equals(color) ? SignInButton.COLOR_DARK : SignInButton.COLOR_LIGHT);
  }

  @ReactProp(name = "disabled")
  public void setDisabled(SignInButton button, boolean disabled) {
    button.setEnabled(!disabled);
  }
}
