/*
 * Builds a fixed table of short-code rows plus a smaller table of three keyword rows, then on
 * execute compares MathUtil.currentName with keywords and names by case-insensitive substring
 * search and offers a menu of entries. The static block fills constants before any instance
 * exists, and every index and length below is read from that table. execute calls findIndex, which
 * may overwrite slot 0 of matchedNames and matchedCodes, then hands its result to indicesFor,
 * which maps it to a list of slots. Each slot pairs matchedNames[i] with matchedCodes[i]; a result
 * of -1 shows a single label as a message instead.
 */
package unnamed;

import java.util.Vector;

/**
 * Each constructor call builds its own matchedCodes, keywords and codeUnits arrays, while
 * constants and labels are static and shared by every instance.
 */
public class TermMatcher implements Task {
   /**
    * Three rows of six shorts, one per keyword at the same position; findIndex stores a reference
    * to one of these rows into matchedCodes slot 0.
    */
   public short[][] codeUnits;
   /**
    * Filled in the constructor from labels at 23, 24 and 25. findIndex pairs keywords[i] with
    * codeUnits[i] while looping over keywords.length, so codeUnits must have at least as many
    * rows, in the same order.
    */
   public String[] keywords;
   // Lookup table for every numeric constant used in this class.
   private static int[] constants;
   /**
    * Set in the static block to StringTable.strings, not StringTable.labels. It supplies the three
    * keywords and, at index 26, the message execute shows when findIndex returns -1.
    */
   public static String[] labels;
   /**
    * This field holds a copy of StringTable.labels, so the write findIndex makes to slot 0 stays
    * with this instance and its own matchedCodes row 0.
    */
   public String[] matchedNames = StringTable.labels.clone();
   /**
    * Twenty-three rows built in the constructor, row i belonging to matchedNames[i]; execute reads
    * both arrays at the same index. Row 0 starts as a one-element zero array and may be replaced
    * by a codeUnits row.
    */
   public short[][] matchedCodes;

