package com.renlatia.child.view.timepick;

/**
 * 滚动条option接口
 */
public interface PickerItem {

	/**
	 * 被选中条目的展示文字
	 *
	 * @return textstring
	 */
	String getText();
}
