/*
 * Builds AdMob AdRequest objects preset with the request agent and AdMob extras bundle that the
 * AdRequestManager supplies when each builder is created.
 */
package app;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {

    private AdRequestManager requestManager;

    public AdRequestFactory(AdRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(requestManager.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, requestManager.getExtrasBundle());
    }

    public AdRequest build() {
        return createBuilder().build();
    }

    /**
     * An empty adString falls back to a request without one, and a null adString throws
     * NullPointerException at isEmpty.
     */
    public AdRequest build(String adString) {
        if (adString.isEmpty()) {
            return build();
        } else {
            return createBuilder().setAdString(adString).build();
        }
    }
}
