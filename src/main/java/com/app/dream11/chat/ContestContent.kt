package com.app.dream11.chat

/**
 * The content a text message carries in its data when it is not a reply (read by the chat feature from the
 * message's JSON data, and shown by the message as a preview). Nothing in the app reads its fields yet.
 */
class ContestContent
