/*
 * Keeps OkHttp cookies across app restarts in a private SharedPreferences file, one Gson JSON
 * string per cookie. addCookies stores entries under keys from createCookieKey, so a later cookie
 * with the same prefix, domain, path and name replaces the earlier one. getCookies parses every
 * entry, deletes the expired ones and returns those matching the URL, and clear empties the file.
 * The companion builds the key prefix for secure cookies at run time through helpers it looks up
 * by reflection.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.lang.reflect.Method

import support.ICUCompatApi21Impl
import support.StringDecoderRuntime

import okhttp3.Cookie
import okhttp3.HttpUrl

class PersistentCookieStore(
        context: Context
) {

    private val cookiePrefs: SharedPreferences

    init {
        this.cookiePrefs = context.getSharedPreferences(
                COOKIE_PREFS, Context.MODE_PRIVATE
        )
    }

    fun addCookies(url: HttpUrl?, cookieList: List<Cookie>) {
        // One editor collects every put, so apply() writes them as one asynchronous batch; an
        // empty list changes nothing.
        val editor = cookiePrefs.edit()

        for (cookie in cookieList) {
            val gfgString = Gson().toJson(cookie)
            editor.putString(createCookieKey(cookie), gfgString)
        }

        editor.apply()
    }

    fun getCookies(url: HttpUrl?): MutableList<Cookie> {
        // The whole file is read and parsed on each call, so the cost grows with the number of
        // stored cookies.
        val allPairs = cookiePrefs.all
        var cookies = mutableListOf<Cookie>()

        for (entry in allPairs) {
            // Assumes every value in the file is a string written by addCookies; a value of any
            // other type fails the cast.
            val strtoCookie = Gson().fromJson(
                    entry.value as String, Cookie::class.java
            ) as Cookie

            // Expired cookies are deleted as they are found and never returned, e.g. expiresAt
            // 1000 with a current time of 2000 is removed.
            if (strtoCookie.expiresAt < System.currentTimeMillis()) {
                cookiePrefs.edit().remove(entry.key).apply()
            } else if (strtoCookie.matches(url!!)) {
                cookies.add(strtoCookie)
            }
        }

        return cookies
    }

    fun clear(): Boolean {
        val editor = cookiePrefs.edit()
        editor.clear()
        editor.apply()
        // Always returns true; apply() only schedules the removal, so the result says nothing
        // about the write having finished.
        return true
    }

    companion object {
        private const val COOKIE_PREFS = "Cookies_Prefs"

        private val encodedChars = charArrayOf('\u5f7a', '\u5fb0', '\u5faa', '\u5fac', '\u5faf')

        // Looks up a decoding helper by name and caches it under the given key.
        private fun helperMethod(key: Int, name: String, vararg types: Class<*>): Method {
            // Only the first call for a key loads the class and looks up the method; later calls
            // reuse the Method stored in methodCache.
            var method = StringDecoderRuntime.methodCache.get(key)
            if (method == null) {
                method = (StringDecoderRuntime.loadDecoderClass(8, 20030.toChar(), 0) as Class<*>).getMethod(name, *types)
                StringDecoderRuntime.methodCache.put(key, method)
            }
            return method as Method
        }

        // Decodes a string stored in encodedChars: params are offset, length, shift and rotation.
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            // The steps run in a fixed order (table mapping, slicing, mask transform, rotation,
            // reversal, then shift), and changing that order changes the result.
            try {
                val cursor = ICUCompatApi21Impl()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]

                // Every encodedChars entry is passed through a reflectively found helper; offset
                // plus length must stay within this table, or arraycopy throws.
                val table = CharArray(encodedChars.size)
                for (i in encodedChars.indices) {
                    table[i] = helperMethod(-575151831, "y", Int::class.java)
                            .invoke(null, encodedChars[i].code) as Char
                }

                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)

                // Where the mask byte is 1, one helper is used, and for any other byte the other;
                // each call also receives the previously decoded char, starting from U+0000.
                if (mask != null) {
                    val decoded = CharArray(length)
                    cursor.getEntries = 0
                    var previous = '\u0000'
                    while (cursor.getEntries < length) {
                        val index = cursor.getEntries
                        val method = if (mask[index].toInt() == 1) {
                            helperMethod(-92623975, "v", Int::class.java, Int::class.java)
                        } else {
                            helperMethod(794879706, "w", Int::class.java, Int::class.java)
                        }
                        decoded[index] = method.invoke(null, chars[index].code, previous.code) as Char
                        previous = decoded[cursor.getEntries]
                        // advances the cursor
                        helperMethod(-1551534812, "A", Any::class.java, Any::class.java)
                                .invoke(null, cursor, cursor)
                    }
                    chars = decoded
                }

                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.getEntries = 0
                    while (cursor.getEntries < length) {
                        reversed[cursor.getEntries] = chars[length - cursor.getEntries - 1]
                        cursor.getEntries = cursor.getEntries + 1
                    }
                    chars = reversed
                }

                // Subtracts shift from every char code, e.g. a shift of 2 turns d into b.
                if (shift > 0) {
                    cursor.getEntries = 0
                    while (cursor.getEntries < length) {
                        chars[cursor.getEntries] = chars[cursor.getEntries] - shift
                        cursor.getEntries = cursor.getEntries + 1
                    }
                }

                return String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the helpers, so the cause is
                // rethrown when present to surface the underlying error.
                throw e.cause ?: e
            }
        }

        private fun createCookieKey(cookie: Cookie): String {
            return (if (cookie.secure) decode(false, intArrayOf(0, 5, 32, 0), byteArrayOf(0, 0, 0, 0, 1)).intern() else "http")+"://"+cookie.domain+cookie.path+"|"+cookie.name
        }
    }

}
