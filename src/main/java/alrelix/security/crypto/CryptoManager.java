package alrelix.security.crypto;

import alrelix.security.crypto.algorithm.Algorithm;
import alrelix.security.crypto.exception.CryptoException;
import alrelix.util.FileUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 대칭 알고리즘의 암호화와 복호화를 수행한다.<br>
 * Base64 인코딩/디코딩 처리 로직 포함
 * <p>
 */
public class CryptoManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(CryptoManager.class);

	private final Base64 base64 = new Base64();

	private Algorithm algorithm;
	private String key;
	private String defaultCharsetName;

	public CryptoManager() {
		this.defaultCharsetName = "UTF-8";
	}

	/**
	 * 문자열을 암호화 한다.
	 * 
	 * @param plainText
	 *            암호화할 평문 문자열
	 * @return 암호화된 문자열. 암호화시 인코딩 하는 변수가 있어서 기본 UTF-8 을 반환한다.
	 * @throws CryptoException
	 *             암호화는 처리 중 에러가 발생하는 경우
	 */
	public String encrypt(String plainText) {
		return encrypt(plainText, this.defaultCharsetName);
	}

	/**
	 * 문자열을 암호화 한다.
	 * 
	 * @param plainText
	 *            암호화할 평문 문자열
	 * @param charSetName
	 *            문자열 캐릭터셋 이름
	 * @return 암호화된 문자열. 암호화시 인코딩 하는 변수가 있어서 기본 UTF-8 을 반환한다.
	 * @throws CryptoException
	 *             암호화는 처리 중 에러가 발생하는 경우
	 */
	public String encrypt(String plainText, String charSetName) {
		byte[] encodedBytes = null;
		String result = null;
		try {
			encodedBytes = encrypt(plainText.getBytes(charSetName), this.algorithm, this.key);
			result = new String(encodedBytes, charSetName);
		} catch (UnsupportedEncodingException e) {
			LOGGER.error("unsupported encoding. check charSetName. ");
			throw new CryptoException("DSOCRY005", "unsupported encoding. check charSetName.");
		}
		return result;
	}

	/**
	 * 문자열을 복호화 한다.
	 * 
	 * @param encryptedText
	 *            복호와할 암호문 문자열
	 * @return 복호화된 평문 문자열. 복호화시 인코딩 하는 변수가 있어서 기본 UTF-8 을 반환한다.
	 * @throws CryptoException
	 *             복호화는 처리 중 에러가 발생하는 경우
	 */
	public String decrypt(String encryptedText) {
		return decrypt(encryptedText, this.defaultCharsetName);
	}

	/**
	 * 문자열을 복호화 한다.
	 * 
	 * @param encryptedText
	 *            복호와할 암호문 문자열
	 * @param charSetName
	 *            문자열 캐릭터셋 이름
	 * @return 복호화된 평문 문자열. 복호화시 인코딩 하는 변수가 있어서 기본 UTF-8 을 반환한다.
	 * @throws CryptoException
	 *             복호화는 처리 중 에러가 발생하는 경우
	 */
	public String decrypt(String encryptedText, String charSetName) {
		byte[] decryptedBytes = null;
		String result = null;
		try {
			decryptedBytes = decrypt(encryptedText.getBytes(charSetName), this.algorithm, this.key);
			result = new String(decryptedBytes, charSetName);
		} catch (UnsupportedEncodingException e) {
			LOGGER.error("unsupported encoding. check charSetName. ");
			throw new CryptoException("DSOCRY005", "unsupported encoding. check charSetName.");
		}
		return result;
	}

	/**
	 * 입력한 데이터(byte[])를 암호화 한다. 주어진 인자(알고리즘, 키)는 멤버로 초기화된 값을 이용한다. 암호화 결과는 Base64 인코딩된 값이
	 * 반환된다.
	 * 
	 * @param plainText
	 *            암호화할 평문 바이트 배열
	 * @return 암호화된 바이트 배열
	 */
	public byte[] encrypt(byte[] plainText) {
		return encrypt(plainText, this.algorithm, this.key);
	}

	/**
	 * 입력한 데이터(byte[])를 암호화 한다.
	 * 
	 * @param plainText
	 *            암호화할 평문
	 * @param algorithm
	 *            대칭 암호화 알고리즘 객체
	 * @param key
	 *            인코딩 키
	 * @return 암호화된 문자열 byte array
	 */
	public byte[] encrypt(byte[] plainText, Algorithm algorithm, String key) {
		if (null == plainText) {
			throw new CryptoException("DSOCRY006", "plainText should not be null");
		}

		byte[] decodedKey = this.base64.decode(key);

		byte[] encryptedBytes = algorithm.encrypt(plainText, decodedKey);
		return this.base64.encode(encryptedBytes);
	}

	/**
	 * 입력한 데이터(byte[])를 복호화 한다. 암호화에 사용된 알고리즘, key는 멤버로 초기화된 값을 이용한다. 입력값은 Base64 인코딩된
	 * 암호문이어야 한다.
	 * 
	 * @param encryptedText
	 *            복호화할 암호문 바이트 배열
	 * @return 복호화된 문자열 바이트 배열
	 */
	public byte[] decrypt(byte[] encryptedText) {
		return decrypt(encryptedText, this.algorithm, this.key);
	}

	/**
	 * 입력한 데이터(byte[])를 복호화 한다.
	 * 
	 * @param encryptedText
	 *            복호화할 암호문 바이트 배열
	 * @param algorithm
	 *            대칭 암호화 알고리즘 객체
	 * @param key
	 *            대칭 암호화 알고리즘에 사용되는 키
	 * @return 복호화된 문자열 byte array
	 */
	public byte[] decrypt(byte[] encryptedText, Algorithm algorithm, String key) {
		if (null == encryptedText) {
			throw new CryptoException("DSOCRY007", "encryptedText should not be null");
		}
		byte[] decodedKey = this.base64.decode(key);

		byte[] decodedBytes = this.base64.decode(encryptedText);

		return algorithm.decrypt(decodedBytes, decodedKey);
	}

	/**
	 * 파일을 암호화 한다. 알고리즘, 키는 멤버로 초기화된 값을 이용한다. 암호화 결과는 Base64 인코딩되어 파일에 저장된다.
	 * 
	 * @param plainFile
	 *            암호화할 평문 파일
	 * @param encryptedFile
	 *            암호화 결과를 저장할 파일
	 */
	public void encrypt(File plainFile, File encryptedFile) {
		encrypt(plainFile, encryptedFile, this.algorithm, this.key);
	}

	/**
	 * 파일을 암호화 한다. 암호화 결과는 Base64 인코딩되어 파일에 저장된다.
	 * 
	 * @param plainFile
	 *            암호화할 평문 파일
	 * @param encryptedFile
	 *            암호화 결과를 저장할 파일
	 * @param algorithm
	 *            대칭 암호화 알고리즘 객체
	 * @param key
	 *            대칭 암호화 알고리즘에 사용되는 키
	 */
	public void encrypt(File plainFile, File encryptedFile, Algorithm algorithm, String key) {
		byte[] byteText = FileUtil.converterByteArray(plainFile);
		byte[] encryptedBytes = encrypt(byteText, algorithm, key);
		FileUtil.copyByteToFile(encryptedBytes, encryptedFile);
	}

	/**
	 * 파일을 복호화 한다. 알고리즘, 키는 멤버로 초기화된 값을 이용한다.
	 * 
	 * @param encryptedFile
	 *            복호화할 암호문 파일
	 * @param decryptedFile
	 *            복호화 결과를 저장할 파일
	 */
	public void decrypt(File encryptedFile, File decryptedFile) {
		decrypt(encryptedFile, decryptedFile, this.algorithm, this.key);
	}

	/**
	 * 파일을 복호화 한다.
	 * 
	 * @param encryptedFile
	 *            복호화할 암호문 파일
	 * @param decryptedFile
	 *            복호화 결과를 저장할 파일
	 * @param algorithm
	 *            대칭 암호화 알고리즘 객체
	 * @param key
	 *            대칭 암호화 알고리즘에 사용되는 키
	 */
	public void decrypt(File encryptedFile, File decryptedFile, Algorithm algorithm, String key) {
		byte[] byteText = FileUtil.converterByteArray(encryptedFile);
		byte[] decryptedBytes = decrypt(byteText, algorithm, key);
		FileUtil.copyByteToFile(decryptedBytes, decryptedFile);
	}

	public void setAlgorithm(Algorithm algorithm) {
		this.algorithm = algorithm;
	}

	public Algorithm getAlgorithm() {
		return this.algorithm;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return this.key;
	}
}
