package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class positionSelectorForHoveredItem extends zzeh implements zzfn {
    static final positionSelectorForHoveredItem DEFAULT_INSTANCE;

    static {
        positionSelectorForHoveredItem positionselectorforhovereditem;
        positionselectorforhovereditem = new positionSelectorForHoveredItem();
        DEFAULT_INSTANCE = positionselectorforhovereditem;
        zzeh.zzV(positionSelectorForHoveredItem.class, positionselectorforhovereditem);
    }

    private positionSelectorForHoveredItem() {
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        int ordinal;
        ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        } else
                            return DEFAULT_INSTANCE;
                    } else
                        return new isSelectedChildViewEnabled((byte) 0);
                } else
                    return new positionSelectorForHoveredItem();
            } else
                return zzS(DEFAULT_INSTANCE, "\u0001\0", null);
        } else
            return (byte) 1;
    }
}
