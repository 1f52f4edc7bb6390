/*
 * Builder for ProtoMessage that starts from ProtoMessage.DEFAULT_INSTANCE through the zzeb
 * superclass; only the byte constructor completes, and its argument is ignored.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessageBuilder extends zzeb implements zzfn {
    // Never usable; construction always fails
    private ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    ProtoMessageBuilder(byte b) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
