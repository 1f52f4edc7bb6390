/*
 * Exception whose message is prefixed with a tag, defaulting to SqLiteDBModuleImpl.
 */
package com.app.dream11.react

class InHouseSQLiteDBException(message: String, tag: String = "SqLiteDBModuleImpl") :
    Throwable("Tag $tag : $message")
