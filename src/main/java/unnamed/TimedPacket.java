package unnamed;

/**
 * time holds whole seconds since the epoch, cut to int, set when the object is built.
 */
public final class TimedPacket
{
    public byte type;
    public short id;
    public int time;
    public String text;
    public byte status;
    
    public TimedPacket() {
        this.time = (int)(System.currentTimeMillis() / 1000L);
    }
}
