/*
 * Message type with two list fields, both initialized by zzP(). One shared default instance is
 * created and registered with zzeh when the class loads. zzg answers the runtime's codes with
 * field info, new instances, a builder or that default.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EntryListMessage extends zzeh implements zzfn {
    static final EntryListMessage DEFAULT_INSTANCE;
    private zzeo entries = zzP();
    private zzeo otherEntries = zzP();

    private EntryListMessage() {
    }

    static {
        DEFAULT_INSTANCE = new EntryListMessage();
        // Registration happens once per class load, so every lookup for this class gets the same
        // DEFAULT_INSTANCE.
        zzeh.zzV(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the generated-message operations selected by their numeric code.
    @Override
    public final Object zzg(int n, Object arg, Object extra) {
        switch(n) {
            case 1:
                return (byte)1;
            case 3:
                // Names EntryMessage as the element class for both lists.
                Object[] fieldInfo = new Object[]{"", EntryMessage.class, "", EntryMessage.class};
                return zzS(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                // Each of these codes returns a new object rather than the shared default.
                return new EntryListMessage();
            case 5:
                return new EntryListMessageBuilder((byte)0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
