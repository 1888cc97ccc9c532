/*
 * Plain holder of public spawn, size, position, count, value and id fields, with no behaviour.
 */
package unnamed;

/**
 * Game object: data record.
 */
public final class DataRecord {

	public short spawnType;

	public byte flags;

	public short width;

	public short height;

	public int posX;

	public int posY;

	public short count;

	public int value;

	public short id;
}
