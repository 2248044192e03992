/*
 * Holds a province with its cities and, in a parallel list, each city's districts, filled in parse
 * order by addCity and addDistrict. getText gives the label a picker shows.
 */
package com.renlatia.child.view.timepick;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份model
 */
public class ProvinceModel implements PickerItem {
	/**
	 * ID
	 */
	public String id;
	/**
	 * 省份名称
	 */
	public String name;
	/**
	 * 下辖地级市
	 */
	private List<CityModel> cityList = new ArrayList<>();
	/**
	 * 与cityList一一对应：各地级市下辖的区县（区县也只有ID和名称）
	 */
	private List<List<CityModel>> districtList = new ArrayList<>();

	public void addCity(CityModel city) {
		cityList.add(city);
		// An empty district list is added with every city so districtList stays index-aligned with
		// cityList; getDistricts(i) always belongs to getCity(i).
		districtList.add(new ArrayList<CityModel>());
	}

	/**
	 * 区县加到最后加入的地级市下
	 */
	public void addDistrict(CityModel district) {
		districtList.get(districtList.size() - 1).add(district);
	}

	public int getCityCount() {
		return cityList.size();
	}

	public CityModel getCity(int index) {
		return cityList.get(index);
	}

	public List<CityModel> getDistricts(int cityIndex) {
		return districtList.get(cityIndex);
	}

	@Override
	public String getText() {
		// A missing name shows as empty text.
		return name == null ? "" : name;
	}
}
