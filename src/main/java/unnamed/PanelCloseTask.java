package unnamed;

public class PanelCloseTask implements Task {
    private static int[] constants;

    public final void execute() {
        // Sends the single byte -8. This task leaves Game.currentDialog untouched.
        ManagedSender.getInstance().sendByte(constants[0]);
    }

    static {
        PanelCloseTask.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        PanelCloseTask.constants[0] = -8;
    }
}
