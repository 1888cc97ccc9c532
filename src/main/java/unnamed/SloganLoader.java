package unnamed;

final class SloganLoader implements Task
{
    private static int[] constants;
    public final MemberMenu menu;
    
    public SloganLoader(final MemberMenu menu) {
        this.menu = menu;
    }
    
    public final void execute() {
        // Passes 0, 50 and a false flag to showInput. The input display then becomes the next
        // screen.
        Game.display.show("Slogan", new ValidationStep(this), SloganLoader.constants[0], SloganLoader.constants[1], SloganLoader.constants[0] != 0);
        Game.currentDialog = Game.display;
    }
    
    private static void initConstants() {
        SloganLoader.constants = new int[2];
        SloganLoader.constants[0] = (7 ^ 2) << (" ".length() << " ".length()) & ~((0x40 ^ 0x45) << (" ".length() << " ".length()));
        SloganLoader.constants[1] = ((0xb2 ^ 0xa3) << "   ".length() ^ 71 + 13 - 35 + 96) << " ".length();
    }
    
    static {
        initConstants();
    }
}
