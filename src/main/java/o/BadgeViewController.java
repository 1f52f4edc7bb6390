/*
 * Shows and hides a badge pinned to an anchor view, styled from a BadgeConfig, acting as an
 * AnchoredOverlay controller. show builds a fresh Badge and applies offsets, colors and count. It
 * may fire the configured event, then posts the attach onto the anchor's queue; hide posts the
 * detach. The attached flag changes as soon as the runnable is posted, so isShown reports the
 * request rather than the moment the badge actually changes. Both calls do nothing when the anchor
 * is null.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;

public class BadgeViewController implements AnchoredOverlay.Controller {

    public View anchor;
    public Activity activity;
    public BadgeConfig model;
    public AnchoredOverlay.EventListener listener;
    public boolean attached = false;
    public Badge badge;

    public BadgeViewController(Activity activity, View anchor, BadgeConfig model, AnchoredOverlay.EventListener listener) {
        this.activity = activity;
        this.model = model;
        this.listener = listener;
        this.anchor = anchor;
    }

    private void applyPosition() {
        BadgeAnchors.detach(badge, anchor);
    }

    private void attachBadge() {
        BadgeAnchors.attach(badge, anchor);
    }

    @Override
    public void hide() {
        if (anchor == null) {
            return;
        }

        try {
            // The posted runnable reads the badge field when it runs on the UI thread, not when
            // hide is called.
            anchor.post(() -> applyPosition());
            attached = false;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean isShown() {
        return attached;
    }


    @Override
    public void show() {
        if (anchor == null) {
            return;
        }

        // Each show creates a new Badge and overwrites the field, so a later hide only reaches the
        // most recent one.
        badge = Badge.create(new ContextThemeWrapper(activity, AppResources.Style.badgeTheme));
        badge.setGravity(Gravity.TOP | Gravity.END);
        // Offsets are configured in dp, so offsetX 4 becomes 4 dp converted to pixels and
        // truncated to int.
        badge.setOffsetX((int) Dimensions.dpToPx((float) model.style.offsetX.intValue()));
        badge.setOffsetY((int) Dimensions.dpToPx((float) model.style.offsetY.intValue()));
        if (StringChecks.hasText(model.style.colors.backgroundColor)) {
            badge.setBackgroundColor(Color.parseColor(model.style.colors.backgroundColor));
        }
        // An empty count leaves the number unset; any other text must parse as an int or
        // Integer.valueOf throws NumberFormatException outside the try block.
        if (!model.style.count.equals("")) {
            Integer value = Integer.valueOf(model.style.count);
            if (value != null) {
                badge.setNumber(value.intValue());
            }
        }
        if (StringChecks.hasText(model.style.colors.textColor)) {
            badge.setTextColor(Color.parseColor(model.style.colors.textColor));
        }

        // With eventMode 0 the event fires on show, passing only the event name and sync true.
        if (model.eventMode == 0) {
            dispatchEvent(model.eventName, null, null, null, null, false, true);
        }

        try {
            anchor.post(() -> attachBadge());
            attached = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void dispatchEvent(String path, String method, String body,
                              String contentType, String headers,
                              Boolean options, Boolean sync) {
        // Events are dropped when the controller was built without a listener.
        if (listener != null) {
            listener.onEvent(path, method, body, contentType, headers, options, sync);
        }
    }
}
