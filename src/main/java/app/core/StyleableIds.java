/*
 * Holds fixed tables of int ID values, one public static array per set, in a class that declares
 * no methods. Inside each array the values rise strictly, so no array repeats an ID. The same ID
 * often recurs across arrays at different positions, so an index that is valid for one array means
 * nothing for another. Adding or removing an entry means placing it by value and shifting the
 * index of every later entry in that array.
 */
package app.core;

public abstract class StyleableIds {
   /**
    * The first three entries are below 0x7f000000 and the rest above. The first four entries match
    * the first four of attrIds23, but the arrays then diverge. For example, 0x7f04009f is at index
    * 5 here and at index 4 there.
    */
   public final static int[] attrIds01 = {
      0x0101011f,
      0x01010120,
      0x01010440,
      0x7f040084,
      0x7f04009c,
      0x7f04009f,
      0x7f0400a0,
      0x7f0400a1,
      0x7f0400a2,
      0x7f0400a3,
      0x7f0400a4,
      0x7f0400a5,
      0x7f0400a7,
      0x7f0400a8,
      0x7f0400a9,
      0x7f0400aa,
      0x7f0402a9,
      0x7f0403c0,
      0x7f0403c1,
      0x7f0403c2,
      0x7f0404a3,
      0x7f0404a5,
      0x7f0404a6,
      0x7f0404aa,
      0x7f040510,
      0x7f04051b,
      0x7f040527 
   };
   /**
    * Eleven consecutive values from 0x7f0400dd to 0x7f0400e7, so index i holds 0x7f0400dd plus i.
    * For example, index 4 holds 0x7f0400e1.
    */
   public final static int[] attrIds02 = {
      0x7f0400dd,
      0x7f0400de,
      0x7f0400df,
      0x7f0400e0,
      0x7f0400e1,
      0x7f0400e2,
      0x7f0400e3,
      0x7f0400e4,
      0x7f0400e5,
      0x7f0400e6,
      0x7f0400e7 
   };
   /**
    * 44 entries: eight below 0x7f000000 followed by 36 above.
    */
   public final static int[] attrIds03 = {
      0x01010034,
      0x01010095,
      0x01010098,
      0x010100ab,
      0x0101011f,
      0x0101014f,
      0x010101e5,
      0x01010570,
      0x7f0400f2,
      0x7f0400f3,
      0x7f0400f7,
      0x7f0400f8,
      0x7f0400fb,
      0x7f0400fc,
      0x7f0400fd,
      0x7f0400ff,
      0x7f040100,
      0x7f040101,
      0x7f040102,
      0x7f040103,
      0x7f040104,
      0x7f040105,
      0x7f04010a,
      0x7f04010b,
      0x7f04010c,
      0x7f04010e,
      0x7f040121,
      0x7f040122,
      0x7f040123,
      0x7f040124,
      0x7f040125,
      0x7f040126,
      0x7f040127,
      0x7f040225,
      0x7f0402a2,
      0x7f0402c5,
      0x7f0402da,
      0x7f0402df,
      0x7f0404ec,
      0x7f040510,
      0x7f04051b,
      0x7f04052d,
      0x7f0405e9,
      0x7f0405f9 
   };
   /**
    * Indices 1 to 3 hold the consecutive run 0x7f040106 to 0x7f040108.
    */
   public final static int[] attrIds04 = {
      0x7f0400f1,
      0x7f040106,
      0x7f040107,
      0x7f040108,
      0x7f040506,
      0x7f040539,
      0x7f04053a 
   };
   public final static int[] attrIds05 = {
      0x7f04012c,
      0x7f040210,
      0x7f040249,
      0x7f04024a,
      0x7f0402c5,
      0x7f04052d,
      0x7f040531 
   };
   /**
    * attrIds08 holds only this array's first entry, so both arrays give 0x7f04009d at index 0.
    */
   public final static int[] attrIds06 = {
      0x7f04009d,
      0x7f04009e 
   };
   public final static int[] attrIds07 = {
      0x0101000e,
      0x7f040084,
      0x7f040085,
      0x7f0400af,
      0x7f040210,
      0x7f040225,
      0x7f04025b,
      0x7f04025c,
      0x7f0402c5,
      0x7f0402d8,
      0x7f040405,
      0x7f0404ca,
      0x7f0404ec,
      0x7f040510,
      0x7f04051b,
      0x7f04052d,
      0x7f040662 
   };
   public final static int[] attrIds08 = {
      0x7f04009d 
   };
   /**
    * Four of these five entries also appear in attrIds01. 0x7f040084 and 0x7f0403c0 to 0x7f0403c2
    * sit at indices 0, 2, 3 and 4 here, but at 3, 17, 18 and 19 there.
    */
   public final static int[] attrIds09 = {
      0x7f040084,
      0x7f0403be,
      0x7f0403c0,
      0x7f0403c1,
      0x7f0403c2 
   };
   public final static int[] attrIds10 = {
      0x7f0402d1,
      0x7f040383 
   };
   /**
    * Nine consecutive values from 0x7f04028e to 0x7f040296, so index i holds 0x7f04028e plus i.
    */
   public final static int[] attrIds11 = {
      0x7f04028e,
      0x7f04028f,
      0x7f040290,
      0x7f040291,
      0x7f040292,
      0x7f040293,
      0x7f040294,
      0x7f040295,
      0x7f040296 
   };
   /**
    * Two entries below 0x7f000000 lead. They are followed by 0x7f040208 and then the consecutive
    * run 0x7f040534 to 0x7f040537 at indices 3 to 6.
    */
   public final static int[] attrIds12 = {
      0x01010220,
      0x0101048c,
      0x7f040208,
      0x7f040534,
      0x7f040535,
      0x7f040536,
      0x7f040537 
   };
   /**
    * 28 entries: seven below 0x7f000000 followed by 21 above.
    */
   public final static int[] attrIds13 = {
      0x010100d4,
      0x01010106,
      0x010101b7,
      0x010101b8,
      0x010101b9,
      0x010101ba,
      0x010101e5,
      0x7f040084,
      0x7f040085,
      0x7f0401af,
      0x7f040210,
      0x7f0402d9,
      0x7f0402db,
      0x7f0402dd,
      0x7f0402de,
      0x7f0402e0,
      0x7f0402e1,
      0x7f040497,
      0x7f0404ec,
      0x7f0404fe,
      0x7f0404ff,
      0x7f040500,
      0x7f040501,
      0x7f040510,
      0x7f04051b,
      0x7f040571,
      0x7f040572,
      0x7f040630 
   };
   public final static int[] attrIds14 = {
      0x010101e5,
      0x7f0400d8,
      0x7f0400f2,
      0x7f0400f4,
      0x7f0400f5,
      0x7f0400f6,
      0x7f0400f7,
      0x7f0404ec,
      0x7f040510,
      0x7f04051b,
      0x7f040565,
      0x7f040571,
      0x7f040572 
   };
   public final static int[] attrIds15 = {
      0x01010107,
      0x7f0400c8,
      0x7f0400ca,
      0x7f0400cc,
      0x7f0400cd,
      0x7f0400d3,
      0x7f0400e8,
      0x7f0400f9,
      0x7f040226,
      0x7f04022d,
      0x7f0404ec,
      0x7f040664 
   };
   /**
    * These are the entries at indices 5, 10 and 11 of attrIds15, kept in the same order, so here
    * they sit at indices 0 to 2.
    */
   public final static int[] attrIds16 = {
      0x7f0400d3,
      0x7f0404ec,
      0x7f040664 
   };
   /**
    * These two IDs also stand side by side in attrIds01, attrIds03, attrIds07, attrIds13,
    * attrIds14, attrIds23 and attrIds27, each time at a different index.
    */
   public final static int[] attrIds17 = {
      0x7f040510,
      0x7f04051b 
   };
   public final static int[] attrIds18 = {
      0x7f0401cb,
      0x7f040570 
   };
   public final static int[] attrIds19 = {
      0x010104b6,
      0x01010570,
      0x0101057f,
      0x7f0402a2,
      0x7f040382 
   };
   /**
    * Shares 0x0101057f and 0x7f040382 with attrIds19. They are at indices 1 and 2 here but at
    * indices 2 and 4 there.
    */
   public final static int[] attrIds20 = {
      0x01010034,
      0x0101057f,
      0x7f040382 
   };
   public final static int[] attrIds21 = {
      0x7f0400a6 
   };
   /**
    * Runs from 0x7f0401aa to 0x7f0401b4 with 0x7f0401af left out, so from index 5 on, index i
    * holds 0x7f0401ab plus i. That skipped value appears in attrIds13 instead.
    */
   public final static int[] attrIds22 = {
      0x7f0401aa,
      0x7f0401ab,
      0x7f0401ac,
      0x7f0401ad,
      0x7f0401ae,
      0x7f0401b0,
      0x7f0401b1,
      0x7f0401b2,
      0x7f0401b3,
      0x7f0401b4 
   };
   public final static int[] attrIds23 = {
      0x0101011f,
      0x01010120,
      0x01010440,
      0x7f040084,
      0x7f04009f,
      0x7f0401a9,
      0x7f040510,
      0x7f04051b 
   };
   /**
    * 42 entries: six below 0x7f000000 followed by 36 above.
    */
   public final static int[] attrIds24 = {
      0x0101000e,
      0x01010024,
      0x010100c4,
      0x01010146,
      0x010102de,
      0x010102df,
      0x7f0400e9,
      0x7f0401a5,
      0x7f0402ba,
      0x7f0402bb,
      0x7f04032a,
      0x7f04032d,
      0x7f040414,
      0x7f040600,
      0x7f040601,
      0x7f040602,
      0x7f040607,
      0x7f040608,
      0x7f040609,
      0x7f04060d,
      0x7f04060e,
      0x7f04060f,
      0x7f040610,
      0x7f040611,
      0x7f040615,
      0x7f040616,
      0x7f040617,
      0x7f040618,
      0x7f040640,
      0x7f040641,
      0x7f040642,
      0x7f040644,
      0x7f040648,
      0x7f040649,
      0x7f04064a,
      0x7f04064b,
      0x7f04064c,
      0x7f04064d,
      0x7f04064e,
      0x7f04064f,
      0x7f040651,
      0x7f040653 
   };
   /**
    * This single value is also the last entry of attrIds15 and attrIds16.
    */
   public final static int[] attrIds25 = {
      0x7f040664 
   };
   /**
    * A single value that occurs in no other array in this class.
    */
   public final static int[] attrIds26 = {
      0x7f0405ee 
   };
   /**
    * The largest table, with 75 entries: seven below 0x7f000000 followed by 68 above.
    */
   public final static int[] attrIds27 = {
      0x0101000e,
      0x0101009a,
      0x0101011f,
      0x0101013f,
      0x01010150,
      0x01010157,
      0x0101015a,
      0x7f0400b7,
      0x7f0400b8,
      0x7f0400b9,
      0x7f0400ba,
      0x7f0400bb,
      0x7f0400bc,
      0x7f0400bd,
      0x7f0400be,
      0x7f0400bf,
      0x7f0400c0,
      0x7f0400c1,
      0x7f0401b5,
      0x7f0401b6,
      0x7f0401b7,
      0x7f0401b8,
      0x7f0401b9,
      0x7f0401ba,
      0x7f0401bd,
      0x7f0401be,
      0x7f040219,
      0x7f04021a,
      0x7f04021b,
      0x7f04021c,
      0x7f04021d,
      0x7f04021e,
      0x7f04021f,
      0x7f040220,
      0x7f040227,
      0x7f040228,
      0x7f040229,
      0x7f04022a,
      0x7f04022b,
      0x7f04022c,
      0x7f04022e,
      0x7f04022f,
      0x7f040238,
      0x7f0402c0,
      0x7f0402c1,
      0x7f0402c2,
      0x7f0402c3,
      0x7f0402c9,
      0x7f0402ca,
      0x7f0402cb,
      0x7f0402cc,
      0x7f0402cd,
      0x7f0404ae,
      0x7f0404af,
      0x7f0404b0,
      0x7f0404b1,
      0x7f0404b2,
      0x7f0404bc,
      0x7f0404bd,
      0x7f0404be,
      0x7f0404c6,
      0x7f0404c7,
      0x7f0404c8,
      0x7f040510,
      0x7f04051b,
      0x7f040558,
      0x7f040559,
      0x7f04055a,
      0x7f04055b,
      0x7f04055c,
      0x7f04055d,
      0x7f04055e,
      0x7f040580,
      0x7f040581,
      0x7f040582 
   };
   /**
    * Index 0 holds 0x01010034, which is also the first entry of attrIds03, attrIds20 and
    * attrIds29.
    */
   public final static int[] attrIds28 = {
      0x01010034,
      0x7f040223,
      0x7f040224 
   };
   /**
    * Seven entries below 0x7f000000 come first, so 0x7f040084 lands at index 7 here, while it sits
    * at index 3 in attrIds01 and at index 0 in attrIds09.
    */
   public final static int[] attrIds29 = {
      0x01010034,
      0x01010098,
      0x010100d5,
      0x010100f6,
      0x0101013f,
      0x01010140,
      0x0101014f,
      0x7f040084,
      0x7f04052c 
   };
}
