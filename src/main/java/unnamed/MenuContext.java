package unnamed;

import java.util.Vector;

/** Owner of a state reset: the profile panel whose profile is cleared. */
public class MenuContext {
    public final Profile profile = new Profile();

    /** A character's round profile: life, mana, score, the messages and notes, the items. */
    public static final class Profile {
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
    }
}
