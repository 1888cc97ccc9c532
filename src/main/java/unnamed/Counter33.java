package unnamed;

public final class Counter33 extends Thread
  implements Task
{
  public static int state;
  public static String[] stateLabels;
  private static int[] constants;
  public static boolean active;
  
  static
  {
    initConstants();
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }
  
  private static boolean isNonZero(int i)
  {
    if (i == 0) {
      return false;
    }
    return true;
  }
  
  private static boolean isNotEqual(int i, int i1)
  {
    if (i != i1) {
      return true;
    }
    return false;
  }
  
  public static void cinitclone() 
  {
    state = constants[1];
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }

  private static void initConstants()
  {
    constants = new int[6];
    constants[0] = " ".length() << " ".length();
    constants[1] = ((0x54 ^ 0x49) << "   ".length() ^ 67 + 8 - 15 + 107)
      & ((0xa1 ^ 0xc0) << " ".length() ^ 47 + 85 - 74 + 83 ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = "   ".length();
    constants[4] = (0x20 ^ 0x37) << (" ".length() << " ".length()) ^ (0xd2 ^ 0x8b);
    constants[5] = -" ".length();
  }
  
  public final void run()
  {
    if (((0x8a ^ 0x9d) << (" ".length() << " ".length()) & ~((0x45 ^ 0x52) << (" ".length() << " ".length()))) != 0) {
      return;
    }
    while ((isNonZero(state)) && (!isAtLeast(state, stateLabels.length))) {
      if (isNotEqual(state, " ".length()))
      {
        if (" ".length() << (" ".length() << " ".length()) <= ((7 + 29 - -7 + 108
          ^ (0xde ^ 0x8d) << " ".length()) << " ".length()
          & (((0xa ^ 0xd) << (" ".length() << " ".length()) ^ (3 ^ 0x2e)) << " ".length() ^ -" ".length()))) {
          return;
        }
        continue;
      }
      int count;
      if (isEqual(GameSession.itemType, constants["   ".length()])) {
        ActionSender.entry = ((RecordEntry)ActionSender.entries.elementAt(constants[1]));
        ActionSender.profile = GameSession.currentProfile;
        
        ManagedSender m = ManagedSender.getInstance();
        short s = (short) ActionSender.profile.id;
        
        byte byte0 = GameSession.itemType;
        short s1 = ActionSender.entry.key;
        
        int i;
        if (isNonZero(ActionSender.entry.active ? 1 : 0)) 
        {
          i = constants[2];
          if (null != null)
            return;
        } else {
          i = constants[1];
        }
        m.sendShortInts(s, byte0, s1, i);
        XorCodec.sleepQuietly(200L);
        GameSession.hashCode = GameSession.currentProfile.hashCode();
        String details = "";
        
        count = ActionSender.profile.versions.size();
        // this branch starts checking at option index constants[4]
        for (int j = constants[4]; !isAtLeast(j, count); j++)
        {
          VersionNumber version = (VersionNumber)ActionSender.profile.versions.elementAt(j);
          
          details = new StringBuffer(String.valueOf(String.valueOf(details))).append(Packet.build(new StringBuffer(String.valueOf(String.valueOf(String.valueOf(version.prefix(ActionSender.profile.level)))))
            .append(version.toVersionString()).append(isNonZero(version.isReady() ? 1 : 0) ? "%" : "").toString(), String.valueOf(version.levelOf(constants[1] != 0)))).toString();
          
          // keep rolling until a 20% or 21% bonus shows up
          if ((isEqual(details.indexOf("Tăng công: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ ma: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ vật: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng công: 21%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ ma: 21%"), constants[5])) && (!isNotEqual(details.indexOf("Tăng thủ vật: 21%"), constants[5]))) {
            continue;
          }
          
          GameSession.serverName = details;
          state = constants[1];
          Logger.log("Ra rồi kia.........");
          if (((0x20 ^ 0x39) & ~(0x24 ^ 0x3d)) >= " ".length())
            return;
          break;
        }
      }
      if (isEqual(GameSession.itemType, constants[0])) {
        ActionSender.entry = ((RecordEntry)ActionSender.entries.elementAt(constants[1]));
        ActionSender.profile = GameSession.currentProfile;
        
        ManagedSender m = ManagedSender.getInstance();
        short s = (short) ActionSender.profile.id;
        
        byte byte0 = GameSession.itemType;
        short s1 = ActionSender.entry.key;
        
        int i;
        if (isNonZero(ActionSender.entry.active ? 1 : 0)) 
        {
          i = constants[2];
          if (-"   ".length() > 0)
            return;
        } else {
          i = constants[1];
        }
        m.sendShortInts(s, byte0, s1, i);
        XorCodec.sleepQuietly(200L);
        GameSession.hashCode = GameSession.currentProfile.hashCode();
        String details = "";
        
        count = ActionSender.profile.versions.size();
        for (int j = constants[1]; !isAtLeast(j, count); j++)
        {
          VersionNumber version = (VersionNumber)ActionSender.profile.versions.elementAt(j);
          
          details = new StringBuffer(String.valueOf(String.valueOf(details))).append(Packet.build(new StringBuffer(String.valueOf(String.valueOf(String.valueOf(version.prefix(ActionSender.profile.level)))))
            .append(version.toVersionString()).append(isNonZero(version.isReady() ? 1 : 0) ? "%" : "").toString(), String.valueOf(version.levelOf(constants[1] != 0)))).toString();
          
          if ((isEqual(details.indexOf("Tăng công: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ ma: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ vật: 20%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng công: 21%"), constants[5])) && 
            (isEqual(details.indexOf("Tăng thủ ma: 21%"), constants[5])) && (!isNotEqual(details.indexOf("Tăng thủ vật: 21%"), constants[5]))) {
            continue;
          }
          
          GameSession.serverName = details;
          state = constants[1];
          Logger.log("Ra rồi kia.........");
          if (-"  ".length() >= 0)
            return;
          break;
        }
      }
      new ActionSender().setMode(GameSession.itemType, constants[2] != 0);
      try
      {
        Thread.sleep(100L);
      }
      catch (Exception e) {
        continue;
      }
      
      if ("   ".length() <= 0) {
        return;
      }
    }
  }
  
  public static String getLabel() {
    return "Khóa 20% : " + stateLabels[state];
  }
  
  public static void clears() 
  {
    state = constants[1];
    stateLabels = null;
    active = constants[1] != 0;
  }
  
  public final void execute() {
    if (isAtLeast(state += constants[2], stateLabels.length)) {
      state = constants[1];
    }
    
    Game.uiState.mode = constants["   ".length()];
    if (isEqual(state, constants[2])) {
      start();
    }
  }
  
  private static boolean isAtLeast(int i, int i1)
  {
    if (i >= i1) {
      return true;
    }
    return false;
  }
  
  private static boolean isEqual(int i, int i1)
  {
    if (i == i1) {
      return true;
    }
    return false;
  }
}
