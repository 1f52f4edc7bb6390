/*
 * Finds the toolbar and the full-size image view once, when the binding is built, and loads the
 * page model's image URL into that view each time the page-model variable is set.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import common.ImageLoader;

/** Binding of fragment_full_screen_image: its toolbar and the image, shown from the page's image URL. */
public class FragmentFullScreenImageBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 53;

    public final Toolbar toolbar;
    public final ImageView ivFullImage;

    public FragmentFullScreenImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        ivFullImage = root.findViewById(R.id.iv_full_image);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, and nothing is loaded for it.
        if (variableId != PAGE_VM) {
            return false;
        }
        // A null model still calls the image loader, with a null URL, instead of skipping the
        // load. Any other value must be an ImageState, or the cast throws.
        ImageLoader.load(value == null ? null : ((ImageState) value).getImageUrl(), ivFullImage);
        return true;
    }
}
