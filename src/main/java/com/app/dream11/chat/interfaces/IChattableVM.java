package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;

/** The page model of a chat window: its message list and its input bar. */
public interface IChattableVM {
    BaseChatWindowVM getBaseChatWindowVM();

    ChatWindowInputBarVM chatInputbarVM();
}
