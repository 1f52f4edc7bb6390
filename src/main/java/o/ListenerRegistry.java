/*
 * Generic holder for a synchronized list of Listener entries, plus a ClassTag built for this class
 * when it loads.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenerRegistry<L>
{
    private final List<Listener<L>> listeners;
    
    ListenerRegistry() {
        // Each single list call locks on the wrapper, but iterating over it needs a manual
        // synchronized block on the list.
        this.listeners = Collections.synchronizedList(new ArrayList<Listener<L>>());
    }
    
    static {
        new ClassTag(ListenerRegistry.class);
    }
    
    public interface Listener<L>
    {
    }
}
