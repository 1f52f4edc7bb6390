/*
 * Builds a small object graph from a Context and hands out an IntegrityManager from its last node.
 * The constructor creates each holder from the ones before it, so the order of assignments
 * matters: contextSource feeds adapter and wrapper, tracker also feeds wrapper, and wrapper feeds
 * extraCallback.
 */
package o;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManager;

public final class ContentFrameLayoutOnAttachListener {
    private final ContentFrameLayoutOnAttachListener self = this;
    private final forceDrawableStateChange contextSource;
    private final forceDrawableStateChange tracker;
    private final forceDrawableStateChange adapter;
    private final forceDrawableStateChange wrapper;
    private final forceDrawableStateChange extraCallback;

    ContentFrameLayoutOnAttachListener(Context context) {
        this.contextSource = setNavigationContentDescription.fromContext(context);
        this.tracker = setDropdownParams.invoke(AppCompatTextViewAutoSizeHelperImpl29.invoke());
        this.adapter = new getFixedWidthMajor(this.contextSource, getFixedHeightMinor.create());
        this.wrapper = setDropdownParams.invoke(new setAllowStacking(this.contextSource, this.tracker, this.adapter, getFixedHeightMinor.create()));
        this.extraCallback = setDropdownParams.invoke(new AppCompatTextViewAutoSizeHelperImpl23(this.wrapper));
    }

    public final IntegrityManager getIntegrityManager() {
        // The cast relies on extraCallback yielding an IntegrityManager; any other object throws
        // ClassCastException.
        return (IntegrityManager) this.extraCallback.get();
    }
}
