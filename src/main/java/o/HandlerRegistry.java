/*
 * Keeps two maps from HandlerKey to handler, one for handlers with an extra callback and one
 * without, so one key can hold a handler of each kind. put chooses the map from the handler
 * itself, while get relies on the caller's flag.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class HandlerRegistry {

  private final Map<HandlerKey, KeyedHandler<?>> handlersWithoutExtraCallback =
      new HashMap<>();
  private final Map<HandlerKey, KeyedHandler<?>> handlersWithExtraCallback =
      new HashMap<>();

  KeyedHandler<?> get(HandlerKey key, boolean hasExtraCallback) {
    return handlersFor(hasExtraCallback).get(key);
  }

  /**
   * A second put with the same key and kind replaces the earlier handler.
   */
  void put(HandlerKey key, KeyedHandler<?> handler) {
    handlersFor(handler.hasExtraCallback()).put(key, handler);
  }

  // Removes the entry only if it still maps to the given handler
  void remove(HandlerKey key, KeyedHandler<?> handler) {
    Map<HandlerKey, KeyedHandler<?>> map = handlersFor(handler.hasExtraCallback());
    // Because this compares the stored value with equals, an old handler removing itself after
    // being replaced leaves its replacement in place.
    if (handler.equals(map.get(key))) {
      map.remove(key);
    }
  }

  private Map<HandlerKey, KeyedHandler<?>> handlersFor(boolean extraCallback) {
    return extraCallback ? handlersWithExtraCallback : handlersWithoutExtraCallback;
  }
}
