/*
 * Holds a city's id and name and exposes the name as the picker's display text.
 */
package com.renlatia.child.view.timepick;

/**
 * 地级市model
 */
public class CityModel implements PickerItem {
	/**
	 * ID
	 */
    public String id;
    /**
     * 地级市名称
     */
	public String name;

	/**
	 * 构造方法
	 */
	public CityModel() {
		super();
	}

	@Override
	public String getText() {
		// A null name gives an empty string, so the picker never shows null.
		return name == null ? "" : name;
	}

	@Override
	public String toString() {
		return name + "[" + id + "]";
	}
}
