/*
 * Converts dp to pixels with the Context's screen density, adding 0.5 before truncating to round:
 * 3 dp at density 1.5 gives 4.5 + 0.5, then 5.
 */
package com.bramerel.bolefo.messageediter;

import android.content.Context;

/**
 * @Description 工具类
 */
public class UtilTool {
    private Context context;

    public UtilTool(Context context) {
        this.context = context;
    }

    /**
     * 将dp值转换为像素值
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
