/*
 * Immutable value holding a squad's id, short name and nullable flag.
 */
package com.app.dream11.model

data class SquadModel (

        val id: Int,
        val shortName: String,
        val flag: String?

)
