/*
 * Maps weather condition phrases to display text and to an image constant. The constructor builds
 * one lookup map from English phrases to replacement text, and many of those values are empty.
 * findWeatherCode scans that map case-insensitively and returns the input itself whenever the map
 * yields no text. findWeatherImgStr ignores the map and matches the phrase case-sensitively
 * against fixed groups, returning an int from R.drawable. The two methods share no data beyond
 * each recording its last argument, so they can be called in any order, and the map is never
 * modified after construction.
 */
package com.talnenia.android.game.imti;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each instance builds its own copy of the map, so constructing one per lookup repeats all of the
 * puts below.
 */
public class weatherCode {
	/**
	 * Keys are the exact English phrases; values are the text findWeatherCode returns for them,
	 * where an empty value means the phrase is returned unchanged.
	 */
	private Map<String,String> weatherCodeMap = new HashMap<String, String>();
	/**
	 * Set to the most recent argument of findWeatherCode; no shown method reads it back.
	 */
	private String EnglishCode = "";
	/**
	 * Holds the value found by the latest findWeatherCode call and is reset at the start of each
	 * call, so a lookup that finds nothing cannot return the previous call's text.
	 */
	private String ChinaCode = "";
	/**
	 * Set to the most recent argument of findWeatherImgStr; no shown method reads it back.
	 */
	private String WeatherCode = "";
	/**
	 * HashMap.put replaces the value when a key is put again, so for any key listed more than once
	 * only its last put counts. Adding a phrase here only affects findWeatherCode;
	 * findWeatherImgStr keeps its own separate phrase lists, so a new phrase also needs a branch
	 * there to get an image other than R.drawable.none.
	 */
	public weatherCode(){
		weatherCodeMap.put("Few Clouds", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("", "");
		weatherCodeMap.put("AM Clouds/PM Sun/Wind", "");
		weatherCodeMap.put("AM Drizzle", "");
		weatherCodeMap.put("AM Light Rain", "");
		weatherCodeMap.put("AM Light Rain/Wind", "");
		weatherCodeMap.put("AM Light Snow", "");
		weatherCodeMap.put("AM Light Snow/Wind", "");
		weatherCodeMap.put("AM Light Wintry Mix", "");
		weatherCodeMap.put("AM Rain", "");
		weatherCodeMap.put("", "");
		weatherCodeMap.put("AM Rain/Snow", "");
		weatherCodeMap.put("AM Rain/Snow/Wind", "");
		weatherCodeMap.put("AM Rain/Snow Showers", "");
		weatherCodeMap.put("AM Rain/Wind", "");
		weatherCodeMap.put("AM Showers", "");
		weatherCodeMap.put("AM Showers/Wind", "");
		weatherCodeMap.put("AM Snow", "");
		weatherCodeMap.put("AM Snow Showers", "");
		weatherCodeMap.put("AM Snow Showers/Wind", "");
		weatherCodeMap.put("AM Thunderstorms", "");
		weatherCodeMap.put("AM Wintry Mix", "");
		weatherCodeMap.put("Blowing Sand and Windy", "");
		weatherCodeMap.put("Blowing Snow", "");
		weatherCodeMap.put("Clear", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Clouds Early/Clearing Late", "");
		weatherCodeMap.put("Cloudy", "\ufffd\ufffd");
		weatherCodeMap.put("Cloudy/Wind", "");
		weatherCodeMap.put("Cloudy and Windy", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Drizzle", "");
		weatherCodeMap.put("Fair", "\ufffd\ufffd");
		weatherCodeMap.put("Fair and Windy", "");
		weatherCodeMap.put("Few Showers", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Few Showers/Wind", "");
		weatherCodeMap.put("Few Snow Showers", "");
		weatherCodeMap.put("Few Snow Showers/Wind", "");
		weatherCodeMap.put("Flurries", "");
		weatherCodeMap.put("Flurries/Wind", "");
		weatherCodeMap.put("", "\ufffd\ufffd");
		weatherCodeMap.put("Haze", "");
		weatherCodeMap.put("Heavy Rain", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Heavy Rain/Wind", "");
		weatherCodeMap.put("Heavy Snow", "");
		weatherCodeMap.put("Heavy Thunderstorms/Wind", "");
		weatherCodeMap.put("Heavy Rain/Freezing Rain", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("", "");
		weatherCodeMap.put("Iso Thunderstorms/Wind", "");
		weatherCodeMap.put("Isolated Thunderstorms", "");
		weatherCodeMap.put("Light Drizzle", "");
		weatherCodeMap.put("Light Rain", "");
		weatherCodeMap.put("Light Rain/Freezing Rain", "");
		weatherCodeMap.put("Light Rain/Wind", "");
		weatherCodeMap.put("Light Rain Shower", "");
		weatherCodeMap.put("Light Rain Shower and Windy", "");
		weatherCodeMap.put("Light Rain with Thunder", "");
		weatherCodeMap.put("Light Snow", "");
		weatherCodeMap.put("Light Snow/Wind", "");
		weatherCodeMap.put("Light Snow and Fog", "");
		weatherCodeMap.put("Light Snow Grains", "");
		weatherCodeMap.put("Light Snow Late", "");
		weatherCodeMap.put("Light Snow Shower", "");
		weatherCodeMap.put("Light Snow Shower/Wind", "");
		weatherCodeMap.put("Mist", "");
		weatherCodeMap.put("Mostly Clear", "");
		weatherCodeMap.put("Mostly Clear/Wind", "");
		weatherCodeMap.put("Mostly Cloudy", "");
		weatherCodeMap.put("Mostly Cloudy/Wind", "");
		weatherCodeMap.put("Mostly Cloudy and Windy", "");
		weatherCodeMap.put("Mostly Sunny", "");
		weatherCodeMap.put("Mostly Sunny/Wind", "");
		weatherCodeMap.put("Partly Cloudy", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Partly Cloudy/Wind", "");
		weatherCodeMap.put("Partly Cloudy and Windy", "");
		weatherCodeMap.put("PM Drizzle", "");
		weatherCodeMap.put("PM Light Rain", "");
		weatherCodeMap.put("PM Light Rain/Ice", "");
		weatherCodeMap.put("PM Light Rain/Wind", "");
		weatherCodeMap.put("PM Light Snow", "");
		weatherCodeMap.put("PM Light Snow/Wind", "");
		weatherCodeMap.put("PM Rain", "");
		weatherCodeMap.put("PM Rain/Snow", "");
		weatherCodeMap.put("PM Rain/Snow/Wind", "");
		weatherCodeMap.put("PM Rain/Snow Showers", "");
		weatherCodeMap.put("PM Showers", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("PM Showers/Wind", "");
		weatherCodeMap.put("PM Snow", "");
		weatherCodeMap.put("PM Snow/Wind", "");
		weatherCodeMap.put("PM Snow Showers", "");
		weatherCodeMap.put("PM Snow Showers/Wind", "");
		weatherCodeMap.put("PM Thunderstorms", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("PM Wintry Mix", "");
		weatherCodeMap.put("Rain", "\ufffd\ufffd");
		weatherCodeMap.put("Rain/Freezing Rain", "\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Rain/Sleet", "");
		weatherCodeMap.put("Rain/Snow", "");
		weatherCodeMap.put("Rain/Snow/Wind", "");
		weatherCodeMap.put("Rain/Snow Showers", "");
		weatherCodeMap.put("Rain/Snow Showers/Wind", "");
		weatherCodeMap.put("Rain/Snow Showers Late", "");
		weatherCodeMap.put("Rain/Thunder", "");
		weatherCodeMap.put("Rain/Thunder/Wind", "");
		weatherCodeMap.put("Rain/Wind", "");
		weatherCodeMap.put("Rain and Snow", "");
		weatherCodeMap.put("Rain Shower", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Rain to Snow", "");
		weatherCodeMap.put("Rain to Snow/Wind", "");
		weatherCodeMap.put("Scattered Flurries", "");
		weatherCodeMap.put("Scattered Showers", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Scattered Showers/Wind", "");
		weatherCodeMap.put("Scattered Snow Showers", "");
		weatherCodeMap.put("Scattered Thunderstorms", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Scattered Flurries/Wind", "");
		weatherCodeMap.put("Scattered Snow Showers/Wind", "");
		weatherCodeMap.put("Scattered Strong Storms", "");
		weatherCodeMap.put("Scattered Thunderstorms/Wind", "");
		weatherCodeMap.put("Showers", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Showers/Wind", "");
		weatherCodeMap.put("Showers/Wind Late", "");
		weatherCodeMap.put("Showers Early", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Showers in the Vicinity", "");
		weatherCodeMap.put("Showers Late", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Smoke", "\ufffd\ufffd");
		weatherCodeMap.put("Snow", "");
		weatherCodeMap.put("Snow and Ice to Rain", "");
		weatherCodeMap.put("Snow Grains", "");
		weatherCodeMap.put("Snow Shower", "");
		weatherCodeMap.put("Snow Shower/Wind", "");
		weatherCodeMap.put("Snow Shower/Wind Early", "");
		weatherCodeMap.put("Snow Showers Early", "");
		weatherCodeMap.put("Snow Showers Late", "");
		weatherCodeMap.put("", "");
		weatherCodeMap.put("Snow to Ice/Wind", "");
		weatherCodeMap.put("Snow to Rain", "");
		weatherCodeMap.put("Snow to Rain/Wind", "");
		weatherCodeMap.put("Snow to Wintry Mix", "");
		weatherCodeMap.put("Snow/Wind", "");
		weatherCodeMap.put("Sprinkles", "");
		weatherCodeMap.put("Strong Storms", "");
		weatherCodeMap.put("Strong Storms/Wind", "");
		weatherCodeMap.put("Sunny", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Sunny/Windy", "");
		weatherCodeMap.put("Thundershowers", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Thunderstorm", "\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Thunderstorms", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Thunderstorms/Wind", "");
		weatherCodeMap.put("Thunderstorms Early", "");
		weatherCodeMap.put("Thunderstorms Late", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		weatherCodeMap.put("Wintry Mix", "");
		weatherCodeMap.put("Wintry Mix/Wind", "");
		weatherCodeMap.put("Wintry Mix to Snow", "");
	}

	/**
	 * Returns the mapped text for a phrase, ignoring case, or the phrase itself. For example,
	 * "cloudy" matches the key "Cloudy" and returns that key's non-empty value; "Drizzle" matches,
	 * but its value is empty, so "Drizzle" comes back; "Tornado" matches no key and also comes
	 * back as given. A null argument never equals any key, so null is returned.
	 */
	public String findWeatherCode(String EnglishCode){
		// Only records the argument; the lookup below uses the parameter directly.
		this.EnglishCode = EnglishCode;
		// Resetting here makes the empty string the sign of "no translation found" for the return
		// test below.
		ChinaCode = "";
		// A full scan is used instead of weatherCodeMap.get because get compares keys
		// case-sensitively, while this lookup must accept any letter case. The cost is one pass
		// over every key on each call.
		Iterator<String> it = weatherCodeMap.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			// equalsIgnoreCase returns false for a null argument, so a null phrase simply finds no
			// key rather than throwing.
			if(key.equalsIgnoreCase(EnglishCode)){
				// The loop does not stop at the first match, so if several keys matched the same
				// input ignoring case, the one visited last in HashMap iteration order would
				// decide the result.
				ChinaCode = weatherCodeMap.get(key);
			}
		}
		// Fall back to the English code when no translation is known
		return ChinaCode != null && !"".equals(ChinaCode) ? ChinaCode : EnglishCode;
	}

	/**
	 * Picks an image constant for a phrase by testing fixed groups of exact phrases top to bottom.
	 * Matching is case-sensitive, unlike findWeatherCode, so "cloudy" returns R.drawable.none even
	 * though findWeatherCode translates it. The first branch that lists the phrase returns, so a
	 * phrase added to a later group has no effect while it is still listed in an earlier one.
	 */
	public int findWeatherImgStr(String WeatherCode){
		// Only records the argument; every comparison below uses the parameter.
		this.WeatherCode = WeatherCode;
		// Each test puts the literal first, so a null argument makes every equals call return
		// false and the method reaches the final else instead of throwing.
		if("Few Clouds".equals(WeatherCode) || "Mostly Clear".equals(WeatherCode) ||
				"Mostly Clear/Wind".equals(WeatherCode) ||
				"Mostly Sunny".equals(WeatherCode) ||
				"Mostly Sunny/Wind".equals(WeatherCode)){
			return R.drawable.few_sun;
		}else if("".equals(WeatherCode) ||
				"AM Clouds/PM Sun/Wind".equals(WeatherCode) ||
				"Clouds Early/Clearing Late".equals(WeatherCode)
				){
			return R.drawable.sun_cloudy;
		}else if("AM Drizzle".equals(WeatherCode) ||
				"PM Drizzle".equals(WeatherCode) ||
				"Sprinkles".equals(WeatherCode) ||
				"Drizzle".equals(WeatherCode) ||
				"Light Drizzle".equals(WeatherCode)){
			// Drizzle-type phrases get their own image, separate from the light-rain group that
			// follows.
			return R.drawable.few_rain2;
		}else if("AM Light Rain".equals(WeatherCode) ||
				"AM Light Rain/Wind".equals(WeatherCode) ||
				"PM Rain".equals(WeatherCode) ||
				"AM Rain/Wind".equals(WeatherCode) ||
				"AM Showers/Wind".equals(WeatherCode) ||
				"Showers Late".equals(WeatherCode) ||
				"Showers in the Vicinity".equals(WeatherCode) ||
				"Showers Early".equals(WeatherCode) ||
				"Scattered Showers".equals(WeatherCode) ||
				"PM Light Rain".equals(WeatherCode) ||
				"PM Showers".equals(WeatherCode) ||
				"AM Rain".equals(WeatherCode) ||
				"AM Showers".equals(WeatherCode) ||
				"Light Rain".equals(WeatherCode) ||
				"Light Rain/Wind".equals(WeatherCode) ||
				"Light Rain/Freezing Rain".equals(WeatherCode) ||
				"Light Rain Shower".equals(WeatherCode) ||
				"Few Showers".equals(WeatherCode) 
				){
			// This group also holds some wind phrases, so "Light Rain/Wind" returns few_rain here,
			// while "PM Light Rain/Wind" is listed only in the windy_rain group further down and
			// returns windy_rain.
			return R.drawable.few_rain;
		}else if("AM Light Snow".equals(WeatherCode) ||
				"AM Light Snow/Wind".equals(WeatherCode) ||
				"Blowing Snow".equals(WeatherCode) ||
				"Snow Grains".equals(WeatherCode) ||
				"Light Snow Grains".equals(WeatherCode)
				){
			return R.drawable.snow;
		}else if("AM Light Wintry Mix".equals(WeatherCode) ||
				"Wintry Mix".equals(WeatherCode) ||
				"Wintry Mix/Wind".equals(WeatherCode) ||
				"PM Wintry Mix".equals(WeatherCode) ||
				"AM Wintry Mix".equals(WeatherCode) ||
				"".equals(WeatherCode) ||
				"Mist".equals(WeatherCode)
				){
			return R.drawable.fog;
		}else if("".equals(WeatherCode) ||
				"".equals(WeatherCode) ||
				"Snow and Ice to Rain".equals(WeatherCode) ||
				"PM Light Rain/Ice".equals(WeatherCode)
				){
			// Only phrases that mention ice reach this image; freezing-rain phrases go to the rain
			// groups instead.
			return R.drawable.ice_rain;
		}else if("AM Rain/Snow".equals(WeatherCode) ||
				"Snow to Rain".equals(WeatherCode) ||
				"Rain to Snow".equals(WeatherCode) ||
				"Rain and Snow".equals(WeatherCode) ||
				"Rain/Snow Showers Late".equals(WeatherCode) ||
				"Rain/Snow Showers/Wind".equals(WeatherCode) ||
				"Rain/Snow Showers".equals(WeatherCode) ||
				"Rain/Snow/Wind".equals(WeatherCode) ||
				"Rain/Snow".equals(WeatherCode) ||
				"Rain/Sleet".equals(WeatherCode) ||
				"AM Rain/Snow/Wind".equals(WeatherCode) ||
				"PM Rain/Snow".equals(WeatherCode)||
				"PM Rain/Snow Showers".equals(WeatherCode) ||
				"PM Rain/Snow/Wind".equals(WeatherCode) ||
				"AM Rain/Snow Showers".equals(WeatherCode) 
				){
			// Mixed rain-and-snow phrases, including "Rain/Sleet", share one image whether or not
			// they carry a wind or timing suffix.
			return R.drawable.snow_rain;
		}else if("AM Snow Showers".equals(WeatherCode) ||
				"Snow".equals(WeatherCode) ||
				"Snow Shower".equals(WeatherCode) ||
				"Few Snow Showers".equals(WeatherCode) ||
				"Few Snow Showers/Wind".equals(WeatherCode) ||
				"Snow to Wintry Mix".equals(WeatherCode) ||
				"".equals(WeatherCode) ||
				"Snow Showers Late".equals(WeatherCode) ||
				"PM Snow".equals(WeatherCode) ||
				"PM Snow/Wind".equals(WeatherCode) ||
				"PM Snow Showers".equals(WeatherCode) ||
				"PM Snow Showers/Wind".equals(WeatherCode)
				){
			// "Snow Showers Late" returns meddle_snow here, while "Snow Showers Early" is listed
			// in the windy_snow group further down.
			return R.drawable.meddle_snow;
		}else if("AM Thunderstorms".equals(WeatherCode) ||
				"Thunderstorms Late".equals(WeatherCode) ||
				"Thunderstorms Early".equals(WeatherCode) ||
				"Thunderstorms/Wind".equals(WeatherCode) ||
				"Thunderstorms".equals(WeatherCode) ||
				"Thunderstorm".equals(WeatherCode) ||
				"Thundershowers".equals(WeatherCode) ||
				"Scattered Thunderstorms/Wind".equals(WeatherCode) ||
				"Scattered Thunderstorms".equals(WeatherCode) ||
				"Rain/Thunder/Wind".equals(WeatherCode) ||
				"Rain/Thunder".equals(WeatherCode) ||
				"PM Thunderstorms".equals(WeatherCode) ||
				"Heavy Thunderstorms/Wind".equals(WeatherCode) ||
				"Iso Thunderstorms/Wind".equals(WeatherCode) ||
				"Isolated Thunderstorms".equals(WeatherCode) ||
				"Light Rain with Thunder".equals(WeatherCode) 
				){
			// Every thunder phrase listed returns this image regardless of intensity or wind, e.g.
			// both "Isolated Thunderstorms" and "Heavy Thunderstorms/Wind".
			return R.drawable.thunder_rain;
		}else if("Blowing Sand and Windy".equals(WeatherCode) 
				){
			return R.drawable.windy;
		}else if("Clear".equals(WeatherCode) ||
				"Fair".equals(WeatherCode) ||
				"Fair and Windy".equals(WeatherCode) 
				){
			// "Clear", "Fair" and "Fair and Windy" share this image, while "Sunny" and
			// "Sunny/Windy" return sun_hot further down.
			return R.drawable.sun;
		}else if("Cloudy".equals(WeatherCode) ||
				"Mostly Cloudy".equals(WeatherCode) ||
				"Mostly Cloudy/Wind".equals(WeatherCode) ||
				"Mostly Cloudy and Windy".equals(WeatherCode) ||
				"Cloudy/Wind".equals(WeatherCode) ||
				"Cloudy and Windy".equals(WeatherCode) 
				){
			// "Mostly Cloudy/Wind" returns cloudy here, while the similar "Partly Cloudy/Wind"
			// returns sun_cloudy2 further down.
			return R.drawable.cloudy;
		}else if("Flurries".equals(WeatherCode) ||
				"Light Snow and Fog".equals(WeatherCode) ||
				"Wintry Mix to Snow".equals(WeatherCode) ||
				"Scattered Flurries".equals(WeatherCode) ||
				"Scattered Snow Showers".equals(WeatherCode) ||
				"Flurries/Wind".equals(WeatherCode) ||
				"Light Snow".equals(WeatherCode) ||
				"PM Light Snow".equals(WeatherCode) ||
				"Light Snow Late".equals(WeatherCode) ||
				"Light Snow Shower".equals(WeatherCode) ||
				"Light Snow Shower/Wind".equals(WeatherCode) 
				){
			// Light and scattered snow phrases land here, whereas "Heavy Snow" returns heavy_snow
			// and snow phrases with wind mostly return windy_snow.
			return R.drawable.few_snow;
		}else if("Haze".equals(WeatherCode) 
				){
			return R.drawable.haze;
		}else if("Heavy Rain".equals(WeatherCode) ||
				"Scattered Strong Storms".equals(WeatherCode) ||
				"Strong Storms".equals(WeatherCode) ||
				"Heavy Rain/Wind".equals(WeatherCode) ||
				"Heavy Rain/Freezing Rain".equals(WeatherCode) ||
				"Strong Storms/Wind".equals(WeatherCode) 
				){
			// Heavy rain and strong storm phrases share one image; "Heavy Rain/Freezing Rain"
			// returns heavy_rain, "Rain/Freezing Rain" returns meddle_rain, and "Light
			// Rain/Freezing Rain" already returned few_rain earlier.
			return R.drawable.heavy_rain;
		}else if("Heavy Snow".equals(WeatherCode) 
				){
			return R.drawable.heavy_snow;
		}else if("Partly Cloudy".equals(WeatherCode) ||
				"Partly Cloudy/Wind".equals(WeatherCode) ||
				"Partly Cloudy and Windy".equals(WeatherCode) 
				){
			return R.drawable.sun_cloudy2;
		}else if("Rain".equals(WeatherCode) ||
				"AM Thundershowers".equals(WeatherCode) ||
				"PM Thundershowers".equals(WeatherCode) ||
				"Rain/Freezing Rain".equals(WeatherCode) ||
				"Rain Shower".equals(WeatherCode) ||
				"Showers".equals(WeatherCode) 
				){
			// "AM Thundershowers" and "PM Thundershowers" are listed here, while plain
			// "Thundershowers" already returned thunder_rain.
			return R.drawable.meddle_rain;
		}else if("Rain/Wind".equals(WeatherCode) ||
				"Light Rain Shower and Windy".equals(WeatherCode) ||
				"PM Light Rain/Wind".equals(WeatherCode) ||
				"PM Showers/Wind".equals(WeatherCode) ||
				"Few Showers/Wind".equals(WeatherCode) ||
				"Snow to Rain/Wind".equals(WeatherCode) ||
				"Showers/Wind".equals(WeatherCode) ||
				"Showers/Wind Late".equals(WeatherCode) ||
				"Scattered Showers/Wind".equals(WeatherCode)
				){
			// These are rain phrases with wind that no earlier group listed; "Snow to Rain/Wind"
			// lands here because it ends in rain, while "Rain to Snow/Wind" returns windy_snow.
			return R.drawable.windy_rain;
		}else if("Rain to Snow/Wind".equals(WeatherCode) ||
				"Snow to Ice/Wind".equals(WeatherCode) ||
				"Snow/Wind".equals(WeatherCode) ||
				"AM Snow Showers/Wind".equals(WeatherCode) ||
				"Snow Showers Early".equals(WeatherCode) ||
				"Snow Shower/Wind Early".equals(WeatherCode) ||
				"PM Light Snow/Wind".equals(WeatherCode)||
				"Light Snow/Wind".equals(WeatherCode) ||
				"Snow Shower/Wind".equals(WeatherCode) ||
				"Scattered Snow Showers/Wind".equals(WeatherCode) ||
				"Scattered Flurries/Wind".equals(WeatherCode) 
				){
			// Snow phrases with wind, plus "Snow Showers Early", return this image.
			return R.drawable.windy_snow;
		}else if("Smoke".equals(WeatherCode) 
				){
			return R.drawable.smoke;
		}else if("Sunny".equals(WeatherCode) ||
				"Sunny/Windy".equals(WeatherCode) 
				){
			return R.drawable.sun_hot;
		}else{
			// This is the default for any phrase not listed above, including null, phrases with
			// different letter case, and any text findWeatherCode returned after translation.
			return R.drawable.none;
		}
	}

}
