package unnamed;

import java.util.Vector;

final class MemberMenu
  implements Task
{
  public final Codec owner;

  public MemberMenu(Codec paramCodec) { this.owner = paramCodec; }

  public final void execute()
  {
    Vector localVector = new Vector();
    // Entries are added only when the owner's flag reads 0; otherwise an empty menu is shown.
    if (Codec.readFlag(this.owner) == 0) {
      // The slogan entry appears only while sloganEnabled is 0.
      if (this.owner.sloganEnabled == 0) {
        localVector.addElement(new MenuItem("Đặt slogan", new SloganLoader(this)));
      }
      localVector.addElement(new MenuItem("Danh sách thành viên", new StateTask(this)));
    }
    Game.u.showMenu(localVector, 0);
  }
}
