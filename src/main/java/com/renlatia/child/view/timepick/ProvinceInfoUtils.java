/*
 * Builds a display string from a province name and a city name, finding both by id in a parsed
 * province list and using default names when an id is not found.
 */
package com.renlatia.child.view.timepick;

import android.content.Context;

import java.util.ArrayList;

/**
 * 省市区工具类
 */
public class ProvinceInfoUtils {

	/**
	 * Description: 匹配本地API获得的地址ID和具体的地址名称
	 * @param context 上下文
	 * @param provinceId 省份ID
	 * @param cityId 地级市ID
	 * @param areas 配置信息
	 * @return 地址名称
	 */
	public static String matchAddress(Context context, String provinceId, String cityId, ArrayList<ProvinceModel> areas) {
		// These are the fallback names kept when no id matches, so a null or empty list returns
		// both defaults.
		String address, areaName = "\u5176\u4ed6\u5730\u533a", cityName = "\u5176\u4ed6";
		int areaSize = areas == null ? 0 : areas.size();

		context.getResources();

		StringBuffer stringBuffer = new StringBuffer();
		for(int pIndex = 0; pIndex < areaSize; pIndex++) {
			ProvinceModel provinceModel = areas.get(pIndex);
			// Only the first province with a matching id is used, and each element's id must be
			// non-null. If the city id is then not found, the province name is paired with the
			// default city name.
			if(provinceModel != null && provinceModel.id.equals(provinceId)) {
				areaName = provinceModel.name;
				int cSize = provinceModel.getCityCount();
				for(int cIndex = 0; cIndex < cSize; cIndex++) {
					CityModel cityModel = provinceModel.getCity(cIndex);
					if(cityModel != null && cityModel.id.equals(cityId)) {
						cityName = cityModel.name;
						break;
					}
				}
				break;
			}
		}

		// The parts are joined by two spaces, giving "Province  City" when both ids match.
		address = stringBuffer.append(areaName).append("  ").append(cityName).toString();
		return address;
	}
}
