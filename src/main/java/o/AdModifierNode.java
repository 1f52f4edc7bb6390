/*
 * Base for ad nodes that build an AdRequest from an AdSource through AdRequestFactory and hand it
 * to the subclass's load. loadAd can first pass a completion to loadHandler.
 */
package o;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class AdModifierNode<T> {

    protected Context context;
    protected T value;
    /**
     * Neither the constructor nor a setter assigns this, so a subclass must set it before loadAd
     * is called with a non-null completion.
     */
    protected AdLoadHandler loadHandler;
    protected AdConfig adConfig;
    protected AdRequestFactory adRequestFactory;
    protected AdSource adSource;

    public AdModifierNode(Context context, AdSource adSource, AdRequestFactory adRequestFactory, AdConfig adConfig) {
        this.context = context;
        this.adSource = adSource;
        this.adRequestFactory = adRequestFactory;
        this.adConfig = adConfig;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void loadAd(AdCompletion adCompletion) {
        // The request is built before the completion is handed over, so a failure in
        // adSource.build stops loadAd before loadHandler is reached.
        AdRequest request = adRequestFactory.create(adSource.build());
        if (adCompletion != null) {
            loadHandler.load(adCompletion);
        }
        load(request);
    }

    protected abstract void load(AdRequest request);

}
