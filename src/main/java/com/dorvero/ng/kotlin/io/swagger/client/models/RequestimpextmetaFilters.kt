package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Contiene informacion relativa a filtros que deberian aplicarse sobre un impression object determinado
 */
data class RequestimpextmetaFilters (


    /* Objeto que permite identificar una campaña y/o un conjunto de Campañas, las que se deberán filtrar .
 * -Si las Campañas no coinciden entre sí, se devolverá un sobre XML sin elemento “seatbid” y se establecerá el elemento“nbr” en 1.*/
    val directSelect: RequestimpextmetaFiltersDirectselect? = null
    )
