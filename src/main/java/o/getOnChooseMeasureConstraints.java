/*
 * Shows a banner AdView inside a given RelativeLayout. The constructor builds the view and stores
 * an isPlacementApproachInProgress in the inherited create field. Later, create(AdRequest) adds
 * the view and sets its size, unit id and the listener taken from that object, then loads the
 * request. invokeSuspend takes the view out of the container again.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class getOnChooseMeasureConstraints extends BoundsAnimationModifierNode<AdView> {
    private RelativeLayout container;
    private int height;
    private AdView insets;
    private int width;

    public getOnChooseMeasureConstraints(Context context, RelativeLayout relativeLayout, approachMeasure3p2s80s approachmeasure3p2s80s, BoundsAnimation boundsAnimation, int width, int height, animateEnterExitdefault animateenterexitdefault, AnimatedVisibilityScopeImpl animatedVisibilityScopeImpl) {
        super(context, boundsAnimation, approachmeasure3p2s80s, animateenterexitdefault);
        this.container = relativeLayout;
        this.width = width;
        this.height = height;
        this.insets = new AdView(FloatingActionButtonContentKtFloatingActionButtonContent41211);
        this.create = new isPlacementApproachInProgress(animatedVisibilityScopeImpl, this);
    }

    public void invokeSuspend() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null || this.insets == null) {
            return;
        }
        viewGroup.removeView(this.insets);
    }

    @Override // o.BoundsAnimationModifierNode
    protected void create(AdRequest adRequest) {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null || this.insets == null) {
            return;
        }
        AdView adView = this.insets;
        // The view is added on every call, so a second call without invokeSuspend in between makes
        // addView throw, as the view already has a parent.
        viewGroup.addView(adView);
        // Size and unit id are set before loadAd, which needs both.
        this.insets.setAdSize(new AdSize(this.width, this.height));
        this.insets.setAdUnitId(onActivityResized.FloatingActionButtonContentKtFloatingActionButtonContent41211());
        this.insets.setAdListener(((isPlacementApproachInProgress) this.create).invokeSuspend());
        this.insets.loadAd(adRequest);
    }
}
