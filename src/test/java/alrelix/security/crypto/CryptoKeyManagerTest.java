/*
 * Checks that each key generator returns Base64 text whose decoded length fits its algorithm and
 * that two calls give different keys. It also checks that an unknown algorithm name or a refused
 * key size raises CryptoException with its own error code.
 */
package alrelix.security.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrelix.security.crypto.exception.CryptoException;

import java.util.Arrays;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class CryptoKeyManagerTest {

	@Test
	void generatesFreshBase64KeysOfTheAlgorithmsSize() {
		// Lengths are in bytes: 16 for AES and ARIA, 24 for Triple DES; generateKey takes bits, so
		// a request for 256 gives 32 bytes.
		assertEquals(16, Base64.getDecoder().decode(CryptoKeyManager.generateAESKey()).length);
		assertEquals(24, Base64.getDecoder().decode(CryptoKeyManager.generateTripleDESKey()).length);
		assertEquals(16, Base64.getDecoder().decode(CryptoKeyManager.generateARIAKey()).length);
		assertEquals(32, Base64.getDecoder().decode(CryptoKeyManager.generateKey("AES", 256)).length);
		assertFalse(Arrays.equals(CryptoKeyManager.generateAESKey(), CryptoKeyManager.generateAESKey()));
	}

	@Test
	void unknownAlgorithmAndRefusedKeySizeCarryTheirCodes() {
		CryptoException noAlgorithm = assertThrows(CryptoException.class, () -> CryptoKeyManager.generateKey("NOPE", 128));
		assertTrue(noAlgorithm.getMessage().contains("DSOCRY003"));
		// AES itself is a known name, so this case tests only the key-size check.
		CryptoException badSize = assertThrows(CryptoException.class, () -> CryptoKeyManager.generateKey("AES", 100));
		assertTrue(badSize.getMessage().contains("DSOCRY004"));
	}
}
