/*
 * Supplies a container view inflated from container_view and found by the container id, with
 * margins that follow the left, right and bottom window insets.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InsetContainerFactory extends ContainerFactory {
    @Override
    ViewGroup findContainer(View root) {
        return root.findViewById(R.id.container);
    }

    @Override
    View inflateContainer(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view is returned unattached for the caller to add.
        View view = layoutInflater.inflate(R.layout.container_view, viewGroup, false);
        // Applies the left, right and bottom insets as margins.
        InsetsHelper.applyInsets(view, (insetsComp, layoutParams) -> {
            layoutParams.leftMargin = insetsComp.left;
            layoutParams.rightMargin = insetsComp.right;
            layoutParams.bottomMargin = insetsComp.bottom;
            return null;
        });
        return view;
    }
}
