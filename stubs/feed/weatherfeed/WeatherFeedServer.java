// Stand-in for the weather feed server that the app was written for, which no longer answers.
// It serves /forecastrss?p=<city id>&u=c on 127.0.0.1 and builds each RSS answer from
// stubs/feed/cities.txt for the city id asked, with today's and tomorrow's dates computed.
// An id that the file lacks gets a feed without weather elements.
package weatherfeed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class WeatherFeedServer {
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE", Locale.US);
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);

	/** Starts the server on a free port and returns the address that the app's weather.url takes. */
	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/forecastrss", WeatherFeedServer::answer);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/forecastrss?p=";
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String id = "";
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : (query == null ? "" : query).split("&")) {
			if (pair.startsWith("p=")) {
				id = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
			}
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:yweather=\"urn:weather-feed\">\n<channel>\n<title>Weather</title>\n");
		for (String line : Files.readAllLines(Paths.get("stubs/feed/cities.txt"), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|");
			if (line.startsWith("#") || !f[0].equals(id)) {
				continue;
			}
			// Attributes in the order that the app's parser reads them by position; the chill is today's low.
			xml.append("<yweather:wind chill=\"").append(f[3]).append("\" direction=\"").append(f[1]).append("\"/>\n");
			xml.append("<yweather:atmosphere humidity=\"").append(f[2]).append("\"/>\n<item>\n");
			LocalDate today = LocalDate.now();
			forecast(xml, today, f[3], f[4], f[5]);
			forecast(xml, today.plusDays(1), f[6], f[7], f[8]);
			xml.append("</item>\n");
		}
		byte[] body = xml.append("</channel>\n</rss>\n").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void forecast(StringBuilder xml, LocalDate day, String low, String high, String text) {
		xml.append("<yweather:forecast day=\"").append(DAY.format(day)).append("\" date=\"").append(DATE.format(day))
				.append("\" low=\"").append(low).append("\" high=\"").append(high).append("\" text=\"").append(text)
				.append("\"/>\n");
	}
}
