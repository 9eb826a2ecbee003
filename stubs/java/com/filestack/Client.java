// Stand-in for Filestack's upload client (filestack-java is not served on Maven Central). It
// stores files on the directory server stand-in (`/filestack/store` under the `cheetah.server`
// setting) and returns the handle it gives; without that setting there is nowhere to upload to.
package com.filestack;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike filestack-java, which sends files to Filestack's own API, each upload here is one POST of
 * the whole file read into memory, and the size and intelligent arguments are ignored.
 * storeCloudItem posts an empty body carrying only the provider, path and filename.
 */
public class Client {
    private final Config config;

    public Client(Config config) {
        this.config = config;
    }

    public FileLink upload(String path, boolean intelligent, StorageOptions options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return upload(in, -1, intelligent, options);
        }
    }

    public FileLink upload(InputStream input, int size, boolean intelligent, StorageOptions options) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return store("filename=" + enc(options.getFilename()) + "&mimetype=" + enc(options.getMimeType()),
                bytes.toByteArray());
    }

    public FileLink storeCloudItem(String provider, String path, StorageOptions options) throws IOException {
        return store("provider=" + enc(provider) + "&path=" + enc(path) + "&filename=" + enc(options.getFilename()),
                new byte[0]);
    }

    private FileLink store(String query, byte[] body) throws IOException {
        String server = System.getProperty("cheetah.server");
        if (server == null) throw new IOException("No file store set (cheetah.server)");
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/filestack/store?key="
                + enc(config.getApiKey()) + "&" + query).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body);
        if (c.getResponseCode() != 200) throw new IOException("Upload failed: " + c.getResponseCode());
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        Matcher m = Pattern.compile("\"handle\"\\s*:\\s*\"([^\"]+)\"").matcher(reply);
        if (!m.find()) throw new IOException("No handle in " + reply);
        return new FileLink(m.group(1));
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
