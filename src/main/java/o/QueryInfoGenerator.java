/*
 * Builds an ad query-info signal for a Unity ad format through the Google Mobile Ads API. Each
 * request builds a fresh ad request from the factory. It wraps the caller's listener and signals
 * collector, together with the ad unit id, in a callback, and then asks QueryInfo.generate to
 * produce the signal for the mapped format. The overload without an ad unit id looks one up with
 * getAdUnitId and then takes the same path.
 */
package o;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class QueryInfoGenerator extends AbstractQueryInfoGenerator {
    private AdRequestFactory requestFactory;

    public QueryInfoGenerator(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void fetchQueryInfo(
            Context context, String adUnitId, UnityAdFormat adFormat, QueryInfoListener queryInfoListener, SignalsCollector scarAd) {
        AdRequest adRequest = requestFactory.buildAdRequest();

        QueryInfoCallback adapterQueryInfoListener =
                new QueryInfoCallback(
                        adUnitId, new ListenerPair<>(queryInfoListener, scarAd));

        // Returns at once; the result or the error arrives later through the callback, not from
        // this method.
        QueryInfo.generate(context,
                toAdFormat(adFormat),
                adRequest,
                adapterQueryInfoListener);
    }

    @Override
    public void fetchQueryInfo(Context context, UnityAdFormat adFormat, QueryInfoListener queryInfoListener, SignalsCollector scarAd) {

        fetchQueryInfo(
                context,
                getAdUnitId(adFormat),
                adFormat,
                queryInfoListener,
                scarAd);
    }

    public AdFormat toAdFormat(UnityAdFormat adFormat) {
        switch (adFormat) {
            case BANNER:
                return AdFormat.BANNER;
            case REWARDED:
                return AdFormat.REWARDED;
            // Every format other than banner and rewarded, including any added later, is requested
            // as an interstitial.
            default:
                return AdFormat.INTERSTITIAL;
        }
    }
}
