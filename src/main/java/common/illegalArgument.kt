package common

/**
 * A convenience function for throwing an IllegalArgumentException
 */
fun illegalArgument(message: String): Nothing =
    throw IllegalArgumentException(message)
