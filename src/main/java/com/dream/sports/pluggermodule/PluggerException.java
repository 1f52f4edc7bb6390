package com.dream.sports.pluggermodule;

/**
 * The type Plugger exception.
 */
public final class PluggerException extends Throwable{
    /**
     * Instantiates a new Plugger exception.
     *
     * @param message the message
     */
    public PluggerException(String message) {
        // Extends Throwable directly, so it is checked and catch (Exception) won't catch it.
        super(message);
    }
}
