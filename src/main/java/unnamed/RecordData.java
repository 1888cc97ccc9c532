/*
 * Plain data holder with no behaviour. Its fields start at the Java defaults of false, 0 and null.
 */
package unnamed;

public final class RecordData {
   public boolean enabled;
   public int index;
   public long timestamp;
   public int slot;
   public short code;
   public short rank;
   public String name;
   public String label;
}
