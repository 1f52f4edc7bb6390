/*
 * Marks a Node that wraps another Node and can return it.
 */
package o;

public interface NodeWrapper extends Node {
    Node unwrap();
}
