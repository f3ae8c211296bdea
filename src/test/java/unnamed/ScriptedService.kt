package unnamed

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * An HTTPS server whose answers a test scripts, to reach the error branches that the service
 * stand-in never takes: each path answers the next of its scripted (status, body) pairs.
 */
class ScriptedService : AutoCloseable {
    class Call(val method: String, val path: String, val authorization: String?, val body: String)

    val calls = CopyOnWriteArrayList<Call>()
    private val answers = HashMap<String, ArrayDeque<Pair<Int, String>>>()
    private val hooks = HashMap<String, () -> Unit>()
    private val server: HttpsServer

    init {
        TestService.server
        val dir = Files.createTempDirectory("scripted")
        val store = dir.resolve("keys.p12").toString()
        val keytool = java.io.File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "EC", "-dname", "CN=localhost",
            "-ext", "SAN=dns:localhost", "-storetype", "PKCS12", "-keystore", store, "-storepass", "secret", "-keypass", "secret")
            .redirectErrorStream(true).start()
        check(made.waitFor() == 0) { made.inputStream.readBytes().decodeToString() }
        val keys = KeyStore.getInstance("PKCS12").apply { load(java.io.FileInputStream(store), "secret".toCharArray()) }
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(java.io.FileInputStream(TestService.server.trustStore().toFile()), backend.BackendServer.TRUST_STORE_PASSWORD.toCharArray())
            setCertificateEntry("scripted", keys.getCertificate("localhost"))
        }
        val context = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance("PKIX").apply { init(keys, "secret".toCharArray()) }.keyManagers, null, null)
        }
        // Clients trust both this server and the service stand-in.
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance("PKIX").apply { init(trust) }.trustManagers, null)
        }.socketFactory)
        server = HttpsServer.create(InetSocketAddress("localhost", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(context)
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                calls.add(Call(exchange.requestMethod, path, exchange.requestHeaders.getFirst("Authorization"), exchange.requestBody.readBytes().decodeToString()))
                hooks[path]?.invoke()
                val (status, body) = synchronized(answers) {
                    (answers["${exchange.requestMethod} $path"] ?: answers[path])?.let { if (it.size > 1) it.removeFirst() else it.first() }
                } ?: (404 to "")
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("api.baseUrl", "https://localhost:${server.address.port}")
    }

    /** The path ("/v1/x", or "POST /v1/x" for one method) answers these in turn, the last one from then on. */
    fun answer(path: String, vararg replies: Pair<Int, String>) = synchronized(answers) { answers[path] = ArrayDeque(replies.toList()) }

    /** Runs before the path answers. */
    fun onCall(path: String, hook: () -> Unit) {
        hooks[path] = hook
    }

    override fun close() {
        server.stop(0)
        TestService.server.trustInThisJvm()
        System.setProperty("api.baseUrl", "https://localhost:${TestService.server.port()}")
    }
}
