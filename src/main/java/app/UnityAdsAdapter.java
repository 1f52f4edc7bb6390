/*
 * Contract for an ad adapter. It can initialize for a list of formats, load ads with or without a
 * placement ID, switch test mode, and show a placement. Each call reports back through the
 * listener or counter it is given.
 */
package app;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;

public interface UnityAdsAdapter {
    void initialize(Context context, List<UnityAdFormat> formats, CompletionListener listener);

    void loadAd(Context context, UnityAdFormat format, CompletionCounter adFactory, ResultListener listener);

    void loadAdWithPlacement(Context context, String placementId, UnityAdFormat format, CompletionCounter adFactory, ResultListener listener);

    void setTestMode(Context context, boolean enable, CompletionListener listener);

    void showAd(Context context, String placementId, UnityAdFormat format, CompletionListener listener);
}
