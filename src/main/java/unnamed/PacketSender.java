package unnamed;

/** X40 under the name the re-craft menus (ScreenBuilder, MagicCatalog, ArmyMenu) call it by. */
public final class PacketSender extends X40 {
    public PacketSender(int slotIndex, int lo, int hi, int phase, int cls) {
        super(slotIndex, lo, hi, phase, cls);
    }
}
