/*
 * Plain data holder for left, right, top and bottom shorts and a byte kind.
 */
package unnamed;

public final class Record {
  public Record() {}
  
  public short left;
  public short right;
  public byte kind;
  public short top;
  public short bottom;
}
