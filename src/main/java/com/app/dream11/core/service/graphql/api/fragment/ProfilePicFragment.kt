/*
 * Reads and writes a User fragment that holds an optional list of profile pictures, each an
 * Artwork with a source string. Reading runs through the companion invoke, which reads fields by
 * their RESPONSE_FIELDS index and hands each list element to ProfilePic.invoke. Writing runs the
 * other way through marshaller, which delegates each list item to that item's own marshaller.
 * FRAGMENT_DEFINITION is the fragment text whose selections match these field arrays.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

public data class ProfilePicFragment(
  public val __typename: String = "User",
  public val profilePic: List<ProfilePic?>?
) {
  /**
   * Each write uses the ResponseField at the same index that invoke reads, so the array order ties
   * both directions together.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], profilePic) { value, listItemWriter ->
      if (value != null) {
        for (item in value) {
          // A null entry is written as a null object rather than skipped, which keeps list
          // positions intact.
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }
  }

  public companion object {
    /**
     * The fourth argument marks the field as optional: __typename is required, while profilePic
     * may be null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null)
    )

    public val FRAGMENT_DEFINITION: String =
        """
        |fragment ProfilePicFragment on User {
        |  __typename
        |  profilePic {
        |    __typename
        |    src
        |  }
        |}
        """.trimMargin()

    public operator fun invoke(reader: ResponseReader): ProfilePicFragment =  reader.run {
      // The non-null assertion throws if __typename is missing, matching its non-optional flag.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // A null profilePic in the response gives a null list, and each element is read as a nested
      // object.
      val profilePic = readList<ProfilePic> (RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<ProfilePic>  {
          ProfilePic.invoke(it)
        }
      }
      ProfilePicFragment(__typename = __typename, profilePic = profilePic)
    }

    public fun Mapper(): ResponseFieldMapper<ProfilePicFragment> = ResponseFieldMapper { reader ->
      ProfilePicFragment.invoke(reader)
    }
  }

  public data class ProfilePic(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): ProfilePic =  reader.run {
        // Both fields are required, so a missing value throws here instead of building a partial
        // ProfilePic.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        ProfilePic(__typename = __typename, src = src)
      }

      public fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { reader ->
        ProfilePic.invoke(reader)
      }
    }
  }
}
