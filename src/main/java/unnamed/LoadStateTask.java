package unnamed;

final class LoadStateTask implements Task
{
    private static int[] constants;
    public Screen2 screen;
    
    /**
     * close() runs first, so ready (set to false, constant 0) and the restored pending fields are
     * applied after whatever close() changes.
     */
    public final void execute() {
        this.screen.close();
        this.screen.ready = (LoadStateTask.constants[0] != 0);
        this.screen.pending = Screen2.savedPending(this.screen);
        this.screen.pendingB = Screen2.savedPendingB(this.screen);
        this.screen.pendingC = Screen2.savedPendingC(this.screen);
    }
    
    public LoadStateTask(final Screen2 screen) {
        this.screen = screen;
    }
    
    private static void initConstants() {
        LoadStateTask.constants = new int[1];
        LoadStateTask.constants[0] = ((0xAB ^ 0xA4) << " ".length() ^ (0xB6 ^ 0xAF)) << " ".length() & (((0x30 ^ 0x1D) << " ".length() ^ (0xD7 ^ 0x8A)) << " ".length() ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
