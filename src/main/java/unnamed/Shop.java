package unnamed;

import java.util.Vector;

/**
 * The shop panel: the items the server offers. "Mua" asks and buys the selected one (SellPrompt,
 * PurchaseAction); "Đóng" goes back to the world (ReturnToMainAction).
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
        // "Khác": "Giá" shows the selected item's name, description and price at its cell, "Mua số lượng" asks how many
        // (ItemSelectAction), "Thông tin" shows its details (ItemSlotDrawer2), its row the item's icon
        final Vector more = new Vector();
        more.addElement(new MenuItem("Gi\u00e1", new Task() {
            public void execute() {
                Shop shop = getInstance();
                Object item = itemForIndex(shop, shop.selected);
                if (item instanceof Packet) {
                    new ItemPriceLabel(shop, GameData.getTemplate(((Packet) item).templateId), shop.selected).execute();
                }
            }
        }));
        more.addElement(new MenuItem("Mua s\u1ed1 l\u01b0\u1ee3ng", new ItemSelectAction(shop)));
        shop.inputCommand = new MenuItem("Kh\u00e1c", new Task() {
            public void execute() {
                Shop shop = getInstance();
                shop.selectedIndex = shop.selected;
                Object item = itemForIndex(shop, shop.selected);
                more.setSize(2);
                if (item instanceof Packet) {
                    more.addElement(new ItemIconWidget(shop, "Th\u00f4ng tin", new ItemSlotDrawer2(shop, (Packet) item), (Packet) item));
                }
                Game.uiState.showMenu(more, 0);
            }
        });
        // "Đóng" tells the server the shop (panel 1) is closed; the world comes back with its map (ReturnToMainAction)
        shop.closeCommand = new MenuItem("\u0110\u00f3ng", new ReturnToMainAction(shop));
        shop.enter();
    }
}
