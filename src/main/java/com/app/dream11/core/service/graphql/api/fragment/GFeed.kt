/*
 * Converts the GFeed GraphQL fragment between Apollo response readers and writers and a tree of
 * Kotlin data classes. Reading starts at GFeed.invoke, which reads pageInfo through
 * PageInfo.invoke and each edges item through Edge.invoke. Edge reads a conditional fragment into
 * AsIFeed, whose Fragments hand off to GIFeed, while PageInfo's Fragments hand off to
 * GPageInfoCursor. Each marshaller walks the same tree and writes the same fields in the same
 * order. Every class keeps its field descriptors in a private companion array addressed by index,
 * so a read and its write must use the same index.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both pageInfo and edges may be null, and each item inside edges may also be null.
 */
data class GFeed(
    val __typename: String = "Feeds",
    val pageInfo: PageInfo?,
    val edges: List<Edge?>?
) {
    /**
     * Writes __typename, then pageInfo as an object, then edges as a list; a null pageInfo passes
     * a null marshaller, and a null edge item writes a null entry so list positions stay aligned.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], pageInfo?.marshaller())
        // When edges is null the lambda gets null and writes no items.
        writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
            if (value != null) {
                for (item in value) {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
    }

    data class Edge(
        val __typename: String = "Feed",
        val asIFeed: AsIFeed?
    ) {
        /**
         * Writes the edge's own __typename, then writes the IFeed fragment fields at the same
         * level; a null asIFeed passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            val `$asIFeed` = asIFeed
            writer.writeFragment(`$asIFeed`?.marshaller())
        }

        companion object {
            /**
             * The fragment descriptor carries a type condition naming the concrete feed types,
             * which is how readFragment decides whether the IFeed fields apply to this edge.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("FeedContest", "FeedUserTeam", "FeedGeneral", "FreeText", "FeedVideo", "FeedPoll")
                        )
                    )
                )
            )

            operator fun invoke(reader: ResponseReader): Edge {
                // The !! throws NullPointerException if the response lacks __typename, which the
                // descriptor declares non-null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda's reader parameter shadows the outer reader.
                val asIFeed = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsIFeed.invoke(reader) }
                return Edge(__typename, asIFeed)
            }

            /**
             * Wraps invoke for Apollo APIs that take a ResponseFieldMapper rather than a function.
             */
            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { response ->
                    Edge(
                        response
                    )
                }
            }
        }
    }

    data class PageInfo(
        val __typename: String = "PageInfoCursor",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment is marshalled into the same writer, not a nested object, because
            // fragment fields are siblings of __typename in the response.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val gPageInfoCursor: GPageInfoCursor
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val `$gPageInfoCursor` = gPageInfoCursor
                writer.writeFragment(`$gPageInfoCursor`.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a missing GPageInfoCursor fragment fail instead of producing a
                    // PageInfo with no cursor data.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader -> GPageInfoCursor.invoke(reader) }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { response ->
                        Fragments(
                            response
                        )
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, so GPageInfoCursor's fields come from the
                // same response object as __typename.
                return PageInfo(__typename, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> {
                return ResponseFieldMapper { response ->
                    PageInfo(
                        response
                    )
                }
            }
        }
    }

    /**
     * Common type for an edge's fragment view; AsIFeed is its implementation here.
     */
    interface EdgeFeed {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsIFeed(
        val __typename: String = "IFeed",
        val fragments: Fragments
    ) : EdgeFeed {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // As in PageInfo, the GIFeed fields are written flat into the edge's writer.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val gIFeed: GIFeed
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val `$gIFeed` = gIFeed
                writer.writeFragment(`$gIFeed`.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws if the GIFeed fragment cannot be read, so every non-null
                    // AsIFeed holds GIFeed data.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader -> GIFeed.invoke(reader) }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { response ->
                        Fragments(
                            response
                        )
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsIFeed {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return AsIFeed(__typename, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsIFeed> {
                return ResponseFieldMapper { response ->
                    AsIFeed(
                        response
                    )
                }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
            ResponseField.forList("edges", "edges", null, true, null)
        )

        /**
         * Query text sent to the server; it spreads GPageInfoCursor and GIFeed, so any document
         * using it must also include those fragment definitions.
         */
        val FRAGMENT_DEFINITION: String = "fragment GFeed on Feeds {\n" +
            "  __typename\n" +
            "  pageInfo {\n" +
            "    __typename\n" +
            "    ... on PageInfoCursor {\n" +
            "      ...GPageInfoCursor\n" +
            "    }\n" +
            "  }\n" +
            "  edges {\n" +
            "    __typename\n" +
            "    ... on IFeed {\n" +
            "      ...GIFeed\n" +
            "    }\n" +
            "  }\n" +
            "}"

        /**
         * Reads fields in descriptor order; only __typename is required, while pageInfo and edges
         * come back null when absent.
         */
        operator fun invoke(reader: ResponseReader): GFeed {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader -> PageInfo.invoke(reader) }
            // Each list item is read as an object through Edge.invoke, so null items stay null in
            // the resulting list.
            val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
                reader.readObject { reader -> Edge.invoke(reader) }
            }
            return GFeed(__typename, pageInfo, edges)
        }

        /**
         * Entry point for Apollo code that maps a whole response object into a GFeed.
         */
        fun Mapper(): ResponseFieldMapper<GFeed> {
            return ResponseFieldMapper { response ->
                GFeed(
                    response
                )
            }
        }
    }
}
