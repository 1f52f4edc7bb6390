package o;

import java.util.List;

import org.openjdk.source.tree.Tree;

/**
 * Extends {@link OutlineElement} to access AST nodes.
 */
public interface NodeOutline extends OutlineElement {
    /**
     * The lists are typed with wildcards, so callers can read them but cannot add elements.
     */
    OutlineElement owner();
    List<? extends Tree> trees();
    List<? extends OutlineElement> children();
}
