package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The choice of where a document is uploaded from: the gallery or the files. */
public class RegionKt$iterator$1 {
    private final AlertDialog.Builder builder;

    public RegionKt$iterator$1(Context context, toString listener, String title, String galleryLabel, Integer icon,
                               String filesLabel, String message) {
        builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(new CharSequence[]{galleryLabel, filesLabel}, (dialog, which) -> {
                    if (which == 0) {
                        listener.onGallerySelected();
                    } else {
                        listener.valueOf();
                    }
                });
        if (icon != null) {
            builder.setIcon(icon);
        }
    }

    public void show() {
        builder.show();
    }

    public interface toString {
        /** The files were chosen. */
        void valueOf();

        void onGallerySelected();
    }
}
