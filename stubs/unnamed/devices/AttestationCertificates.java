// Stand-in for the device keystore's certificates: X.509 chains for generated keys, with the key attestation extension.
package unnamed.devices;

import android.security.keystore.KeyGenParameterSpec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.security.auth.x500.X500Principal;

/**
 * Builds DER X.509 v3 certificates signed with SHA256withECDSA. An attested key's leaf carries
 * the Android key attestation extension (OID 1.3.6.1.4.1.11129.2.1.17), a KeyDescription whose
 * attestationChallenge is the spec's challenge, and is signed by this stand-in's attestation root;
 * the chain is [leaf, root]. Security levels say Software (0), as this is no secure hardware.
 */
final class AttestationCertificates {
    static final String KEY_ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17";
    private static final String ECDSA_WITH_SHA256_OID = "1.2.840.10045.4.3.2";
    private static final String BASIC_CONSTRAINTS_OID = "2.5.29.19";
    private static final int ATTESTATION_VERSION = 300;
    private static final int SECURITY_LEVEL_SOFTWARE = 0;

    private static KeyPair rootKey;
    private static X509Certificate rootCertificate;

    private AttestationCertificates() {}

    static Certificate[] chainFor(KeyGenParameterSpec spec, KeyPair pair) throws GeneralSecurityException {
        byte[] challenge = spec.getAttestationChallenge();
        if (challenge == null) {
            // Without attestation the device makes a self-signed certificate from the spec's fields.
            X509Certificate self = certificate(spec.getCertificateSubject(), spec.getCertificateSubject(), spec.getCertificateSerialNumber(),
                    spec.getCertificateNotBefore(), spec.getCertificateNotAfter(), pair.getPublic(), pair.getPrivate());
            return new Certificate[] {self};
        }
        X509Certificate root = root();
        // Both authorization lists are empty, where a device lists the key's purposes, algorithm,
        // size and origin there.
        byte[] keyDescription = seq(
                integer(ATTESTATION_VERSION),
                enumerated(SECURITY_LEVEL_SOFTWARE),
                integer(ATTESTATION_VERSION),
                enumerated(SECURITY_LEVEL_SOFTWARE),
                octets(challenge),
                octets(new byte[0]),
                seq(),
                seq());
        X509Certificate leaf = certificate(spec.getCertificateSubject(), root.getSubjectX500Principal(), spec.getCertificateSerialNumber(),
                spec.getCertificateNotBefore(), spec.getCertificateNotAfter(), pair.getPublic(), rootKey.getPrivate(),
                extension(KEY_ATTESTATION_OID, false, keyDescription));
        // A device chain usually has intermediate certificates between leaf and root.
        return new Certificate[] {leaf, root};
    }

    /** The attestation root: one EC P-256 key and self-signed CA certificate per loaded stand-in. */
    private static synchronized X509Certificate root() throws GeneralSecurityException {
        // The root is made anew each load, so no chain here leads to the platform's published
        // attestation roots.
        if (rootCertificate == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            X500Principal name = new X500Principal("CN=Android Keystore Stand-in Attestation Root");
            Calendar notAfter = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            notAfter.clear();
            notAfter.set(2048, Calendar.JANUARY, 1);
            rootCertificate = certificate(name, name, BigInteger.ONE, new Date(0L), notAfter.getTime(), pair.getPublic(), pair.getPrivate(),
                    extension(BASIC_CONSTRAINTS_OID, true, seq(bool(true))));
            rootKey = pair;
        }
        return rootCertificate;
    }

    private static X509Certificate certificate(X500Principal subject, X500Principal issuer, BigInteger serial, Date notBefore, Date notAfter,
            PublicKey key, PrivateKey signer, byte[]... extensions) throws GeneralSecurityException {
        byte[] algorithm = seq(oid(ECDSA_WITH_SHA256_OID));
        byte[] tbs = seq(
                explicit(0, integer(2)),
                integer(serial),
                algorithm,
                issuer.getEncoded(),
                seq(time(notBefore), time(notAfter)),
                subject.getEncoded(),
                key.getEncoded(),
                extensions.length == 0 ? new byte[0] : explicit(3, seq(extensions)));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] der = seq(tbs, algorithm, bits(signature.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] extension(String id, boolean critical, byte[] value) {
        return seq(oid(id), critical ? bool(true) : new byte[0], octets(value));
    }

    // DER encoding.

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] size = BigInteger.valueOf(length).toByteArray();
            int start = size[0] == 0 ? 1 : 0;
            out.write(0x80 | (size.length - start));
            out.write(size, start, size.length - start);
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }

    private static byte[] seq(byte[]... parts) {
        return tlv(0x30, parts);
    }

    private static byte[] explicit(int number, byte[] inner) {
        return tlv(0xA0 | number, inner);
    }

    private static byte[] integer(long value) {
        return integer(BigInteger.valueOf(value));
    }

    private static byte[] integer(BigInteger value) {
        return tlv(0x02, value.toByteArray());
    }

    private static byte[] enumerated(int value) {
        return tlv(0x0A, BigInteger.valueOf(value).toByteArray());
    }

    private static byte[] bool(boolean value) {
        return tlv(0x01, new byte[] {(byte) (value ? 0xFF : 0x00)});
    }

    private static byte[] octets(byte[] value) {
        return tlv(0x04, value);
    }

    private static byte[] bits(byte[] value) {
        byte[] content = new byte[value.length + 1];
        System.arraycopy(value, 0, content, 1, value.length);
        return tlv(0x03, content);
    }

    private static byte[] oid(String dotted) {
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(arcs[0]) * 40 + Integer.parseInt(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            long arc = Long.parseLong(arcs[i]);
            int groups = 1;
            while ((arc >> (7 * groups)) != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                int b = (int) ((arc >> (7 * g)) & 0x7F);
                out.write(g == 0 ? b : b | 0x80);
            }
        }
        return tlv(0x06, out.toByteArray());
    }

    /** UTCTime for the years 1950 to 2049, GeneralizedTime otherwise, as X.509 requires. */
    private static byte[] time(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        boolean utc = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(utc ? 0x17 : 0x18, format.format(date).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }
}
