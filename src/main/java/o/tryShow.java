/*
 * Passes interstitial load results from the ads SDK to a mediation listener on behalf of an
 * adapter. On success it stores the ad on the adapter, attaches a MenuPopupHelper1 full-screen
 * callback built from the same adapter and listener, and then reports the load. On failure it
 * forwards the error together with the adapter.
 */
package o;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class tryShow extends InterstitialAdLoadCallback {
  final AbstractAdViewAdapter adapter;
  final MediationInterstitialListener listener;


  @Override // com.google.android.gms.ads.AdLoadCallback
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
    // The loaded ad is stored on the adapter so that code holding the adapter can reach it after
    // this callback returns.
    abstractAdViewAdapter.mInterstitialAd = interstitialAd;
    MediationInterstitialListener mediationInterstitialListener = this.listener;
    interstitialAd.setFullScreenContentCallback(new MenuPopupHelper1(abstractAdViewAdapter, mediationInterstitialListener));
    mediationInterstitialListener.onAdLoaded(abstractAdViewAdapter);
  }

  @Override // com.google.android.gms.ads.AdLoadCallback
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    this.listener.onAdFailedToLoad(this.adapter, loadAdError);
  }

  public tryShow(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
    this.adapter = abstractAdViewAdapter;
    this.listener = mediationInterstitialListener;
  }
}
