/*
 * Builds a two-row list dialog once, in the constructor, and shows that builder on each show call.
 * The index of the tapped row picks the listener method.
 */
package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The choice of where a document is uploaded from: the gallery or the files. */
public class UploadSourceDialog {
    private final AlertDialog.Builder builder;

    public UploadSourceDialog(Context context, UploadOptionsListener listener, String title, String galleryLabel, Integer icon,
                               String filesLabel, String message) {
        builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(new CharSequence[]{galleryLabel, filesLabel}, (dialog, which) -> {
                    // which is the tapped row's index. For example, 0 is the gallery label and 1
                    // is the files label, and any index other than 0 goes to onFilesSelected.
                    if (which == 0) {
                        listener.onGallerySelected();
                    } else {
                        listener.onFilesSelected();
                    }
                });
        // The icon is a boxed Integer, so null means the dialog has no icon.
        if (icon != null) {
            builder.setIcon(icon);
        }
    }

    public void show() {
        builder.show();
    }

    public interface UploadOptionsListener {
        /** The files were chosen. */
        void onFilesSelected();

        void onGallerySelected();
    }
}
