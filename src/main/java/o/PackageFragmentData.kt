/*
 * Both values are private mutable fields that start as null. Outside code reads them only through
 * the two getters, which may return null.
 */
package o

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

/**
 * Holds a package fragment proto together with its [FragmentContext].
 */
open class PackageFragmentData : PackageFragmentBase() {
    private var       endVelocity: FragmentContext? = null
    private var       fragment:    ProtoBuf.PackageFragment.FloatingActionButtonContentKtFloatingActionButtonContent41111? = null

    val packageFragment get() = fragment

    val endVelocityValue get() = endVelocity
}
