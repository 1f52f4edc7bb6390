package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * 
 * Values:
 * DVPL -La plataforma (iOS/Android/Windows) se encapsulará en un bloque de ancho fijo de 50 caracteres cuyo el comienzo se alinea a la izquierda y el resto se completa con ceros. EJ.: "iOS000000000000000000000000000000000000000000"
 * DVMN -Un string que guarda la unión del nombre del fabricante y un modelo en un ancho fijo de 150 caracteres (se alinea a la izquierda y se completa con ceros hasta alcanzarlo) Ej.: "ApplĂˇ00000000000000000000000iPhone1,300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000"
 */
data class RequestdevicemetaExt (


    val dvpl: kotlin.Int? = null, 
    val dvmn: kotlin.String? = null
    )
