package unnamed;

/** "Tác Giả" of the utilities menus: the credit line (Labels) and the author line of the tool menu. */
public final class AuthorInfoAction implements Task {
    public void execute() {
        Game.showMessage(Labels.creditLineOne + "\n" + MathUtil.author);
    }
}
