/*
 * Checks the length of the character name typed into the owning CharacterSession. If the length is
 * in range, it sends the name through ManagedSender together with the session's class and option
 * choices. A name out of range only shows a message and sends nothing.
 */
package unnamed;

final class CharacterNameSubmitter implements Task {
    private static int[] constantTable;
    public CharacterSession owner;

    static {
        CharacterNameSubmitter.initConstants();
    }

    @Override
    public final void execute() {
        // The limits are table entries 0 and 1, which are 4 and 15, both inclusive. A 3-character
        // name fails atLeast and a 16-character name passes greater, so both show the error.
        if (!CharacterNameSubmitter.atLeast(this.owner.nameField.getText().length(), constantTable[0]) || CharacterNameSubmitter.greater(this.owner.nameField.getText().length(), constantTable[1])) {
            Game.showMessage("Tên nhân vật phải từ 4 đến 15 ký tự");
        } else {
            // The option value is read from options[classIndex][optionIndex], so both indexes must
            // lie inside that table.
            ManagedSender.getInstance().sendStringFourBytes(this.owner.nameField.getText(), this.owner.classIndex, CharacterSession.options[this.owner.classIndex][CharacterSession.optionIndex].value, CharacterSession.optionIndex, CharacterSession.secondOptionIndex);
            Game.showMessage("Xin chờ", constantTable[2] != 0);
        }
    }

    public CharacterNameSubmitter(CharacterSession characterSession) {
        this.owner = characterSession;
    }

    private static void initConstants() {
        CharacterNameSubmitter.constantTable = new int[3];
        CharacterNameSubmitter.constantTable[0] = 1 << (1 << 1);
        CharacterNameSubmitter.constantTable[1] = 1 << (1 << (1 << 1)) ^ (2 ^ 29);
        CharacterNameSubmitter.constantTable[2] = 1;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }
}
