package com.app.dream11.model

/** The backend's client configuration (GET /configData): each experiment (group) with its variables by key. */
class ClientConfigResponse : HashMap<String, Map<String, String>>()
