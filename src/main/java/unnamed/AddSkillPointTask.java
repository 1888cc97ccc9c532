/*
 * Handles spending a skill point on the owner's selected skill. It first refuses, with a message,
 * when the player has no skill points. It also refuses when the player's level is below what
 * BehaviorFactory.requiredLevel returns for that skill and its current level in
 * GroupManager.skillLevels. Only after both checks pass does it send the skill index and show a
 * wait message.
 */
package unnamed;

final class AddSkillPointTask implements Task {
    public Opcodes owner;
    
    public AddSkillPointTask(Opcodes nap) {
        this.owner = nap;
    }
    
    public final void execute() {
        // Check có điểm kỹ năng không
        if (Game.drawer.player.skillPoints == 0) {
            Game.showMessage("\u0110\u00e3 h\u1ebft \u0111i\u1ec3m k\u1ef9 n\u0103ng \u0111\u1ec3 c\u1ed9ng. Xin \u0111\u00e1nh l\u00ean level \u0111\u1ec3 c\u00f3 \u0111i\u1ec3m k\u1ef9 n\u0103ng.");
            return;
        }
        
        // Check level requirement
        if (Game.drawer.player.level < 
            BehaviorFactory.requiredLevel(owner.selectedSkill, 
                GroupManager.skillLevels[owner.selectedSkill])) {
            Game.showMessage("Ch\u01b0a \u0111\u1ee7 c\u1ea5p \u0111\u1ed9 \u0111\u1ec3 c\u1ed9ng. Xin \u0111\u00e1nh l\u00ean level y\u00eau c\u1ea7u \u0111\u1ec3 c\u00f3 th\u1ec3 c\u1ed9ng.");
            return;
        }
        
        // Gửi yêu cầu cộng điểm kỹ năng
        ManagedSender.getInstance().sendByteFlushOnly(owner.selectedSkill);
        Game.showMessage("Xin ch\u1edd..", true);
    }
}
