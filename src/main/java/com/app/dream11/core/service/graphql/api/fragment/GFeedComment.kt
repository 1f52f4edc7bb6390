/*
 * Converts a feed comment fragment whose only data besides __typename is an optional user. The
 * user's own fields come from the GUser fragment. Reading passes one reader down the chain
 * GFeedComment.invoke, User.invoke, Fragments.invoke and then GUser. Writing runs back through the
 * chain of marshallers, and the GUser part is added with writeFragment.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GFeedComment(
  val __typename: String,
  val user: User?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null user writes a null object for the field.
    writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
  }

  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as __typename, at the user object's level
      // rather than nested under a new key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gUser: GUser
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(gUser.marshaller()) }

      companion object {
        /**
         * Declares the fragment spread that readFragment uses to locate the GUser data.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a null GUser result throw, so Fragments always holds a GUser.
          val gUser = reader.readFragment<GUser>(RESPONSE_FIELDS[0]) { reader ->
            GUser(reader)
          }!!
          return Fragments(
              gUser = gUser
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reuses the user-level reader, so GUser fields are read from the same object as
        // __typename.
        val fragments = Fragments(reader)
        return User(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { responseReader ->
        User.invoke(responseReader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): GFeedComment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // user is declared optional; when the response has no user, the result keeps it as null.
      val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
        User(reader)
      }
      return GFeedComment(
          __typename = __typename,
          user = user
      )
    }

    fun Mapper(): ResponseFieldMapper<GFeedComment> = ResponseFieldMapper { responseReader ->
      GFeedComment.invoke(responseReader)
    }
  }
}
