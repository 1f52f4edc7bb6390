/*
 * Binds the payments SDK's dpay_bottom_sheet_tokenisation layout to the fields the tokenisation
 * sheet reads. inflate creates the view tree, and the constructor then looks up the title, the
 * know-more icon, the bullet list and the three buttons by the SDK's ids.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the older tokenisation sheet (com.alralin.ui.TokenisationBottomSheet), under the names it reads, over
 * the payments SDK's tokenisation layout (its own layout is in no file).
 */
public final class TokenisationBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final ImageView knowMoreImage;
    public final RecyclerView bulletList;
    public final MaterialButton confirmButton;
    public final MaterialButton knowMoreButton;
    public final MaterialButton closeButton;

    /**
     * Each field comes from findViewById, so an id that the layout lacks leaves that field null
     * rather than failing here.
     */
    private TokenisationBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        title = rootView.findViewById(com.lib.dreampay.R.id.header_text_view);
        knowMoreImage = rootView.findViewById(com.lib.dreampay.R.id.know_more_icon_view);
        bulletList = rootView.findViewById(com.lib.dreampay.R.id.messages_list);
        confirmButton = rootView.findViewById(com.lib.dreampay.R.id.primary_button);
        knowMoreButton = rootView.findViewById(com.lib.dreampay.R.id.know_more_button);
        closeButton = rootView.findViewById(com.lib.dreampay.R.id.cancel_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TokenisationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so that the root view itself is returned even when attaching. The
        // layout's root must be a LinearLayout, or the cast below throws.
        View root = inflater.inflate(com.lib.dreampay.R.layout.dpay_bottom_sheet_tokenisation, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new TokenisationBottomSheetBinding((LinearLayout) root);
    }
}
