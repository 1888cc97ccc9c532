/*
 * Forwards the first entry of MenuOpenTask's menu to its panel's choose method.
 */
package unnamed;

final class MenuOpenActionTask implements Task {
	public MenuOpenTask menu;
	
	public MenuOpenActionTask(MenuOpenTask menu) {
		this.menu = menu;
	}
	
	public final void execute() {
		menu.panel.choose();
	}
}
