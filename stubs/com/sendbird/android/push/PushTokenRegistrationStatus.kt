// Stand-in for the chat SDK's push token result (com.sendbird.android.push), which no registry serves.
package com.sendbird.android.push

enum class PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }
