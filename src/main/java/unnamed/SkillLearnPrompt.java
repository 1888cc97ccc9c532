/*
 * Asks the user to confirm learning the skill selected on the owner screen. The prompt shows the
 * skill's title and coin price and gives a SkillLearnConfirm as the confirm action.
 */
package unnamed;

import java.util.Vector;

final class SkillLearnPrompt implements Task {
	public final Vector skills;
	public final GameScreen owner;

	public SkillLearnPrompt(GameScreen owner, Vector skills) {
		this.owner = owner;
		this.skills = skills;
	}

	@Override
	public final void execute() {
		// The index is read at execute time. An index outside the vector makes elementAt throw
		// ArrayIndexOutOfBoundsException.
		ConfigEntry entry = (ConfigEntry)this.skills.elementAt(this.owner.selectedIndex);
		Game.showConfirm("Bạn muốn học kỹ năng " + entry.title + " với giá " + entry.count + "xu không?", new SkillLearnConfirm(this));
	}
}
