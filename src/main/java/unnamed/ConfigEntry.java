package unnamed;

/** A skill offered for learning (SkillLearnPrompt's list): its id, its name and its price in xu. */
public class ConfigEntry {
    public short id;
    public String title;
    public int count;

    public ConfigEntry(short id, String title, int count) {
        this.id = id;
        this.title = title;
        this.count = count;
    }
}
