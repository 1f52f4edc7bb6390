package sdk;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for the Plotline SDK's bottom-sheet base of its survey dialog (not in the tree, no registry serves it): a
 * material bottom sheet in the given theme.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
