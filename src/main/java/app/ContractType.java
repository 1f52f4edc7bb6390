/*
 * Declares no members of its own; implementers of it are also ContractBase types.
 */
package app;

public interface ContractType extends ContractBase {}
