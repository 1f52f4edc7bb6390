package com.app.dream11.chat.models

/** A contest that was made for a chat, as its card is sent there. */
class ContestJoinInfo(val contestCard: ChatContestCard)
