/*
 * Loads an InMobi rewarded ad on behalf of the Google mediation layer. loadAd reads the account id
 * and the placement id from the server parameters and validates them, reporting any error straight
 * to the load callback. Otherwise it initialises the SDK with the account id and, only on success,
 * calls the inherited requestAd. configureAndLoad applies extras and keywords to the wrapped ad
 * and then starts the load.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public class RewardedAdAdapter extends MenuDialogHelper {
    public RewardedAdAdapter(MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback, InMobiInitializer initializer, AdFactory adFactory) {
        super(mediationAdLoadCallback, initializer, adFactory);
    }

    @Override
    protected void configureAndLoad(RewardedAdWrapper adWrapper, MediationRewardedAdConfiguration mediationRewardedAdConfiguration) {
        // Extras combine the context, the publisher's mediation extras and the fixed "c_admob"
        // tag; both parameters and keywords are set on the wrapper before load is called.
        AdExtras extras = ExtrasUtils.createExtras(mediationRewardedAdConfiguration.getContext(), mediationRewardedAdConfiguration.getMediationExtras(), "c_admob");
        adWrapper.setExtras(extras.getParameters());
        adWrapper.setKeywords(extras.getKeywords());
        adWrapper.load();
    }

    public void loadAd(final MediationRewardedAdConfiguration mediationRewardedAdConfiguration) {
        final Context context = mediationRewardedAdConfiguration.getContext();
        Bundle serverParameters = mediationRewardedAdConfiguration.getServerParameters();
        String string = serverParameters.getString("accountid");
        AdError error = AdLoadParams.validate(string, AdLoadParams.getPlacementId(serverParameters));
        // A non-null error means the account or placement id failed validation, so the SDK is
        // never initialised and the load ends here.
        if (error != null) {
            this.loadCallback.onFailure(error);
            return;
        }
        // The ad request is issued only from onSuccess, so a failed initialisation never reaches
        // requestAd and is reported to the load callback instead.
        initializer.init(context, string, new InMobiInitializer.Listener() {
            @Override
            public void onSuccess() {
                RewardedAdAdapter.this.requestAd(context, mediationRewardedAdConfiguration);
            }

            @Override
            public void onFailure(AdError adError) {
                String str = InMobiMediationAdapter.TAG;
                if (RewardedAdAdapter.this.loadCallback != null) {
                    RewardedAdAdapter.this.loadCallback.onFailure(adError);
                }
            }
        });
    }
}
