/*
 * Pads data to a block size and strips that padding again.
 */
package alrelix.security.crypto.algorithm.engine.aria;

public interface CryptoPadding {
	public byte[] addPadding(byte[] data, int block_size);

	public byte[] removePadding(byte[] data, int block_size);
}
