package unnamed;

/**
 * OK of the "Slogan" input (SloganLoader): closes the input and sends the text typed as the
 * guild's slogan.
 */
final class ValidationStep implements Task {
    public final SloganLoader loader;

    public ValidationStep(SloganLoader loader) {
        this.loader = loader;
    }

    public final void execute() {
        Game.closeDialog();
        ManagedSender.getInstance().sendGuildSlogan(Codec.encode(this.loader.menu.owner), Game.display.layout.getText());
    }
}
