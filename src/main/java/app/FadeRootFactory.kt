/*
 * Each call builds a fresh ProcessingRoot from the processor's runtime class, environment and
 * cached pages.
 */
package app

import kotlin.jvm.functions.Function0

class FadeRootFactory(private val fade: PageProcessor) : Function0<ProcessingRoot> {
    override fun invoke(): ProcessingRoot {
        return ProcessingRoot(
            fade::class.java,
            fade.processingEnv,
            fade.pages()
        )
    }
}
