package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The site's custom targeting key-values, sent as one JSON object.
 */
class RequestCustomKeys : HashMap<String, String>()
