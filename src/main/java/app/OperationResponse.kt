/*
 * Holds the outcome of one GraphQL operation run, and a builder lets that outcome be copied and
 * changed. The constructor is private, so instances come only from Builder.build. toBuilder
 * refills a builder from every field, so a copy can change single values. build turns a null
 * extensions map into an empty one. toString prints the operation name, a type label rather than
 * the data, the error count and the exception's class name.
 */
package app

import com.apollographql.apollo.exception.ApolloException
import java.util.UUID

/**
 * Result of running a [GraphQlOperation]: its data, errors, exception, extensions and execution context.
 */
class OperationResponse<D : GraphQlOperation.Data>
private constructor(
    @JvmField val uuid: UUID,
    @JvmField val operation: GraphQlOperation<D>,
    @JvmField val data: D?,
    @JvmField val errors: List<GraphQlError>?,
    @JvmField val exception: ApolloException?,
    @JvmField val extensions: Map<String, @JvmSuppressWildcards Any?>,
    @JvmField val executionContext: RequestContext,
    @JvmField val fromCache: Boolean,
) {

    fun toBuilder(): Builder<D> {
        // The stored context goes through the builder's executionContext method, which adds it to
        // the builder's starting EMPTY context rather than assigning it.
        return Builder(operation, uuid, data, errors, extensions, exception)
            .executionContext(executionContext)
            .fromCache(fromCache)
    }

    override fun toString(): String {
        return buildString {
            append("ApolloResponse(")
            append("operationName=")
            append(operation.name())
            append(", data=")
            append(
                if (data == null) {
                    "null"
                } else {
                    "${operation.name()}.Data"
                },
            )
            append(", errors=")
            // Only the count is printed, so an empty list shows 0 and a null list shows null.
            append(errors?.size?.toString() ?: "null")
            append(", exception=")
            append(
                if (exception == null) {
                    "null"
                } else {
                    // simpleName is null for anonymous classes. The text true is printed then,
                    // which still differs from the null case.
                    exception::class.simpleName ?: "true"
                },
            )
            append(')')
        }
    }

    class Builder<D : GraphQlOperation.Data>
    constructor(
        private val operation: GraphQlOperation<D>,
        private var uuid: UUID,
        private var data: D?,
        private var errors: List<GraphQlError>?,
        private var extensions: Map<String, Any?>?,
        private var exception: ApolloException?,
    ) {
        /**
         * These defaults apply when the builder is created directly: an empty context and
         * fromCache false. toBuilder sets both from the response.
         */
        private var executionContext: RequestContext = RequestContext.EMPTY
        private var fromCache = false

        constructor(operation: GraphQlOperation<D>, uuid: UUID) : this(
            operation,
            uuid,
            null,
            null,
            null,
            null,
        )

        // Adds to the current context instead of replacing it
        fun executionContext(executionContext: RequestContext) = apply {
            this.executionContext = this.executionContext.plus(executionContext)
        }

        fun data(data: D?) = apply {
            this.data = data
        }

        fun errors(errors: List<GraphQlError>?) = apply {
            this.errors = errors
        }

        fun exception(exception: ApolloException?) = apply {
            this.exception = exception
        }

        fun extensions(extensions: Map<String, Any?>?) = apply {
            this.extensions = extensions
        }

        fun uuid(uuid: UUID) = apply {
            this.uuid = uuid
        }

        fun fromCache(fromCache: Boolean) = apply {
            this.fromCache = fromCache
        }

        fun build(): OperationResponse<D> {
            return OperationResponse(
                uuid,
                operation,
                data,
                errors,
                exception,
                extensions ?: emptyMap(),
                executionContext,
                fromCache,
            )
        }
    }
}
