package com.dream.sports.pluggermodule;

/**
 * The type Plugger events.
 */
public enum PluggerEvents {
    /**
     * User logged in plugger events.
     */
    USER_LOGGED_IN("Plugger_User_Logged_In"),
    /**
     * User logged out plugger events.
     */
    USER_LOGGED_OUT("Plugger_User_Logged_Out");

    /**
     * Event text differs from name(), so use getValue() wherever the text itself matters.
     */
    private final String value;

    PluggerEvents(String value){
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue() {
        return value;
    }

}
