package unnamed;

/** X36 under the name the re-craft menus (ScreenBuilder, MagicCatalog, ArmyMenu) call it by. */
public final class MagicReducerCycler extends X36 {
    public MagicReducerCycler(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }
}
