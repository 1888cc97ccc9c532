package unnamed;

/**
 * The link's hash decides the path, so any string with the same hash as "-1" goes to showForm.
 */
final class LogoutTask implements Task
{
    public final String link;
    private static int[] constants;
    public MathUtil menu;
    public final String code;
    
    public final void execute() {
        final String link = this.link;
        // constants[0] is the hash code of "-1"
        if (isZero(Integer.valueOf(LogoutTask.constants[0]).equals(link.hashCode()) ? 1 : 0)) {
            Game.showConfirm("Game sẽ tự động thoát. Vui lòng đăng nhập lại sau ít phút sau khi nạp.", new ShowMessageTask(this, this.link), new ClearSessionTask(this));
        }
        else {
            this.menu.showForm(this.code);
        }
    }
    
    private static void initConstants() {
        LogoutTask.constants = new int[1];
        LogoutTask.constants[0] = (105 + 51 - 118 + 89 << " ".length()) + (97 + 64 - 104 + 236) - (128 + 41 - 58 + 24 << (" ".length() << " ".length())) + (160 + 97 - 240 + 160 << " ".length()) << (" ".length() << " ".length());
    }
    
    /**
     * menu must be non-null when the link hashes like "-1".
     */
    public LogoutTask(final MathUtil menu, final String link, final String code) {
        this.menu = menu;
        this.link = link;
        this.code = code;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    static {
        initConstants();
    }
}
