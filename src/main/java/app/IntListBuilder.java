/*
 * Builder for IntListMessage. Each setter calls zzm first and then writes the int through an
 * IntListMessage accessor on the message held in zza. Each setter returns the builder so calls can
 * chain.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class IntListBuilder extends zzeb implements zzfn {
    /**
     * The byte parameter only tells this constructor apart from the private no-argument one; its
     * value is not used.
     */
    IntListBuilder(byte b) {
        super(IntListMessage.defaultInstance);
    }

    public final IntListBuilder addItem(int i) {
        zzm();
        IntListMessage.access$21000((IntListMessage) this.zza, i);
        return this;
    }

    public final IntListBuilder setItem(int i) {
        zzm();
        IntListMessage.access$19600((IntListMessage) this.zza, i);
        return this;
    }

    // Never used; construction through this constructor always fails.
    private IntListBuilder() {
        super(null);
        throw null;
    }
}
