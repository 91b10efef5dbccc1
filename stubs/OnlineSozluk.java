/*
 * Stand-in for the online dictionary that ClipDicService.InternetSozluk asks, which can't be had
 * here. Start from the project root: java stubs/OnlineSozluk.java PORT
 * It answers GET /gapi/translate?from=...&dest=...&format=json&phrase=P on the loopback address
 * with {"tuc":[{"phrase":{"text":...}},...]}, the meanings of P in stubs/online_sozluk.txt
 * (word TAB meaning TAB meaning ...); an unknown phrase gives {"tuc":[]}.
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OnlineSozluk {
	public static void main(String[] args) throws IOException {
		Map<String, String[]> tablo = new HashMap<>();
		for (String satir : Files.readAllLines(Paths.get("stubs/online_sozluk.txt"), UTF_8)) {
			String[] parca = satir.split("\t");
			tablo.put(parca[0], Arrays.copyOfRange(parca, 1, parca.length));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
				Integer.parseInt(args[0])), 0);
		server.createContext("/gapi/translate", istek -> {
			String phrase = "";
			for (String param : istek.getRequestURI().getRawQuery().split("&"))
				if (param.startsWith("phrase="))
					phrase = URLDecoder.decode(param.substring(7), UTF_8);
			StringBuilder json = new StringBuilder();
			for (String anlam : tablo.getOrDefault(phrase, new String[0]))
				json.append(json.length() > 0 ? "," : "").append("{\"phrase\":{\"text\":\"").append(anlam).append("\"}}");
			byte[] cevap = ("{\"tuc\":[" + json + "]}").getBytes(UTF_8);
			istek.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			istek.sendResponseHeaders(200, cevap.length);
			istek.getResponseBody().write(cevap);
			istek.close();
		});
		server.start();
		System.out.println("OnlineSozluk: 127.0.0.1:" + args[0]);
	}
}
