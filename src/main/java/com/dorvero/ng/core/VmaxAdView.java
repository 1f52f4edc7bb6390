/*
 * Ad view that reads its setup from layout XML attributes, asks the shared VmaxManager for an ad
 * space for the given tag id, and requests an ad for it right away. The constructor copies the
 * attributes into fields. For a non-empty tag id it then calls createAdSpace, which applies those
 * fields to the ad space, registers a listener and submits a request holding only that ad space.
 * When the ad is ready, the listener clears this view and has the ad space render into it.
 * closeAd, pauseAd and resumeAd pass through to the ad space and do nothing when none was created.
 */
package com.dorvero.ng.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvero.ng.R;
import com.dorvero.ng.enums.AdClickBrowser;
import com.dorvero.ng.enums.Orientation;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdEventListener;
import com.dorvero.ng.request.VmaxRequest;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder;
import com.dorvero.ng.utilities.VmaxLogger;

import o.NullChecks;

public final class VmaxAdView extends RelativeLayout {
    private final Context context;
    /**
     * Layout resource id passed to showAd. It is -1 when the attribute is absent or the view was
     * built without attributes.
     */
    private Integer customLayout = -1;
    /**
     * Read from XML: 0 selects the embedded browser and 1 the native one. Any other value,
     * including the default -1, leaves the ad space's setting untouched.
     */
    private Integer clickBrowser = -1;
    private Integer nativeVideoAdElementCustomLayout;
    /**
     * Refresh interval handed to the ad space unchanged; the XML default is 0.
     */
    private Integer refreshRate = 0;
    private Boolean secure = Boolean.FALSE;
    private VmaxAdSpace vmaxAdspace;
    private VmaxRequest vmaxRequest;
    /**
     * Set to 0 in the constructor, then replaced by the XML value, whose default is -1.
     * createAdSpace maps -1, 1, 2 and 3 to orientations and applies nothing for any other value,
     * such as 0.
     */
    private Integer requestedOrientation;
    private String tagId;

