/*
 * Generates random symmetric keys through the JCE KeyGenerator and returns them as Base64-encoded
 * bytes, wrapping algorithm-lookup and key-size failures in CryptoException.
 */
package alrelix.security.crypto;

import alrelix.security.crypto.exception.CryptoException;

import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Base64;

/**
 * <p>
 * 대칭 알고리즘에서 사용하는 key를 생성하는 클래스
 * <p>
 */
public class CryptoKeyManager {

	public static byte[] generateAESKey() {
		return generateKey("AES", 128);
	}

	public static byte[] generateTripleDESKey() {
		// 168 is the effective DESede strength; the encoded key is still 24 bytes, parity bits
		// included.
		return generateKey("DESede", 168);
	}

	public static byte[] generateARIAKey() {
		return generateKey("AES", 128);
	}

	public static byte[] generateKey(String algorithm, int keySize) {
		SecretKey key = null;
		byte[] bKey = null;

		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
			keyGenerator.init(keySize);
			key = keyGenerator.generateKey();

			// The result is Base64 text, not raw key bytes; a 16-byte AES key becomes 24 encoded
			// bytes.
			bKey = new Base64().encode(key.getEncoded());
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("DSOCRY003", "error occured generating Key. could not find algorithm - " + algorithm, e);
		} catch (InvalidParameterException ipe) {
			throw new CryptoException("DSOCRY004", "Invlalid key Size. key size must be equal to 128, 192 or 256 ", ipe);
		}
		return bKey;
	}
}
