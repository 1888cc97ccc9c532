package unnamed;

/** X35 under the name the re-craft menus (ScreenBuilder, MagicCatalog, ArmyMenu) call it by. */
public final class AttackBoostCycler extends X35 {
    public AttackBoostCycler(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }
}
