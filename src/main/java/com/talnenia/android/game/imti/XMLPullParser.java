package com.talnenia.android.game.imti;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLPullParser {
	public String today_data = "";
	public String today_low = "";
	public String today_high = "";
	public String today_weather = "";
	public String today_humidity = "";
	public String today_direction = "";
	public String today_weather_img = "";
	public String tomorrow_data = "";
	public String tomorrow_low = "";
	public String tomorrow_high = "";
	public String tomorrow_weather = "";
	// 1: next forecast entry is today's, 2: next forecast entry is tomorrow's, 3: both are read
	public int nextForecast = 1;

	public XMLPullParser() {

	}

	public String getToday_humidity() {
		return today_humidity;
	}

	public String getToday_data() {
		return today_data;
	}

	public String getTomorrow_data() {
		return tomorrow_data;
	}

	public String getToday_direction() {

		// The empty default (no wind element in the feed) gives no word. Any other value must be an
		// integer string, or Integer.valueOf throws NumberFormatException.
		if ("".equals(today_direction))
			return "";
		int today = Integer.valueOf(today_direction);
		if (today == 0) {
			return "North";
		} else {
			if (today > 0 && today < 90) {
				return "NorthEast";
			} else if (today == 90) {
				return "East";
			} else if (today > 90 && today < 180) {
				return "SouthEast";
			} else if (today == 180) {
				return "South";
			} else if (today > 180 && today < 270) {
				return "SouthWest";
			} else if (today == 270) {
				return "West";
			} else {
				// Every other value lands here, including 271 to 359, values above 360 and
				// negatives. For example, 315 and -10 both give NorthWest.
				return "NorthWest";
			}

		}
	}

	public String getToday_low() {
		return today_low;
	}

	public String getToday_high() {
		return today_high;
	}

	public String getToday_weather() {
		return today_weather;
	}

	public String getTomorrow_low() {
		return tomorrow_low;
	}

	public String getToday_weather_img() {
		return today_weather_img;
	}

	public String getTomorrow_high() {
		return tomorrow_high;
	}

	public String getTomorrow_weather() {
		return tomorrow_weather;
	}

	/**
	 * Results go into the public fields, not the return value. Each call clears them first and
	 * starts again with today. A feed that can't be read or parsed throws IOException.
	 */
	public List readXML(InputStream is, String codeName) throws IOException {
		today_data = today_low = today_high = today_weather = today_humidity = today_direction = "";
		tomorrow_data = tomorrow_low = tomorrow_high = tomorrow_weather = "";
		nextForecast = 1;

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(is, codeName); // 设置输入

			int event = parser.getEventType(); // 产生第一个事件

			while (event != XmlPullParser.END_DOCUMENT) {
				String name = parser.getName(); // 获取当前标签名
				// getName returns null for START_DOCUMENT and text events, so only tags reach the
				// switch.
				if (name != null) { // 判断当前节点是否为空
					switch (event) {
					case XmlPullParser.START_TAG:
						if ("yweather:wind".equals(name)) {
							// Attributes are read by position, so this depends on the attribute
							// order in the input.
							String value = parser.getAttributeValue(1);
							if (value != null)
								today_direction = value;
						}
						if ("yweather:atmosphere".equals(name)) {
							String value = parser.getAttributeValue(0);
							if (value != null)
								today_humidity = value;
						}
						if ("yweather:forecast".equals(name)) {
							// the first forecast entry is today's, the second tomorrow's
							String value1 = parser.getAttributeValue(1);
							String value2 = parser.getAttributeValue(2);
							String value3 = parser.getAttributeValue(3);
							String value4 = parser.getAttributeValue(4);
							
							Log.d("value", value2+" " +value3+ " "+value4);

							// Only entries with attributes 2 to 4 present move nextForecast on.
							// Entries after tomorrow's are skipped.
							if (nextForecast == 1 && value2 != null && value3 != null
									&& value4 != null) {
								today_data = value1;
								today_low = value2;
								today_high = value3;
								today_weather = value4;
								Log.d("value today_low" , today_low+" "+today_high+" "	+today_weather);
								nextForecast = 2;
							} else if (nextForecast == 2&& value2 != null && value3 != null
									&& value4 != null) {
								tomorrow_data = value1;
								tomorrow_low = value2;
								tomorrow_high = value3;
								tomorrow_weather = value4;
								nextForecast = 3;
							}

						}

						break;

					}
				}else{
					Log.d("~~~null~~~", "nodeName = null");
				}

				event = parser.next(); // 进入下一个元素并触发相应事件
			}

		} catch (XmlPullParserException e) {
			e.printStackTrace();
			throw new IOException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return null;
	}

}
