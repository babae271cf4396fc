/*
 * Declares three public string constants; the class has no methods or instance state.
 */
package com.solrato.safe.constants;

/**
 * Constants 2 class
 */
public class Constants2 {
    // 字符串占位符常量
    public static final String PLACEHOLDER_A = "";
    public static final String PLACEHOLDER_B = "";
    public static final String PLACEHOLDER_C = "";
}
