package com.app.dream11.model

/** The backend's clock (GET /timestamp), in milliseconds. */
data class ServerTimeResponse(val timestamp: Long)
