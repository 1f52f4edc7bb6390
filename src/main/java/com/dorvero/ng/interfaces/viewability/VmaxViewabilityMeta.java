package com.dorvero.ng.interfaces.viewability;

/**
 * What a viewability session is started with; each ad kind has its own kind of meta.
 */
public interface VmaxViewabilityMeta {
}
