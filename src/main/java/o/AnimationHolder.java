/*
 * Indexed collection of AnimationVector4D items that can be appended to and copied.
 */
package o;

import java.util.List;

public interface AnimationHolder extends ItemList {
    AnimationVector4D get(int i);

    List<?> getItems();

    void add(AnimationVector4D animationVector4D);

    AnimationHolder copy();
}
