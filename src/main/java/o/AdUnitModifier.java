/*
 * Binds an AdModifier to one ad unit id. The constructor builds one AdRequestFactory for that unit
 * and an AdLoader over it. loadAd, showAd and measure each build a task on the calling thread and
 * post the actual loading to AdExecutor. The load and show tasks store themselves in adCache under
 * adSource.key() when their completion fires. measure passes no completion, so it never touches
 * adCache.
 */
package o;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdUnitModifier extends AdModifier {

    private AdRequestFactory adRequestFactory;

    /**
     * Every task made by this modifier shares this one factory, so all requests target the same ad
     * unit id.
     */
    public AdUnitModifier(AdConfig<AdSize> config, String adUnitId) {
        super(config);
        adRequestFactory = new AdRequestFactory(new AdUnit(adUnitId));
        adLoader = new AdLoader(adRequestFactory);
    }

    @Override
    public void loadAd(final Context context, final AdSource adSource, AdLoadCallback callback) {
        // Building the task here fixes its arguments now, while the load itself waits until
        // AdExecutor runs the runnable.
        final AdLoadTask loadTask = new AdLoadTask(context, adRequestFactory, adSource, adConfig, callback);
        AdExecutor.post(new Runnable() {
            @Override
            public void run() {
                loadTask.loadAd(new AdCompletion() {
                    @Override
                    public void onComplete() {
                        // Caching happens only on completion, so a load that never completes
                        // leaves nothing in adCache for that key.
                        adCache.put(adSource.key(), loadTask);
                    }
                });
            }
        });
    }

    @Override
    public void showAd(Context context, AdSource adSource, AdVisibility adVisibility) {
        // Follows the loadAd flow, but the task is given an AdVisibility instead of a load
        // callback.
        final AdShowTask showTask = new AdShowTask(context, adRequestFactory, adSource, adConfig, adVisibility);
        AdExecutor.post(new Runnable() {
            @Override
            public void run() {
                showTask.loadAd(new AdCompletion() {
                    @Override
                    public void onComplete() {
                        adCache.put(adSource.key(), showTask);
                    }
                });
            }
        });
    }

    @Override
    public void measure(Context context, RelativeLayout parent, final AdSource adSource,
                        int width, int height, AdVisibilityImpl adVisibility) {
        final AdMeasureTask measureTask = new AdMeasureTask(context, parent, adRequestFactory, adSource, width,
                height, adConfig, adVisibility);
        AdExecutor.post(new Runnable() {
            @Override
            public void run() {
                // A null completion skips the completion handling and caches nothing for this
                // measurement.
                measureTask.loadAd(null);
            }
        });
    }
}
