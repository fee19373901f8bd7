package com.alnevex.nutil;

/**
 * shell 脚本相关的工具类
 */
public class ShellUtils {

    /**
     * 命令执行结果
     */
    public static class CommandResult {
    }
}
