// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.SurfaceView;

/** A preview of an image device on a SurfaceView. */
public class ImagePreviewSurfaceView extends SurfaceView {
    ImagePreviewSurfaceView(Context context) {
        super(context);
    }
}
