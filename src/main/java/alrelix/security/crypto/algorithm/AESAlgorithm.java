/*
 * Encrypts and decrypts whole byte arrays in a single doFinal call with a raw AES key, turning
 * every JCE failure into a CryptoException with a code per direction.
 */
package alrelix.security.crypto.algorithm;

import alrelix.security.crypto.exception.CryptoException;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 대칭 암호화 알고리즘. 모드와 패딩은 provider 기본값을 사용한다.
 */
public class AESAlgorithm implements Algorithm {
	@Override
	public byte[] encrypt(byte[] plainText, byte[] key) {
		Key secretKey = new SecretKeySpec(key, "AES");

		try {
			Cipher cipher = Cipher.getInstance("AES");
			// Keys other than 16, 24 or 32 bytes fail here with InvalidKeyException, reported as
			// DSOCRY001.
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			return cipher.doFinal(plainText);
		} catch (GeneralSecurityException e) {
			throw new CryptoException("DSOCRY001", "Encryption is failed.", e);
		}
	}

	@Override
	public byte[] decrypt(byte[] encryptedText, byte[] key) {
		byte[] decryptedByteText = null;
		Key secretKey = new SecretKeySpec(key, "AES");

		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// A wrong key or altered ciphertext commonly fails here as a padding error, reported
			// as DSOCRY002.
			decryptedByteText = cipher.doFinal(encryptedText);

		} catch (GeneralSecurityException e) {
			throw new CryptoException("DSOCRY002", "Decryption is failed.", e);
		}
		return decryptedByteText;
	}
}
