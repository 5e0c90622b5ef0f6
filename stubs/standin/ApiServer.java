// Stand-in for GitHub's releases API and the announcement server, which cannot be reached here:
// an HTTPS server on 127.0.0.1:443 that answers from a folder of JSON files.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves GET PATH from FOLDER/PATH.json, and 404 where that file is missing. The key pair is the
 * key store that javax.net.ssl.trustStore names. A repo's releases file, repos/OWNER/NAME/releases.json,
 * holds GitHub's release objects; they are served newest first by created_at, cut to per_page.
 * The announcement feed is v1/announcements.json.
 */
public final class ApiServer implements AutoCloseable {
    private static final Pattern PER_PAGE = Pattern.compile("(?:^|&)per_page=(\\d+)");

    private final File folder;
    private final HttpsServer server;

    public ApiServer(File folder) throws Exception {
        this.folder = folder;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath() + ".json");
        byte[] body = new byte[0];
        int status = 404;
        if (file.isFile()) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Matcher perPage = PER_PAGE.matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            if (perPage.find()) {
                text = newestFirst(text, Integer.parseInt(perPage.group(1)));
            }
            body = text.getBytes(StandardCharsets.UTF_8);
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String newestFirst(String text, int perPage) throws IOException {
        List<JSONObject> sorted = new ArrayList<>();
        try {
            JSONArray items = new JSONArray(text);
            for (int i = 0; i < items.length(); i++) {
                sorted.add(items.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        sorted.sort(Comparator.comparing((JSONObject item) -> item.optString("created_at")).reversed());
        return new JSONArray(sorted.subList(0, Math.min(perPage, sorted.size()))).toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
