package o;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.app.dream11.core.service.PermissionEnum;

/** Hands a screen's permission answers to the request that waits for them (PaintKt's storage request). */
public final class SupportMenuInflater$MenuState {
    private SupportMenuInflater$MenuState() {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PaintKt.STORAGE_REQUEST || PaintKt.pendingStorage == null) return;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        PaintKt.pendingStorage.onSuccess(granted ? PermissionEnum.SUCCESS : PermissionEnum.DENIED);
        PaintKt.pendingStorage = null;
    }
}
