package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.openjdk.tools.javac.tree.JCTree;

/** An environment associated with a tree.
 *  Scopes form a single-linked list that points to successively
 *  outer enclosing scopes. 
 */
public class Scope<A> implements Iterable<Scope<A>> {

    /** The tree with which this environment is associated.
     */
    public JCTree tree;

    /** Copied into every scope created from this one.
     */
    public JCTree.onNavigationEvent info;

    /** a value associated with this environment.
     */
    public A value;

    public boolean flag = false;

    /** Copied into every scope created from this one.
     */
    public JCTree.onPostMessage sym;

    /** Copied into every scope created from this one.
     */
    public JCTree.newSessionWithExtras extra;

    /** A pointer to the enclosing scope 
     */
    public Scope<A> outer;

    /** The scope from which this one was created
     */
    public Scope<A> parent = null; 

    /**
     * Starts a root scope: info, sym, extra and parent stay null until create links it under
     * another scope.
     */
    public Scope(JCTree tree, A value) {
        this.tree = tree;
        this.info = null;
        this.sym = null;
        this.extra = null;
        this.value = value;
    }

    public Scope<A> create(JCTree tree, A value) {
        return create(new Scope<A>(tree, value));
    }

    /**
     * Links newEnv under this scope. Parent becomes this, and outer, info, sym and extra are
     * shared by reference, while tree, value and flag stay as newEnv had them.
     */
    public Scope<A> create(Scope<A> newEnv) {
        newEnv.parent = this; 
        newEnv.outer = outer;
        newEnv.info = info;
        newEnv.sym = sym;
        newEnv.extra = extra;
        return newEnv;
    }

    /**
     * The nested scope shares this scope's value object rather than a copy.
     */
    public Scope<A> nested(JCTree tree) {
        return create(tree, value);
    }

    /**
     * Walks the parent chain, starting with this scope itself, and returns null when no scope
     * matches. Every scope it visits needs a non-null tree.
     */
    public Scope<A> enclosing(JCTree.Tag code) {
        Scope<A> env = this;
        while (env != null && !env.tree.hasTag(code))
            env = env.parent;
        return env;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Env[");
        sb.append(value);
        // Prints the whole outer chain recursively.
        if (outer!=null) {
            sb.append(",outer=");
            sb.append(outer);
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public Iterator<Scope<A>> iterator() {
        return new Iterator<Scope<A>>() {
            Scope<A> current = Scope.this;
            @Override
            public boolean hasNext() {
                // A scope whose outer is null is never returned, so a scope without an outer
                // yields nothing at all.
                return current.outer != null;
            }
            @Override
            public Scope<A> next() {
                if (!hasNext())
                    throw new NoSuchElementException();
                Scope<A> currentEnv = current;
                current = current.outer;
                return currentEnv;
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
