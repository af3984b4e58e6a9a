/*
 * Gathers static helpers: RSA encryption of a string into Base64 text, toasts, masking the middle
 * of a string, and making and exporting an RSA key pair. generateKeyPairMap stores its keys under
 * the names "RSAPublicKey" and "RSAPrivateKey", and getKeyString reads them back under the same
 * names, so the two must change together. encryptRsa takes the public key as Base64 text of an
 * X.509 encoding, which is the form getKeyString returns for the public key.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class CryptoUtil {

    /**
     * Encrypts the UTF-8 bytes of pswd with the given Base64 X.509 public key and returns the
     * ciphertext as Base64 made with Base64Encoder.ALPHABET.
     */
    public static String encryptRsa(String publicKeyStr, String pswd) throws Exception {
        // PKCS#1 v1.5 padding caps the plaintext at the key size in bytes minus 11, so a 1024-bit
        // key takes at most 117 bytes; longer input makes doFinal throw.
        final Cipher cipher = Cipher.getInstance("RSA/" + "None" + "/" + "PKCS1Padding");
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        final byte[] encodedPublicKeyAsByteArray = Base64.decode(publicKeyStr, Base64.DEFAULT);
        final PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedPublicKeyAsByteArray));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedData = cipher.doFinal(pswd.getBytes("UTF-8"));

        // 以 Base64 编码密文（无换行，末尾按需补 "="）
        char[] alphabet = Base64Encoder.ALPHABET;
        StringBuffer buffer = new StringBuffer();
        int length = encryptedData.length;
        int index = 0;
        // Each pass takes three bytes and writes four 6-bit indices; a 1024-bit key gives 128
        // bytes of ciphertext, which is 42 full groups plus 2 bytes left over, so the output ends
        // with one "=".
        while (index < length) {
            int first = encryptedData[index++] & 0xff;
            // One byte left over: for 0xFF the indices are 255 >>> 2 = 63 and (255 & 3) << 4 = 48,
            // then "==" pads the group to four characters.
            if (index == length) {
                buffer.append(alphabet[first >>> 2]);
                buffer.append(alphabet[(first & 3) << 4]);
                buffer.append("==");
                break;
            }
            int second = encryptedData[index++] & 0xff;
            // Two bytes left over give three indices; the low four bits of the second byte are
            // shifted left by 2 to fill the last index, and one "=" follows.
            if (index == length) {
                buffer.append(alphabet[first >>> 2]);
                buffer.append(alphabet[(first & 3) << 4 | (second & 0xf0) >>> 4]);
                buffer.append(alphabet[(second & 0xf) << 2]);
                buffer.append("=");
                break;
            }
            int third = encryptedData[index++] & 0xff;
            buffer.append(alphabet[first >>> 2]);
            buffer.append(alphabet[(first & 3) << 4 | (second & 0xf0) >>> 4]);
            buffer.append(alphabet[(second & 0xf) << 2 | (third & 0xc0) >>> 6]);
            buffer.append(alphabet[third & 0x3f]);
        }
        return buffer.toString();
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getResources().getString(resId));
    }

    /**
     * A null context is ignored; the application context is used so the toast is not bound to the
     * calling screen.
     */
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps a few characters at each end and puts "***" between them; null, empty and a single
     * space give "".
     */
    public static String maskString(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        if (src.equals(" ")) {
            return "";
        } else {
            // Up to 4 characters: the first character, then the text from index min(2, length);
            // "abcd" gives "a***cd", while "ab" and "a" both give "a***".
            int beginIndex = 1;
            int endIndex = Math.min(2, src.length());
            // More than 6 characters keeps three at each end, so "abcdefgh" gives "abc***fgh".
            if (src.length() > 6) {
                beginIndex = 3;
                endIndex = src.length() - 3;
            } else if (src.length() <= 6) {
                if (src.length() <= 4) {
                } else {
                    // Five or six characters keeps two at each end, so "abcde" gives "ab***de".
                    beginIndex = 2;
                    endIndex = src.length() - 2;
                }
            }
            String buff = src.substring(0, beginIndex);
            buff += "***";
            buff += src.substring(endIndex, src.length());
            return buff;
        }
    }

    /**
     * Reads the public or private key from a map made by generateKeyPairMap; a map without the
     * entry leaves key null and getEncoded throws a NullPointerException.
     */
    public static String getKeyString(Map<String, Object> keyMap, boolean isGetPublicKey) {
        Key key;
        if (isGetPublicKey) {
            key = (Key) keyMap.get("RSAPublicKey");
        } else {
            key = (Key) keyMap.get("RSAPrivateKey");
        }
        byte[] keyBytes = key.getEncoded();
        // Base64.DEFAULT inserts line breaks into the output, so the result is multi-line text.
        String keyString = new String(Base64.encode(keyBytes, Base64.DEFAULT));
        return keyString;
    }

    /**
     * Makes a fresh 1024-bit RSA key pair through the "BC" provider on each call; getInstance
     * throws if that provider is not registered.
     */
    public static Map<String, Object> generateKeyPairMap() throws Exception {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA", "BC");
        keyPairGen.initialize(1024);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        HashMap<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put("RSAPublicKey", publicKey);
        keyMap.put("RSAPrivateKey", privateKey);
        return keyMap;
    }

}
