/*
 * Builds AdMob ad requests that all share the request agent and AdMob extras bundle from the
 * settings object. createRequest adds a non-empty ad string to them, and an empty string yields
 * the plain request from buildDefaultRequest.
 */
package app;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    private AdRequestSettings settings;

    public AdRequestFactory(AdRequestSettings settings) {
        this.settings = settings;
    }

    /**
     * Each call starts a fresh builder, so options a caller adds never leak into later requests.
     */
    public AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(this.settings.getRequestAgent());

        builder = builder.addNetworkExtrasBundle(AdMobAdapter.class, this.settings.getNetworkExtras());

        return builder;
    }

    public AdRequest buildDefaultRequest() {
        return createBuilder().build();
    }

    public AdRequest createRequest(String adString) {
        if (adString.isEmpty()) {
            return buildDefaultRequest();
        }
        return createBuilder().setAdString(adString).build();
    }
}
