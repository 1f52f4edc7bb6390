package o;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.app.dream11.core.service.PermissionEnum;

/** Hands a screen's permission answers to the request that waits for them (DocumentUploadHelper's storage request). */
public final class PermissionResultHandler {
    private PermissionResultHandler() {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != DocumentUploadHelper.STORAGE_REQUEST || DocumentUploadHelper.pendingStorage == null) return;
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        DocumentUploadHelper.pendingStorage.onSuccess(granted ? PermissionEnum.SUCCESS : PermissionEnum.DENIED);
        DocumentUploadHelper.pendingStorage = null;
    }
}
