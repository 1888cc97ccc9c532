package unnamed;

/**
 * The guild a member menu (MemberMenu) is opened for: its id, which the member-list request
 * (StateTask) and the slogan (ValidationStep) are sent with; whether the player may not manage it
 * (flag not 0: the menu stays empty); and whether its slogan is set (not 0: "Đặt slogan" is not
 * offered).
 */
public class Codec {
    public short id;
    public int flag;
    public int sloganEnabled;

    public Codec(short id, int flag, int sloganEnabled) {
        this.id = id;
        this.flag = flag;
        this.sloganEnabled = sloganEnabled;
    }

    /** The guild's manage flag; 0 when its menu entries are offered. */
    public static int readFlag(Codec guild) {
        return guild.flag;
    }

    /** The guild's id as the requests carry it. */
    public static short encode(Codec guild) {
        return guild.id;
    }
}
