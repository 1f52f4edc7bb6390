package com.app.dream11.core.service

/** The answer to a permission request. */
enum class PermissionEnum { SUCCESS, DENIED }
