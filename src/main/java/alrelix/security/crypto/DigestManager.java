package alrelix.security.crypto;

import alrelix.security.crypto.exception.CryptoException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * Message Digest class
 * 
 * <p>
 */
public class DigestManager {

	public static String digest(String message, String algorithm) {
		byte[] digestedMsg = digest(message, algorithm, true);

		return new String(digestedMsg);
	}

	public static String digest(String message, String algorithm, String charSet) {
		byte[] digestedMsg = null;
		String result = null;
		try {
			digestedMsg = digest(message, algorithm, charSet, true);
			result = new String(digestedMsg, charSet);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
		return result;
	}

	/**
	 * Digest 계산 usage) DigestManager.digest("3" ,"SHA-1" ,"UTF-8", true)
	 * 
	 * @param message
	 *            digest를 계산할 문자열
	 * @param algorithm
	 *            digest 알고리즘 이름
	 * @param charSet
	 *            문자열 캐릭터셋 이름
	 * @param doEncode
	 *            결과를 Base64 인코딩할지 여부
	 * @return digest 결과
	 */
	public static byte[] digest(String message, String algorithm, String charSet, boolean doEncode) {
		byte[] byteMsg = null;
		byte[] digestedMsg = null;

		try {
			byteMsg = message.getBytes(charSet);
			digestedMsg = digest(byteMsg, algorithm, doEncode);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
		return digestedMsg;
	}

	/**
	 * Digest 계산 usage) DigestManager.digest("3" ,"SHA-1", true)
	 * 
	 * @param message
	 *            digest를 계산할 문자열
	 * @param algorithm
	 *            digest 알고리즘 이름
	 * @param doEncode
	 *            결과를 Base64 인코딩할지 여부
	 * @return digest 결과
	 */
	public static byte[] digest(String message, String algorithm, boolean doEncode) {
		return digest(message.getBytes(), algorithm, doEncode);
	}

	/**
	 * Digest 계산. 결과는 Base64 인코딩된다.
	 * 
	 * @param message
	 *            digest를 계산할 바이트 배열
	 * @param algorithm
	 *            digest 알고리즘 이름
	 * @return Base64 인코딩된 digest 결과
	 */
	public static byte[] digest(byte[] message, String algorithm) {
		return digest(message, algorithm, true);
	}

	public static byte[] digest(byte[] message, String algorithm, boolean doEncode) {
		byte[] encodedMsg = null;
		byte[] digestedMsg = null;

		try {
			digestedMsg = MessageDigest.getInstance(algorithm).digest(message);
			if (doEncode) {
				encodedMsg = new Base64().encode(digestedMsg);
			} else {
				encodedMsg = digestedMsg;
			}
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException(e);
		}
		return encodedMsg;
	}
}
