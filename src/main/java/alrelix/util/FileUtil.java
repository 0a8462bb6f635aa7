package alrelix.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * <p>
 * 파일과 바이트 배열 사이의 변환을 처리하는 클래스
 * <p>
 */
public class FileUtil {

	/**
	 * 파일의 전체 내용을 읽는다.
	 * 
	 * @param file
	 *            읽을 파일
	 * @return 파일 내용 바이트 배열
	 * @throws UncheckedIOException
	 *             파일을 읽지 못한 경우
	 */
	public static byte[] converterByteArray(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 바이트 배열을 파일에 쓴다. 기존 내용은 대체된다.
	 * 
	 * @param bytes
	 *            쓸 바이트 배열
	 * @param file
	 *            저장할 파일
	 * @throws UncheckedIOException
	 *             파일을 쓰지 못한 경우
	 */
	public static void copyByteToFile(byte[] bytes, File file) {
		try {
			Files.write(file.toPath(), bytes);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
