/*
 * Combines Node with Extension<Node>, so one type carries both contracts.
 */
package o;

public interface ExtendedNode
 extends Node, Extension<Node>
{
}
