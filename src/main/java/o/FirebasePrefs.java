/*
 * Process-wide wrapper over the private shared preferences file "io.invertase.firebase" that
 * reads, writes and clears it and copies all its entries into a React Native WritableMap. The file
 * is opened lazily on first use through AppContext, so the application context must be available
 * by then. Writes use apply, so they are committed asynchronously.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public class FirebasePrefs {

  private static FirebasePrefs INSTANCE = new FirebasePrefs();

  private SharedPreferences prefs;

  public static FirebasePrefs getInstance() {
    return INSTANCE;
  }

  public boolean contains(String key) {
    return getPrefs().contains(key);
  }

  public void putBoolean(String key, boolean value) {
    getPrefs().edit().putBoolean(key, value).apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return getPrefs().getBoolean(key, defValue);
  }

  public void putString(String key, String value) {
    getPrefs().edit().putString(key, value).apply();
  }

  public WritableMap getAll() {
    WritableMap m = Arguments.createMap();
    Map<String, ?> prefsMap = getPrefs().getAll();
    // Each entry is copied through MapUtils.putEntry with its raw stored value.
    for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
      MapUtils.putEntry(entry.getKey(), entry.getValue(), m);
    }
    return m;
  }

  public void clear() {
    getPrefs().edit().clear().apply();
  }

  private SharedPreferences getPrefs() {
    if (prefs == null) {
      Context appContext = AppContext.get();
      prefs = appContext.getSharedPreferences("io.invertase.firebase", Context.MODE_PRIVATE);
    }
    return prefs;
  }
}
