/*
 * Shows a display-style end card built from ad markup, using a display ad helper taken from
 * VmaxAdHelperFactory, and reports its life cycle through VmaxEndcardListener. prepareEndCard
 * starts loading; if showEndCard arrives before onPrepared it only records the container and a
 * pending flag, and onPrepared then performs the show. A successful show renders into the
 * container, starts a countdown of closeDelay seconds and sends one POST per creative-view URL.
 * The card closes in one of two ways. When the timer finishes it clears the container and sends
 * onComplete then onClose. When the helper reports onClosed, the timer is cancelled and the
 * listener gets onSkip then onClose.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.IVmaxHttpControllerListener;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.internal.VmaxAdHelperFactory;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.network.VmaxHttpResponseModel;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VmaxEndCardRenderer implements VmaxAdHelperListener {
    /**
     * Countdown started by showEndCard; onClosed cancels it so a manual close is not followed by a
     * second timed close.
     */
    private CountDownTimer mVideoFetchTimer;
    private final String adMarkup;
    private final Context context;
    private VmaxAdHelper vmaxDisplayAdHelper;
    private ViewGroup endcardContainer;
    private VmaxEndcardListener endcardListener;
    private ArrayList<String> creativeViewUrls;
    /**
     * Set when showEndCard is called before preparation finishes, so that onPrepared shows the
     * card instead of sending onReady.
     */
    private boolean shouldShowEndcard;
    private boolean isEndCardReady;
    /**
     * Seconds the card stays up before closing itself; the countdown converts it to milliseconds.
     */
    private int closeDelay;

    public VmaxEndCardRenderer(@NotNull Context context, String adMarkup) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adMarkup = adMarkup;
        closeDelay = 5;// default value it will be
        // overriden by setCloseDelay method.
    }

    public final void setEndCardListener(@Nullable VmaxEndcardListener endcardListener) {
        this.endcardListener = endcardListener;
    }

    public final void setCloseDelay(int delay) {
        closeDelay = delay;
    }

    public final void setEndCardCreativeViewUrls(@NotNull ArrayList<String> creativeViewUrls) {
        Intrinsics.checkNotNullParameter(creativeViewUrls, "creativeViewUrls");
        this.creativeViewUrls = creativeViewUrls;
    }

    /**
     * Sends a POST with no body to each creative-view URL and only logs the response body or the
     * error description. Requests are started one after another without waiting for earlier ones
     * to finish.
     */
    private final void fireCreativeViewUrl() {
        for (String url : creativeViewUrls) {
            VmaxLogger.Companion.showDebugLog("Endcard creativeView Url :: " + url);
            VmaxHttpClientController vmaxHttpClientController =
                    new VmaxHttpClientController(new VmaxHttpClientModel(url, null,
                            VmaxHttpMethod.POST), new IVmaxHttpControllerListener() {
                        @Override
                        public void onSuccess(@NotNull VmaxHttpResponseModel response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            VmaxLogger.Companion.showDebugLog(response.getResponseBody());
                        }

                        @Override
                        public void onFailure(@NotNull VmaxError error) {
                            Intrinsics.checkNotNullParameter(error, "error");
                            VmaxLogger.Companion.showDebugLog(error.getErrorDescription());
                        }
                    });
            vmaxHttpClientController.request();
        }
    }

    /**
     * The container is stored even when the card is not ready, so the deferred call from
     * onPrepared and both close paths use it. Once the card is ready, a null view does nothing.
     */
    public final void showEndCard(@Nullable ViewGroup view) {
        this.endcardContainer = view;
        if (!isEndCardReady) {
            shouldShowEndcard=true;
            return;
        }

        if (view != null) {
            VmaxAdHelper vmaxDisplayAdHelper = this.vmaxDisplayAdHelper;
            if (vmaxDisplayAdHelper != null) {
                vmaxDisplayAdHelper.show(view, -1);
            }
            VmaxEndcardListener endcardListener = this.endcardListener;
            // A listener must be set before a ready card is shown, since this check throws when it
            // is null.
            Intrinsics.checkNotNull(endcardListener);
            endcardListener.onRender();
            // The timer starts only after onRender, so the close delay counts from when the card
            // was rendered.
            startEndCardCloseTimer();

            //firing vast endcard creativeview url
            fireCreativeViewUrl();
        }

    }

    /**
     * Registers this object as the helper's listener before calling prepare, so the helper's
     * onPrepared or onPrepareFailed reaches this class.
     */
    public final void prepareEndCard() {
        this.vmaxDisplayAdHelper = VmaxAdHelperFactory.INSTANCE.getAdHelper(
                VmaxAdHelper.VmaxAdHelperType.DISPLAY);
        VmaxAdHelper vmaxDisplayAdHelper = this.vmaxDisplayAdHelper;
        Intrinsics.checkNotNull(vmaxDisplayAdHelper);
        vmaxDisplayAdHelper.setVmaxAdAssetListener(this);
        vmaxDisplayAdHelper = this.vmaxDisplayAdHelper;

        Intrinsics.checkNotNull(vmaxDisplayAdHelper);
        vmaxDisplayAdHelper.prepare(this.context, this.adMarkup);
    }


    @Override
    public void onPrepared() {
        isEndCardReady = true;

        // A show request made earlier takes priority, so onReady is not sent when the caller is
        // already waiting to display the card.
        if(shouldShowEndcard){
            showEndCard(endcardContainer);
        }else {
            if (endcardListener != null) {
                VmaxEndcardListener endcardListener = this.endcardListener;
                Intrinsics.checkNotNull(endcardListener);
                endcardListener.onReady();
            }
        }

    }

    @Override
    public void onPrepareFailed(@Nullable VmaxError vmaxError) {
        if (endcardListener != null) {
            VmaxEndcardListener endcardListener = this.endcardListener;
            Intrinsics.checkNotNull(endcardListener);
            endcardListener.onError();
        }
    }

    @Override
    public void onRendered() {
        // Empty method to implement interface
    }

    @Override
    public void onRenderFailed(@Nullable VmaxError vmaxError) {
        // Empty method to implement interface
    }

    @Override
    public void onClicked() {
        if (endcardListener != null) {
            VmaxEndcardListener endcardListener = this.endcardListener;
            Intrinsics.checkNotNull(endcardListener);
            endcardListener.onClick();
        }
    }

    /**
     * Handles a close coming from the display helper. The timer is cancelled first so its onFinish
     * cannot also send onComplete and onClose.
     */
    @Override
    public void onClosed() {
        if (this.mVideoFetchTimer != null) {
            CountDownTimer countDownTimer = this.mVideoFetchTimer;
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }
        if (this.endcardContainer != null) {
            ViewGroup viewGroup = this.endcardContainer;
            Intrinsics.checkNotNull(viewGroup);
            viewGroup.removeAllViews();
        }
        if (this.endcardListener != null) {
            VmaxEndcardListener endcardListener = this.endcardListener;
            Intrinsics.checkNotNull(endcardListener);
            endcardListener.onSkip();
            endcardListener = this.endcardListener;
            Intrinsics.checkNotNull(endcardListener);
            endcardListener.onClose();
        }

    }

    private final void startEndCardCloseTimer() {
        // With the default delay of 5, the timer runs for 5 × 1000 = 5000 ms and ticks every 1000
        // ms. onTick is empty, so only onFinish matters.
        mVideoFetchTimer = new CountDownTimer((long) (closeDelay * 1000), (long) 1000) {
            public void onTick(long millisedUntilFinished) {
            }

            public void onFinish() {
                try {
                    VmaxLogger.Companion.showDebugLog("Closing End Card");
                    // Nothing is removed and no callbacks are sent unless a container was passed
                    // to showEndCard.
                    if (endcardContainer != null) {
                        ViewGroup viewGroup = endcardContainer;
                        Intrinsics.checkNotNull(viewGroup);
                        viewGroup.removeAllViews();
                        if (endcardListener != null) {
                            VmaxEndcardListener endcardListener = VmaxEndCardRenderer.this.endcardListener;
                            Intrinsics.checkNotNull(endcardListener);
                            endcardListener.onComplete();
                            endcardListener = VmaxEndCardRenderer.this.endcardListener;
                            Intrinsics.checkNotNull(endcardListener);
                            endcardListener.onClose();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }.start();
    }

    public interface VmaxEndcardListener {
        void onRender();

        void onClick();

        void onClose();

        void onReady();

        void onError();

        void onSkip();

        void onComplete();

    }
}
