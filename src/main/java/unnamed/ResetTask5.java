package unnamed;

/** "Đóng" [Close] on the world channel list: back to the world. */
final class ResetTask5 implements Task {
    public final ChannelScreen screen;

    public ResetTask5(ChannelScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        Game.world.enter();
    }
}
