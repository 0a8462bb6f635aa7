package alrelix.security.crypto.algorithm;

/**
 * 대칭형 암호화 알고리즘 인터페이스
 *
 */
public interface Algorithm {

	public byte[] encrypt(byte[] plainText, byte[] key);

	public byte[] decrypt(byte[] encryptedText, byte[] key);
}
