package com.alralin.vsc.core.models;

/**
 * The device's protected store that the Visa single-click SafetyNet callbacks read the attestation's nonce and result
 * from (through the methods of a class that the runtime's class finder names). No file implements it here.
 */
public interface IDexguardSecure {
}
