package com.baijiayun.live.ui.chat;

public class MessageSentFragment {
}
