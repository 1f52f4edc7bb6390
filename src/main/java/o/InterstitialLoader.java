/*
 * Loads and shows Google Mobile Ads interstitials on top of BaseAdLoader, whose constructor takes
 * the context, options, ad unit provider and error handler. loadAd passes each request to
 * InterstitialAd.load with a callback made by LoadCallbackFactory, and show displays the loaded
 * ad.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialLoader extends BaseAdLoader<InterstitialAd>
	implements ActivityCallback {

	public InterstitialLoader(
		final Context context,
		final AdUnitIdProvider adUnitIdProvider,
		final AdLoadOptions loadOptions,
		final AdErrorHandler errorHandler,
		final AdEventLogger loggerCallbackFactory) {
		super(context, loadOptions, adUnitIdProvider, errorHandler);
		callbackFactory = new LoadCallbackFactory(loggerCallbackFactory, this);
	}

	@Override
	protected void loadAd(AdRequest adRequest) {
			InterstitialAd.load(context, adUnitIdProvider.getAdUnitId(), adRequest,
				((LoadCallbackFactory) callbackFactory).create());
	}

	@Override
	public void show(Activity activity) {
		if (interstitialAd != null) {
			interstitialAd.show(activity);
		} else {
			errorHandler.handleError(AdErrors.createNotLoaded(adUnitIdProvider));
		}
	}
}
