package unnamed;

/** X32 under the name the re-craft menus (ScreenBuilder, MagicCatalog, ArmyMenu) call it by. */
public final class AttackBoostThread extends X32 {
    public AttackBoostThread(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }
}
