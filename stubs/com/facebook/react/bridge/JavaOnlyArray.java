// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A JavaScript array kept as a Java list. */
public class JavaOnlyArray implements WritableArray {
  private final List<Object> values;

  private JavaOnlyArray(List<Object> values) {
    this.values = values;
  }

  public static JavaOnlyArray of(Object... values) {
    return new JavaOnlyArray(new ArrayList<>(Arrays.asList(values)));
  }

  @Override public int size() { return values.size(); }
  @Override public void pushString(String value) { values.add(value); }
  @Override public void pushDouble(double value) { values.add(value); }
  @Override public void pushMap(ReadableMap value) { values.add(value); }
  @Override public String getString(int index) { return (String) values.get(index); }
  @Override
  @SuppressWarnings("unchecked")
  public ReadableMap getMap(int index) {
    Object value = values.get(index);
    // A plain java.util.Map element is wrapped in a new JavaOnlyMap on each call, so writes to the
    // result don't reach the array; React Native's JavaOnlyArray only casts, and such an element
    // would throw ClassCastException.
    return value instanceof java.util.Map ? JavaOnlyMap.from((java.util.Map<String, ?>) value) : (ReadableMap) value;
  }
  @Override public double getDouble(int index) { return ((Number) values.get(index)).doubleValue(); }
  @Override public boolean getBoolean(int index) { return (Boolean) values.get(index); }
  @Override public int getInt(int index) { return ((Number) values.get(index)).intValue(); }
  /** As React Native's: nested maps and arrays come out as HashMaps and ArrayLists. */
  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> list = new ArrayList<>();
    for (Object value : values) list.add(toJava(value));
    return list;
  }

  @SuppressWarnings("unchecked")
  private static Object toJava(Object value) {
    if (value instanceof ReadableMap) return ((ReadableMap) value).toHashMap();
    if (value instanceof ReadableArray) return ((ReadableArray) value).toArrayList();
    if (value instanceof java.util.Map) {
      java.util.HashMap<String, Object> map = new java.util.HashMap<>();
      for (java.util.Map.Entry<String, ?> entry : ((java.util.Map<String, ?>) value).entrySet()) map.put(entry.getKey(), toJava(entry.getValue()));
      return map;
    }
    if (value instanceof List) {
      ArrayList<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) list.add(toJava(item));
      return list;
    }
    return value;
  }
}
