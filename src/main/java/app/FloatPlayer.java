/*
 * Float-typed BasePlayer whose createController delegates to createActive, which builds a new
 * FloatController over the inherited entries.
 */
package app;

import java.util.List;

public class FloatPlayer extends BasePlayer<Float, Float> {
    @Override
    public PlayerController<Float, Float> createController() {
        return createActive();
    }

    public FloatPlayer(List<PlayerEntry<Float>> list) {
        super(list);
    }

    public FloatController createActive() {
        return new FloatController(entries);
    }
}
