// Stand-in for the app's update server, which cannot be reached here: serves, over HTTPS, the
// version file it is given (fields version, url, changelog) at /version_playersApp.json. The runs
// reach it under the code's own address through the JVM's host file and trust store (see README).
package updateserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateServer {

    private UpdateServer() {}

    /** Starts serving versionFile on port 443 with the key pair in keyStore (PKCS12, "changeit"). */
    public static HttpsServer start(Path versionFile, Path keyStore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore.toFile())) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/version_playersApp.json", exchange -> {
            byte[] body = Files.readAllBytes(versionFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Usage: UpdateServer VERSION_FILE [KEYSTORE]; the key store defaults to the build's. */
    public static void main(String[] args) throws Exception {
        Path keyStore = Paths.get(args.length > 1 ? args[1] : "target/update-server/server.p12");
        start(Paths.get(args[0]), keyStore);
        System.out.println("Servidor de actualizaciones en https://updates.example/version_playersApp.json");
    }
}
