// The GraphQL operations name the Apollo 2 runtime (apollo-api 2.5.14) under these names of package o:
// each name here is the real Apollo class it stands for.
@file:Suppress("unused")

package o

typealias EnumType = com.apollographql.apollo.api.EnumValue
