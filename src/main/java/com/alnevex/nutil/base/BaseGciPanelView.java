/*
 * Holds a showing flag and the confirm and cancel button texts.
 */
package com.alnevex.nutil.base;

/**
 * GCI操作面板,在这里可以做当前可以做的选择
 * 
 */
public class BaseGciPanelView {
	private boolean showing = false;
	private String confirmText = "确定";
	private String cancelText = "取消";

}
