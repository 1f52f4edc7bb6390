/*
 * Holds a position, a name and two raw lists, all set once by the constructor and read back
 * through getters. The lists are stored as the same references that were passed in.
 */
package o;

import java.util.List;

final class setBufferedPosition {
    private final int position;

    private final String name;

    private final List items;

    private final List ranges;

    final List getRanges() {
        return this.ranges;
    }

    final List getItems() {
        return this.items;
    }

    final String getName() {
        return this.name;
    }

    final int getPosition() {
        return this.position;
    }

    setBufferedPosition(int position, String name, List items, List ranges) {
        this  .position = position;
        this.name = name;
        this.items = items;
        this.ranges = ranges;

    }
}
