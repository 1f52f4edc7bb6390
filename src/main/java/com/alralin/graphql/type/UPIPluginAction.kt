package com.alralin.graphql.type


/**
 * Enum of actions for calling upi services
 */
enum class UPIPluginAction(rawValue: String) {
    /**
     * An action to onboard a new user on UPI
     */
    ONBOARDING("ONBOARDING"),
    /**
     * an action for an already onboarded user to initialize the SDK
     */
    INITIATE_SDK("INITIATE_SDK"),
    /**
     * retrieve a session token from the backend
     */
    GET_SESSION_TOKEN("GET_SESSION_TOKEN"),
    /**
     * update an already existing session token
     */
    UPDATE_SESSION_TOKEN("UPDATE_SESSION_TOKEN"),
    /**
     * runs the upi profile management APIs
     */
    UPI_PROFILE_MANAGEMENT("UPI_PROFILE_MANAGEMENT"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    val rawValue: String = rawValue

    /**
     * Returns the constructor string, which equals the constant name for every entry.
     */

    /**
     * Empty companion, so this enum has no raw-string-to-constant lookup.
     */
    companion object
}
