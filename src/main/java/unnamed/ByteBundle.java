/*
 * Holds three byte arrays as public fields, with no methods or checks.
 */
package unnamed;

public final class ByteBundle {
	public byte[] payload;
	public byte[] checksum;
	public byte[] header;
}
