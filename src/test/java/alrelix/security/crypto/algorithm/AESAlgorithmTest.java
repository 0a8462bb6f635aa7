/*
 * Checks AESAlgorithm on raw bytes: a 16-byte key round-trips a short plaintext through a
 * different ciphertext, a key of the wrong length fails with DSOCRY001, and bytes that are not
 * ciphertext fail to decrypt with DSOCRY002.
 */
package alrelix.security.crypto.algorithm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrelix.security.crypto.exception.CryptoException;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AESAlgorithmTest {

	private final AESAlgorithm aes = new AESAlgorithm();
	private final byte[] key = "0123456789abcdef".getBytes();
	private final byte[] plain = "plain text".getBytes();

	@Test
	void decryptsWhatItEncrypted() {
		byte[] encrypted = aes.encrypt(plain, key);
		assertFalse(Arrays.equals(plain, encrypted));
		assertArrayEquals(plain, aes.decrypt(encrypted, key));
	}

	@Test
	void badKeyOrCiphertextCarryTheirCodes() {
		// "short" gives a five-byte key, which is not one of the key lengths AES accepts.
		CryptoException badKey = assertThrows(CryptoException.class, () -> aes.encrypt(plain, "short".getBytes()));
		assertTrue(badKey.getMessage().contains("DSOCRY001"));
		// The ten plaintext bytes are passed in as if they were ciphertext.
		CryptoException badText = assertThrows(CryptoException.class, () -> aes.decrypt(plain, key));
		assertTrue(badText.getMessage().contains("DSOCRY002"));
	}
}
