/*
 * Stand-in for the feed servers that the app downloads from (DataSource's main feed and the
 * video, news and Twitter feeds that its matches name), which can't be reached here.
 * A small HTTP server on loopback that serves files by host and path: a request for
 * http://HOST/PATH answers the file FOLDER/HOST/PATH with 200, or 404 where there is none.
 * start() points Java's http.proxyHost and http.proxyPort at it, so the app's fixed addresses
 * reach it unchanged.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class FeedServer {

	public static HttpServer start(File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			// Only host and path choose the reply; the method, query and request headers are
			// ignored, and no Content-Type is sent, which typical web servers set.
			File file = new File(new File(folder, uri.getHost()), uri.getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
