package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class DataCollectionConfig {
  private final Context context;
  private final SharedPreferences prefs;

  private boolean enabled;

  private final EventPublisher publisher;

  public DataCollectionConfig(Context context, String persistenceKey, EventPublisher publisher) {
    // Device-protected storage stays readable during Direct Boot, before the user unlocks the
    // device.
    this.context = deviceProtectedContext(context);
    // The persistence key keeps each instance's preferences file apart; mode 0 is private.
    this.prefs =
        this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
    this.publisher = publisher;

    // Sets the starting value without publishing an event; a stored preference wins over the
    // manifest value, which wins over true.
    this.enabled = readDefaultEnabled();
  }

  private static Context deviceProtectedContext(Context context) {
    return ContextCompat.createDeviceProtectedStorageContext(context);
  }

  /**
   * Reports whether data collection is currently enabled.
   *
   * @return whether data collection is currently enabled.
   */
  public boolean isEnabled() {
    synchronized (this) {
      return this.enabled;
    }
  }

  /**
   * Sets whether data collection should be enabled or disabled and publishes the change.
   *
   * @param enabled Whether the data collection flag should be set to true or false.
   */
  private void setEnabled(boolean enabled) {
    synchronized (this) {
      // Publishes only on an actual change, so setting the current value again sends no event.
      if (this.enabled != enabled) {
        this.enabled = enabled;

        // Published while holding the lock, so listeners see changes in the order they were made.
        this.publisher.publish(
            new TypedEvent<>(
                DataCollectionChanged.class,
                new DataCollectionChanged(enabled)));
      }
    }
  }

  /**
   * Sets whether data collection should default to enabled or disabled.
   *
   * @param enabled the default setting of the data collection flag.
   */
  public void setDataCollectionDefaultEnabled(Boolean enabled) {
    synchronized (this) {
      // Null removes the stored override and falls back to the manifest value, or true if none is
      // set.
      if (enabled == null) {
        prefs.edit().remove("firebase_data_collection_default_enabled").apply();
        setEnabled(readManifestDefault());
      } else {
        boolean enabledBool = Boolean.TRUE.equals(enabled);
        // apply() writes to disk asynchronously; the in-memory flag changes at once.
        prefs.edit().putBoolean("firebase_data_collection_default_enabled", enabledBool).apply();
        setEnabled(enabledBool);
      }
    }
  }

  /** Try to read the update setting from the manifest, and fallback to true. */
  private boolean readManifestDefault() {
    try {
      PackageManager pm = context.getPackageManager();
      if (pm != null) {
        ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (ai != null && ai.metaData != null
            && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
          return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // When we can't find ourselves, continue on and return true.
    }
    // Reached when there is no package manager, no metadata, no key, or the package is not found.
    return true;
  }

  /**
   * Returns whether data collection should be enabled - either persisted value or whether defined
   * in the AndroidManifest. If none exist, defaults to {@code true}.
   */
  private boolean readDefaultEnabled() {
    if (prefs.contains("firebase_data_collection_default_enabled")) {
      return prefs.getBoolean("firebase_data_collection_default_enabled", /*default=*/ true);
    }
    return readManifestDefault();
  }
}
