/*
 * Input object with a required id and three optional strings. Its marshaller always writes id, and
 * writes each optional field only when its Input is defined, so fields left at Input.absent() are
 * omitted from the request.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

class Customer(
  val id: String,
  val phone: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val meta: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      it.writeString("id", id)
      // An Input that is defined but holds null still reaches writeString, so the "phone" key is
      // written with a null value rather than omitted.
      if (phone.defined) {
        it.writeString("phone", phone.value)
      }
      if (email.defined) {
        it.writeString("email", email.value)
      }
      if (meta.defined) {
        it.writeString("meta", meta.value)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Customer) return false

    if (id != other.id) return false
    // Compares the Input wrappers themselves, so the result follows Input's own equality, not just
    // the wrapped strings.
    if (phone != other.phone) return false
    if (email != other.email) return false
    if (meta != other.meta) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + meta.hashCode()
    return result
  }

  override fun toString(): String {
    return "Customer(id=$id, phone=$phone, email=$email, meta=$meta)"
  }
}
