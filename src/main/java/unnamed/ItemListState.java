package unnamed;

import java.util.Vector;

/**
 * One frame of a sprite animation: the cells drawn behind ({@code first}) and in front
 * ({@code second}) of the body, plus two per-frame flags read from the sprite data.
 * {@code entries} names the front list too (sprite sets with a single list keep it there).
 */
public final class ItemListState {
    public final Vector first;
    public final Vector second;
    public final Vector entries;
    public byte flagD;
    public byte stateE;

    public ItemListState(Vector first, Vector second) {
        this.first = first;
        this.second = second;
        this.entries = second;
    }

    public ItemListState(Vector entries) {
        this(new Vector(), entries);
    }
}
