package com.kl.sjkljshc.bean

/** socket 的连接状态*/
data class SocketConnect(val isConnected: Boolean)
