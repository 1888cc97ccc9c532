package unnamed;

final class ClearStateTask implements Task
{
    private static int[] constants;
    public Screen2 screen;
    
    /**
     * Closes this screen, enters the board screen, then clears ready (constant 0 gives false).
     */
    public final void execute() {
        this.screen.close();
        BoardScreen.getInstance().enter();
        this.screen.ready = (ClearStateTask.constants[0] != 0);
    }
    
    private static void initConstants() {
        ClearStateTask.constants = new int[1];
        ClearStateTask.constants[0] = (0x24 ^ 0x37) << " ".length() & ~((0x2F ^ 0x3C) << " ".length());
    }
    
    public ClearStateTask(final Screen2 screen) {
        this.screen = screen;
    }
    
    static {
        initConstants();
    }
}
