package com.app.dream11.model

/** The backend's API cache configuration (GET /apicacheconfiguration). */
class APICategoryResponse
