package unnamed;

final class OpenInventoryTask implements Task {

    public OpenInventoryTask(Opcodes owner) {
        this.owner = owner;
    }
    public Opcodes owner;
    private static int[] m;

    //<editor-fold defaultstate="collapsed" desc="STATIC CONSTRUCTOR">
    static {
        initConstants();
    }
    //</editor-fold>

    @Override
    public final void execute() {
        Actor target;
        // If the selected sprite exists, its inventory opens with mode 1; otherwise the bottom
        // command runs. The cast fails for any sprite that is not an Actor.
        if (isNotNull(target = (Actor) Game.session.target)) {
            Game.session.inventory.open(target.id, (byte) m[0]);
        } else {
            this.owner.closeCommand.action.execute();
        }
        Game.closeDialog();
    }
    //<editor-fold defaultstate="collapsed" desc="HELPER">

    private static void initConstants() {
        m = new int[1];
        m[0] = 1;
    }

    private static boolean isNotNull(Object object) {
        return object != null;

    }
    //</editor-fold>

}
