package com.app.dream11.core.device.store.database

/** The type that a value of the device's store is read as. */
enum class ValueType {
    STRING,
    INT,
    BOOLEAN,
}
