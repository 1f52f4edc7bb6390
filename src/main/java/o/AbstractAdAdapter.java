/*
 * Adapts an ad SDK behind AdAdapter: initialize, setConsent and loadAd pass their arguments
 * unchanged to the delegate field, while showAd looks up the loaded ad by placement id in the ads
 * map. A missing ad is reported through errorHandler. A found ad becomes the ad field and is shown
 * on the main thread.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractAdAdapter implements AdAdapter {
    protected AdDelegate delegate;
    protected ActivityCallback ad;
    /**
     * ConcurrentHashMap lets entries be stored and read from different threads. It also throws
     * NullPointerException on get(null), so showAd needs a non-null placementId.
     */
    protected Map<String, ActivityCallback> ads = new ConcurrentHashMap();

    protected ErrorHandler<AdError> errorHandler;
    public AbstractAdAdapter(ErrorHandler<AdError> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void initialize(Context context, List<UnityAdFormat> formats, BoundsTransform callback) {
        delegate.initialize(context, formats, callback);
    }

    @Override
    public void setConsent(Context context, boolean consent, BoundsTransform callback) {
        delegate.setConsent(context, consent, callback);
    }

    @Override
    public void loadAd(Context context, String placementId, UnityAdFormat format, BoundsTransform callback) {
        delegate.loadAd(context, placementId, format, callback);
    }

    @Override
    public void showAd(final Activity activity, final String requestId, final String placementId) {
        final ActivityCallback loadedAd = ads.get(placementId);
        if (loadedAd == null) {
            this.errorHandler.handleError(AdErrors.newError(placementId,
                    requestId, "Could not find ad for placement '" + placementId + "'."));
        } else {
            // This is set before posting, so ad names the latest requested ad even before that ad
            // appears.
            this.ad = loadedAd;
            // The posted task shows loadedAd, not the ad field. It runs on the main
            // thread.
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    loadedAd.show(activity);
                }
            });
        }
    }
}
