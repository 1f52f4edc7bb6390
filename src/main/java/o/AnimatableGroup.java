/*
 * Groups animatable items in a list that starts empty and is returned directly, so callers change
 * it in place.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableGroup
extends AnimationGroupBase
implements AnimatableContainer {
    private final List<AnimatableItem> animatables = new ArrayList<>();

    public AnimatableGroup() {
        super(null, 1);
    }

    public final List<AnimatableItem> getAnimatables() {
        return this.animatables;
    }
}
