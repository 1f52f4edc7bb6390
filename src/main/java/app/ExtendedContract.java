/*
 * Interface that adds nothing beyond the base contract.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
