// Stand-in for React Native (com.facebook.react.uimanager.common), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager.common;

/** The two UI managers of the host: the legacy one and Fabric's. */
public class UIManagerType {
  public static final int DEFAULT = 1;
  public static final int FABRIC = 2;
}
