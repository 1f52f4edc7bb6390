package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The picker of pictures and documents (before Android 11, where the system's own pickers are not used): a builder
 * that opens the picker for a result, with the most items it may pick.
 */
public class LegacyMediaPicker {
    private int maxCount = 1;
    private int theme;
    private boolean camera;

    public static LegacyMediaPicker create() {
        return new LegacyMediaPicker();
    }

    public LegacyMediaPicker withMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public LegacyMediaPicker withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Whether the camera is offered beside the gallery. */
    public LegacyMediaPicker withCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** Opens the picture picker. */
    public void pickImage(Fragment fragment, int requestCode) {
        open(fragment, "image/*", requestCode);
    }

    /** Opens the picture picker from a screen. */
    public void pickImage(android.app.Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1), requestCode);
    }

    public void pickDocument(Fragment fragment, int requestCode) {
        open(fragment, "application/pdf", requestCode);
    }

    private void open(Fragment fragment, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
