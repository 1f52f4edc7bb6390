/*
 * Converts a GraphQL fragment result on an Opponent into Kotlin objects and writes it back out.
 * The outer companion's invoke reads __typename, then the nullable profilePic list, then the
 * required artwork list. Each list element is handed to the nested type's own invoke. marshaller
 * writes the same three fields through the same RESPONSE_FIELDS entries. Each nested type keeps
 * its own private RESPONSE_FIELDS, so inside ProfilePic or Artwork indices 0 and 1 mean __typename
 * and src, not the outer fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserProfilePicFragment(
  val __typename: String = "Opponent",
  val profilePic: List<ProfilePic?>?,
  val artwork: List<Artwork?>
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // profilePic may be null as a whole or hold null entries; for a null entry, it?.marshaller()
      // passes null to writeObject.
      writer.writeList(RESPONSE_FIELDS[1], profilePic) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("src", "src", null, false, null)
          )

        /**
         * Both fields are declared non-optional (false as the fourth forString argument), so a
         * missing value makes !! throw NullPointerException during parsing.
         */
        operator fun invoke(reader: ResponseReader): ProfilePic {
          val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
          val src: String = reader.readString(RESPONSE_FIELDS[1])!!
          return ProfilePic(__typename, src)
        }

          fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { invoke(it) }
      }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("src", "src", null, false, null)
          )

        operator fun invoke(reader: ResponseReader): Artwork {
          val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
          val src: String = reader.readString(RESPONSE_FIELDS[1])!!
          return Artwork(__typename, src)
        }

          fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { invoke(it) }
      }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment UserProfilePicFragment on Opponent {\n" +
        "  __typename\n" +
        "  profilePic {\n" +
        "    __typename\n" +
        "    src\n" +
        "  }\n" +
        "  artwork {\n" +
        "    __typename\n" +
        "    src\n" +
        "  }\n" +
        "}"

    /**
     * The array order fixes the indices that invoke and marshaller use; profilePic is marked
     * optional (true) and artwork required, matching the nullable and non-null properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): UserProfilePicFragment {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // A null result from readList is kept as null, which the nullable property allows.
      val profilePic: List<ProfilePic?>? = reader.readList<ProfilePic>(RESPONSE_FIELDS[1]) {
        it.readObject<ProfilePic> {
          ProfilePic.invoke(it)
        }
      }

      // artwork is required, so a null list fails the !! with NullPointerException, while single
      // elements of the list may still be null.
      val artwork: List<Artwork?> = reader.readList<Artwork>(RESPONSE_FIELDS[2]) {
        it.readObject<Artwork> {
          Artwork.invoke(it)
        }
      }!!

      return UserProfilePicFragment(__typename, profilePic, artwork)
    }

      /**
       * Mapper wraps invoke so a ResponseFieldMapper can build the fragment from a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<UserProfilePicFragment> = ResponseFieldMapper { invoke(it) }
  }
}
