// Stand-in for the video site's playlist API, which can't be reached here: an HTTP server on 127.0.0.1
// answering GET /playlist/<id>/videos?fields=a,b,... with {"list":[...]} from playlists.json beside it,
// each video with only the fields asked for (a thumbnail as an address on this server), 404 otherwise.
package com.dailymotion.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PlaylistServer {
    private final HttpServer server;
    private final JSONObject playlists;

    public PlaylistServer() throws Exception {
        try (InputStream in = PlaylistServer.class.getResourceAsStream("/playlists.json")) {
            playlists = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/playlist/", this::answer);
        server.start();
    }

    /** This server's address, in place of the API's https://host. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String query = exchange.getRequestURI().getQuery();
        JSONArray videos = path.length == 4 && path[3].equals("videos") ? playlists.optJSONArray(path[2]) : null;
        byte[] body = new byte[0];
        int status = 404;
        if (videos != null && "GET".equals(exchange.getRequestMethod())) {
            try {
                JSONArray list = new JSONArray();
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = new JSONObject();
                    for (String field : query == null ? new String[0] : query.replace("fields=", "").split(",")) {
                        String value = videos.getJSONObject(i).optString(field, null);
                        if (value != null) {
                            video.put(field, field.startsWith("thumbnail") ? base() + value : value);
                        }
                    }
                    list.put(video);
                }
                // The real API's response also carries paging fields such as page, limit and
                // has_more next to list and returns one page at a time; this stub answers with
                // list alone and puts every video in it.
                body = new JSONObject().put("list", list).toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        // An unknown playlist or a non-GET request gets a bare 404 with no body here, whereas the
        // real API answers errors with a JSON error object.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
