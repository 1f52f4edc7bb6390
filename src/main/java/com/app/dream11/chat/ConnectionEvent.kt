package com.app.dream11.chat

/** The chat connection's state changes that the screens follow. */
enum class ConnectionEvent { CONNECTION_SUCCESS, CONNECTION_ERROR, RECONNECTION_SUCCESS }
