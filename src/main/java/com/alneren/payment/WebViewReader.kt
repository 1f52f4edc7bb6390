/*
 * Wraps the WebView parser as a function value; each call delegates to WebView.Reader.read.
 */
package com.alneren.payment

import runtime.FieldReader

internal object WebViewReader : (FieldReader) -> GetPaymentPassesQuery.WebView {
    override fun invoke(reader: FieldReader): GetPaymentPassesQuery.WebView {
        return GetPaymentPassesQuery.WebView.Reader.read(reader)
    }
}
