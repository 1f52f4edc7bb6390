package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Contiene las especificaciones de las adsignature que debe realizar la pista
 */
data class RequestimpextmetaModulesRemoteAds (


    val mode: kotlin.String? = null, 
    /* Valor de entero que es parte de la la propiedad del remote_ads (adsignature::modules::remote_ads), y que si posee valor “max” limitará la cantidad de opciones de render a las primeras N en orden, donde N es el valor del max_options.Si no se define un valor para max_options se tomará que son todos (hasta un máximo definido), si no se declara en un orden especial que sean las primeras N opciones, el driver podrá decidir en base a la optimización que se use. */
    val max_options: kotlin.Int? = null
    ) {

        /**
     * Values: MAX,COUNT
     */
    enum class Mode(val value: kotlin.String) {
        /**
         * mode stays a raw String and must be matched against value, which is lowercase, so "max"
         * matches MAX but "MAX" matches nothing.
         */
        MAX("max"),
        COUNT("count");
    }
}
