/*
 * Successor source whose successors are one fixed set, whichever node is asked.
 */
package o;

import java.util.Set;

public interface NodeSet<N> extends SuccessorSource<N> {
    @Override
    Set<N> invoke();

    @Override
    default Iterable invokeSuspend(Object node) {
        return invoke();
    }
}
