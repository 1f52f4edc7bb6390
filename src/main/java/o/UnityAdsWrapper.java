/*
 * Instance wrapper over the static UnityAds load and show calls, with builders for load and show
 * option objects that carry an object ID. Callers build options with createLoadOptions or
 * createShowOptions and pass them to load or show along with a placement ID and a listener.
 * Results arrive through those listeners; the placement ID and options are passed through
 * unchanged.
 */
package o;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityAdsWrapper
{
    public void load(final String placementId, final UnityAdsLoadOptions unityAdsLoadOptions, final IUnityAdsLoadListener unityAdsLoadListener) {
        UnityAds.load(placementId, unityAdsLoadOptions, unityAdsLoadListener);
    }
    
    public void show(final Activity activity, final String placementId, final UnityAdsShowOptions unityAdsShowOptions, final IUnityAdsShowListener unityAdsShowListener) {
        UnityAds.show(activity, placementId, unityAdsShowOptions, unityAdsShowListener);
    }
    
    /**
     * Each call builds a new options object and sets only the object ID, leaving every other field
     * at its UnityAds default.
     */
    public UnityAdsLoadOptions createLoadOptions(final String objectId) {
        final UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
        unityAdsLoadOptions.setObjectId(objectId);
        return unityAdsLoadOptions;
    }
    
    public UnityAdsShowOptions createShowOptions(final String objectId) {
        final UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        unityAdsShowOptions.setObjectId(objectId);
        return unityAdsShowOptions;
    }
}
