// Stand-in for React Native (com.facebook.react.devsupport), which no registry serves: the developer tools.
package com.facebook.react.devsupport;

/** Reloads the JavaScript on a double tap of R in developer mode; developer support is off here. */
public class DoubleTapReloadRecognizer {
}
