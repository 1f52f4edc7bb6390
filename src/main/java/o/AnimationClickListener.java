/*
 * Forwards each view click to AnimationController.handleClick with the controller given at
 * construction.
 */
package o;

import android.view.View;

public final class AnimationClickListener implements View.OnClickListener {

    public final AnimationController animation;

    public AnimationClickListener(AnimationController animation) {
        super();
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored controller reaches the static handler.
        AnimationController.handleClick(this.animation);
    }
}
