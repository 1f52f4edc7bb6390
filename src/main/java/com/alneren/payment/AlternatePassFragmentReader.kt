/*
 * Wraps PassFragment.Reader.read as a function value usable wherever a reader lambda is expected.
 */
package com.alneren.payment

import runtime.FieldReader
import runtime.PassFragment

internal object AlternatePassFragmentReader : (FieldReader) -> PassFragment {
    override fun invoke(reader: FieldReader): PassFragment {
        return PassFragment.Reader.read(reader)
    }
}
