package unnamed;

import java.util.Vector;

/**
 * The shop panel: the items the server offers. "Mua" asks and buys the selected one (SellPrompt,
 * PurchaseAction); "Đóng" goes back to the world.
 */
public class Shop extends GameScreen {
    private static Shop instance;

    public static Shop getInstance() {
        if (instance == null) {
            instance = new Shop();
        }
        return instance;
    }

    /** The server's offer (Config, on SHOP). */
    public static void open(Vector items) {
        Shop shop = getInstance();
        clearItems(shop, items);
        shop.selected = 0;
        shop.okCommand = new MenuItem("Mua", new SellPrompt(shop));
        shop.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
        shop.enter();
    }
}
