package unnamed;

/** A row of a list panel that the server knows by id. */
public class PanelEntry {
    public short id;
    public String name;

    public PanelEntry(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
