/*
 * Plain holder for a left and top short and an int count.
 */
package unnamed;

public final class Coords {
  
  public Coords() {}
  
  public short left;
  public int count;
  public short top;
  
  public Coords(final short left) {
    this.left = left;
  }
}
