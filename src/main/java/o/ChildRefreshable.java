/*
 * Declares a marker interface that adds no members to BaseContract.
 */
package o;

public interface ChildRefreshable extends BaseContract {
}
