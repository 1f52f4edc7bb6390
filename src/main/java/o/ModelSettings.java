/*
 * Settings message with a model name and path, each also kept as bytes, four float defaults and an
 * integer mode; one static default instance backs newBuilder and the zzg dispatch.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ModelSettings extends zzeh implements zzfn {
    static final ModelSettings defaultInstance;

    static {
        // Built before zzeh.zzV receives it, so newBuilder and zzg never see a null default.
        defaultInstance = new ModelSettings();
        zzeh.zzV(ModelSettings.class, defaultInstance);
    }

    /**
     * Bit set of fields set through the static setters: 2 for the name bytes, 8 for the path
     * bytes.
     */
    int presenceBits;

    private String modelName = "";
    zzdf modelNameBytes = zzdf.zzb;

    private String modelPath = "";
    zzdf modelPathBytes = zzdf.zzb;

    private float minWidthRatio = 0.25F;
    private float minHeightRatio = 0.25F;
    private float minScore = 0.5F;
    private float maxScore = 0.85F;
    private int mode = 1;

    private ModelSettings() {
    }

    static void setModelNameBytes(ModelSettings settings, zzdf value) {
        settings.presenceBits |= 2;
        settings.modelNameBytes = value;
    }

    public static ModelSettingsBuilder newBuilder() {
        return (ModelSettingsBuilder) defaultInstance.zzG();
    }

    static void setModelPathBytes(ModelSettings settings, zzdf value) {
        settings.presenceBits |= 8;
        settings.modelPathBytes = value;
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Dispatches on method: 1 returns byte 1, 3 the zzS result for the default instance, 4 a
        // new ModelSettings, 5 a new builder, 6 the default instance, and every other value,
        // including 2, returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) return null;
                        return defaultInstance;
                    }
                    return new ModelSettingsBuilder((byte) 0);
                }
                return new ModelSettings();
            }
            Object[] fields = new Object[]{"", "", "", "", "", "", "", "", "", ""};
            return zzeh.zzS(defaultInstance,
                    "", fields);
        }
        return (byte) 1;
    }
}
