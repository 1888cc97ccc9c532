/*
 * Builds the shop menu. For each entry in the current shop's secondArray it adds a MenuItem,
 * labeled with that item's name and holding a BuyItemAction bound to the entry's index and id,
 * then shows the menu with argument 3. Nothing happens when GameData.getShop returns null.
 */
package unnamed;

import java.util.Vector;

final class ShowItemList implements Task {
    private static int[] constants;
    public final World owner;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 3;
    }

    static {
        initConstants();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;
    }

    public final void execute() {
        IntArrayHolder holder = GameData.getShop();
        if (isNotNull(holder)) {
            Vector vector = new Vector();
            int i = constants[0];
            while (!isAtLeast(i, holder.secondArray.length)) {
                int index = i;
                // index is the position in the shop arrays, while secondArray[index] is both the
                // itemNames key and the slot passed on to buy.
                vector.addElement(new MenuItem(GameData.itemNames[holder.secondArray[index]], new BuyItemAction(this, holder, index, holder.secondArray[index])));
                ++i;
            }
            Game.UiState.showMenu(vector, constants[1]);
        }
    }

    public ShowItemList(World owner) {
        this.owner = owner;
    }
}
