/*
 * Sends a use request made of the skill's id, a zero byte, the index as a byte, and a zero short.
 */
package unnamed;

final class SendUseSkillTask implements Task {
    public final Actor skill;
    public final int index;
    
    public SendUseSkillTask(Opcodes nap, Actor skill, int index) {
        this.skill = skill;
        this.index = index;
    }
    
    /**
     * Because index is cast to byte, values above 127 wrap; for example, 130 is sent as -126.
     */
    public final void execute() {
        // Gửi yêu cầu sử dụng: id, 0, index, 0
        ManagedSender.getInstance().sendMixed(skill.id, (byte) 0, (byte) index, (short) 0);
    }
}
