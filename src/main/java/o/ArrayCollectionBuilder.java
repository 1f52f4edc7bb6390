/*
 * Builder for ArrayCollectionMessage that starts from its DEFAULT_INSTANCE; the byte constructor
 * argument is ignored and no setters are declared.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ArrayCollectionBuilder extends zzeb<ArrayCollectionMessage, ArrayCollectionBuilder> implements zzfn {
	ArrayCollectionBuilder(byte b) {
		super(ArrayCollectionMessage.DEFAULT_INSTANCE);
	}
}
