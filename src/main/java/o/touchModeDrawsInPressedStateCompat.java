/*
 * Subclass of zzeh with a single shared default instance, zzb, which the static block registers
 * through zzeh.zzV. invoke gets a new lookForSelectablePosition from that instance, and zzg
 * answers the superclass's requests by number.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class touchModeDrawsInPressedStateCompat extends zzeh<touchModeDrawsInPressedStateCompat, lookForSelectablePosition> implements zzfn {
    static final touchModeDrawsInPressedStateCompat zzb = new touchModeDrawsInPressedStateCompat();
    int zzd;
    isFocused zze;
    updateSelectorStateCompat zzf;
    private setSelector zzg;

    private touchModeDrawsInPressedStateCompat() {
    }

    static {
        // Registers the default instance while the class initialises, so it is in place before
        // invoke or any other member runs.
        zzeh.zzV(touchModeDrawsInPressedStateCompat.class, zzb);
    }

    public static lookForSelectablePosition invoke() {
        return (lookForSelectablePosition) zzb.zzG();
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // i is shifted down by one, so requests 1 to 6 select cases 0 to 5. For example, zzg(4, …)
        // returns a fresh instance, and numbers outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzS(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new touchModeDrawsInPressedStateCompat();
            case 4:
                return new lookForSelectablePosition((byte) 0);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
