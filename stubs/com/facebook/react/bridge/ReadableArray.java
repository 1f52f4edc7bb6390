// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

/** A JavaScript array handed to a native module. */
public interface ReadableArray {
  int size();

  String getString(int index);

  double getDouble(int index);

  int getInt(int index);

  boolean getBoolean(int index);

  ReadableMap getMap(int index);

  ArrayList<Object> toArrayList();
}
