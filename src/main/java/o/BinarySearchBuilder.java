/*
 * Builder for BinarySearchMessage that starts from its DEFAULT_INSTANCE and lets callers place an
 * IndexEntry at a given position.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BinarySearchBuilder extends zzeb<BinarySearchMessage, BinarySearchBuilder> implements zzfn {
	BinarySearchBuilder(byte b) {
		super(BinarySearchMessage.DEFAULT_INSTANCE);
	}

	/**
	 * Chainable: stores indexEntry at position i of the message held in zza, then returns this
	 * builder.
	 */
	public final BinarySearchBuilder setEntry(int i, IndexEntry indexEntry) {
		zzm();
		BinarySearchMessage.access$19600((BinarySearchMessage) zza, i, indexEntry);
		return this;
	}
}
