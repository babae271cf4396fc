package com.solrato.safe.util;

/**
 * 安全工具类
 */
public class SafeHelper {
}
