/*
 * Binds TemplateViews.Kind.MESSAGE to Discouraged, passing the context and renderer through
 * unchanged.
 */
package o

import android.content.Context
import com.clevertap.android.pushtemplates.TemplateRenderer

internal class message constructor(
    context: Context,
    renderer: TemplateRenderer
) : Discouraged(context, renderer, TemplateViews.Kind.MESSAGE)
