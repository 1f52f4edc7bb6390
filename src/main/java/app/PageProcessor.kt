/*
 * Page provider holding a processing environment that is assigned later, and caching
 * providePages() as a list.
 */
package app

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

abstract class PageProcessor : PageProvider {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  internal lateinit var processingEnv: KspProcessingEnv
  private var pagesLazy = lazy {
    providePages().toList()
  }

  internal fun pages(): List<Page> {
    return pagesLazy.value
  }
}
