package unnamed;

/**
 * 停止原因
 */
public enum StopReason {
    /**
     * 用户主动停止
     */
    USER_STOP,

    /**
     * 页面离开
     */
    PAGE_LEFT,

    /**
     * 应用进入后台
     */
    BACKGROUND,

    /**
     * 账号切换/退出
     */
    ACCOUNT_CHANGED,

    /**
     * 连接断开
     */
    DISCONNECTED,

    /**
     * 窗口限制触发
     */
    WINDOW_LIMIT,

    /**
     * 输入限制触发
     */
    INPUT_LIMIT,

    /**
     * 无效数据包
     */
    INVALID_PACKET,

    /**
     * 运行时错误
     */
    RUNTIME_ERROR,

    /**
     * 命令未确认
     */
    COMMAND_UNCONFIRMED,

    /**
     * 设备结束数据
     */
    DEVICE_ENDED
}
