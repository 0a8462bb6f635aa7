package alrelix.security.crypto.exception;

/**
 * <p>
 * 암호화 모듈에서 발생하는 예외. 에러 코드(예: DSOCRY003)는 메시지 앞에 붙는다.
 * <p>
 */
public class CryptoException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CryptoException(String code, String message, Throwable cause) {
		super("[" + code + "] " + message, cause);
	}

	public CryptoException(String code, String message) {
		super("[" + code + "] " + message);
	}

	public CryptoException(Throwable cause) {
		super(cause);
	}
}
