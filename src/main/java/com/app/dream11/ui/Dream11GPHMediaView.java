/*
 * Keeps a GIF actions view in step with the GIF shown here. Each media change passes the current
 * media to whichever actions view the field holds. That view starts with no actions and can be
 * replaced through setMediaActionsView.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.giphy.sdk.ui.views.GPHActions;
import com.giphy.sdk.ui.views.GPHMediaActionsView;
import com.giphy.sdk.ui.views.GifView;

import o.KotlinChecks;

public final class Dream11GPHMediaView extends GifView {
    private GPHMediaActionsView mediaActionsView;

    public Dream11GPHMediaView(Context context) {
        // Mask 6 sets both default bits, so this becomes (context, null, 0).
        this(context, null, 0, 6);
    }

    public Dream11GPHMediaView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and uses style 0.
        this(context, attributeSet, 0, 4);
    }

    public Dream11GPHMediaView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        KotlinChecks.checkNotNullParameter(context, "context");
        this.mediaActionsView = new GPHMediaActionsView(context, new GPHActions[0]);
    }

    // Bit 2 of the mask selects the default attribute set, bit 4 the default style.
    public Dream11GPHMediaView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void setMediaActionsView(GPHMediaActionsView gPHMediaActionsView) {
        KotlinChecks.checkNotNullParameter((Object) gPHMediaActionsView, "<set-?>");
        this.mediaActionsView = gPHMediaActionsView;
    }

    @Override
    public void onMediaChanged() {
        this.mediaActionsView.setMedia(getMedia());
    }
}
