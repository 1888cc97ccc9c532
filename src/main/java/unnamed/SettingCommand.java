package unnamed;

final class SettingCommand
  implements Task
{
  public State state = null;

  public final void execute() {
    // Sends the state's encoded value as a single byte, keeping only its low 8 bits.
    Game.s.network.sendOptionalByte((byte) 1, (byte) ByteUtil.encode(this.state.value));
    Game.closeDialog();
  }

  public SettingCommand(State paramState)
  {
    this.state = paramState;
  }
}
