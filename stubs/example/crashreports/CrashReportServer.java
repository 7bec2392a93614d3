/*
 * Stand-in for the crash-report server (crash-reports.example), which can't be had here. It
 * listens with https on this machine, takes the POSTs sent to upload_crash_log.php, gunzips each
 * body and keeps it. Runs point the code's host name at 127.0.0.1 with -Djdk.net.hosts.file and
 * trust its certificate with -Djavax.net.ssl.trustStore (see pom.xml).
 */
package example.crashreports;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CrashReportServer {
    public static final String PATH = "/vlc-android_crashes/upload_crash_log.php";

    private final HttpsServer mServer;
    private final List<String> mReports = Collections.synchronizedList(new ArrayList<String>());

    /** Listens on 127.0.0.1:port with the key in keyStore (a JKS file). */
    public CrashReportServer(int port, File keyStore, char[] password) throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        mServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        mServer.createContext(PATH, exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                    ByteArrayOutputStream report = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = body.read(buffer)) > 0; )
                        report.write(buffer, 0, n);
                    mReports.add(new String(report.toByteArray(), StandardCharsets.UTF_8));
                    status = 200;
                } catch (java.io.IOException e) {
                    status = 400;
                }
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        mServer.start();
    }

    /** The reports received so far, unzipped. */
    public List<String> getReports() {
        return new ArrayList<String>(mReports);
    }

    public void stop() {
        mServer.stop(0);
    }
}
