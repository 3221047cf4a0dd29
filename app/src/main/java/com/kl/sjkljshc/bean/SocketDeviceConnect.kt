package com.kl.sjkljshc.bean

/** 设备socket 的连接状态*/
data class SocketDeviceConnect(val isConnected: Boolean)
