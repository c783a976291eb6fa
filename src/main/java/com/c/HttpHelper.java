/*
 * Sends one request to an address and reads the whole response body as UTF-8 text. Any IOException
 * ends in null, including an error status, because getInputStream throws for those.
 */
package com.c;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP requests; method 1 is GET.
 */
public class HttpHelper {
    /** Returns the response body, or null when the request fails. */
    public String request(String url, int method) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only 1 selects GET; any other value sends POST.
            connection.setRequestMethod(method == 1 ? "GET" : "POST");
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        } finally {
            // The connection is closed whether the body was read or the request failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
