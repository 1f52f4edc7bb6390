package o;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Renderer that loads rewarded ads with bids.
 */
public class RewardedAdRenderer extends AdRendererBase {
    /**
     * Constructor.
     *
     * @param mediationAdLoadCallback callback to forward events
     * @param callbackNotifier        callback notifier
     */
    public RewardedAdRenderer(
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback,
            AdRequestHelper adRequestHelper, AdCallbackNotifier callbackNotifier) {
        super(mediationAdLoadCallback, adRequestHelper, callbackNotifier);
    }

    /**
     * Renders an ad.
     *
     * @param mediationRewardedAdConfiguration ad configuration parameters
     */
    public void render(MediationRewardedAdConfiguration mediationRewardedAdConfiguration) {
        renderAd(mediationRewardedAdConfiguration.getContext(), mediationRewardedAdConfiguration);
    }

    /**
     * Renders the ad to the provided sink.
     *
     * @param sink                             Container for sink attributes.
     * @param mediationAdRequest               Request.
     */
    @Override
    protected void renderAd(
            AdSink sink,
            MediationRewardedAdConfiguration mediationAdRequest) {

        AdResult adResult = AdResultParser.parse(
                mediationAdRequest.getContext(), mediationAdRequest.getMediationExtras(),
                "c_google");
        sink.setTitle(adResult.getTitle());
        sink.setDescription(adResult.getDescription());
        sink.setBid(mediationAdRequest.getBidResponse().getBytes());
    }
}
