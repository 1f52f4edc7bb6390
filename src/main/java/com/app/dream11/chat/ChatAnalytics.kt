/*
 * Typed analytics events. Each property pairs a fixed key with a value, and PropertyEvent gathers
 * the properties it is given into a name-to-value map. BaseFeature.trackEvent then logs the event
 * through toString.
 */
package com.app.dream11.chat

/** An analytics event with typed properties: its name and the properties' values by name. */
interface Trackable {
    val eventName: String
    val properties: Map<String, Any?>
}

/** One typed property of a Trackable event. */
open class EventProperty(val name: String, val value: Any?)

class ScreenNameProperty(value: String) : EventProperty("screenName", value)

class ScreenProperty(value: String) : EventProperty("screen", value)

class SourceScreenProperty(value: String) : EventProperty("sourceScreen", value)

class NotificationUnsubscribedProperty(value: Boolean) : EventProperty("notificationUnsubscribed", value)

class NumberOfGroupsProperty(value: Int) : EventProperty("numberOfGroups", value)

/** An event made of its properties. */
open class PropertyEvent(override val eventName: String, vararg props: EventProperty) : Trackable {
    /**
     * associate keeps the last value when two properties share a name. It returns an
     * insertion-ordered map, so properties keep the order they were passed in.
     */
    override val properties: Map<String, Any?> = props.associate { it.name to it.value }

    /**
     * Prints, for example, "SendbirdConnected {screenName=Home}".
     */
    override fun toString(): String = "$eventName $properties"
}

class SendbirdConnectedEvent(screenName: ScreenNameProperty) : PropertyEvent("SendbirdConnected", screenName)

/**
 * isLogout has no typed property class, so it is built from a plain EventProperty.
 */
class SendbirdDisconnectedEvent(screenName: ScreenNameProperty, isLogout: Boolean) :
    PropertyEvent("SendbirdDisconnected", screenName, EventProperty("isLogout", isLogout))

/**
 * The properties are logged in this order.
 */
class ChatListLoadedEvent(
    notificationUnsubscribed: NotificationUnsubscribedProperty,
    numberOfGroups: NumberOfGroupsProperty,
    screen: ScreenProperty,
    sourceScreen: SourceScreenProperty,
) : PropertyEvent("ChatListLoaded", notificationUnsubscribed, numberOfGroups, screen, sourceScreen)
