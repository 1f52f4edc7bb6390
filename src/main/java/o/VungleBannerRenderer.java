/*
 * Loads a bidding banner into a given banner view. A watermark from the mediation configuration is
 * set on the view's ad config first, and then the view is loaded with the bid response. Load
 * results come back to the callback held by the base class.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.VungleBannerView;

public class VungleBannerRenderer extends AdapterBase implements BannerAdListener {
    public VungleBannerRenderer(MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback, ConfigHolder configHolder) {
        super(callback, configHolder);
    }

    @Override
    protected void renderAd(VungleBannerView vungleBannerView, MediationBannerAdConfiguration mediationBannerAdConfiguration) {
        String bidResponse = mediationBannerAdConfiguration.getBidResponse();
        String waterMark = mediationBannerAdConfiguration.getWatermark();
        // The watermark is set only when it is neither null nor empty, and it must be set before
        // load for that request to use it.
        if (!TextUtils.isEmpty(waterMark)) {
            vungleBannerView.getAdConfig().setWatermark(waterMark);
        }
        vungleBannerView.load(bidResponse);
    }
}
