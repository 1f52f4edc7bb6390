package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The type field holds the raw code as a nullable Int rather than a Type constant, and stays null
 * when omitted.
 */
data class RequestdevicemetaGeo (


    /* Valores posibles 1 = GPS / Ubicación en coordenadas de latitud y longitud;  2 = IP Address;  3 = URL de usuario */
    val type: kotlin.Int? = null, 
    /* Servicio de Geolocalización usado por IP */
    val ipservice: kotlin.Int? = null, 
    /* País */
    val country: kotlin.String? = null, 
    /* Provincia/Estado/Región */
    val region: kotlin.String? = null, 
    /* Ciudad */
    val city: kotlin.String? = null, 
    /* Código postal */
    val zip: kotlin.String? = null, 
    /* Latitud (con hasta 6 diigitos decimales) */
    val lat: kotlin.Double? = null, 
    /* Longitud (con hasta 6 digitos decimales) */
    val lon: kotlin.Double? = null, 
    /* Precisión en metros del campo geo mostrado, mientras menor sea el valor indicado, mayor es la precisión del mismo (EJ. :  1,5 → 1,5 metros de precisión respecto a la ubicación real del sujeto  y por ende está muy acotada la probabilidad de error) */
    val accuracy: kotlin.Int? = null, 
    val lastfix: kotlin.Int? = null, 
    /* Offset de la UTC del valor declarado en el objeto padre (device.geo.lastfix) */
    val utcoffset: kotlin.Int? = null, 
    val ext: RequestGeoExtMeta? = null
    ) {

    /**
     * Valores posibles 1 = GPS / Ubicación en coordenadas de latitud y longitud;  2 = IP Address;  3 = URL de usuario
     * Values: _1,_2,_3
     */
    enum class Type(val value: kotlin.Int) {
        /**
         * Constant names mirror the numeric codes, so compare the type field with Type.value; for
         * example, Type._2.value is 2 for IP address.
         */
        _1(1),
        _2(2),
        _3(3);
    }
}
