// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JavaScript object kept as a Java map (numbers are doubles, as in JavaScript). */
public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public static JavaOnlyMap from(Map<String, ?> map) {
    return fill(new JavaOnlyMap(), map);
  }

  /**
   * Only the outer map keeps the type passed in: nested maps become plain JavaOnlyMap and lists
   * JavaOnlyArray, whose own items keep their Java types, so {"l": [1]} gives an array holding the
   * Integer 1; React Native's Arguments.makeNativeMap makes native maps and arrays all the way
   * down.
   */
  static <M extends JavaOnlyMap> M fill(M result, Map<String, ?> map) {
    for (Map.Entry<String, ?> entry : map.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof Map) value = from((Map<String, ?>) value);
      else if (value instanceof java.util.List) value = JavaOnlyArray.of(((java.util.List<?>) value).toArray());
      else if (value instanceof Number && !(value instanceof Double)) value = ((Number) value).doubleValue();
      ((JavaOnlyMap) result).values.put(entry.getKey(), value);
    }
    return result;
  }

  @Override public boolean hasKey(String name) { return values.containsKey(name); }
  @Override public boolean isNull(String name) { return values.get(name) == null; }
  @Override public String getString(String name) { return (String) values.get(name); }
  @Override public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  @Override public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  @Override public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  @Override public ReadableMap getMap(String name) { return (ReadableMap) values.get(name); }
  @Override public ReadableArray getArray(String name) { return (ReadableArray) values.get(name); }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> map = new HashMap<>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      Object value = entry.getValue();
      map.put(entry.getKey(), value instanceof ReadableMap ? ((ReadableMap) value).toHashMap()
          : value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value);
    }
    return map;
  }

  @Override public void putString(String key, String value) { values.put(key, value); }
  @Override public void putInt(String key, int value) { values.put(key, (double) value); }
  @Override public void putDouble(String key, double value) { values.put(key, value); }
  @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
  @Override public void putNull(String key) { values.put(key, null); }
  @Override public void putMap(String key, ReadableMap value) { values.put(key, value); }
  @Override public void putArray(String key, ReadableArray value) { values.put(key, value); }

  @Override
  public String toString() {
    return values.toString();
  }
}
