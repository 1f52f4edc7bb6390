package com.instabug.library.model

import android.graphics.Typeface

/**
 * Each field is read from the builder once, in the constructor, so changing the builder after
 * build() does not alter a theme already built.
 */
class IBGTheme private constructor(builder: Builder) {
    val primaryTextFont: Typeface? = builder.primaryTextFont

    val secondaryTextFont: Typeface? = builder.secondaryTextFont

    val ctaTextFont: Typeface? = builder.ctaTextFont

    @TextStyle
    val ctaTextStyle: Int = builder.ctaTextStyle

    @TextStyle
    val primaryTextStyle: Int = builder.primaryTextStyle

    val primaryTextColor: Int = builder.primaryTextColor

    @TextStyle
    val secondaryTextStyle: Int = builder.secondaryTextStyle

    val secondaryTextColor: Int = builder.secondaryTextColor

    val titleTextColor: Int = builder.titleTextColor

    val backgroundColor: Int = builder.backgroundColor

    val primaryColor: Int = builder.primaryColor

    /**
     * This annotation carries no list of allowed values, so nothing here checks that a styled Int
     * is a valid style.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(
        AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE
    )
    annotation class TextStyle

    /**
     * Builder of [IBGTheme]
     */
    class Builder {
        /**
         * Fonts stay null until set; these fields are public, so they can also be assigned
         * directly instead of through the setters.
         */
        var primaryTextFont: Typeface? = null
        var secondaryTextFont: Typeface? = null
        var ctaTextFont: Typeface? = null

        /**
         * Styles and colors default to 0 when never set.
         */
        @TextStyle
        var ctaTextStyle: Int = 0

        @TextStyle
        var primaryTextStyle: Int = 0
        /**
         * As a packed ARGB color, 0 is fully transparent, so an unset color cannot be told apart
         * from one set to transparent.
         */
        var primaryTextColor = 0

        @TextStyle
        var secondaryTextStyle: Int = 0
        var secondaryTextColor = 0
        var titleTextColor = 0
        var backgroundColor = 0
        var primaryColor = 0

        /**
         * @param textFont A [Typeface] object (font family)
         * @return the builder (builder pattern).
         */
        fun setPrimaryTextFont(
            textFont: Typeface
        ): Builder {
            primaryTextFont = textFont
            return this
        }

        /**
         * @param textFont A [Typeface] object (font family)
         * @return the builder (builder pattern).
         */
        fun setSecondaryTextFont(
            textFont: Typeface
        ): Builder {
            secondaryTextFont = textFont
            return this
        }

        /**
         * @param textFont A [Typeface] object (font family)
         * @return the builder (builder pattern)
         */
        fun setCtaTextFont(
            textFont: Typeface
        ): Builder {
            ctaTextFont = textFont
            return this
        }

        /**
         * @param ctaTextStyle value of one of the [TextStyle] constant (bold, italic...)
         * @return the builder (builder pattern)
         */
        fun setCtaTextStyle(
            @TextStyle
            ctaTextStyle: Int
        ): Builder {
            this.ctaTextStyle = ctaTextStyle
            return this
        }

        /**
         * @param textStyle value of one of the [TextStyle] constant (bold, italic...)
         * @return the builder (builder pattern)
         */
        fun setPrimaryTextStyle(
            @TextStyle
            textStyle: Int
        ): Builder {
            primaryTextStyle = textStyle
            return this
        }

        /**
         * @param color primary text color
         * @return the builder (builder pattern)
         */
        fun setPrimaryTextColor(
            color: Int
        ): Builder {
            primaryTextColor = color
            return this
        }

        /**
         * @param textStyle value of one of the [TextStyle] constant (bold, italic...)
         * @return the builder (builder pattern)
         */
        fun setSecondaryTextStyle(
            @TextStyle
            textStyle: Int
        ): Builder {
            secondaryTextStyle = textStyle
            return this
        }

        /**
         * @param color secondary text color
         * @return the builder (builder pattern).
         */
        fun setSecondaryTextColor(
            color: Int
        ): Builder {
            secondaryTextColor = color
            return this
        }

        /**
         * @param color Title text color
         * @return the builder (builder pattern)
         */
        fun setTitleTextColor(
            color: Int
        ): Builder {
            titleTextColor = color
            return this
        }

        /**
         * @param color Background color
         * @return the builder (builder pattern)
         */
        fun setBackgroundColor(
            color: Int
        ): Builder {
            backgroundColor = color
            return this
        }

        /**
         * @param color Primary color
         * @return the builder (builder pattern)
         */
        fun setPrimaryColor(
            color: Int
        ): Builder {
            primaryColor = color
            return this
        }

        /**
         * Build [IBGTheme]
         * @return [IBGTheme]
         */
        fun build(): IBGTheme {
            // The builder is not reset here, so it can be changed and built again to get further
            // themes.
            return IBGTheme(this)
        }
    }
}
