// Stand-in for the app's back-end service: one small HTTPS JSON API on localhost (accounts by emailed code, signed tokens, profile, vehicles, diagnoses, appointments, export, device proofs).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The service under /v1/ that the app calls. All state lives in {@code dataDir/state.json} (saved after
 * every request), emailed codes are appended to {@code dataDir/outbox.txt} as lines "email code", and the
 * TLS certificate for localhost is made at start under {@code dataDir/tls/}.
 */
@SuppressWarnings("unchecked")
public final class BackendServer {
    public static final String TRUST_STORE_PASSWORD = "changeit";
    static final int USAGE_LIMIT = 10;
    private static final long ACCESS_TTL_SECONDS = 15 * 60;
    private static final long REFRESH_TTL_MS = 30L * 24 * 3600 * 1000;
    private static final long CODE_TTL_MS = 10 * 60 * 1000;
    private static final long CHALLENGE_TTL_MS = 5 * 60 * 1000;
    private static final int MAX_CODE_ATTEMPTS = 5;
    private static final int MAX_BODY = 1_000_000;
    private static final Pattern EMAIL = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");
    /** Key Attestation extension of the leaf certificate, which carries the attestation challenge. */
    private static final String ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17";
    private static final Set<String> PURPOSES = Set.of("register", "usage", "diagnosis");

    private final Path dataDir;
    private final Path stateFile;
    private final Path outbox;
    private final Path tlsDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> state;
    private final byte[] secret;
    private HttpsServer server;
    private ExecutorService executor;

    /** Thrown by a handler to answer {"error":{"code","message"}} with the given status. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private record Request(String method, String path, String body, Map<String, Object> json, HttpExchange exchange) {
        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** The signed-in caller: its user record and the session its token belongs to. */
    private record Caller(Map<String, Object> user, String sessionId) {
        String id() {
            return (String) user.get("id");
        }
    }

