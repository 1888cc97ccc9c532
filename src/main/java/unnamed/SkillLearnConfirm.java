package unnamed;

/**
 * "Có" of the skill-learn prompt (SkillLearnPrompt): closes the prompt and asks the server to teach
 * the skill at the screen's selected index.
 */
final class SkillLearnConfirm implements Task {
    public final SkillLearnPrompt prompt;

    public SkillLearnConfirm(SkillLearnPrompt prompt) {
        this.prompt = prompt;
    }

    public final void execute() {
        ConfigEntry entry = (ConfigEntry) this.prompt.skills.elementAt(this.prompt.owner.selectedIndex);
        Game.closeDialog();
        ManagedSender.getInstance().sendLearnSkill(entry.id);
    }
}
