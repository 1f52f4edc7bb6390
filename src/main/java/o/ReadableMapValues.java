/*
 * Reads a React Native ReadableMap entry as text, or null when the key is missing or its type is
 * not string, number or boolean.
 */
package o;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

public class ReadableMapValues {
  public static String getValueAsString(ReadableMap map, String key) {
    if (!map.hasKey(key)) {
      return null;
    }
    switch (map.getType(key)) {
      case String:
        return map.getString(key);
      case Number:
        // Numbers are read through getDouble, so an integer 3 comes back as "3.0".
        return String.valueOf(map.getDouble(key));
      case Boolean:
        return String.valueOf(map.getBoolean(key));
      default:
        return null;
    }
  }
}
