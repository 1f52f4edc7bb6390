package o;

import java.util.List;

import org.openjdk.source.tree.Tree;

/**
 * Extends {@link Tree} with a list of entries.
 */
public interface EntryHolder extends Tree {
    /**
     * The wildcard type lets implementations return lists of any TreeEntry subtype.
     */
    List<? extends TreeEntry> entries();
}
