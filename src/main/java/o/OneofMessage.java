/*
 * Defines a message type whose static block creates one default instance, stores it in zzb and
 * registers it for the class through zzeh.zzV. zzg answers requests for that default instance, new
 * instances, a DropDownListViewApi21Impl and a zzS result built from the default instance and the
 * listed classes.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class OneofMessage extends zzeh<OneofMessage, DropDownListViewApi21Impl> implements zzfn {
    static final OneofMessage zzb;
    private Object zze;
    private int zzd = 0;

    static {
        OneofMessage defaultInstance = new OneofMessage();
        zzb = defaultInstance;
        zzeh.zzV(OneofMessage.class, defaultInstance);
    }

    private OneofMessage() {
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // After the decrement, input 1 yields the byte 1, 3 the zzS result, 4 a new message, 5 a
        // new DropDownListViewApi21Impl, 6 the default instance, and any other value null.
        i--;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new DropDownListViewApi21Impl((byte) 0);
                }
                return new OneofMessage();
            }
            return zzeh.zzS(zzb, "", new Object[]{"", "", canPositionSelectorForHoveredItem.class, positionSelectorForHoveredItem.class, DropDownListViewApi30Impl.class});
        }
        return (byte) 1;
    }
}
