/*
 * Input object carrying optional lat and long coordinates plus four required strings. The
 * marshaller always writes the four strings and writes each coordinate only when its Input is
 * defined. Equality, hashing and toString cover all six properties.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

class KYCInfo(
  val lat: Input<Double> = Input.absent(),
  val long_: Input<Double> = Input.absent(),
  val firstName: String,
  val lastName: String,
  val dob: String,
  val panNumber: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      // Either coordinate may be sent without the other; for example, lat defined with long_
      // absent writes only "lat".
      if (lat.defined) {
        it.writeDouble("lat", lat.value)
      }
      if (long_.defined) {
        // Written under the key "long" although the property is long_, so renaming either side
        // breaks the mapping to the schema field.
        it.writeDouble("long", long_.value)
      }
      // The four strings are non-null and always written, whether or not coordinates are present;
      // dob is passed through as given.
      it.writeString("firstName", firstName)
      it.writeString("lastName", lastName)
      it.writeString("dob", dob)
      it.writeString("panNumber", panNumber)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KYCInfo) return false

    if (lat != other.lat) return false
    if (long_ != other.long_) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (dob != other.dob) return false
    if (panNumber != other.panNumber) return false

    return true
  }

  /**
   * lat and long_ hash through their Input wrappers, the same values equals compares, so the two
   * stay consistent.
   */
  override fun hashCode(): Int {
    var result = lat.hashCode()
    result = 31 * result + long_.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + dob.hashCode()
    result = 31 * result + panNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "KYCInfo(lat=$lat, long_=$long_, firstName=$firstName, lastName=$lastName, dob=$dob, panNumber=$panNumber)"
  }
}