    public BackendServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.stateFile = dataDir.resolve("state.json");
        this.outbox = dataDir.resolve("outbox.txt");
        this.tlsDir = dataDir.resolve("tls");
        Files.createDirectories(dataDir);
        Map<String, Object> loaded = Files.exists(stateFile)
            ? (Map<String, Object>) Json.parse(Files.readString(stateFile)) : new LinkedHashMap<>();
        for (String table : List.of("users", "loginCodes", "emailCodes", "sessions", "challenges", "deviceKeys")) {
            loaded.putIfAbsent(table, new LinkedHashMap<>());
        }
        if (!(loaded.get("secret") instanceof String)) loaded.put("secret", b64url(randomBytes(32)));
        this.state = loaded;
        this.secret = Base64.getUrlDecoder().decode((String) loaded.get("secret"));
    }

    /** Makes the localhost certificate and listens on 127.0.0.1:port (0 picks a free port). */
    public BackendServer start(int port) throws IOException, GeneralSecurityException, InterruptedException {
        SSLContext tls = createTls();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Path outbox() {
        return outbox;
    }

    /** PKCS12 trust store holding only this server's certificate; its password is TRUST_STORE_PASSWORD. */
    public Path trustStore() {
        return tlsDir.resolve("truststore.p12");
    }

    /** Makes this JVM's HTTPS clients (HttpsURLConnection and the default SSLContext) trust this server. */
    public void trustInThisJvm() throws IOException, GeneralSecurityException {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(trustStore())) {
            trust.load(in, TRUST_STORE_PASSWORD.toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Arguments: [port, default 8443] [data dir, default ./backend-data]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path dir = Path.of(args.length > 1 ? args[1] : "backend-data");
        BackendServer backend = new BackendServer(dir).start(port);
        System.out.println("Service: https://localhost:" + backend.port());
        System.out.println("Codes emailed: " + backend.outbox().toAbsolutePath());
        System.out.println("Trust store: " + backend.trustStore().toAbsolutePath() + " (PKCS12, password " + TRUST_STORE_PASSWORD + ")");
    }

    // ---- TLS ----

    private SSLContext createTls() throws IOException, GeneralSecurityException, InterruptedException {
        Files.createDirectories(tlsDir);
        Path keyStoreFile = tlsDir.resolve("server.p12");
        Files.deleteIfExists(keyStoreFile);
        String password = HexFormat.of().formatHex(randomBytes(16));
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "EC",
            "-groupname", "secp256r1", "-sigalg", "SHA256withECDSA", "-dname", "CN=localhost",
            "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "365", "-storetype", "PKCS12",
            "-keystore", keyStoreFile.toString(), "-storepass", password, "-keypass", password)
            .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keys.load(in, password.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("localhost", keys.getCertificate("localhost"));
        try (var out = Files.newOutputStream(trustStore())) {
            trust.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) {
        int status;
        Object answer;
        try {
            Request request = read(exchange);
            synchronized (this) {
                try {
                    answer = route(request);
                    status = 200;
                } finally {
                    save();
                }
            }
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (Exception e) {
            System.err.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
            status = 500;
            answer = error("INTERNAL", "Le service a rencontré une erreur. Réessayez plus tard.");
        }
        try {
            byte[] bytes = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (IOException ignored) {
            // The client went away; nothing to answer.
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> error(String code, String message) {
        return map("error", map("code", code, "message", message));
    }

    private static Request read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
                if (buffer.size() > MAX_BODY) throw new ApiError(413, "PAYLOAD_TOO_LARGE", "La demande est trop volumineuse.");
            }
        }
        String body = buffer.toString(StandardCharsets.UTF_8);
        Map<String, Object> json = new LinkedHashMap<>();
        if (!body.isBlank()) {
            Object parsed;
            try {
                parsed = Json.parse(body);
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
            if (!(parsed instanceof Map)) throw new ApiError(400, "INVALID_JSON", "La demande n’est pas un objet JSON valide.");
            json = (Map<String, Object>) parsed;
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body, json, exchange);
    }

    private Object route(Request r) throws GeneralSecurityException {
        switch (r.method + " " + r.path) {
            case "POST /v1/auth/android/email/send": return sendLoginCode(r);
            case "POST /v1/auth/android/email/verify": return verifyLoginCode(r);
            case "POST /v1/auth/refresh": return refresh(r);
            case "POST /v1/auth/logout": return logout(r);
            case "GET /v1/me": return me(r);
            case "PUT /v1/profile": return saveProfile(r);
            case "POST /v1/email/send": return sendProfileCode(r);
            case "POST /v1/email/verify": return verifyProfileCode(r);
            case "POST /v1/vehicles": return saveVehicle(r);
            case "GET /v1/diagnoses": return map("diagnoses", reversed(list(authenticate(r).user, "diagnoses")));
            case "POST /v1/diagnoses": return createDiagnosis(r);
            case "POST /v1/appointments": return createAppointment(r);
            case "DELETE /v1/account": return deleteAccount(r);
            case "GET /v1/account/export": return export(r);
            case "POST /v1/android/device/challenge": return challenge(r);
            case "POST /v1/android/device/register": return registerKey(r);
            default:
                if (Set.of("/v1/auth/android/email/send", "/v1/auth/android/email/verify", "/v1/auth/refresh",
                    "/v1/auth/logout", "/v1/me", "/v1/profile", "/v1/email/send", "/v1/email/verify", "/v1/vehicles",
                    "/v1/diagnoses", "/v1/appointments", "/v1/account", "/v1/account/export",
                    "/v1/android/device/challenge", "/v1/android/device/register").contains(r.path)) {
                    throw new ApiError(405, "METHOD_NOT_ALLOWED", "Cette méthode n’est pas acceptée ici.");
                }
                throw new ApiError(404, "NOT_FOUND", "Cette adresse du service n’existe pas.");
        }
    }

    // ---- Email sign-in and tokens ----

    private Object sendLoginCode(Request r) throws GeneralSecurityException {
        String email = str(r.json, "email").trim().toLowerCase(Locale.ROOT);
        if (email.length() > 254 || !EMAIL.matcher(email).matches()) {
            throw new ApiError(400, "INVALID_EMAIL", "Saisissez une adresse email valide.");
        }
        table("loginCodes").put(email, newCode(email));
        return map("sent", true);
    }

    private Object verifyLoginCode(Request r) throws GeneralSecurityException {
        String email = str(r.json, "email").trim().toLowerCase(Locale.ROOT);
        checkCode(table("loginCodes"), email, str(r.json, "code"));
        Map<String, Object> user = null;
        for (Object u : table("users").values()) {
            if (email.equals(((Map<String, Object>) u).get("email"))) user = (Map<String, Object>) u;
        }
        if (user == null) {
            String id = UUID.randomUUID().toString();
            user = map("id", id, "email", email, "createdAt", now(),
                "profile", map("firstName", "", "lastName", "", "city", "", "postalCode", "", "phone", "",
                    "email", email, "emailVerified", false, "serviceAreaEligible", false),
                "vehicles", new ArrayList<>(), "diagnoses", new ArrayList<>(), "appointments", new ArrayList<>());
            table("users").put(id, user);
        }
        String sessionId = b64url(randomBytes(16));
        table("sessions").put(sessionId, map("userId", user.get("id")));
        return issueTokens(user, sessionId);
    }

    /** A fresh 6-digit code for one address, appended to the outbox as "email code". */
    private Map<String, Object> newCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        try {
            Files.writeString(outbox, email + " " + code + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new ApiError(503, "EMAIL_UNAVAILABLE", "L’email n’a pas pu être envoyé. Réessayez plus tard.");
        }
        return map("code", code, "email", email, "expiresAt", System.currentTimeMillis() + CODE_TTL_MS, "attempts", 0L);
    }

    /** Checks a code kept under key in codes; a right code is used up, a wrong one counts an attempt. */
    private static void checkCode(Map<String, Object> codes, String key, String code) {
        Map<String, Object> entry = (Map<String, Object>) codes.get(key);
        if (entry == null || num(entry.get("expiresAt")) < System.currentTimeMillis()) {
            codes.remove(key);
            throw new ApiError(400, "CODE_EXPIRED", "Ce code a expiré ou n’a pas été demandé. Demandez un nouveau code.");
        }
        if (!MessageDigest.isEqual(code.trim().getBytes(StandardCharsets.UTF_8),
            ((String) entry.get("code")).getBytes(StandardCharsets.UTF_8))) {
            long attempts = num(entry.get("attempts")) + 1;
            entry.put("attempts", attempts);
            if (attempts >= MAX_CODE_ATTEMPTS) {
                codes.remove(key);
                throw new ApiError(429, "TOO_MANY_ATTEMPTS", "Trop d’essais. Demandez un nouveau code.");
            }
            throw new ApiError(400, "INVALID_CODE", "Ce code est incorrect. Vérifiez-le et réessayez.");
        }
        codes.remove(key);
    }

    /** New access token and a new refresh token for the session; the session's previous refresh token stops working. */
    private Map<String, Object> issueTokens(Map<String, Object> user, String sessionId) throws GeneralSecurityException {
        long nowSeconds = System.currentTimeMillis() / 1000;
        String header = b64url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64url(Json.write(map("sub", user.get("id"), "sid", sessionId, "iat", nowSeconds,
            "exp", nowSeconds + ACCESS_TTL_SECONDS)).getBytes(StandardCharsets.UTF_8));
        String accessToken = header + "." + payload + "." + b64url(hmac(header + "." + payload));
        String refreshToken = b64url(randomBytes(32));
        Map<String, Object> session = (Map<String, Object>) table("sessions").get(sessionId);
        session.put("refreshHash", b64url(sha256(refreshToken.getBytes(StandardCharsets.UTF_8))));
        session.put("expiresAt", System.currentTimeMillis() + REFRESH_TTL_MS);
        return map("accessToken", accessToken, "refreshToken", refreshToken, "tokenType", "Bearer",
            "expiresIn", ACCESS_TTL_SECONDS, "user", map("id", user.get("id"), "email", user.get("email")));
    }

    private Object refresh(Request r) throws GeneralSecurityException {
        String hash = b64url(sha256(str(r.json, "refreshToken").getBytes(StandardCharsets.UTF_8)));
        for (Iterator<Map.Entry<String, Object>> it = table("sessions").entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            Map<String, Object> session = (Map<String, Object>) entry.getValue();
            if (!hash.equals(session.get("refreshHash"))) continue;
            Map<String, Object> user = (Map<String, Object>) table("users").get(session.get("userId"));
            if (user == null || num(session.get("expiresAt")) < System.currentTimeMillis()) {
                it.remove();
                break;
            }
            return issueTokens(user, entry.getKey());
        }
        throw new ApiError(401, "SESSION_EXPIRED", "Votre session a expiré. Reconnectez-vous.");
    }

    private Object logout(Request r) {
        table("sessions").remove(authenticate(r).sessionId);
        return map("loggedOut", true);
    }

    /** The caller of a Bearer access token: signature, expiry, session and user must all hold, else 401. */
    private Caller authenticate(Request r) {
        ApiError expired = new ApiError(401, "SESSION_EXPIRED", "Votre session a expiré. Reconnectez-vous.");
        String header = r.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw new ApiError(401, "UNAUTHENTICATED", "Connectez-vous pour continuer.");
        String[] parts = header.substring(7).trim().split("\\.", -1);
        if (parts.length != 3) throw expired;
        Map<String, Object> claims;
        try {
            if (!MessageDigest.isEqual(hmac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) throw expired;
            claims = (Map<String, Object>) Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw expired;
        }
        if (num(claims.get("exp")) <= System.currentTimeMillis() / 1000) throw expired;
        Map<String, Object> session = (Map<String, Object>) table("sessions").get(String.valueOf(claims.get("sid")));
        Map<String, Object> user = (Map<String, Object>) table("users").get(String.valueOf(claims.get("sub")));
        if (session == null || user == null || !user.get("id").equals(session.get("userId"))) throw expired;
        return new Caller(user, (String) claims.get("sid"));
    }

    // ---- Account, profile, email verification ----

    private Object me(Request r) throws GeneralSecurityException {
        Caller caller = authenticate(r);
        checkDeviceProof(r, caller, "usage");
        return map("profile", caller.user.get("profile"), "usage", usage(caller.user), "vehicles", list(caller.user, "vehicles"));
    }

    private static Map<String, Object> usage(Map<String, Object> user) {
        return map("used", (long) list(user, "diagnoses").size(), "limit", (long) USAGE_LIMIT);
    }

    private Object saveProfile(Request r) {
        Caller caller = authenticate(r);
        Map<String, Object> profile = (Map<String, Object>) caller.user.get("profile");
        String firstName = oneLine(str(r.json, "firstName"));
        String lastName = oneLine(str(r.json, "lastName"));
        String city = oneLine(str(r.json, "city"));
        String postalCode = str(r.json, "postalCode").replaceAll("\\s", "");
        String phone = str(r.json, "phone").trim();
        // Only digits are kept, after an optional leading "+": "06 12-34.56 78" becomes "0612345678".
        phone = (phone.startsWith("+") ? "+" : "") + phone.replaceAll("\\D", "");
        String email = str(r.json, "email").trim().toLowerCase(Locale.ROOT);
        List<String> wrong = new ArrayList<>();
        if (firstName.isEmpty() || firstName.length() > 80) wrong.add("prénom");
        if (lastName.isEmpty() || lastName.length() > 80) wrong.add("nom");
        if (city.isEmpty() || city.length() > 80) wrong.add("ville");
        if (!postalCode.matches("\\d{5}")) wrong.add("code postal");
        int digits = phone.replace("+", "").length();
        if (digits < 10 || digits > 15) wrong.add("téléphone");
        if (email.length() > 254 || !EMAIL.matcher(email).matches()) wrong.add("email");
        if (!wrong.isEmpty()) throw new ApiError(400, "INVALID_FIELDS", "Vérifiez les champs : " + String.join(", ", wrong) + ".");
        if (!email.equals(profile.get("email"))) {
            // A new address must be confirmed again; a code sent to the old one no longer counts.
            profile.put("emailVerified", false);
            table("emailCodes").remove(caller.id());
        }
        profile.put("firstName", firstName);
        profile.put("lastName", lastName);
        profile.put("city", city);
        profile.put("postalCode", postalCode);
        profile.put("phone", phone);
        profile.put("email", email);
        // Served area: metropolitan France and Corsica (departments 01 to 95), not overseas codes.
        int department = Integer.parseInt(postalCode.substring(0, 2));
        profile.put("serviceAreaEligible", department >= 1 && department <= 95);
        return profile;
    }

    private static String oneLine(String s) {
        return s.trim().replaceAll("\\s+", " ");
    }

    private Object sendProfileCode(Request r) {
        Caller caller = authenticate(r);
        Map<String, Object> profile = (Map<String, Object>) caller.user.get("profile");
        if (Boolean.TRUE.equals(profile.get("emailVerified"))) {
            throw new ApiError(409, "EMAIL_ALREADY_VERIFIED", "Votre adresse email est déjà confirmée.");
        }
        table("emailCodes").put(caller.id(), newCode((String) profile.get("email")));
        return map("sent", true);
    }

    private Object verifyProfileCode(Request r) {
        Caller caller = authenticate(r);
        Map<String, Object> profile = (Map<String, Object>) caller.user.get("profile");
        checkCode(table("emailCodes"), caller.id(), str(r.json, "code"));
        profile.put("emailVerified", true);
        return profile;
    }

    private Object deleteAccount(Request r) {
        Caller caller = authenticate(r);
        String id = caller.id();
        table("users").remove(id);
        table("emailCodes").remove(id);
        table("loginCodes").remove(caller.user.get("email"));
        table("sessions").values().removeIf(s -> id.equals(((Map<String, Object>) s).get("userId")));
        table("challenges").values().removeIf(c -> id.equals(((Map<String, Object>) c).get("userId")));
        return map("deleted", true);
    }

    private Object export(Request r) {
        Map<String, Object> user = authenticate(r).user;
        return map("exportedAt", now(),
            "account", map("id", user.get("id"), "email", user.get("email"), "createdAt", user.get("createdAt")),
            "profile", user.get("profile"), "usage", usage(user), "vehicles", list(user, "vehicles"),
            "diagnoses", list(user, "diagnoses"), "appointments", list(user, "appointments"));
    }

    // ---- Vehicles, diagnoses, appointments ----

    private static final List<String> VEHICLE_OPTIONAL = List.of("vin", "firstRegistration", "fuel", "typeVariantVersion",
        "cnit", "cylinderCapacityCm3", "powerKw", "emissionStandard");

    private Object saveVehicle(Request r) {
        Caller caller = authenticate(r);
        String registration = str(r.json, "registration").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        String make = oneLine(str(r.json, "make"));
        String model = oneLine(str(r.json, "model"));
        List<String> wrong = new ArrayList<>();
        if (registration.isEmpty() || registration.length() > 20) wrong.add("immatriculation (A)");
        if (make.isEmpty() || make.length() > 80) wrong.add("marque (D.1)");
        if (model.isEmpty() || model.length() > 80) wrong.add("modèle (D.3)");
        if (!wrong.isEmpty()) throw new ApiError(400, "INVALID_FIELDS", "Vérifiez les champs : " + String.join(", ", wrong) + ".");
        // The same registration updates the vehicle already stored instead of adding a second one.
        Map<String, Object> vehicle = null;
        for (Object v : list(caller.user, "vehicles")) {
            if (registration.equals(((Map<String, Object>) v).get("registration"))) vehicle = (Map<String, Object>) v;
        }
        if (vehicle == null) {
            vehicle = map("id", UUID.randomUUID().toString(), "createdAt", now());
            list(caller.user, "vehicles").add(vehicle);
        }
        vehicle.put("registration", registration);
        vehicle.put("make", make);
        vehicle.put("model", model);
        vehicle.put("scanConfirmed", Boolean.TRUE.equals(r.json.get("scanConfirmed")));
        for (String key : VEHICLE_OPTIONAL) {
            String value = oneLine(str(r.json, key));
            if (value.isEmpty()) vehicle.remove(key);
            else vehicle.put(key, value);
        }
        return vehicle;
    }

    private Object createDiagnosis(Request r) throws GeneralSecurityException {
        Caller caller = authenticate(r);
        checkDeviceProof(r, caller, "diagnosis");
        List<Object> diagnoses = list(caller.user, "diagnoses");
        String key = str(r.json, "idempotencyKey").trim();
        if (key.isEmpty() || key.length() > 100) throw new ApiError(400, "INVALID_FIELDS", "La demande d’analyse est incomplète.");
        // A repeated key gets back the diagnosis made the first time, without counting a new use.
        for (Object d : diagnoses) {
            if (key.equals(((Map<String, Object>) d).get("idempotencyKey"))) return d;
        }
        if (!Boolean.TRUE.equals(r.json.get("aiConsent"))) {
            throw new ApiError(400, "INVALID_FIELDS", "Votre accord pour l’analyse par IA est nécessaire.");
        }
        Map<String, Object> vehicle = null;
        for (Object v : list(caller.user, "vehicles")) {
            if (str(r.json, "vehicleId").equals(((Map<String, Object>) v).get("id"))) vehicle = (Map<String, Object>) v;
        }
        if (vehicle == null) throw new ApiError(400, "VEHICLE_REQUIRED", "Enregistrez d’abord le véhicule de votre carte grise.");
        String symptoms = str(r.json, "symptoms").trim();
        if (symptoms.length() < 10 || symptoms.length() > 4000) {
            throw new ApiError(400, "INVALID_FIELDS", "Décrivez votre problème en au moins 10 caractères.");
        }
        List<String> flags = new ArrayList<>();
        Object rawFlags = r.json.get("severityFlags");
        if (rawFlags != null && !(rawFlags instanceof List)) throw new ApiError(400, "INVALID_FIELDS", "Les signes graves sont mal indiqués.");
        if (rawFlags != null) {
            for (Object flag : (List<Object>) rawFlags) {
                if (!(flag instanceof String) || !DiagnosisRules.isKnownFlag((String) flag)) {
                    throw new ApiError(400, "INVALID_FIELDS", "Un signe grave indiqué est inconnu.");
                }
                if (!flags.contains(flag)) flags.add((String) flag);
            }
        }
        if (!Boolean.TRUE.equals(((Map<String, Object>) caller.user.get("profile")).get("emailVerified"))) {
            throw new ApiError(403, "FREE_PLAN_UNVERIFIED", "Confirmez votre adresse email pour utiliser l’analyse gratuite.");
        }
        if (diagnoses.size() >= USAGE_LIMIT) {
            throw new ApiError(429, "QUOTA_REACHED", "Vous avez utilisé toutes vos analyses gratuites.");
        }
        Map<String, Object> diagnosis = map("id", UUID.randomUUID().toString(), "createdAt", now(),
            "vehicleId", vehicle.get("id"), "idempotencyKey", key, "symptoms", symptoms, "severityFlags", flags);
        DiagnosisRules.analyse(symptoms, flags, vehicle, diagnosis);
        diagnoses.add(diagnosis);
        return diagnosis;
    }

    private Object createAppointment(Request r) {
        Caller caller = authenticate(r);
        Map<String, Object> diagnosis = null;
        for (Object d : list(caller.user, "diagnoses")) {
            if (str(r.json, "diagnosisId").equals(((Map<String, Object>) d).get("id"))) diagnosis = (Map<String, Object>) d;
        }
        if (diagnosis == null) throw new ApiError(404, "DIAGNOSIS_NOT_FOUND", "Ce bilan est introuvable.");
        if (!Boolean.TRUE.equals(r.json.get("workshopAcknowledged"))) {
            throw new ApiError(400, "INVALID_FIELDS", "Confirmez que votre dossier sera transmis à l’atelier.");
        }
        for (Object a : list(caller.user, "appointments")) {
            if (diagnosis.get("id").equals(((Map<String, Object>) a).get("diagnosisId"))) return a;
        }
        Map<String, Object> profile = (Map<String, Object>) caller.user.get("profile");
        if (str(profile, "firstName").isEmpty() || str(profile, "lastName").isEmpty() || str(profile, "city").isEmpty()
            || str(profile, "postalCode").isEmpty() || str(profile, "phone").isEmpty()) {
            throw new ApiError(400, "PROFILE_REQUIRED", "Complétez votre profil avant de contacter l’atelier.");
        }
        if (!Boolean.TRUE.equals(profile.get("emailVerified"))) {
            throw new ApiError(403, "EMAIL_UNVERIFIED", "Confirmez votre adresse email avant de contacter l’atelier.");
        }
        if (!Boolean.TRUE.equals(profile.get("serviceAreaEligible"))) {
            throw new ApiError(403, "SERVICE_AREA", "Votre code postal est hors de la zone desservie par l’atelier.");
        }
        Map<String, Object> appointment = map("id", UUID.randomUUID().toString(), "createdAt", now(),
            "diagnosisId", diagnosis.get("id"), "vehicleId", diagnosis.get("vehicleId"), "status", "requested",
            "contactEmail", profile.get("email"));
        list(caller.user, "appointments").add(appointment);
        return appointment;
    }

    // ---- Device challenges, key registration, proofs ----

    private Object challenge(Request r) {
        Caller caller = authenticate(r);
        String purpose = str(r.json, "purpose");
        String deviceIdHash = str(r.json, "deviceIdHash");
        String requestHash = str(r.json, "requestHash");
        String keyId = str(r.json, "keyId");
        if (!PURPOSES.contains(purpose) || deviceIdHash.isEmpty() || requestHash.isEmpty()) {
            throw new ApiError(400, "ANDROID_DEVICE_PROOF_REQUIRED", "La demande de vérification de l’appareil est incomplète.");
        }
        long now = System.currentTimeMillis();
        table("challenges").values().removeIf(c -> num(((Map<String, Object>) c).get("expiresAt")) < now);
        Map<String, Object> key = (Map<String, Object>) table("deviceKeys").get(keyId);
        boolean keyRegistered = !purpose.equals("register") && key != null && deviceIdHash.equals(key.get("deviceIdHash"));
        String id = UUID.randomUUID().toString();
        String month = DateTimeFormatter.ofPattern("yyyy-MM").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(now));
        String challenge = HexFormat.of().formatHex(randomBytes(32));
        table("challenges").put(id, map("id", id, "userId", caller.id(), "purpose", purpose, "challenge", challenge,
            "month", month, "deviceIdHash", deviceIdHash, "requestHash", requestHash, "keyId", keyId,
            "expiresAt", now + CHALLENGE_TTL_MS));
        return map("id", id, "challenge", challenge, "month", month, "keyRegistered", keyRegistered);
    }

    /** The challenge under id if it is the caller's, of this purpose and still valid; it is used up either way. */
    private Map<String, Object> takeChallenge(String id, Caller caller, String purpose) {
        Map<String, Object> challenge = (Map<String, Object>) table("challenges").remove(id);
        if (challenge == null || num(challenge.get("expiresAt")) < System.currentTimeMillis()
            || !caller.id().equals(challenge.get("userId")) || !purpose.equals(challenge.get("purpose"))) {
            throw new ApiError(403, "ANDROID_DEVICE_PROOF_REQUIRED", "La vérification de l’appareil a expiré. Réessayez.");
        }
        return challenge;
    }

    /** The text the app signs (DeviceProofProvider.buildSignedPayload), rebuilt from the stored challenge. */
    private static String signedText(Map<String, Object> challenge, String userId) {
        return String.join("\n", "dag-android-v2", (String) challenge.get("purpose"), (String) challenge.get("id"),
            (String) challenge.get("challenge"), userId.toLowerCase(Locale.ROOT), (String) challenge.get("month"),
            (String) challenge.get("requestHash"), (String) challenge.get("deviceIdHash"));
    }

    private static boolean verifies(PublicKey key, String text, String signatureB64) {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(text.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signatureB64));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private Object registerKey(Request r) throws GeneralSecurityException {
        Caller caller = authenticate(r);
        Map<String, Object> challenge = takeChallenge(str(r.json, "challengeId"), caller, "register");
        ApiError refused = new ApiError(403, "ANDROID_DEVICE_PROOF_REQUIRED", "La clé de cet appareil n’a pas pu être vérifiée.");
        String keyId = str(r.json, "keyId");
        if (!str(r.json, "deviceIdHash").equals(challenge.get("deviceIdHash")) || !(r.json.get("certificateChain") instanceof List)) {
            throw refused;
        }
        List<X509Certificate> chain = new ArrayList<>();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Object encoded : (List<Object>) r.json.get("certificateChain")) {
                chain.add((X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(Base64.getDecoder().decode((String) encoded))));
            }
            // Each certificate must be signed by the next one up the chain.
            for (int i = 0; i + 1 < chain.size(); i++) chain.get(i).verify(chain.get(i + 1).getPublicKey());
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw refused;
        }
        if (chain.isEmpty()) throw refused;
        X509Certificate leaf = chain.get(0);
        byte[] attestation = leaf.getExtensionValue(ATTESTATION_OID);
        byte[] expected = HexFormat.of().parseHex((String) challenge.get("challenge"));
        PublicKey key = leaf.getPublicKey();
        if (attestation == null || !contains(attestation, expected) || !(key instanceof ECPublicKey)
            || ((ECPublicKey) key).getParams().getCurve().getField().getFieldSize() != 256
            || !matchesSha256(keyId, key.getEncoded())
            || !verifies(key, signedText(challenge, caller.id()), str(r.json, "signature"))) {
            throw refused;
        }
        table("deviceKeys").put(keyId, map("publicKey", Base64.getEncoder().encodeToString(key.getEncoded()),
            "deviceIdHash", challenge.get("deviceIdHash"), "registeredAt", now()));
        return map("keyId", keyId, "registered", true);
    }

    /** Checks X-DAG-Device-Proof: base64 of {platform, keyId, challengeId, signature} over this request's challenge. */
    private void checkDeviceProof(Request r, Caller caller, String purpose) throws GeneralSecurityException {
        ApiError refused = new ApiError(403, "ANDROID_DEVICE_PROOF_REQUIRED", "La vérification de cet appareil est requise. Réessayez.");
        String header = r.header("X-DAG-Device-Proof");
        if (header == null) throw refused;
        Map<String, Object> proof;
        try {
            proof = (Map<String, Object>) Json.parse(new String(Base64.getDecoder().decode(header.trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | ClassCastException e) {
            throw refused;
        }
        if (!"android".equals(proof.get("platform"))) throw refused;
        Map<String, Object> challenge = takeChallenge(str(proof, "challengeId"), caller, purpose);
        String keyId = str(proof, "keyId");
        Map<String, Object> key = (Map<String, Object>) table("deviceKeys").get(keyId);
        if (key == null || !keyId.equals(challenge.get("keyId")) || !key.get("deviceIdHash").equals(challenge.get("deviceIdHash"))
            // The challenge was asked for this very body (an empty one for a GET).
            || !matchesSha256((String) challenge.get("requestHash"), r.body.getBytes(StandardCharsets.UTF_8))) {
            throw refused;
        }
        PublicKey publicKey = KeyFactory.getInstance("EC")
            .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode((String) key.get("publicKey"))));
        if (!verifies(publicKey, signedText(challenge, caller.id()), str(proof, "signature"))) throw refused;
    }

    /** Whether hash is the SHA-256 of data written as hex, base64 or base64url (padded or not). */
    private static boolean matchesSha256(String hash, byte[] data) throws GeneralSecurityException {
        byte[] digest = sha256(data);
        String hex = HexFormat.of().formatHex(digest);
        String b64 = Base64.getEncoder().encodeToString(digest);
        String b64url = Base64.getUrlEncoder().encodeToString(digest);
        return hash.equalsIgnoreCase(hex) || hash.equals(b64) || hash.equals(b64url)
            || hash.equals(b64.replace("=", "")) || hash.equals(b64url.replace("=", ""));
    }

    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    // ---- Small helpers ----

    private synchronized void save() throws IOException {
        Path temp = dataDir.resolve("state.json.tmp");
        Files.writeString(temp, Json.write(state));
        Files.move(temp, stateFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private Map<String, Object> table(String name) {
        return (Map<String, Object>) state.get(name);
    }

    private static List<Object> list(Map<String, Object> owner, String key) {
        return (List<Object>) owner.get(key);
    }

    private static List<Object> reversed(List<Object> items) {
        List<Object> copy = new ArrayList<>(items);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static String str(Map<String, Object> json, String key) {
        Object value = json.get(key);
        return value instanceof String ? (String) value : "";
    }

    private static long num(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String b64url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] sha256(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private byte[] hmac(String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }
}
