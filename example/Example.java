/*
 * Encrypts the first argument (or a default sentence) with AES under a fresh key, decrypts it
 * back, and prints the key, the ciphertext, the recovered text and the input's SHA-256 digest.
 */
import alrelix.security.crypto.CryptoKeyManager;
import alrelix.security.crypto.CryptoManager;
import alrelix.security.crypto.DigestManager;
import alrelix.security.crypto.algorithm.AESAlgorithm;

/**
 * 라이브러리 사용 예제. 첫 번째 인자로 받은 문자열을 AES로 암호화/복호화하고 SHA-256 digest를 출력한다.
 */
public class Example {

	public static void main(String[] args) {
		String plainText = args.length > 0 ? args[0] : "Hello, Security";
		// The generated key bytes are Base64 text, so they can be turned into the String that
		// setKey takes.
		String key = new String(CryptoKeyManager.generateAESKey());

		CryptoManager cryptoManager = new CryptoManager();
		cryptoManager.setAlgorithm(new AESAlgorithm());
		cryptoManager.setKey(key);

		String encrypted = cryptoManager.encrypt(plainText);
		System.out.println("key:       " + key);
		System.out.println("encrypted: " + encrypted);
		System.out.println("decrypted: " + cryptoManager.decrypt(encrypted));
		System.out.println("SHA-256:   " + DigestManager.digest(plainText, "SHA-256", "UTF-8"));
	}
}
