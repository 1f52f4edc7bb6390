/*
 * Maps a paginated list-of-users GraphQL fragment between Apollo response readers and writers and
 * Kotlin data classes. Reading starts at the companion invoke, which reads __typename, then each
 * edge through Edge.invoke, which hands its fragment part to Fragments.invoke and
 * UserFollowFollowerData, and finally pageInfo through PageInfo.invoke. Writing mirrors this path
 * through each class's marshaller. In each class, the reader and the marshaller address fields by
 * index into that class's RESPONSE_FIELDS array, so the array order and those indices must stay in
 * step.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class UserFollowFollowerListFragment(
    val __typename: String = "PaginatedUsers",
    val edges: List<Edge>,
    val pageInfo: PageInfo
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each edge is written as a list item through its own marshaller, in list order.
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
        }
    }

    data class Edge(
        val __typename: String = "Opponent",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshals into this same writer, so its fields sit beside the edge's
                // __typename rather than under a nested key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the edge's own __typename first, then builds Fragments from the same reader,
             * because the fragment's fields live at the edge's level.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                // The field is declared non-optional, so a missing value throws here instead of
                // yielding a null typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Edge(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<UserFollowFollowerListFragment.Edge> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        data class Fragments(
            val userFollowFollowerData: UserFollowFollowerData
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(userFollowFollowerData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null result from readFragment makes the !! throw, so an Edge always carries a
                 * UserFollowFollowerData.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val userFollowFollowerData =
                        reader.readFragment<UserFollowFollowerData>(RESPONSE_FIELDS[0]) { reader_ ->
                            UserFollowFollowerData.invoke(reader_)
                        }!!
                    return Fragments(userFollowFollowerData)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }

        }

    }

    data class PageInfo(
        val __typename: String = "PageInfo",
        val nextPage: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // nextPage is declared optional, so a null value is passed to the writer as null.
                writer.writeInt(RESPONSE_FIELDS[1], nextPage)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("nextPage", "nextPage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // There is no !! here, unlike the typename read, because nextPage may be null.
                val nextPage = reader.readInt(RESPONSE_FIELDS[1])
                return PageInfo(__typename, nextPage)
            }

            fun Mapper(): ResponseFieldMapper<UserFollowFollowerListFragment.PageInfo> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("edges", "edges", null, false, null),
            ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
        )

        /**
         * The selection set here matches what the readers expect: __typename, edges with the
         * userFollowFollowerData spread, and pageInfo with nextPage.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment userFollowFollowerListFragment on PaginatedUsers {\n" +
                    "  __typename\n" +
                    "  edges {\n" +
                    "    __typename\n" +
                    "    ...userFollowFollowerData\n" +
                    "  }\n" +
                    "  pageInfo {\n" +
                    "    __typename\n" +
                    "    nextPage\n" +
                    "  }\n" +
                    "}"

        operator fun invoke(reader: ResponseReader): UserFollowFollowerListFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Both the inner !! and map { it!! } reject nulls, so a null list or a null edge
            // throws rather than producing a shorter list. An empty list gives empty edges.
            val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader_ ->
                reader_.readObject<Edge> { reader__ ->
                    Edge.invoke(reader__)
                }!!
            }!!.map { it!! }
            // pageInfo is required, so a missing object throws instead of defaulting.
            val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader_ ->
                PageInfo.invoke(reader_)
            }!!
            return UserFollowFollowerListFragment(__typename, edges, pageInfo)
        }

        /**
         * Wraps invoke in a ResponseFieldMapper so a reader can be mapped to a
         * UserFollowFollowerListFragment through the mapper interface.
         */
        fun Mapper(): ResponseFieldMapper<UserFollowFollowerListFragment> {
            return ResponseFieldMapper { invoke(it) }
        }
    }
}
