package com.app.dream11.model

/** The backend's answer to the app's start (GET /init/v3). */
class AppInit
