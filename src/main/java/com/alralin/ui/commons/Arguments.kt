package com.alralin.ui.commons

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under key, so it survives re-creation;
 * default when the key is absent.
 */
fun <T> Fragment.argument(key: String, default: T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val args = thisRef.arguments ?: return default
            return if (args.containsKey(key)) args.get(key) as T else default
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putAll(bundleOf(key to value))
        }
    }

/** A nullable fragment property kept in the fragment's arguments under key. */
fun <T> Fragment.argument(key: String): ReadWriteProperty<Fragment, T?> = argument(key, null)
