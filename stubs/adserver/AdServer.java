// Stand-in for the ad server, a service that is not rebuilt here. On 127.0.0.1 it answers
// GET /ads?block_id=ID with the file ID.json of its folder, or with no ad when there is none,
// and serves the folder's other files (the ads' images) by name.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AdServer {

    public static HttpServer start(final Path folder, final int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            final boolean ads = name.equals("ads");
            for (final String parameter : ads ? exchange.getRequestURI().getQuery().split("&") : new String[0]) {
                if (parameter.startsWith("block_id=")) {
                    name = parameter.substring("block_id=".length()) + ".json";
                }
            }
            final Path file = folder.resolve(name).normalize();
            final byte[] body = file.startsWith(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file)
                    : ads ? "{\"ads\": []}".getBytes(StandardCharsets.UTF_8) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(final String[] args) throws IOException {
        final HttpServer server = start(Paths.get(args[0]).toAbsolutePath().normalize(), Integer.parseInt(args[1]));
        System.out.println("Ad server on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
