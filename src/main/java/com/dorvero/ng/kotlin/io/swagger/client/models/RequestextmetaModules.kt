package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Contiene las especificaciones de las adsignature que debe realizar la pista
 */
data class RequestextmetaModules (


    val operations: kotlin.Array<kotlin.String>? = null, 
    /* adsignature (representado por los kpis) que correspondan a ese placement en el cual se permita agregar adsignatures a esacolección */
    val adsignatures: kotlin.Array<kotlin.String>
    ) {

    // Arrays are compared, hashed and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestextmetaModules) return false
        // Operations may be null on both sides and still compare equal, and element order matters
        // in both arrays.
        if (!operations.contentEquals(other.operations)) return false
        if (!adsignatures.contentEquals(other.adsignatures)) return false
        return true
    }

    override fun hashCode(): Int {
        // Null operations hashes as 0, so the result is then just the content hash of
        // adsignatures.
        return (operations?.contentHashCode() ?: 0) * 31 + adsignatures.contentHashCode()
    }

    override fun toString(): String {
        return "RequestextmetaModules(operations=${operations?.contentToString()}, adsignatures=${adsignatures.contentToString()})"
    }
}
