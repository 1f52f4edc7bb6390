/*
 * Integer-typed BasePlayer that builds a new IntegerController over the inherited entries on each
 * createController call.
 */
package app;

import java.util.List;

public class IntegerPlayer extends BasePlayer<Integer, Integer> {
    public IntegerPlayer(List<PlayerEntry<Integer>> list) {
        super(list);
    }

    @Override
    public PlayerController<Integer, Integer> createController() {
        return new IntegerController(entries);
    }
}
