/*
 * If GroupManager.skillLevels shows at least one level in the owner's selected skill, it calls
 * castSkill with the learn flag; otherwise it shows a message.
 */
package unnamed;

final class LearnSkillTask implements Task {
    public final boolean learn;
    public Opcodes owner;
    
    public LearnSkillTask(Opcodes nap, boolean flag) {
        this.owner = nap;
        this.learn = flag;
    }
    
    public final void execute() {
        // Check đã có level chưa
        if (GroupManager.skillLevels[owner.selectedSkill] > 0) {
            owner.castSkill(owner.selectedSkill, learn);
        } else {
            Game.showMessage("Ch\u01b0a h\u1ecdc k\u1ef9 n\u0103ng n\u00e0y");
        }
    }
}
