/*
 * Wraps one banner AdView hosted in a RelativeLayout. The constructor creates the view and a
 * BannerAdListener that reports to the given callbacks. load adds the view to the layout, sizes it
 * from the stored width and height, sets the unit ID and listener, and then requests the ad.
 * detach takes the view out of the layout again.
 */
package app;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdViewAnimationState extends ViewAdBase<AdView> {
    private int adHeight;
    private AdView adView;
    private int adWidth;
    private RelativeLayout layout;

    public AdViewAnimationState(Context context, RelativeLayout layout, BannerLoadInfo modifier, AdInfo configScript, int adWidth, int adHeight, AdHandler payloadSlot, BannerAdCallbacks host) {
        super(context, configScript, modifier, payloadSlot);
        this.layout = layout;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.adView = new AdView(this.context);
        this.adListener = new BannerAdListener(host, this);
    }

    public void detach() {
        ViewGroup group = this.layout;
        if (group != null && this.adView != null) {
            group.removeView(this.adView);
        }
    }

    @Override
    protected void load(AdRequest adRequest) {
        // Both load and detach do nothing when the layout or view is null. A ViewGroup will not
        // take a child that already has a parent, so detach must run before load adds the same
        // view again.
        ViewGroup group = this.layout;
        if (group != null && this.adView != null) {
            group.addView(this.adView);
            this.adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
            this.adView.setAdUnitId(this.adInfo.getAdUnitId());
            this.adView.setAdListener(((BannerAdListener) this.adListener).getAdListener());
            this.adView.loadAd(adRequest);
        }
    }
}
