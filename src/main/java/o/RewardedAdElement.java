/*
 * Loads and shows a rewarded ad for the ad unit taken from the element's model. loadAd passes the
 * load callback from the RewardedAdCallbacks built in the constructor, and show passes that
 * object's reward listener to the loaded ad.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdElement extends AdElement<RewardedAd> implements FileElement {

  public RewardedAdElement(
      Context context,
      ElementModel elementModel,
      ElementLayout layout,
      ElementScope coroutineScope,
      AdEventDispatcher dispatcher) {
    super(context, layout, elementModel , coroutineScope);

    // loadAd and show cast callbacks to RewardedAdCallbacks, so this assignment must stay that
    // type.
    this.callbacks = new RewardedAdCallbacks(dispatcher, this);
  }

  @Override
  protected void loadAd(AdRequest request) {
    RewardedAd.load(
        this.context,
        this.model.getAdUnitId(),
        request,
        ((RewardedAdCallbacks) this.callbacks).getLoadCallback());
  }

  @Override
  public void show(Activity activity) {
    // With no loaded ad, nothing is shown and a not-loaded error for this model goes to
    // errorHandler.
    if (this.ad != null) {
      this.ad.show(
          activity, ((RewardedAdCallbacks) this.callbacks).getRewardListener());
    } else {
      this.errorHandler.handleError(AdErrors.notLoaded(this.model));
    }
  }
}
