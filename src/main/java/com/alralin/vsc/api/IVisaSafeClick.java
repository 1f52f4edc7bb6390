/*
 * Empty interface: it declares no methods, so implementers provide nothing.
 */
package com.alralin.vsc.api;

public interface IVisaSafeClick {
}
