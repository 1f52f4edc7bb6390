// Stand-in for React Native (com.facebook.react.common), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.common;

import java.util.HashMap;
import java.util.Map;

/** Builds the maps that view managers hand the host (event types, constants). */
public class MapBuilder {
  public static <K, V> Map<K, V> of(K k1, V v1) {
    Map<K, V> map = new HashMap<>();
    map.put(k1, v1);
    return map;
  }

  public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
    Map<K, V> map = of(k1, v1);
    map.put(k2, v2);
    return map;
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<>();
  }

  public static final class Builder<K, V> {
    private final Map<K, V> map = new HashMap<>();

    public Builder<K, V> put(K key, V value) {
      map.put(key, value);
      return this;
    }

    public Map<K, V> build() {
      return map;
    }
  }
}
