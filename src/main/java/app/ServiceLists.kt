/*
 * Discovers TypedServiceProvider and ServiceProvider implementations with java.util.ServiceLoader,
 * using each interface's own class loader. Each result is kept in a lazy property, so loading runs
 * on the first call and later calls return the same list.
 */
package app

import java.util.ServiceLoader

object ServiceLists {

    /**
     * Kotlin's default lazy delegate is synchronized, so concurrent first calls share one load.
     */
    private val starRatingsLazy: List<TypedServiceProvider<*>> by lazy {
        loadStarRatings()
    }

    @JvmStatic
    fun starRatings(): List<TypedServiceProvider<*>>{
        return starRatingsLazy
    }

    private fun loadStarRatings(): List<TypedServiceProvider<*>>{
        return ServiceLoader.load(TypedServiceProvider::class.java, TypedServiceProvider::class.java.classLoader)
                .iterator()
                .asSequence()
                .toList()
                .toServiceList()
    }

    private val heartsLazy: List<ServiceProvider> by lazy {
        loadHearts()
    }

    @JvmStatic
    fun hearts(): List<ServiceProvider>{
        return heartsLazy
    }

    private fun loadHearts(): List<ServiceProvider>{
        return ServiceLoader.load(ServiceProvider::class.java, ServiceProvider::class.java.classLoader)
                .iterator()
                .asSequence()
                .toList()
                .toServiceList()
    }
}
