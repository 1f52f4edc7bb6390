/*
 * Exception that carries a string code beside its message.
 */
package com.garmeza.reactnativeomid

class OMIDException(val code: String, message: String) : Exception(message)
