// Stand-in for React Native (com.facebook.react), which no registry serves: the host of the app's JavaScript.
package com.facebook.react;

/** The older name of a package whose modules are made by name (BaseReactPackage). */
public abstract class TurboReactPackage extends BaseReactPackage {}
