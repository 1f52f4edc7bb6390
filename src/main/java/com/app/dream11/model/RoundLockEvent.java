/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.app.dream11.model;

public class RoundLockEvent {
}
