package com.solbeno.goodnovel.ui.reader.comic.listener;

/**
 * <pre>
 *     desc   : 阅读器绘制 动画回调
 * </pre>
 */
public interface AnimationListener {
}
