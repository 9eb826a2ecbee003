// Stand-in for the Google Proximity Beacon API's EID lookup (POST beaconinfo:getforobserved), which
// proximity.cloud.CloudClient calls: a small HTTP server on a loopback port (JDK httpserver) that
// keeps beacons with their attachments by advertised id and answers observations with the beacons
// it keeps. Point the client at it with -Dproximity.beacon.api.url=<baseUrl()>.
package proximity.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps beacons in a concurrent map filled by addBeacon and serves getForObserved on a loopback
 * port the system picks, reading only each observation's advertisedId.id. Every stored attachment
 * comes back and the request's namespacedTypes are ignored, unlike the Proximity Beacon API, which
 * returns only the attachments of the types asked for; any non-empty key parameter is accepted.
 */
public final class EidLookupServer {

    private final HttpServer server;
    private final Map<String, JsonObject> beacons = new ConcurrentHashMap<>();

    public EidLookupServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1beta1/beaconinfo:getforobserved", this::getForObserved);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1beta1/";
    }

    /** Keeps a beacon that advertises advertisedId; attachments alternate namespacedType, data. */
    public void addBeacon(String advertisedId, String beaconName, String description, String... attachments) {
        JsonObject beacon = new JsonObject();
        beacon.addProperty("beaconName", beaconName);
        beacon.addProperty("description", description);
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < attachments.length; i += 2) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("namespacedType", attachments[i]);
            attachment.addProperty("data", attachments[i + 1]);
            list.add(attachment);
        }
        beacon.add("attachments", list);
        beacons.put(advertisedId, beacon);
    }

    public void stop() {
        server.stop(0);
    }

    private void getForObserved(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"POST only\"}");
        } else if (query == null || !query.matches("(.*&)?key=[^&]+.*")) {
            answer(exchange, 403, "{\"error\":\"API key missing\"}");
        } else {
            JsonObject request = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonElement observation : request.getAsJsonArray("observations")) {
                JsonObject id = observation.getAsJsonObject().getAsJsonObject("advertisedId");
                JsonObject beacon = beacons.get(id.get("id").getAsString());
                if (beacon != null) {
                    found.add(beacon);
                }
            }
            JsonObject response = new JsonObject();
            response.add("beacons", found);
            answer(exchange, 200, response.toString());
        }
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