    public VmaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.nativeVideoAdElementCustomLayout = -1;
        this.requestedOrientation = 0;
        // Without attributes nothing is read and no ad space is created, because createAdSpace is
        // only called from here. The view then stays empty, and the pause, resume and close calls
        // do nothing.
        if (attrs != null) {
            NullChecks.checkNotNull(context);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VmaxAdView);
            NullChecks.checkNotNullExpressionValue(typedArray, "context!!.obtainStyledAt…, R.styleable.VmaxAdView)");
            if (typedArray != null) {
                this.tagId = typedArray.getString(R.styleable.VmaxAdView_tagId);
                this.refreshRate = Integer.valueOf(typedArray.getInteger(R.styleable.VmaxAdView_refreshRate, 0));
                this.secure = Boolean.valueOf(typedArray.getBoolean(R.styleable.VmaxAdView_secure, false));
                VmaxLogger.Companion.showDebugLog("secure : " + this.secure);
                this.clickBrowser = Integer.valueOf(typedArray.getInteger(R.styleable.VmaxAdView_clickBrowser, -1));
                VmaxLogger.Companion.showDebugLog("clickBrowser : " + this.clickBrowser);
                this.requestedOrientation = Integer.valueOf(typedArray.getInteger(R.styleable.VmaxAdView_requestedOrientation, -1));
                VmaxLogger.Companion.showDebugLog("requestedOrientation : " + this.requestedOrientation);
                // getResourceId is used for both layout attributes so a layout reference resolves
                // to its id; -1 means not set.
                this.customLayout = Integer.valueOf(typedArray.getResourceId(R.styleable.VmaxAdView_customLayout, -1));
                VmaxLogger.Companion.showDebugLog("customLayout : " + this.customLayout);
                this.nativeVideoAdElementCustomLayout = Integer.valueOf(typedArray.getResourceId(R.styleable.VmaxAdView_nativeVideoAdElementCustomLayout, -1));
                VmaxLogger.Companion.showDebugLog("nativeVideoAdElementCustomLayout : " + this.nativeVideoAdElementCustomLayout);
                // All values are already copied into fields, so the array can be recycled here. It
                // must not be read after this.
                typedArray.recycle();
                CharSequence charSequence = this.tagId;
                // The ad space is created only for a non-empty tagId. A null or empty one only logs.
                if (charSequence != null && charSequence.length() > 0) {
                    createAdSpace();
                } else {
                    VmaxLogger.Companion.showDebugLog("Kindly check TagId provided");
                }
            }
        }
    }

    private final void createAdSpace() {
        VmaxManager.Companion companion = VmaxManager.Companion;
        VmaxManager vmaxManager = companion.getInstance();
        NullChecks.checkNotNull(vmaxManager);
        String tagId = this.tagId;
        NullChecks.checkNotNull(tagId);
        Context context = this.context;
        NullChecks.checkNotNull(context);
        // The manager may return null. In that case no settings, listener or request are applied.
        this.vmaxAdspace = vmaxManager.createVmaxAdSpace(tagId, context);
        if (this.vmaxAdspace != null) {
            VmaxAdSpace vmaxAdSpace = this.vmaxAdspace;
            NullChecks.checkNotNull(vmaxAdSpace);
            Boolean secure = this.secure;
            NullChecks.checkNotNull(secure);
            // secure comes from XML and defaults to false.
            vmaxAdSpace.setSecure(secure);
            Number clickBrowser = this.clickBrowser;
            if (clickBrowser == null || clickBrowser.intValue() != 0) {
                if (clickBrowser != null && clickBrowser.intValue() == 1) {
                    VmaxAdSpace vmaxAdSpace2 = this.vmaxAdspace;
                    NullChecks.checkNotNull(vmaxAdSpace2);
                    vmaxAdSpace2.setAdClickBrowser(AdClickBrowser.NATIVE);
                }
            } else {
                VmaxAdSpace vmaxAdSpace3 = this.vmaxAdspace;
                NullChecks.checkNotNull(vmaxAdSpace3);
                vmaxAdSpace3.setAdClickBrowser(AdClickBrowser.EMBEDED);
            }
            VmaxAdSpace vmaxAdSpace4 = this.vmaxAdspace;
            NullChecks.checkNotNull(vmaxAdSpace4);
            Number refreshRate = this.refreshRate;
            NullChecks.checkNotNull(refreshRate);
            vmaxAdSpace4.setRefreshInterval(refreshRate.intValue());
            // Example: the XML default -1 sets UNKNOWN. A value of 2 fails the first two checks
            // and sets LANDSCAPE.
            Number requestedOrientation = this.requestedOrientation;
            if (requestedOrientation == null || requestedOrientation.intValue() != -1) {
                if (requestedOrientation == null || requestedOrientation.intValue() != 1) {
                    if (requestedOrientation == null || requestedOrientation.intValue() != 2) {
                        if (requestedOrientation != null && requestedOrientation.intValue() == 3) {
                            VmaxAdSpace vmaxAdSpace5 = this.vmaxAdspace;
                            NullChecks.checkNotNull(vmaxAdSpace5);
                            vmaxAdSpace5.setRequestedAdOrientation(Orientation.ADAPTIVE);
                        }
                    } else {
                        VmaxAdSpace vmaxAdSpace6 = this.vmaxAdspace;
                        NullChecks.checkNotNull(vmaxAdSpace6);
                        vmaxAdSpace6.setRequestedAdOrientation(Orientation.LANDSCAPE);
                    }
                } else {
                    VmaxAdSpace vmaxAdSpace7 = this.vmaxAdspace;
                    NullChecks.checkNotNull(vmaxAdSpace7);
                    vmaxAdSpace7.setRequestedAdOrientation(Orientation.PORTRAIT);
                }
            } else {
                VmaxAdSpace vmaxAdSpace8 = this.vmaxAdspace;
                NullChecks.checkNotNull(vmaxAdSpace8);
                vmaxAdSpace8.setRequestedAdOrientation(Orientation.UNKNOWN);
            }
            VmaxAdSpace vmaxAdSpace9 = this.vmaxAdspace;
            NullChecks.checkNotNull(vmaxAdSpace9);
            // Apart from logging, only two events act: ready renders the ad and close hides the
            // view.
            vmaxAdSpace9.addAdEventListener(new VmaxAdEventListener() {
                public void onAdReady(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdReady()");
                    // Clears any child views left from an earlier ad, so showAd renders into an
                    // empty container.
                    removeAllViews();
                    // The native video element layout is applied only when it is set in XML, and
                    // the default -1 skips it. customLayout, by contrast, is passed to showAd even
                    // when it is -1.
                    if (nativeVideoAdElementCustomLayout == null || nativeVideoAdElementCustomLayout != -1) {
                        VmaxAdSpace vmaxAdSpace2 = vmaxAdspace;
                        NullChecks.checkNotNull(vmaxAdSpace2);
                        Number number = nativeVideoAdElementCustomLayout;
                        NullChecks.checkNotNull(number);
                        vmaxAdSpace2.setNativeVideoAdElementCustomLayout(number.intValue());
                    }
                    VmaxAdSpace vmaxAdSpace3 = vmaxAdspace;
                    NullChecks.checkNotNull(vmaxAdSpace3);
                    VmaxAdView vmaxAdView = VmaxAdView.this;
                    Number number2 = customLayout;
                    NullChecks.checkNotNull(number2);
                    vmaxAdSpace3.showAd(vmaxAdView, number2.intValue());
                }

                public void onAdRender(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdRender()");
                }

                public void onAdClose(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdClose()");
                    // INVISIBLE, so the view hides but keeps its layout space.
                    VmaxAdView.this.setVisibility(View.INVISIBLE);
                }

                public void onAdClick(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdClick()");
                }

                public void onAdError(VmaxAdSpace vmaxAdSpace, VmaxError vmaxError) {
                    String prefix = "VmaxAdView :: Developer callback ::  onAdError() :: ";
                    // When vmaxError is null, both the description and the code print as null.
                    VmaxLogger.Companion.showErrorLog(prefix + (vmaxError != null ? vmaxError.getErrorDescription() : null) + " - " + (vmaxError != null ? Integer.valueOf(vmaxError.getErrorCode()) : null));
                }

                public void onAdRefresh(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdRefresh()");
                }
            });
            VmaxManager vmaxManager2 = companion.getInstance();
            NullChecks.checkNotNull(vmaxManager2);
            VmaxAdspotRequestBuilder builder = vmaxManager2.createAdspotRequestBuilder();
            VmaxAdSpace vmaxAdSpace10 = this.vmaxAdspace;
            NullChecks.checkNotNull(vmaxAdSpace10);
            // The request carries only this view's ad space. It is processed only when build
            // returns a non-null request; otherwise no ad is requested.
            this.vmaxRequest = builder.addAdSpace(vmaxAdSpace10).build();
            if (this.vmaxRequest != null) {
                VmaxManager vmaxManager3 = companion.getInstance();
                NullChecks.checkNotNull(vmaxManager3);
                VmaxRequest vmaxRequest2 = this.vmaxRequest;
                NullChecks.checkNotNull(vmaxRequest2);
                vmaxManager3.process(vmaxRequest2);
            }
        }
    }

    /**
     * closeAd, pauseAd and resumeAd are no-ops until createAdSpace has stored an ad space.
     */
    public final void closeAd() {
        VmaxAdSpace vmaxAdSpace = this.vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.closeAd();
        }
    }

    public final void pauseAd() {
        VmaxAdSpace vmaxAdSpace = this.vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.pauseAd();
        }
    }

    public final void resumeAd() {
        VmaxAdSpace vmaxAdSpace = this.vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.resumeAd();
        }
    }
}
