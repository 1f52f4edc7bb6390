/*
 * Lists two value kinds: BOOLEAN and STRING.
 */
package com.garmeza.persist

enum class ValueType {
  BOOLEAN,
  STRING
}
