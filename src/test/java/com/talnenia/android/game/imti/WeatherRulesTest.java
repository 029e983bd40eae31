/*
 * Unit tests for the app's lookups: wind degrees to direction words, the feed parser filling in
 * today and tomorrow, city names to ids, and condition text to drawables.
 */
package com.talnenia.android.game.imti;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {

	@Test
	public void windDirectionWordsCoverEveryBranch() {
		XMLPullParser xp = new XMLPullParser();
		// Each case is {degrees, expected word}. The multiples of 45 pick each word, a negative
		// value gives NorthWest, and an empty string gives an empty word.
		String[][] cases = { { "0", "North" }, { "45", "NorthEast" }, { "90", "East" }, { "135", "SouthEast" },
				{ "180", "South" }, { "225", "SouthWest" }, { "270", "West" }, { "315", "NorthWest" },
				{ "-10", "NorthWest" }, { "", "" } };
		for (String[] c : cases) {
			xp.today_direction = c[0];
			// The input degrees serve as the assertion message, so a failure names the case that
			// broke.
			assertEquals(c[0], c[1], xp.getToday_direction());
		}
	}

	@Test
	public void readXmlFillsTodayThenTomorrowAndSkipsLaterDays() throws Exception {
		// The feed has three forecast elements: the first becomes today, the second becomes
		// tomorrow, and the third is ignored.
		String feed = "<rss><channel><yweather:wind chill=\"1\" direction=\"90\"/>"
				+ "<yweather:atmosphere humidity=\"55\"/><item>"
				+ "<yweather:forecast day=\"Tue\" date=\"15 Dec 2026\" low=\"0\" high=\"5\" text=\"Fair\"/>"
				+ "<yweather:forecast day=\"Wed\" date=\"16 Dec 2026\" low=\"1\" high=\"7\" text=\"Fog\"/>"
				+ "<yweather:forecast day=\"Thu\" date=\"17 Dec 2026\" low=\"-2\" high=\"3\" text=\"Snow\"/>"
				+ "</item></channel></rss>";
		XMLPullParser xp = new XMLPullParser();
		xp.readXML(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)), "UTF-8");
		assertEquals("15 Dec 2026 Fair 16 Dec 2026 Fog", xp.getToday_data() + " " + xp.getToday_weather() + " "
				+ xp.getTomorrow_data() + " " + xp.getTomorrow_weather());
		// a second feed on the same parser starts again with today
		xp.readXML(new ByteArrayInputStream(feed.replace("<yweather:forecast day=\"Tue\" date=\"15 Dec 2026\" low=\"0\" high=\"5\" text=\"Fair\"/>", "")
				.getBytes(StandardCharsets.UTF_8)), "UTF-8");
		// With the Tue forecast removed, Wed becomes today and Thu tomorrow, which shows the
		// parser's day count starts again on each readXML call. Direction 90 reads as East.
		assertEquals("East", xp.getToday_direction());
		assertEquals("55", xp.getToday_humidity());
		assertEquals("16 Dec 2026 1 7 Fog", xp.getToday_data() + " " + xp.getToday_low() + " "
				+ xp.getToday_high() + " " + xp.getToday_weather());
		assertEquals("17 Dec 2026 -2 3 Snow", xp.getTomorrow_data() + " " + xp.getTomorrow_low() + " "
				+ xp.getTomorrow_high() + " " + xp.getTomorrow_weather());
	}

	@Test
	public void cityIdsIgnoreCaseAndAMissGivesEmpty() {
		cityCode ids = new cityCode();
		// City lookup ignores case, and the Chinese name gives the same id. A leading space is not
		// trimmed, so " beijing" misses and returns "" just as an unknown city does.
		assertEquals("CHXX0008", ids.findCityID("BEIJING"));
		assertEquals("CHXX0008", ids.findCityID("北京"));
		assertEquals("FRXX0295", ids.findCityID("paris"));
		assertEquals("KGXX0001", ids.findCityID("Bishkek"));
		assertEquals("LHXX0005", ids.findCityID("Vilnius"));
		assertEquals("", ids.findCityID("Atlantis"));
		assertEquals("", ids.findCityID(" beijing"));
	}

	@Test
	public void conditionsMapToTheirImagesAndAnUnknownOneToNone() {
		weatherCode wc = new weatherCode();
		// Condition matching is case-sensitive: lowercase "sunny" gets the none drawable, as does
		// a condition that is not listed.
		assertEquals(R.drawable.sun_hot, wc.findWeatherImgStr("Sunny"));
		assertEquals(R.drawable.few_sun, wc.findWeatherImgStr("Few Clouds"));
		assertEquals(R.drawable.thunder_rain, wc.findWeatherImgStr("Thunderstorms"));
		assertEquals(R.drawable.snow_rain, wc.findWeatherImgStr("Rain/Snow"));
		assertEquals(R.drawable.none, wc.findWeatherImgStr("sunny"));
		assertEquals(R.drawable.none, wc.findWeatherImgStr("Tornado"));
	}
}
