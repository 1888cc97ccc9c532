/*
 * Plain mutable record of player fields; the constructor only marks a new record inactive with
 * rank -1 and leaves strings null and numbers zero.
 */
package unnamed;

public final class PlayerRecord
{
    public String label;
    public short cols;
    public short rows;
    public String region;
    public String mode;
    public String name;
    public byte rank;
    public boolean active;
    public long lastSeen;
    public long score;
    public long joinTime;
    public byte kind;
    public String address;
    private static int[] pflags;
    
    static {
        init4();
    }
    
    public PlayerRecord() {
        this.active = (PlayerRecord.pflags[0] != 0);
        this.rank = (byte)PlayerRecord.pflags[1];
    }
    
    // builds the table of constants used by this class
    private static void init4() {
        (PlayerRecord.pflags = new int[2])[0] = ((0x4c ^ 0x3d) << " ".length() ^ 89 + 158 - 221 + 139) & ((0xd7 ^ 0xc2) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xb1) ^ -" ".length());
        // pflags[0] reduces to 71 & ~71, which is 0, so active starts false; pflags[1] is -1.
        PlayerRecord.pflags[1] = -" ".length();
    }
}
