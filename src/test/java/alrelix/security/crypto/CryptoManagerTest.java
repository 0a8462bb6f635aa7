/*
 * Tests a CryptoManager set up with AES and a fresh Base64 key. It covers string round trips in
 * the default charset and a named one, byte-array output checked against the bare AESAlgorithm,
 * whole-file round trips, and the error codes for an unknown charset or null input. JUnit builds a
 * new instance for each test, so each test gets its own key and manager.
 */
package alrelix.security.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrelix.security.crypto.algorithm.AESAlgorithm;
import alrelix.security.crypto.exception.CryptoException;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CryptoManagerTest {

	private final String key = new String(CryptoKeyManager.generateAESKey());
	private final CryptoManager manager = new CryptoManager();

	CryptoManagerTest() {
		manager.setAlgorithm(new AESAlgorithm());
		manager.setKey(key);
	}

	@Test
	void encryptsStringsToBase64AndBackInTheCharsetGiven() {
		String plain = "암호화할 평문 text";
		String encrypted = manager.encrypt(plain);
		// The decoded result is thrown away; the call only makes the test fail if the ciphertext
		// is not valid Base64.
		Base64.getDecoder().decode(encrypted);
		assertNotEquals(plain, encrypted);
		assertEquals(plain, manager.decrypt(encrypted));

		String eucKr = manager.encrypt(plain, "EUC-KR");
		// getBytes() passes the Base64 ciphertext as bytes. The byte overload returns the raw
		// plaintext, which matches the EUC-KR encoding, so the charset was applied before
		// encrypting.
		assertArrayEquals(plain.getBytes(Charset.forName("EUC-KR")), manager.decrypt(eucKr.getBytes()));
		assertEquals(plain, manager.decrypt(eucKr, "EUC-KR"));
	}

	@Test
	void unknownCharsetCarriesItsCode() {
		CryptoException onEncrypt = assertThrows(CryptoException.class, () -> manager.encrypt("text", "NOPE"));
		assertTrue(onEncrypt.getMessage().contains("DSOCRY005"));
		CryptoException onDecrypt = assertThrows(CryptoException.class, () -> manager.decrypt("text", "NOPE"));
		assertTrue(onDecrypt.getMessage().contains("DSOCRY005"));
	}

	@Test
	void encryptsBytesToBase64AndBack() {
		byte[] plain = { 0, 1, 2, (byte) 0xff };
		byte[] encrypted = manager.encrypt(plain);
		// Both the ciphertext and the key are Base64, so decoding them lets the bare algorithm
		// confirm the format of the manager's output.
		assertArrayEquals(plain, new AESAlgorithm().decrypt(Base64.getDecoder().decode(encrypted), Base64.getDecoder().decode(key)));
		assertArrayEquals(plain, new CryptoManager().decrypt(encrypted, new AESAlgorithm(), key));
	}

	@Test
	void nullBytesCarryTheirCodes() {
		// The cast picks the byte-array overload, because a bare null would be ambiguous with
		// encrypt(String).
		CryptoException onEncrypt = assertThrows(CryptoException.class, () -> manager.encrypt((byte[]) null));
		assertTrue(onEncrypt.getMessage().contains("DSOCRY006"));
		CryptoException onDecrypt = assertThrows(CryptoException.class, () -> manager.decrypt((byte[]) null));
		assertTrue(onDecrypt.getMessage().contains("DSOCRY007"));
	}

	@Test
	void encryptsFilesToBase64AndBack(@TempDir Path dir) throws Exception {
		File plain = dir.resolve("plain.txt").toFile();
		File encrypted = dir.resolve("plain.enc").toFile();
		File decrypted = dir.resolve("plain.dec").toFile();
		Files.write(plain.toPath(), "첫째 줄\nsecond line\n".getBytes(StandardCharsets.UTF_8));

		manager.encrypt(plain, encrypted);
		String encryptedText = new String(Files.readAllBytes(encrypted.toPath()), StandardCharsets.US_ASCII);
		Base64.getDecoder().decode(encryptedText);
		// Filling the target with 100 zero bytes first shows that decrypt replaces an existing
		// file rather than appending to it.
		Files.write(decrypted.toPath(), new byte[100]);
		manager.decrypt(encrypted, decrypted);
		assertArrayEquals(Files.readAllBytes(plain.toPath()), Files.readAllBytes(decrypted.toPath()));
	}

	@Test
	void missingInputFileFails(@TempDir Path dir) {
		File missing = dir.resolve("missing.txt").toFile();
		assertThrows(UncheckedIOException.class, () -> manager.encrypt(missing, dir.resolve("out").toFile()));
	}
}
