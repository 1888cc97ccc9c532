package unnamed;

/** X41 under the name the re-craft menus (ScreenBuilder, MagicCatalog, ArmyMenu) call it by. */
public final class ProgressThread extends X41 {
    public ProgressThread(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }
}