   /**
    * Every caller compares against constants[105], which is -1, the not-found result of indexOf
    * and of findIndex.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Loops here run while !isAtLeast(i, length), the usual i < length bound.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Values come from arithmetic on literals and on lengths of one- and three-character strings,
    * so they never vary. For example constants[2] is 1, constants[5] is 1 << 1 = 2, constants[7]
    * is 3, constants[9] is 1 << 2 = 4 and constants[11] is 183 ^ 178 = 5; together with
    * constants[1] they act as array positions 0 to 5 everywhere below.
    */
   private static void initConstants() {
      // Indices 0 to 105 are each written exactly once below.
      constants = new int[106];
      // Shift binds tighter than XOR: 76 ^ 89 is 21, and 21 ^ (1 << 1) gives 23, both the row
      // count of matchedCodes and the labels index of the first keyword.
      constants[0] = 76 ^ 89 ^ " ".length() << " ".length();
      // A value ANDed with its own complement, so constants[1] is 0; it starts every loop and
      // marks position 0.
      constants[1] = " ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = (167 ^ 170) << (" ".length() << " ".length()) ^ (5 ^ 62);
      constants[4] = 50 ^ 25;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length() << " ".length();
      constants[7] = "   ".length();
      constants[8] = 500 + 536 - 1019 + 744;
      constants[9] = " ".length() << (" ".length() << " ".length());
      constants[10] = (41 + 149 - 172 + 173 ^ (190 ^ 151) << (" ".length() << " ".length())) << " ".length();
      constants[11] = 183 ^ 178;
      constants[12] = ((90 ^ 95) << "   ".length() ^ (139 ^ 130)) << " ".length();
      constants[13] = ((109 ^ 112) << "   ".length()) + (40 ^ 105) - -(245 ^ 181) + ((126 ^ 123) << (" ".length() << " ".length())) << " ".length();
      // (5 << 1) ^ 13 gives 7, used as position 7 of fifteen-element rows and as a slot in
      // indicesFor.
      constants[14] = (186 ^ 191) << " ".length() ^ (168 ^ 165);
      constants[15] = " ".length() << "   ".length();
      constants[16] = 161 + 105 - 104 + 13 ^ (208 ^ 131) << " ".length();
      constants[17] = 107 + 149 - 89 + 596;
      constants[18] = (114 ^ 119) << " ".length();
      constants[19] = 39 ^ 44;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = ((99 ^ 48) << " ".length()) + (249 ^ 178) - (3 ^ 106) + (140 ^ 187) << (" ".length() << " ".length());
      constants[22] = 83 ^ 12 ^ (183 ^ 158) << " ".length();
      constants[23] = ((63 ^ 18) << (" ".length() << " ".length()) ^ 128 + 109 - 74 + 16) << " ".length();
      constants[24] = (6 ^ 61) << " ".length();
      constants[25] = ((92 ^ 117) << (" ".length() << " ".length()) ^ 134 + 12 - 16 + 31) << (" ".length() << " ".length());
      // 3 << 3 = 24, the labels index of the second keyword and the first element of rows 3 and
      // 21.
      constants[26] = "   ".length() << "   ".length();
      constants[27] = (20 ^ 19) << (" ".length() << " ".length());
      constants[28] = (104 ^ 113 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
      // Works out as ((19 << 2) ^ 65) << 1 = 26, the labels index of the message execute shows
      // when nothing is found.
      constants[29] = ((214 ^ 197) << (" ".length() << " ".length()) ^ (57 ^ 120)) << " ".length();
      constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[31] = (152 ^ 183 ^ (112 ^ 119) << "   ".length()) << " ".length();
      constants[32] = (30 ^ 25) << (143 ^ 138) ^ 145 + 117 - 247 + 180;
      constants[33] = 191 + 117 - 275 + 168;
      constants[34] = ((206 ^ 147) << " ".length() ^ 140 + 140 - 244 + 155) << "   ".length();
      constants[35] = ((210 ^ 155) << " ".length() ^ 14 + 102 - 17 + 44) << " ".length();
      constants[36] = 373 + 493 - 736 + 371;
      constants[37] = ((90 ^ 69) << " ".length()) + ((150 ^ 187) << " ".length()) - ((167 ^ 172) << "   ".length()) + (19 + 174 - 60 + 54) << " ".length();
      constants[38] = ((57 ^ 42) << " ".length()) + (173 + 18 - -26 + 30 << " ".length()) - (31 + 270 - 188 + 308) + ((143 ^ 190) << "   ".length());
      constants[39] = ((91 ^ 64) << " ".length() ^ (179 ^ 186)) << "   ".length();
      constants[40] = ((61 ^ 36) << " ".length() ^ (137 ^ 178)) << "   ".length();
      constants[41] = 74 + 87 - 93 + 97 ^ (152 ^ 143) << "   ".length();
      constants[42] = 321 + 301 - 64 + 23;
      constants[43] = 284 + 240 - 295 + 62 << " ".length();
      constants[44] = 556 + 0 - 130 + 157;
      constants[45] = ((70 ^ 123) << (" ".length() << " ".length()) ^ 50 + 24 - 19 + 134) << "   ".length();
      constants[46] = 253 ^ 176;
      constants[47] = 248 ^ 187;
      constants[48] = 141 + 354 - 465 + 491;
      constants[49] = 60 + 119 - 0 + 82 << " ".length();
      constants[50] = 251 + 34 - 100 + 72 + ((103 ^ 92) << "   ".length()) - (139 + 100 - 212 + 230 << " ".length()) + ((240 ^ 189) << (" ".length() << " ".length()));
      constants[51] = 118 + 117 - 227 + 119 + (24 ^ 47) - ((134 ^ 141) << "   ".length()) + (90 ^ 127) << (" ".length() << " ".length());
      constants[52] = (35 ^ 58) << " ".length();
      constants[53] = 513 + 157 - 120 + 11;
      constants[54] = 273 + 46 - 56 + 18 << " ".length();
      constants[55] = ((215 ^ 198) << " ".length()) + (39 + 15 - -108 + 3 << " ".length()) - (157 + 98 - 182 + 88) + ((127 ^ 82) << "   ".length());
      constants[56] = (206 ^ 163) + ((3 ^ 4) << (" ".length() << (" ".length() << " ".length()))) - ((108 ^ 123) << "   ".length()) + ((70 ^ 75) << "   ".length()) << (" ".length() << " ".length());
      constants[57] = (154 ^ 145) << " ".length();
      constants[58] = (241 + 282 - 268 + 34 << " ".length()) + ((91 ^ 2) << " ".length()) - (219 + 343 - 226 + 33 << " ".length()) + (376 + 349 - 624 + 482);
      constants[59] = 27 + 248 - 21 + 47 << " ".length();
      constants[60] = ((109 ^ 126) << " ".length()) + (374 + 267 - 380 + 192) - (23 + 146 - 61 + 115 << " ".length()) + (15 + 275 - 253 + 242 << " ".length());
      constants[61] = (106 ^ 103) + (177 ^ 190) - -(54 ^ 33) + ((159 ^ 134) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      // 17 ^ 10 is 27, and 27 ^ 2 gives 25, the labels index of the third keyword.
      constants[62] = 17 ^ 10 ^ " ".length() << " ".length();
      constants[63] = 349 + 646 - 439 + 145;
      constants[64] = ((146 ^ 133) << "   ".length()) + (112 + 128 - 174 + 101 << " ".length()) - ((157 ^ 178) << "   ".length()) + (76 + 72 - 57 + 118) << " ".length();
      constants[65] = 447 + 436 - 307 + 127;
      constants[66] = ((113 ^ 108) << " ".length() ^ (63 ^ 14)) << ("   ".length() << " ".length());
      constants[67] = ((83 ^ 86) << "   ".length() ^ (135 ^ 150)) << " ".length();
      constants[68] = 2229 + 336 - 90 + 106;
      constants[69] = ((202 ^ 165) << " ".length()) + (296 + 465 - 251 + 233) - (405 + 559 - 829 + 466) + (321 + 830 - 522 + 298) << " ".length();
      constants[70] = 354 + 457 - 513 + 285 + (383 + 469 - 790 + 531) - -(160 + 887 - 952 + 1074) + ((44 ^ 91) << " ".length());
      constants[71] = 315 + 194 - 270 + 84 << "   ".length();
      // 1 << (1 << 2) = 16, row index 16 in the constructor and a slot in indicesFor case 13.
      constants[72] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[73] = 20 ^ 7;
      constants[74] = 100 + 285 - -185 + 111;
      constants[75] = ((177 ^ 186) << " ".length()) + (140 + 38 - 132 + 103) - -(5 + 24 - 8 + 111) + ((88 ^ 75) << " ".length()) << " ".length();
      constants[76] = 364 + 164 - 260 + 415;
      constants[77] = 166 + 84 - 162 + 83 << (" ".length() << " ".length());
      constants[78] = 185 ^ 168;
      constants[79] = (185 ^ 176) << " ".length();
      constants[80] = 57 ^ 24;
      constants[81] = (201 + 139 - 154 + 61 << " ".length()) + (131 + 452 - 92 + 84) - (216 + 10 - 199 + 288 << " ".length()) + ((100 ^ 11) << " ".length());
      constants[82] = 258 + 240 - 326 + 159 << " ".length();
      constants[83] = ((41 ^ 80) << " ".length()) + ((129 ^ 148) & ~(6 ^ 19)) - -(143 ^ 173) + (222 + 126 - 152 + 191);
      constants[84] = (37 ^ 118) << "   ".length();
      constants[85] = (51 ^ 26) << " ".length() ^ (106 ^ 73);
      constants[86] = ((166 ^ 179) << " ".length() ^ (163 ^ 166)) << " ".length();
      constants[87] = 574 + 551 - 1060 + 718 + (63 + 20 - 52 + 130 << (" ".length() << " ".length())) - (83 + 321 - 340 + 479) + (521 + 382 - -152 + 622);
      constants[88] = 1155 + 201 - 696 + 621 << " ".length();
      constants[89] = 1040 + 1528 - 2281 + 1242 + (53 + 23 - -59 + 88 << (" ".length() << " ".length())) - -(74 ^ 98) + ((113 ^ 66) << " ".length());
      constants[90] = 639 + 44 - 555 + 513 << (" ".length() << " ".length());
      constants[91] = (79 ^ 74) << "   ".length() ^ (99 ^ 102);
      constants[92] = 34 ^ 55;
      constants[93] = (211 + 61 - 142 + 205 << " ".length()) + (153 + 21 - 142 + 157 << (" ".length() << " ".length())) - ((241 ^ 160) << "   ".length()) + "   ".length();
      constants[94] = 97 + 80 - 2 + 6 + (32 + 6 - -55 + 64) - ((177 ^ 186) << " ".length()) + (113 ^ 58) << " ".length();
      constants[95] = 580 + 252 - 176 + 127;
      constants[96] = (4 + 21 - -7 + 121 ^ (156 ^ 137) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = 78 ^ 51 ^ (115 ^ 98) << (" ".length() << " ".length());
      constants[98] = " ".length() << ((170 ^ 191) << " ".length() ^ (57 ^ 22));
      constants[99] = 69 + 58 - -48 + 126;
      constants[100] = (5 ^ 38 ^ (104 ^ 77) & ~(179 ^ 150)) << " ".length();
      constants[101] = (44 ^ 37) << (" ".length() << (" ".length() << " ".length())) ^ 36 + 105 - 64 + 66;
      constants[102] = 232 + 30 - -638 + 33 + (511 + 161 - -209 + 768) - (111 + 480 - 582 + 1932) + (238 + 80 - 225 + 172 << (" ".length() << " ".length()));
      constants[103] = (129 ^ 132) << (" ".length() << (" ".length() << " ".length()));
      constants[104] = 1759 + 820 - 1254 + 576;
      // Negative one, the value String.indexOf returns for an absent substring; findIndex also
      // returns it when every entry occurs in the name.
      constants[105] = -" ".length();
   }

   /**
    * Called through Task. findIndex must run first because it can rewrite slot 0 of matchedNames
    * and matchedCodes, and slot 0 is what the menu shows for any 0 in the list from indicesFor.
    */
   @Override
   public void execute() {
      // Raw Vector of MenuItem objects, filled in the order indicesFor lists the slots.
      Vector items = new Vector();
      int index;
      // The assignment inside the test keeps findIndex to a single call per execute; any value
      // other than -1 goes on to indicesFor.
      if (!isEqual((index = this.findIndex()), constants[105])) {
         // Trace: a result of 2 gives {3, 1}, so the menu lists matchedNames[3] and then
         // matchedNames[1], each with its matchedCodes row.
         int[] indices = this.indicesFor(index);
         // One item per list entry, in list order; an entry of 0 brings in whatever findIndex last
         // left in slot 0.
         for (int i = constants[1]; !isAtLeast(i, indices.length); ++i) {
            // The MenuItem label and the MapLoader name are the same string, and the MapLoader
            // also receives the matchedCodes row of that slot.
            items.addElement(new MenuItem(this.matchedNames[indices[i]], new MapLoader(this.matchedNames[indices[i]], this.matchedCodes[indices[i]])));
         }

         // constants[7] is 3, passed as the second argument alongside the item list.
         Game.ui.showMenu(items, constants[7]);
      } else {
         // constants[29] is 26, so the message is labels[26], the entry just after the three
         // keyword labels at 23 to 25.
         Game.showMessage(labels[constants[29]]);
      }
   }

   /**
    * Maps a findIndex result to the matchedNames and matchedCodes slots for the menu through a
    * fixed switch over 0 to 22. Arrays are sized from constants and any position left unassigned
    * keeps Java's default 0, so case 1 yields {2, 0} and case 19 yields {0}. Each call allocates a
    * new array, so a caller may change it without affecting later calls.
    */
   public int[] indicesFor(int index) {
      // Stays null only when the switch falls through to default, that is for any value outside 0
      // to 22, including -1.
      int[] indices = null;
      switch(index) {
      // Sized 5 by constants[11] and filled completely: {1, 2, 3, 4, 5}.
      case 0:
         indices = new int[constants[11]];
         indices[constants[1]] = constants[2];
         indices[constants[2]] = constants[5];
         indices[constants[5]] = constants[7];
         indices[constants[7]] = constants[9];
         indices[constants[9]] = constants[11];
         return indices;
      // Length 2 but only position 0 is set, so the result is {2, 0}; the trailing 0 selects the
      // slot findIndex may overwrite.
      case 1:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[5];
         return indices;
      // Cases 2 to 5 each give two slots: {3, 1}, {4, 2}, {5, 3} and {6, 4}.
      case 2:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[7];
         indices[constants[2]] = constants[2];
         return indices;
      case 3:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[9];
         indices[constants[2]] = constants[5];
         return indices;
      case 4:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[11];
         indices[constants[2]] = constants[7];
         return indices;
      case 5:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[6];
         indices[constants[2]] = constants[9];
         return indices;
      // Three slots {7, 5, 19}: constants[14] is 7 and constants[73] is 20 ^ 7 = 19.
      case 6:
         indices = new int[constants[7]];
         indices[constants[1]] = constants[14];
         indices[constants[2]] = constants[11];
         indices[constants[5]] = constants[73];
         return indices;
      // Gives {8, 6, 20}; constants[15] is 1 << 3 = 8 and constants[25] works out to (5 << 2) =
      // 20.
      case 7:
         indices = new int[constants[7]];
         indices[constants[1]] = constants[15];
         indices[constants[2]] = constants[6];
         indices[constants[5]] = constants[25];
         return indices;
      // A single slot, 7.
      case 8:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[14];
         return indices;
      // Gives {10, 11, 12} from constants[18], [19] and [20].
      case 9:
         indices = new int[constants[7]];
         indices[constants[1]] = constants[18];
         indices[constants[2]] = constants[19];
         indices[constants[5]] = constants[20];
         return indices;
      // Gives {17, 9}: constants[78] is 185 ^ 168 = 17 and constants[16] is 175 ^ 166 = 9.
      case 10:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[78];
         indices[constants[2]] = constants[16];
         return indices;
      // Four slots {13, 18, 15, 9}; constants[3], computed as (13 << 2) ^ 59, is 15.
      case 11:
         indices = new int[constants[9]];
         indices[constants[1]] = constants[22];
         indices[constants[2]] = constants[79];
         indices[constants[5]] = constants[3];
         indices[constants[7]] = constants[16];
         return indices;
      // Gives {14, 9}; constants[23] reduces to 7 << 1 = 14.
      case 12:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[23];
         indices[constants[2]] = constants[16];
         return indices;
      // Gives {16, 11}.
      case 13:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[72];
         indices[constants[2]] = constants[19];
         return indices;
      // Cases 14 to 18, 21 and 22 each return one slot: 12, 11, 13, 10, 11, 13 and 10 in that
      // order.
      case 14:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[20];
         return indices;
      case 15:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[19];
         return indices;
      case 16:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[22];
         return indices;
      case 17:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[18];
         return indices;
      case 18:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[19];
         return indices;
      // No element is assigned, so this returns {0} and the menu lists only slot 0.
      case 19:
         indices = new int[constants[2]];
         return indices;
      // Gives {21, 22}: constants[92] is 34 ^ 55 = 21 and constants[57] is 11 << 1 = 22.
      case 20:
         indices = new int[constants[5]];
         indices[constants[1]] = constants[92];
         indices[constants[2]] = constants[57];
         return indices;
      case 21:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[22];
         return indices;
      case 22:
         indices = new int[constants[2]];
         indices[constants[1]] = constants[18];
         return indices;
      default:
         break;
      }

      // Reached only from default; every case returns its own array before this point.
      return indices;
   }

   /**
    * Makes two passes of case-insensitive substring tests against MathUtil.currentName. The first
    * pass writes each keyword whose lowercase form does not occur in the lowercased name, with its
    * codeUnits row, into slot 0, so the last such keyword wins. The second pass returns the first
    * j whose matchedNames[j] does not occur in the name, or -1. Because slot 0 is tested first and
    * was just set to an absent keyword, the result is 0 whenever any keyword was absent.
    */
   public int findIndex() {
      // Starts at constants[1], which is 0.
      int i = constants[1];

      while(!isAtLeast(i, this.keywords.length)) {
         // An indexOf result of -1 means the keyword is absent from the name; only then is slot 0
         // written.
         if (isEqual(MathUtil.currentName.toLowerCase().indexOf(this.keywords[i].toLowerCase()), constants[105])) {
            // There is no break, so later hits overwrite earlier ones; writing both arrays on the
            // same hit keeps matchedNames[0] and matchedCodes[0] paired.
            this.matchedNames[constants[1]] = this.keywords[i];
            this.matchedCodes[constants[1]] = this.codeUnits[i];
         }

         ++i;
      }

      // Walks all of matchedNames starting at slot 0, so a keyword written by the first pass is
      // tested first.
      int j = constants[1];

      while(!isAtLeast(j, this.matchedNames.length)) {
         // Returns at the first entry absent from the name; later entries are not examined.
         if (isEqual(MathUtil.currentName.toLowerCase().indexOf(this.matchedNames[j].toLowerCase()), constants[105])) {
            return j;
         }

         ++j;
      }

      // Every entry occurs in the current name, so execute shows the message instead of a menu.
      return constants[105];
   }

   /**
    * Builds matchedCodes with 23 rows, then keywords and codeUnits with three each. It writes only
    * instance fields and reads the static constants and labels, which class initialization has
    * already set before any constructor runs.
    */
   public TermMatcher() {
      // constants[0] is 23, giving rows 0 to 22 to match the slot numbers indicesFor returns.
      short[][] rows = new short[constants[0]][];
      // Row 0 is a one-element array holding 0 until findIndex replaces it.
      rows[constants[1]] = new short[constants[2]];
      // rowIndex and row are reused for every row: each block allocates a fresh array, fills it
      // and stores it before reassignment, so no two rows share an array.
      int rowIndex = constants[2];
      // Fifteen elements (constants[3]); positions are written 0 to 14 in order even though the
      // constant indices are not, since constants[6] is 6 and constants[14] is 7. In row 1,
      // positions 4 and 5 hold a pair repeated at 7-8, 10-11 and 13-14.
      short[] row = new short[constants[3]];
      row[constants[1]] = (short)constants[0];
      row[constants[2]] = (short)constants[4];
      row[constants[5]] = (short)constants[6];
      row[constants[7]] = (short)constants[8];
      row[constants[9]] = (short)constants[10];
      row[constants[11]] = (short)constants[12];
      row[constants[6]] = (short)constants[13];
      row[constants[14]] = (short)constants[10];
      row[constants[15]] = (short)constants[12];
      row[constants[16]] = (short)constants[17];
      row[constants[18]] = (short)constants[10];
      row[constants[19]] = (short)constants[12];
      row[constants[20]] = (short)constants[21];
      row[constants[22]] = (short)constants[10];
      row[constants[23]] = (short)constants[12];
      rows[rowIndex] = row;
      rowIndex = constants[5];
      // Three-element rows (constants[7]) appear at rows 2 to 8, 19 and 20.
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[24];
      row[constants[2]] = (short)constants[10];
      row[constants[5]] = (short)constants[25];
      rows[rowIndex] = row;
      rowIndex = constants[7];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[26];
      row[constants[2]] = (short)constants[27];
      row[constants[5]] = (short)constants[7];
      rows[rowIndex] = row;
      rowIndex = constants[9];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[3];
      row[constants[2]] = (short)constants[28];
      row[constants[5]] = (short)constants[9];
      rows[rowIndex] = row;
      rowIndex = constants[11];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[29];
      row[constants[2]] = (short)constants[30];
      row[constants[5]] = (short)constants[31];
      rows[rowIndex] = row;
      rowIndex = constants[6];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[16];
      row[constants[2]] = (short)constants[32];
      row[constants[5]] = (short)constants[2];
      rows[rowIndex] = row;
      rowIndex = constants[14];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[33];
      row[constants[2]] = (short)constants[34];
      row[constants[5]] = (short)constants[3];
      rows[rowIndex] = row;
      rowIndex = constants[15];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[16];
      row[constants[2]] = (short)constants[32];
      row[constants[5]] = (short)constants[2];
      rows[rowIndex] = row;
      rowIndex = constants[16];
      // Rows 9 to 18, 21 and 22 share one layout: a lone first value, a pair at positions 1 and 2
      // repeated at 4-5, 7-8, 10-11 and 13-14, and separate values at 3, 6, 9 and 12.
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[18];
      row[constants[2]] = (short)constants[0];
      row[constants[5]] = (short)constants[35];
      row[constants[7]] = (short)constants[36];
      row[constants[9]] = (short)constants[0];
      row[constants[11]] = (short)constants[35];
      row[constants[6]] = (short)constants[37];
      row[constants[14]] = (short)constants[0];
      row[constants[15]] = (short)constants[35];
      row[constants[16]] = (short)constants[38];
      row[constants[18]] = (short)constants[0];
      row[constants[19]] = (short)constants[35];
      row[constants[20]] = (short)constants[39];
      row[constants[22]] = (short)constants[0];
      row[constants[23]] = (short)constants[35];
      rows[rowIndex] = row;
      rowIndex = constants[18];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[23];
      row[constants[2]] = (short)constants[40];
      row[constants[5]] = (short)constants[41];
      row[constants[7]] = (short)constants[42];
      row[constants[9]] = (short)constants[40];
      row[constants[11]] = (short)constants[41];
      row[constants[6]] = (short)constants[43];
      row[constants[14]] = (short)constants[40];
      row[constants[15]] = (short)constants[41];
      row[constants[16]] = (short)constants[44];
      row[constants[18]] = (short)constants[40];
      row[constants[19]] = (short)constants[41];
      row[constants[20]] = (short)constants[45];
      row[constants[22]] = (short)constants[40];
      row[constants[23]] = (short)constants[41];
      rows[rowIndex] = row;
      rowIndex = constants[19];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[19];
      row[constants[2]] = (short)constants[46];
      row[constants[5]] = (short)constants[47];
      row[constants[7]] = (short)constants[48];
      row[constants[9]] = (short)constants[46];
      row[constants[11]] = (short)constants[47];
      row[constants[6]] = (short)constants[49];
      row[constants[14]] = (short)constants[46];
      row[constants[15]] = (short)constants[47];
      row[constants[16]] = (short)constants[50];
      row[constants[18]] = (short)constants[46];
      row[constants[19]] = (short)constants[47];
      row[constants[20]] = (short)constants[51];
      row[constants[22]] = (short)constants[46];
      row[constants[23]] = (short)constants[47];
      rows[rowIndex] = row;
      rowIndex = constants[20];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[22];
      row[constants[2]] = (short)constants[7];
      row[constants[5]] = (short)constants[52];
      row[constants[7]] = (short)constants[53];
      row[constants[9]] = (short)constants[7];
      row[constants[11]] = (short)constants[52];
      row[constants[6]] = (short)constants[54];
      row[constants[14]] = (short)constants[7];
      row[constants[15]] = (short)constants[52];
      row[constants[16]] = (short)constants[55];
      row[constants[18]] = (short)constants[7];
      row[constants[19]] = (short)constants[52];
      row[constants[20]] = (short)constants[56];
      row[constants[22]] = (short)constants[7];
      row[constants[23]] = (short)constants[52];
      rows[rowIndex] = row;
      rowIndex = constants[22];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[3];
      row[constants[2]] = (short)constants[6];
      row[constants[5]] = (short)constants[57];
      row[constants[7]] = (short)constants[58];
      row[constants[9]] = (short)constants[6];
      row[constants[11]] = (short)constants[57];
      row[constants[6]] = (short)constants[59];
      row[constants[14]] = (short)constants[6];
      row[constants[15]] = (short)constants[57];
      row[constants[16]] = (short)constants[60];
      row[constants[18]] = (short)constants[6];
      row[constants[19]] = (short)constants[57];
      row[constants[20]] = (short)constants[61];
      row[constants[22]] = (short)constants[6];
      row[constants[23]] = (short)constants[57];
      rows[rowIndex] = row;
      rowIndex = constants[23];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[18];
      row[constants[2]] = (short)constants[62];
      row[constants[5]] = (short)constants[18];
      row[constants[7]] = (short)constants[63];
      row[constants[9]] = (short)constants[62];
      row[constants[11]] = (short)constants[18];
      row[constants[6]] = (short)constants[64];
      row[constants[14]] = (short)constants[62];
      row[constants[15]] = (short)constants[18];
      row[constants[16]] = (short)constants[65];
      row[constants[18]] = (short)constants[62];
      row[constants[19]] = (short)constants[18];
      row[constants[20]] = (short)constants[66];
      row[constants[22]] = (short)constants[62];
      row[constants[23]] = (short)constants[18];
      rows[rowIndex] = row;
      // rowIndex here is constants[3], the same 15 that sizes the row.
      rowIndex = constants[3];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[67];
      row[constants[2]] = (short)constants[7];
      row[constants[5]] = (short)constants[46];
      row[constants[7]] = (short)constants[68];
      row[constants[9]] = (short)constants[7];
      row[constants[11]] = (short)constants[46];
      row[constants[6]] = (short)constants[69];
      row[constants[14]] = (short)constants[7];
      row[constants[15]] = (short)constants[46];
      row[constants[16]] = (short)constants[70];
      row[constants[18]] = (short)constants[7];
      row[constants[19]] = (short)constants[46];
      row[constants[20]] = (short)constants[71];
      row[constants[22]] = (short)constants[7];
      row[constants[23]] = (short)constants[46];
      rows[rowIndex] = row;
      // constants[72] is 16; rows 16, 17 and 18 follow through constants 72, 78 and 79.
      rowIndex = constants[72];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[73];
      row[constants[2]] = (short)constants[4];
      row[constants[5]] = (short)constants[35];
      row[constants[7]] = (short)constants[74];
      row[constants[9]] = (short)constants[4];
      row[constants[11]] = (short)constants[35];
      row[constants[6]] = (short)constants[75];
      row[constants[14]] = (short)constants[4];
      row[constants[15]] = (short)constants[35];
      row[constants[16]] = (short)constants[76];
      row[constants[18]] = (short)constants[4];
      row[constants[19]] = (short)constants[35];
      row[constants[20]] = (short)constants[77];
      row[constants[22]] = (short)constants[4];
      row[constants[23]] = (short)constants[35];
      rows[rowIndex] = row;
      rowIndex = constants[78];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[79];
      row[constants[2]] = (short)constants[80];
      row[constants[5]] = (short)constants[35];
      row[constants[7]] = (short)constants[81];
      row[constants[9]] = (short)constants[80];
      row[constants[11]] = (short)constants[35];
      row[constants[6]] = (short)constants[82];
      row[constants[14]] = (short)constants[80];
      row[constants[15]] = (short)constants[35];
      row[constants[16]] = (short)constants[83];
      row[constants[18]] = (short)constants[80];
      row[constants[19]] = (short)constants[35];
      row[constants[20]] = (short)constants[84];
      row[constants[22]] = (short)constants[80];
      row[constants[23]] = (short)constants[35];
      rows[rowIndex] = row;
      rowIndex = constants[79];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[85];
      row[constants[2]] = (short)constants[86];
      row[constants[5]] = (short)constants[18];
      row[constants[7]] = (short)constants[87];
      row[constants[9]] = (short)constants[86];
      row[constants[11]] = (short)constants[18];
      row[constants[6]] = (short)constants[88];
      row[constants[14]] = (short)constants[86];
      row[constants[15]] = (short)constants[18];
      row[constants[16]] = (short)constants[89];
      row[constants[18]] = (short)constants[86];
      row[constants[19]] = (short)constants[18];
      row[constants[20]] = (short)constants[90];
      row[constants[22]] = (short)constants[86];
      row[constants[23]] = (short)constants[18];
      rows[rowIndex] = row;
      // constants[73] is 19, a three-element row.
      rowIndex = constants[73];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[33];
      row[constants[2]] = (short)constants[78];
      row[constants[5]] = (short)constants[91];
      rows[rowIndex] = row;
      // Row 20 receives the same three values as rows 6 and 8.
      rowIndex = constants[25];
      row = new short[constants[7]];
      row[constants[1]] = (short)constants[16];
      row[constants[2]] = (short)constants[32];
      row[constants[5]] = (short)constants[2];
      rows[rowIndex] = row;
      rowIndex = constants[92];
      row = new short[constants[3]];
      row[constants[1]] = (short)constants[26];
      row[constants[2]] = (short)constants[16];
      row[constants[5]] = (short)constants[47];
      row[constants[7]] = (short)constants[93];
      row[constants[9]] = (short)constants[16];
      row[constants[11]] = (short)constants[47];
      row[constants[6]] = (short)constants[94];
      row[constants[14]] = (short)constants[16];
      row[constants[15]] = (short)constants[47];
      row[constants[16]] = (short)constants[95];
      row[constants[18]] = (short)constants[16];
      row[constants[19]] = (short)constants[47];
      row[constants[20]] = (short)constants[96];
      row[constants[22]] = (short)constants[16];
      row[constants[23]] = (short)constants[47];
      rows[rowIndex] = row;
      rowIndex = constants[57];
      row = new short[constants[3]];
      // Row 22 matches row 1 at positions 0, 3, 6, 9 and 12 (constants 0, 8, 13, 17 and 21) but
      // carries its own repeated pair.
      row[constants[1]] = (short)constants[0];
      row[constants[2]] = (short)constants[97];
      row[constants[5]] = (short)constants[12];
      row[constants[7]] = (short)constants[8];
      row[constants[9]] = (short)constants[97];
      row[constants[11]] = (short)constants[12];
      row[constants[6]] = (short)constants[13];
      row[constants[14]] = (short)constants[97];
      row[constants[15]] = (short)constants[12];
      row[constants[16]] = (short)constants[17];
      row[constants[18]] = (short)constants[97];
      row[constants[19]] = (short)constants[12];
      row[constants[20]] = (short)constants[21];
      row[constants[22]] = (short)constants[97];
      row[constants[23]] = (short)constants[12];
      rows[rowIndex] = row;
      // Assigned once the table is complete, so matchedCodes is never seen partly filled.
      this.matchedCodes = rows;
      // Keywords come from labels at constants[0], [26] and [62], which are 23, 24 and 25.
      String[] names = new String[constants[7]];
      names[constants[1]] = labels[constants[0]];
      names[constants[2]] = labels[constants[26]];
      names[constants[5]] = labels[constants[62]];
      this.keywords = names;
      // Three six-element rows, one per keyword in the same order as keywords.
      short[][] codes = new short[constants[7]][];
      // Position 0 of this row is never assigned and stays 0; the others follow the pattern x, a,
      // b, y, a, b shared by the next two rows.
      row = new short[constants[6]];
      row[constants[2]] = (short)constants[73];
      row[constants[5]] = (short)constants[98];
      row[constants[7]] = (short)constants[99];
      row[constants[9]] = (short)constants[73];
      row[constants[11]] = (short)constants[98];
      codes[constants[1]] = row;
      // rowIndex is reused for codeUnits rows 1 and 2.
      rowIndex = constants[2];
      row = new short[constants[6]];
      row[constants[1]] = (short)constants[100];
      row[constants[2]] = (short)constants[92];
      row[constants[5]] = (short)constants[101];
      row[constants[7]] = (short)constants[102];
      row[constants[9]] = (short)constants[92];
      row[constants[11]] = (short)constants[101];
      codes[rowIndex] = row;
      rowIndex = constants[5];
      row = new short[constants[6]];
      row[constants[1]] = (short)constants[103];
      row[constants[2]] = (short)constants[80];
      row[constants[5]] = (short)constants[101];
      row[constants[7]] = (short)constants[104];
      row[constants[9]] = (short)constants[80];
      row[constants[11]] = (short)constants[101];
      codes[rowIndex] = row;
      // Assigned last; findIndex reads codeUnits[i] for each keyword index i.
      this.codeUnits = codes;
   }

   static {
      // initConstants reads nothing from labels, so it can run first; the constructor depends on
      // both being set.
      initConstants();
      // labels refers to the same array object as StringTable.strings, whereas matchedNames clones
      // StringTable.labels.
      labels = StringTable.strings;
   }
}
