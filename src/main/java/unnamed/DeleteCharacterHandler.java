package unnamed;

final class DeleteCharacterHandler implements Task {
	public CharacterActionHandler parent;
	private static int[] constants;

	private static void initConstants() {
		DeleteCharacterHandler.constants = new int[2];
		DeleteCharacterHandler.constants[0] = " ".length();
		DeleteCharacterHandler.constants[1] = " ".length() << " ".length();
	}

	static {
		initConstants();
	}

	public DeleteCharacterHandler(final CharacterActionHandler handler) {
		super();
		this.parent = handler;
	}

	/**
	 * Shows the loading indicator first, then sends the selected record's characterId with the
	 * byte 2. A selected value outside records throws before anything is sent.
	 */
	public final void execute() {
		Game.showMessage("Xin chờ..", DeleteCharacterHandler.constants[0] != 0);
		ManagedSender.getInstance().sendIntByte(this.parent.owner.records[this.parent.owner.selected].id, DeleteCharacterHandler.constants[1]);
	}
}
