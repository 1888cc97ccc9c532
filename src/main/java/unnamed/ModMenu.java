package unnamed;

import java.util.Vector;

/**
 * The automation menu's entry point: the star key ('*') in the world (Game.KeyPressed) shows the
 * menu roots that nothing in the client opens otherwise. The five tool-menu builds (MainMenu,
 * MainMenu4, MenuBuilder, MenuBuilder3, MainMenuBuilder), the re-craft menus by equipment slot
 * (reroll), the lock menu (mmm), the smash menu (MenuBuilder5), the nick lists, auto buy and the auto-chat pages each open their own popup.
 */
public final class ModMenu implements Task {
    /** 0: the roots, 1: the equipment slots of the reroll toggles, 2: auto buy, 3: the other target filters and toggles, and the one-byte commands ("Công cụ"). */
    public final int page;

    /** The roots ('*' in the world, Game.openModMenu). */
    public ModMenu() {
        this(0);
    }

    public ModMenu(int page) {
        this.page = page;
    }

    public void execute() {
        Vector items = new Vector();
        if (this.page == 1) {
            items.addElement(new MenuItem(FirstItemSetMenu.displayName(), new FirstItemSetMenu()));
            items.addElement(new MenuItem(SecondItemSetMenu.displayName(), new SecondItemSetMenu()));
            items.addElement(new MenuItem(ThirdItemSetMenu.displayName(), new ThirdItemSetMenu()));
            items.addElement(new MenuItem(FourthItemSetMenu.displayName(), new FourthItemSetMenu()));
            items.addElement(new MenuItem(HatClassList.getDisplayName(), new HatClassList()));
            items.addElement(new MenuItem(PantsClassList.getDisplayName(), new PantsClassList()));
            items.addElement(new MenuItem(ShoesClassList.getDisplayName(), new ShoesClassList()));
            items.addElement(new MenuItem(RecruitMenu.getTitle(), new RecruitMenu()));
            items.addElement(new MenuItem(ArmyMenu.getTitle(), new ArmyMenu()));
        } else if (this.page == 2) {
            items.addElement(new MenuItem(AutoBuyHpTask.statusText(), new AutoBuyHpTask()));
            items.addElement(new MenuItem(AutoBuyMpTask.statusText(), new AutoBuyMpTask()));
            items.addElement(new MenuItem(AutoBuyClothTask.getTitle(), new AutoBuyClothTask()));
            items.addElement(new MenuItem(AutoBuyGemTask.getTitle(), new AutoBuyGemTask()));
            items.addElement(new MenuItem(AutoBuyIronTask.getTitle(), new AutoBuyIronTask()));
            items.addElement(new MenuItem(AutoBuyWoodTask.getTitle(), new AutoBuyWoodTask()));
            items.addElement(new MenuItem(AutoBuySoftLeatherTask.getTitle(), new AutoBuySoftLeatherTask()));
        } else if (this.page == 3) {
            items.addElement(new MenuItem(BuffThread.getBuffLabel(), new BuffThread()));
            items.addElement(new MenuItem(CardBreakThread.getLabel(), new CardBreakThread()));
            items.addElement(new MenuItem(DragonThread.describeDragon(), new DragonThread()));
            items.addElement(new MenuItem(ModeThread.getLabel(), new ModeThread()));
            items.addElement(new MenuItem(KeywordWorker.getLabel(), new KeywordWorker()));
            items.addElement(new MenuItem(MiningThread.getMiningLabel(), new MiningThread()));
            items.addElement(new MenuItem(PetPickupThread.describePetPickup(), new PetPickupThread()));
            items.addElement(new MenuItem(ToggleThread4.describeState(), new ToggleThread4()));
            items.addElement(new MenuItem(ToggleWorker2.getStatusText(), new ToggleWorker2()));
            items.addElement(new MenuItem(SeatLabelCycler.getLabel(), new SeatLabelCycler()));
            items.addElement(new MenuItem("L\u1ec7nh -11", new BackAction()));
            items.addElement(new MenuItem("L\u1ec7nh -12", new LogoutTask2()));
            items.addElement(new MenuItem("L\u1ec7nh -16", new StopAction()));
        } else {
            items.addElement(new MenuItem("Menu 1", new Task() {
                public void execute() {
                    MainMenu.buildMenu();
                }
            }));
            items.addElement(new MenuItem("Menu 2", new Task() {
                public void execute() {
                    MainMenu4.buildMenu();
                }
            }));
            items.addElement(new MenuItem("Menu 3", new Task() {
                public void execute() {
                    MenuBuilder.buildMenu();
                }
            }));
            items.addElement(new MenuItem("Menu 4", new Task() {
                public void execute() {
                    MenuBuilder3.buildMenu();
                }
            }));
            items.addElement(new MenuItem("Menu 5", new Task() {
                public void execute() {
                    MainMenuBuilder.buildMenu();
                }
            }));
            items.addElement(new MenuItem("Reroll", new ModMenu(1)));
            items.addElement(new MenuItem("Kh\u00f3a", new mmm()));
            items.addElement(new MenuItem("\u0110\u1eadp", new MenuBuilder5(ActionSender.getInstance())));
            items.addElement(new MenuItem("T\u00ean Nick", new NickMenu()));
            items.addElement(new MenuItem("Auto mua", new ModMenu(2)));
            items.addElement(new MenuItem("C\u00f4ng c\u1ee5", new ModMenu(3)));
            items.addElement(new MenuItem(Labels.labelAutoChat, new MenuPage(2)));
            // the other auto-chat pages: the "bài up" lines (MainSettingsMenu: ChatSettingsForm,
            // sent by AutoChatWorker) and the pick-list names (SettingOption: NickNameForm, sent by
            // AutoChatThread); each opens its Bật/Tắt + Nội dung menu
            items.addElement(new MenuItem("B\u00e0i up", new MainSettingsMenu(MainSettingsMenu.primaryMode)));
            items.addElement(new MenuItem("Danh s\u00e1ch ch\u1ecdn", new SettingOption(SettingOption.currentValue)));
            // the premium menu (menuPremium, behind its activation check)
            items.addElement(new MenuItem("Premium", new Task() {
                public void execute() {
                    menuPremium.showMenu();
                }
            }));
        }
        Game.uiState.showMenu(items, 3);
    }
}
