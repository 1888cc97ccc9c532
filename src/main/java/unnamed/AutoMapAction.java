package unnamed;

final class AutoMapAction implements Task {
    public MathUtil owner;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }

    public AutoMapAction(final MathUtil model) {
        this.owner = model;
    }

    /**
     * Sets command 1 with the flag false on the shared panel, then sets the auto-training title.
     */
    public final void execute() {
        CommandPanel.getInstance().setOwner(this.owner);
        CommandPanel.getInstance().setCommand((byte) constants[0], constants[1] != 0);
        CommandPanel.getInstance().title = "Luyện đồ tự động";
    }
}
