package unnamed;

final class SettingCommand
  implements Task
{
  public State state = null;

  public final void execute() {
    // Sends the state's encoded value as a single byte, keeping only its low 8 bits.
    ManagedSender.getInstance().sendOptionalByte((byte) 1, (byte) this.state.value);
    Game.closeDialog();
  }

  public SettingCommand(State paramState)
  {
    this.state = paramState;
  }
}
