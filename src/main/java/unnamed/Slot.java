package unnamed;

/** A price slot of an auction item: the price input it belongs to. */
public class Slot {
    public final PriceInputAction action;

    public Slot(PriceInputAction action) {
        this.action = action;
    }
}
