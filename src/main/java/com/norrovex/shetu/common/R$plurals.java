package com.norrovex.shetu.common;

/**
 * 复数字符串类型资源
 *
 */
public final class R$plurals {

    /**
     * Private, so this class is never instantiated and only holds constants.
     */
    private R$plurals() {
    }

    /**
     * Resource type: <code>plurals</code>
     * <p>Example: &lt;plurals&gt;</p>
     */
    public static final int mtrl_badge_content_description = 2131820544;
}
