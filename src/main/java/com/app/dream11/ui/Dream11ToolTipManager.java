/*
 * Shows one anchored tooltip at a time and dismisses it when the owning lifecycle is destroyed.
 * Each show path first dismisses the stored tooltip. It then builds a new one through buildTooltip
 * and passes it to applyTooltip, which keeps it in currentTooltip for dismissTooltip, onDestroy
 * and the background-setting showToolTip. The short forms fill unset arguments through the masked
 * static showTooltip. When BuildFlagValues.isAutomatorBuild is true, showTooltip and showTooltipAt
 * do nothing, but showCustomTooltip still runs.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.dream11.R;

import kotlin.Pair;

import common.TooltipHandle;

import o.KotlinChecks;
import o.BuildFlagValues;
import o.dispatchOnProgress;
import o.UiHelpers;

public final class Dream11ToolTipManager implements LifecycleObserver {
    /**
     * Assigned only in applyTooltip and never cleared, so after a dismissal it still refers to the
     * old tooltip.
     */
    private dispatchOnProgress currentTooltip;
    private Context context;
    private LifecycleOwner lifecycleOwner;

    public Dream11ToolTipManager(Context context, LifecycleOwner lifecycleOwner) {
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // With no owner, no observer is registered, so only explicit dismissTooltip calls remove
        // the tooltip.
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver((LifecycleObserver) this);
            }
        }
    }

    // Anchors within the bottom 5% of the screen get the tooltip above them, others below.
    private static Pair<Integer, Integer> calculatePosition(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Whole percent of screen height below the anchor's top edge. On a 2000 px screen, an
        // anchor at y 1920 gives (80 × 100) / 2000 = 4, and one at y 1000 gives 50.
        int i = (((displayMetrics.heightPixels - iArr[1]) * 100) / displayMetrics.heightPixels);
        // 4 picks the pair (3, 48) and 50 picks (1, 80); an anchor below the screen gives a
        // negative share and also takes (3, 48).
        int i2 = i <= 5 ? 3 : 1;
        return new Pair(Integer.valueOf(i2), i <= 5 ? 48 : 80);
    }

    private static dispatchOnProgress.valueOf buildTooltip(Context context, String str, View view, boolean z, int i, int i2, boolean z2) {
        // Here i is the colour resource and i2 the layout whose R.id.tvToolTipMessage view shows
        // the message. The message is parsed as HTML, and 12 dp and 8 dp are converted to pixels.
        dispatchOnProgress.valueOf builder = new dispatchOnProgress.valueOf(context).values(true).InstrumentAction(view).valueOf(UiHelpers.fromHtml(str)).$values(z2).values(i2, R.id.tvToolTipMessage).valueOf(ContextCompat.getColor(context, i)).Instrument(z).Instrument(UiHelpers.dpToPx(context, 12.0f)).InstrumentAction(UiHelpers.dpToPx(context, 8.0f));
        KotlinChecks.checkNotNullExpressionValue(builder, "Builder(context)\n       …ls.pxFromDp(context, 8f))");
        return builder;
    }

    private final void applyTooltip(dispatchOnProgress.valueOf valueOf, int i, int i2) {
        dispatchOnProgress tooltip = valueOf.values(i).InstrumentAction(i2).InstrumentAction();
        this.currentTooltip = tooltip;
        if (tooltip != null) {
            tooltip.getInitSettings();
        }
    }

    /**
     * Each set mask bit replaces an argument: 4 sets z to true, 8 picks the component tooltip
     * layout, 16 sets z2 to false and 32 picks the info-medium colour.
     */
    public static void showTooltip(Dream11ToolTipManager dream11ToolTipManager, String str, View view, boolean z, int i, boolean z2, int i2, int i3) {
        if ((i3 & 4) != 0) {
            z = true;
        }
        if ((i3 & 8) != 0) {
            i = R.layout.componet_tooltip_view;
        }
        if ((i3 & 16) != 0) {
            z2 = false;
        }
        if ((i3 & 32) != 0) {
            i2 = R.color.d11_color_bg__infoMedium;
        }
        dream11ToolTipManager.showTooltip(str, view, z, i, z2, i2);
    }

    public final void showTooltip(String str, View view, boolean z, int i, boolean z2, int i2) {
        KotlinChecks.checkNotNullParameter(str, "message");
        KotlinChecks.checkNotNullParameter(view, "anchorView");
        Boolean bool = BuildFlagValues.isAutomatorBuild;
        KotlinChecks.checkNotNullExpressionValue(bool, "isAutomatorBuild");
        if (!bool.booleanValue()) {
            Pair calculatePosition = calculatePosition(view);
            // Runs before currentTooltip is overwritten, so the previous tooltip is dismissed
            // rather than lost.
            dismissTooltip();
            // Colour and layout swap places here, because buildTooltip takes the colour first.
            dispatchOnProgress.valueOf builder = buildTooltip(this.context, str, view, z, i2, i, z2).$values(R.dimen.d11_space_01);
            KotlinChecks.checkNotNullExpressionValue(builder, "builder");
            applyTooltip(builder, ((Number) calculatePosition.getFirst()).intValue(), ((Number) calculatePosition.getSecond()).intValue());
        }
    }

    /** The tooltip in the default layout and colour (the screens' short form). */
    public final void showToolTip(String str, View view) {
        // Mask 60 = 4 + 8 + 16 + 32 replaces all four optional arguments, so z also becomes true.
        showTooltip(this, str, view, false, 0, false, 0, 60);
    }

    /** The tooltip above or below the view, as its place on the screen allows (the tooltip helper's forms). */
    public final void showAbove(String str, View view) {
        showToolTip(str, view);
    }

    public final void showBelow(String str, View view) {
        showToolTip(str, view);
    }

    /** The tooltip in the given layout, with or without its arrow, in the default colour. */
    public final void showToolTip(String str, View view, boolean z, int i) {
        // Mask 48 = 16 + 32 keeps the given z and layout.
        showTooltip(this, str, view, z, i, false, 0, 48);
    }

    /** The tooltip in the default layout and colour, its message on the given background drawable (the match centre's form). */
    public final void showToolTip(String str, View view, boolean z, int background, boolean z2) {
        // Mask 40 = 8 + 32 keeps z and z2 and defaults the layout and colour.
        showTooltip(this, str, view, z, 0, z2, 0, 40);
        // Reads the tooltip showTooltip just stored; with no tooltip or no message view, the
        // background stays unchanged.
        View message = this.currentTooltip == null ? null : this.currentTooltip.findViewById(R.id.tvToolTipMessage);
        if (message != null) {
            message.setBackgroundResource(background);
        }
    }

    /** The tooltip in the given colour and layout, with or without its arrow (the side drawer's order of arguments). */
    public final void showToolTip(String str, View view, boolean z, int color, int layout, boolean z2) {
        // Reorders the arguments to (layout, z2, colour) with no mask defaults.
        showTooltip(str, view, z, layout, z2, color);
    }

    /**
     * Here i is the colour and i2 the layout, passed to buildTooltip unchanged.
     */
    public final void showTooltipAt(String str, View view, boolean z, int i, int i2, boolean z2) {
        KotlinChecks.checkNotNullParameter(str, "message");
        KotlinChecks.checkNotNullParameter(view, "anchorView");
        Boolean bool = BuildFlagValues.isAutomatorBuild;
        KotlinChecks.checkNotNullExpressionValue(bool, "isAutomatorBuild");
        if (!bool.booleanValue()) {
            dismissTooltip();
            dispatchOnProgress.valueOf builder = buildTooltip(this.context, str, view, z, i, i2, z2).$values(R.dimen.d11_space_01);
            KotlinChecks.checkNotNullExpressionValue(builder, "builder");
            // Fixed pair, the one calculatePosition gives an anchor in the bottom 5%, whatever the
            // anchor's place.
            applyTooltip(builder, 3, 48);
        }
    }

    /**
     * A tooltip in a layout of its own (its message in the given text view), in the colour given, placed as
     * showTooltip places it; the handle reaches its views (e.g. its buttons) and dismisses it.
     */
    public final TooltipHandle showCustomTooltip(View view, int layout, int textViewId, String str, boolean showArrow, boolean dismissOnOutsideTouch, boolean dismissOnInsideTouch, boolean z4, int color) {
        Pair calculatePosition = calculatePosition(view);
        dismissTooltip();
        dispatchOnProgress.valueOf builder = buildTooltip(this.context, str, view, showArrow, color, layout, dismissOnInsideTouch)
                .values(layout, textViewId).values(dismissOnOutsideTouch).$values(R.dimen.d11_space_01);
        applyTooltip(builder, ((Number) calculatePosition.getFirst()).intValue(), ((Number) calculatePosition.getSecond()).intValue());
        // Wraps the tooltip that applyTooltip has just stored.
        return new TooltipHandle(this.currentTooltip);
    }

    public final void dismissTooltip() {
        dispatchOnProgress tooltip = this.currentTooltip;
        if (tooltip != null) {
            tooltip.HaptikSDK$b();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregisters first, then dismisses the stored tooltip as dismissTooltip does.
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver((LifecycleObserver) this);
            }
        }
        dispatchOnProgress tooltip = this.currentTooltip;
        if (tooltip != null) {
            tooltip.HaptikSDK$b();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
    }
}
