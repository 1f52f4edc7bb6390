package com.alralin.commons

/**
 * Receives the outcome of an SDK call: Loading when it starts, then Complete or Error.
 */
fun interface ResponseListener<T> {
    fun onEvent(response: Response<T>)
}
