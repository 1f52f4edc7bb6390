/*
 * Passes ProtoMessage.DEFAULT_INSTANCE to the superclass, and the package-private byte constructor
 * ignores its argument and delegates to the private one.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyMessage extends zzeb implements zzfn {
    EmptyMessage(byte b) {
        this();
    }

    private EmptyMessage() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
