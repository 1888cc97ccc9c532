package unnamed;

import java.util.Vector;

/**
 * A character's round profile (MenuContext.profile, cleared by ResetStateTask): life, mana, score,
 * kills and deaths, a count and three flags, the messages and notes, the items.
 */
public class ByteUtil {
    public int health;
    public int maxHealth;
    public int mana;
    public int maxMana;
    public int score;
    public int kills;
    public int deaths;
    public int count;
    public boolean visible;
    public boolean active;
    public boolean enabled;
    public String[] messages;
    public String[] notes;
    public final Vector items = new Vector();

    public static void setCount(ByteUtil profile, int count) {
        profile.count = count;
    }

    public static void setVisible(ByteUtil profile, boolean visible) {
        profile.visible = visible;
    }

    public static void setActive(ByteUtil profile, boolean active) {
        profile.active = active;
    }

    public static void setEnabled(ByteUtil profile, boolean enabled) {
        profile.enabled = enabled;
    }
}
