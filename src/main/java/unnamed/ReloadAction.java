package unnamed;

public class ReloadAction implements Task {
  
    /**
     * Sends the single byte -31 through the shared Network instance.
     */
    public final void execute() {
        ManagedSender.getInstance().sendByte(-31);
    }

}
