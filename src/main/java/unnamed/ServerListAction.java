package unnamed;

import java.util.Vector;

/**
 * "Chọn máy chủ": the popup list of the login screen's servers. Choosing one puts it first in the
 * list, which NameListUploadTask keeps in RMS "nqshIP".
 */
final class ServerListAction implements Task {

    public ServerListAction(ServerSelectAction owner) {
    }

    public final void execute() {
        Vector v = new Vector();
        for (int i = 0; i < Task2.labels.length; i++) {
            v.addElement(new MenuItem(Task2.labels[i], new ServerChoice(i)));
        }
        Game.uiState.showMenu(v, 0);
        Game.uiState.mode = Task2.selectedIndex;
    }

    /** Puts server i first and saves the list. */
    static final class ServerChoice implements Task {
        private final int index;

        ServerChoice(int index) {
            this.index = index;
        }

        public final void execute() {
            int n = Task2.names.length;
            String[] names = new String[n];
            short[] values = new short[n];
            String[] labels = new String[n];
            for (int i = 0, j = 1; i < n; i++) {
                int to = i == this.index ? 0 : j++;
                names[to] = Task2.names[i];
                values[to] = Task2.values[i];
                labels[to] = Task2.labels[i];
            }
            new NameListUploadTask(null, names, values, labels).execute();
            Task2.selectedIndex = 0;
        }
    }
}
