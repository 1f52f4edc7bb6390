package o;

import android.content.res.AssetManager;

/**
 * Checks a named asset against an {@link AssetManager}.
 */
public interface AssetChecker {
    /**
     * The manager is passed on every call, so one implementation can serve several managers.
     */
    boolean hasAsset(String assetName, AssetManager assetManager);
}
