/*
 * Converts a GraphQL PlayerRole fragment between Apollo response readers and writers and a Kotlin
 * data class that holds a nested list of Artwork objects. Reading goes through the companion
 * invoke, which pulls fields by their index in RESPONSE_FIELDS, and marshaller writes them back
 * using the same indices. The field arrays, constructor order and FRAGMENT_DEFINITION must all
 * change together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GPlayerRole(
  val __typename: String = "PlayerRole",
  val id: Int,
  val pointMultiplier: Double,
  val shortName: String,
  val name: String,
  val artwork: List<Artwork>,
  val color: String
) {
  /**
   * Each write uses the same RESPONSE_FIELDS index that invoke reads, so the two stay symmetric.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
      writer.writeString(RESPONSE_FIELDS[3], shortName)
      writer.writeString(RESPONSE_FIELDS[4], name)
      // Each artwork item is written as an object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[5], artwork) { value, listItemWriter ->
        value?.forEach { item_ ->  
            listItemWriter.writeObject(item_?.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[6], color)
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is src, matching both marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null) 
      )

      /**
       * The !! operators throw NullPointerException if either field is absent from the response.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        return reader.run {
          Artwork(
          readString(RESPONSE_FIELDS[0])!!,
          readString(RESPONSE_FIELDS[1])!!
          )}
      }

      fun Mapper(): ResponseFieldMapper<Artwork> {
        return ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Every entry is declared non-optional, and its position is the index that invoke and
     * marshaller share, so reordering breaks both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false,  null),
        ResponseField.forString("color", "color", null, false, null) 
    )

    operator fun invoke(reader: ResponseReader): GPlayerRole {
      return reader.run {
        // Arguments are positional, so the __typename that is read fills the defaulted first
        // parameter.
        GPlayerRole(
        readString(RESPONSE_FIELDS[0])!!,
        readInt(RESPONSE_FIELDS[1])!!,
        readDouble(RESPONSE_FIELDS[2])!!,
        readString(RESPONSE_FIELDS[3])!!,
        readString(RESPONSE_FIELDS[4])!!,
        readList(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<GPlayerRole.Artwork> {  reader ->
            GPlayerRole.Artwork(reader)  
          }
        }!!.map { it!! },
        readString(RESPONSE_FIELDS[6])!!
        )}
    }

    /**
     * Wraps invoke so Apollo APIs that expect a ResponseFieldMapper can use it.
     */
    fun Mapper(): ResponseFieldMapper<GPlayerRole> {
      return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
      }
    }

    /**
     * Selects the same fields, in the same order, as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment GPlayerRole on PlayerRole {\n" + 
      "  __typename\n" + 
      "  id\n" + 
      "  pointMultiplier\n" + 
      "  shortName\n" + 
      "  name\n" + 
      "  artwork {\n" + 
      "    __typename\n" + 
      "    src\n" + 
      "  }\n" + 
      "  color\n" + 
      "}"
  }
}
