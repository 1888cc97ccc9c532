/*
 * Toggle task that flips a static selection between OFF and ON and, on first use, starts a
 * background thread that keeps re-selecting the session target. The selection, the labels and the
 * thread are static, so all instances share them and only one worker is started. execute flips the
 * value, runs MainMenu2 and sets the UI mode to 0. run polls every 10 ms and acts only while
 * selected is 1; case 3 never occurs, because the modulo-2 toggle yields only 0 or 1.
 */
package unnamed;

public class ToggleOption2 implements Task, Runnable {
    public static int selected;
    public static String[] options;
    public static Thread worker;

    private static int[] constants;
    static {
        constants = new int[3];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 1;
    }

    static {
        String[] tmp = new String[constants[0]];
        tmp[constants[1]] = "OFF";
        tmp[constants[2]] = "ON";
        options = tmp;
    }

    public static String getSelectedLabel() {
        // The label shows the current option text after a fixed prefix.
        return "Ch\u1ecdn Ng\u01b0\u1eddi: " + options[selected];
    }

    public void execute() {
        if (isNull(worker)) {
            // The worker starts on the first execute and is never stopped or cleared, so later
            // calls only flip the value.
            worker = new Thread(this);
            worker.start();
        }
        selected += constants[2];
        // Adding 1 and then taking modulo 2 turns 0 into 1 and 1 back into 0.
        selected %= options.length;
        new MainMenu2().execute();
        Game.uiState.mode = constants[1];
    }

    public void run() {
        while (true) {
            switch (ToggleOption2.selected) {
                case 1:
                case 3:
                    if (isNotNull(Game.sessionState.target)) {
                        // selectTarget(true) is called only when the target's description matches
                        // none of the five names.
                        if (isZero(matches(Game.sessionState.target.describe()) ? 1 : 0)) {
                            Game.sessionState.selectTarget(constants[2] != 0);
                        }
                    }
                    break;
            }
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                // keep polling
            }
        }
    }

    public boolean matches(String input) {
        String lowerCase = input.toLowerCase();
        // Matching compares hash codes, so a hash collision also counts as a match. The first name
        // is checked against the lowercased input and the other four against the input as given.
        // The method returns false only when all five differ.
        if (isZero(Integer.valueOf(CharacterNameForm.name1.hashCode())
                .equals(lowerCase.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(CharacterNameForm.name2.hashCode()).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(CharacterNameForm.name3.hashCode()).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(CharacterNameForm.name4.hashCode()).equals(input.hashCode()) ? 1 : 0)
                && isZero(Integer.valueOf(CharacterNameForm.name5.hashCode()).equals(input.hashCode()) ? 1 : 0)) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
