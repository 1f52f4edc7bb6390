/*
 * Wraps PassFragment.Reader.read as a function value, behaving the same as
 * AlternatePassFragmentReader.
 */
package com.alneren.payment

import runtime.FieldReader
import runtime.PassFragment

internal object PassFragmentReader : (FieldReader) -> PassFragment {
    override fun invoke(reader: FieldReader): PassFragment {
        return PassFragment.Reader.read(reader)
    }
}
