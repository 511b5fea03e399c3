/*
 * Fetches a URL over HTTP and turns the status code and UTF-8 body into a Response. It keeps that
 * Response in a map keyed by the exact URL string, which get then reads without any network
 * access. Only loads that succeed are stored. A load that fails with an IOException returns null
 * and leaves any earlier entry for that URL in place.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 内存中按 URL 保存的结果
 */
public class MemoryStore implements Store {

    private final HashMap<String, Response> responses = new HashMap<>();

    @Override
    public Response load(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Responses with status 400 and above carry their body on the error stream. That
                // stream may be null, in which case the body stays empty.
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    if (in != null) {
                        in.transferTo(body);
                    }
                }
                Response response = new Response(code, body.toString(StandardCharsets.UTF_8));
                responses.put(url, response);
                return response;
            } finally {
                // This runs whether the body was read or an exception was thrown, so the
                // connection is released either way.
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Response get(String url) {
        return responses.get(url);
    }
}
