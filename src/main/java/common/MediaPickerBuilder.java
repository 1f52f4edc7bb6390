package common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Picks photos or documents for a fragment (before Android 11, where the screens don't use the system's own
 * pickers): the system's content picker for the type, its result coming back to the fragment's onActivityResult.
 */
public class MediaPickerBuilder {
    private int maxCount = 1;
    private int theme;
    private boolean cameraSupport;

    public static MediaPickerBuilder getInstance() {
        return new MediaPickerBuilder();
    }

    public MediaPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MediaPickerBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public MediaPickerBuilder enableCameraSupport(boolean cameraSupport) {
        this.cameraSupport = cameraSupport;
        return this;
    }

    public void pickPhoto(Fragment fragment, int requestCode) {
        pick(fragment, "image/*", requestCode);
    }

    public void pickDocument(Fragment fragment, int requestCode) {
        pick(fragment, "application/pdf", requestCode);
    }

    private void pick(Fragment fragment, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
