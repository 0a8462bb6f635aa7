/*
 * Checks each DigestManager.digest overload against the SHA-256 of "abc". String results and the
 * default byte-array results are Base64 text, a false flag gives the raw hash bytes, and a named
 * charset encodes the input before hashing. An unknown algorithm or charset name raises
 * CryptoException.
 */
package alrelix.security.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import alrelix.security.crypto.exception.CryptoException;

import java.nio.charset.Charset;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class DigestManagerTest {

	/** SHA-256("abc"), FIPS 180-2 시험 벡터 */
	private static final String ABC_SHA256 = "ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=";

	@Test
	void everyOverloadGivesTheDigestEncodedOrRaw() {
		byte[] raw = Base64.getDecoder().decode(ABC_SHA256);
		byte[] abc = "abc".getBytes();

		assertEquals(ABC_SHA256, DigestManager.digest("abc", "SHA-256"));
		assertEquals(ABC_SHA256, DigestManager.digest("abc", "SHA-256", "UTF-8"));
		// With true, the byte result is the Base64 text itself, which is why it is compared with
		// ABC_SHA256.getBytes().
		assertArrayEquals(ABC_SHA256.getBytes(), DigestManager.digest("abc", "SHA-256", "UTF-8", true));
		assertArrayEquals(raw, DigestManager.digest("abc", "SHA-256", "UTF-8", false));
		assertArrayEquals(raw, DigestManager.digest("abc", "SHA-256", false));
		assertArrayEquals(ABC_SHA256.getBytes(), DigestManager.digest(abc, "SHA-256"));
		assertArrayEquals(raw, DigestManager.digest(abc, "SHA-256", false));
		// Hashing bytes already encoded as EUC-KR must match the overload given the charset name,
		// so that overload uses the charset to encode its input.
		assertArrayEquals(DigestManager.digest("한글".getBytes(Charset.forName("EUC-KR")), "SHA-256", false),
				DigestManager.digest("한글", "SHA-256", "EUC-KR", false));
	}

	@Test
	void unknownAlgorithmOrCharsetFails() {
		assertThrows(CryptoException.class, () -> DigestManager.digest("abc", "NOPE"));
		assertThrows(CryptoException.class, () -> DigestManager.digest("abc", "SHA-256", "NOPE"));
	}
}
