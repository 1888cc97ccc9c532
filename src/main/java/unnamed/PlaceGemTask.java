/*
 * Moves a Packet from the GameScreen inventory into the slot array from GameScreen.gemSlots(map),
 * then refreshes the screen with code constants_5[5]. The slot at constants_5[3] is the anchor. It
 * is filled first, and only by a piece whose slotType equals constants_5[4]. Later pieces go into
 * the first empty slot from index constants_5[4] onward, and their level is measured against the
 * anchor.
 */
package unnamed;

final class PlaceGemTask implements Task
{
	
		/**
		 * Placement needs level 30 or more, at most 5 levels from the piece in the reserved slot, and
		 * an unlocked piece; otherwise the rule message is shown.
		 */
		public void execute()
	{int diff = GameScreen.gemSlots(map)[constants_5[3]] == null ? 0 : piece.level - GameScreen.gemSlots(map)[constants_5[3]].level;
	// diff is zero while the anchor is empty, so the first piece passes the range test; e.g. a
	// level 40 piece against a level 43 anchor gives diff -3.
	if (piece.level>=constants_5[0]&&diff<=constants_5[1]&&diff>=constants_5[2]&&piece.locked==0)
	{
		if (GameScreen.gemSlots(map)[constants_5[3]]!=null)
		{
			// If no slot is empty, nothing is placed and the piece stays in the inventory.
			for (int i=constants_5[4];i<GameScreen.gemSlots(map).length;i++)
			{
				if (GameScreen.gemSlots(map)[i]==null)
				{
					GameScreen.gemSlots(map)[i]=piece;
					map.inventory.removeElement(piece);
					map.refresh(constants_5[5]);
					// Returning here skips the refresh at the end, since this branch has just
					// refreshed.
					return;
				}
			}
		}
		else
		{
			// An empty anchor accepts only a matching slotType; any other piece stays where it is,
			// with no message.
			if (constants_5[4]==piece.slotType)
			{
				GameScreen.gemSlots(map)[constants_5[3]]=piece;
				map.inventory.removeElement(piece);
			}
		}

	}
	else
	{		GameCore.showMessage("Đồ ép phải cùng màu và chênh lệch +-5 level.");
	}
	map.refresh(constants_5[5]);
	}
	public GameScreen map;
	public final Packet piece;
	private static int[] constants_5;
	
	public PlaceGemTask(final GameScreen map, final Packet piece) {
        this.map = map;
        this.piece = piece;
    }
	
	private static void initConstants() {
        PlaceGemTask.constants_5 = new int[6];
        PlaceGemTask.constants_5[0] = ((0xcf ^ 0xc0) << " ".length());
        PlaceGemTask.constants_5[1] = (105 + 130 - 230 + 128 ^ " ".length() << (0x6f ^ 0x68));
        PlaceGemTask.constants_5[2] = -((0xf5 ^ 0x96) << " ".length() ^ 171 + 7 - 7 + 24);
        PlaceGemTask.constants_5[3] = (" ".length() << " ".length());
        PlaceGemTask.constants_5[4] = ((0xba ^ 0xa1) << " ".length() & ~((0xa9 ^ 0xb2) << " ".length()));
        PlaceGemTask.constants_5[5] = " ".length();
    }
	
	static {
        initConstants();
    }
}
