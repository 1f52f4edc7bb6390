/*
 * Typed settings lookups, each taking a key and a default, including one for SpringEstimationKt
 * values.
 */
package o;

import androidx.compose.animation.core.SpringEstimationKt;

public interface SettingsReader {
    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    int getInt(String key, int defaultValue);

    SpringEstimationKt get(String key, SpringEstimationKt defaultValue);

    String getString(String key, String defaultValue);
}
