package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Objeto que permite identificar una campaña y/o un conjunto de Campañas, las que se deberán filtrar. -Si las Campañas no coinciden entre sí, se devolverá un sobre XML sin elemento “seatbid” y se establecerá el elemento“nbr” en 1.
 */
data class RequestimpextmetaFiltersDirectselect (

    /* Identificador de Campaña.
 * -Se usan valores enteros para este parámetro. */
    val campaignid: kotlin.Int? = null, 
    /* Identificador de anuncio.
 * -Se usan valores enteros para este parámetro. */
    val adid: kotlin.Int? = null
    )
