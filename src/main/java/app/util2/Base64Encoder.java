package app.util2;

/**
 * The standard Base64 alphabet (RFC 4648), which CryptoUtil encodes ciphertext with.
 */
public class Base64Encoder {

    public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
}
