package com.talmefen.app;

/**
 * Resource IDs for dimension resources. Each field is an identifier, so the size it stands for has
 * to be read from the resources, which also scale it for the device density.
 */
public final class R$dimen {
  /**
   * The IDs follow the string order of the names, not the numeric size. DIMEN_10DP comes after
   * DIMEN_109DP, and DIMEN_1DP after DIMEN_19DP. Code must not pick a dimension by doing
   * arithmetic on these IDs or by assuming adjacent IDs differ by one unit.
   */
  public static final int DIMEN_100DP = 0x7f060000;

  public static final int DIMEN_101DP = 0x7f060001;

  public static final int DIMEN_102DP = 0x7f060002;

  public static final int DIMEN_103DP = 0x7f060003;

  public static final int DIMEN_104DP = 0x7f060004;

  public static final int DIMEN_105DP = 0x7f060005;

  public static final int DIMEN_106DP = 0x7f060006;

  public static final int DIMEN_107DP = 0x7f060007;

  public static final int DIMEN_108DP = 0x7f060008;

  public static final int DIMEN_109DP = 0x7f060009;

  /**
   * This entry sits between the 109 and 110 names only because of string ordering. The name itself
   * is the only reliable key.
   */
  public static final int DIMEN_10DP = 0x7f06000a;

  public static final int DIMEN_110DP = 0x7f06000b;

  public static final int DIMEN_111DP = 0x7f06000c;

  public static final int DIMEN_112DP = 0x7f06000d;

  public static final int DIMEN_113DP = 0x7f06000e;

  public static final int DIMEN_114DP = 0x7f06000f;

  public static final int DIMEN_115DP = 0x7f060010;

  public static final int DIMEN_116DP = 0x7f060011;

  public static final int DIMEN_117DP = 0x7f060012;

  public static final int DIMEN_118DP = 0x7f060013;

  public static final int DIMEN_119DP = 0x7f060014;

  public static final int DIMEN_11DP = 0x7f060015;

  public static final int DIMEN_120DP = 0x7f060016;

  public static final int DIMEN_121DP = 0x7f060017;

  public static final int DIMEN_122DP = 0x7f060018;

  public static final int DIMEN_123DP = 0x7f060019;

  public static final int DIMEN_124DP = 0x7f06001a;

  public static final int DIMEN_125DP = 0x7f06001b;

  public static final int DIMEN_126DP = 0x7f06001c;

  public static final int DIMEN_127DP = 0x7f06001d;

  public static final int DIMEN_128DP = 0x7f06001e;

  public static final int DIMEN_129DP = 0x7f06001f;

  public static final int DIMEN_12DP = 0x7f060020;

  public static final int DIMEN_130DP = 0x7f060021;

  public static final int DIMEN_131DP = 0x7f060022;

  public static final int DIMEN_132DP = 0x7f060023;

  public static final int DIMEN_133DP = 0x7f060024;

  public static final int DIMEN_134DP = 0x7f060025;

  public static final int DIMEN_135DP = 0x7f060026;

  public static final int DIMEN_136DP = 0x7f060027;

  public static final int DIMEN_137DP = 0x7f060028;

  public static final int DIMEN_138DP = 0x7f060029;

  public static final int DIMEN_139DP = 0x7f06002a;

  public static final int DIMEN_13DP = 0x7f06002b;

  public static final int DIMEN_140DP = 0x7f06002c;

  public static final int DIMEN_141DP = 0x7f06002d;

  public static final int DIMEN_142DP = 0x7f06002e;

  public static final int DIMEN_143DP = 0x7f06002f;

  public static final int DIMEN_144DP = 0x7f060030;

  public static final int DIMEN_145DP = 0x7f060031;

  public static final int DIMEN_146DP = 0x7f060032;

  public static final int DIMEN_147DP = 0x7f060033;

  public static final int DIMEN_148DP = 0x7f060034;

  public static final int DIMEN_149DP = 0x7f060035;

  public static final int DIMEN_14DP = 0x7f060036;

  public static final int DIMEN_150DP = 0x7f060037;

  public static final int DIMEN_151DP = 0x7f060038;

  public static final int DIMEN_152DP = 0x7f060039;

  public static final int DIMEN_153DP = 0x7f06003a;

  public static final int DIMEN_154DP = 0x7f06003b;

  public static final int DIMEN_155DP = 0x7f06003c;

  public static final int DIMEN_156DP = 0x7f06003d;

  public static final int DIMEN_157DP = 0x7f06003e;

  public static final int DIMEN_158DP = 0x7f06003f;

  public static final int DIMEN_159DP = 0x7f060040;

  public static final int DIMEN_15DP = 0x7f060041;

  public static final int DIMEN_160DP = 0x7f060042;

  public static final int DIMEN_161DP = 0x7f060043;

  public static final int DIMEN_162DP = 0x7f060044;

  public static final int DIMEN_163DP = 0x7f060045;

  public static final int DIMEN_164DP = 0x7f060046;

  public static final int DIMEN_165DP = 0x7f060047;

  public static final int DIMEN_166DP = 0x7f060048;

  public static final int DIMEN_167DP = 0x7f060049;

  public static final int DIMEN_168DP = 0x7f06004a;

  public static final int DIMEN_169DP = 0x7f06004b;

  public static final int DIMEN_16DP = 0x7f06004c;

  public static final int DIMEN_170DP = 0x7f06004d;

  public static final int DIMEN_171DP = 0x7f06004e;

  public static final int DIMEN_172DP = 0x7f06004f;

  public static final int DIMEN_173DP = 0x7f060050;

  public static final int DIMEN_174DP = 0x7f060051;

  public static final int DIMEN_175DP = 0x7f060052;

  public static final int DIMEN_176DP = 0x7f060053;

  public static final int DIMEN_177DP = 0x7f060054;

  public static final int DIMEN_178DP = 0x7f060055;

  public static final int DIMEN_179DP = 0x7f060056;

  public static final int DIMEN_17DP = 0x7f060057;

  public static final int DIMEN_180DP = 0x7f060058;

  public static final int DIMEN_181DP = 0x7f060059;

  public static final int DIMEN_182DP = 0x7f06005a;

  public static final int DIMEN_183DP = 0x7f06005b;

  public static final int DIMEN_184DP = 0x7f06005c;

  public static final int DIMEN_185DP = 0x7f06005d;

  public static final int DIMEN_186DP = 0x7f06005e;

  public static final int DIMEN_187DP = 0x7f06005f;

  public static final int DIMEN_188DP = 0x7f060060;

  public static final int DIMEN_189DP = 0x7f060061;

  public static final int DIMEN_18DP = 0x7f060062;

  public static final int DIMEN_190DP = 0x7f060063;

  public static final int DIMEN_191DP = 0x7f060064;

  public static final int DIMEN_192DP = 0x7f060065;

  public static final int DIMEN_193DP = 0x7f060066;

  public static final int DIMEN_194DP = 0x7f060067;

  public static final int DIMEN_195DP = 0x7f060068;

  public static final int DIMEN_196DP = 0x7f060069;

  public static final int DIMEN_197DP = 0x7f06006a;

  public static final int DIMEN_198DP = 0x7f06006b;

  public static final int DIMEN_199DP = 0x7f06006c;

  public static final int DIMEN_19DP = 0x7f06006d;

  /**
   * The smallest step in this series lands here, in the middle of the block, because of the same
   * alphabetical ordering.
   */
  public static final int DIMEN_1DP = 0x7f06006e;

  public static final int DIMEN_200DP = 0x7f06006f;

  public static final int DIMEN_201DP = 0x7f060070;

  public static final int DIMEN_202DP = 0x7f060071;

  public static final int DIMEN_203DP = 0x7f060072;

  public static final int DIMEN_204DP = 0x7f060073;

  public static final int DIMEN_205DP = 0x7f060074;

  public static final int DIMEN_206DP = 0x7f060075;

  public static final int DIMEN_207DP = 0x7f060076;

  public static final int DIMEN_208DP = 0x7f060077;

  public static final int DIMEN_209DP = 0x7f060078;

  public static final int DIMEN_20DP = 0x7f060079;

  public static final int DIMEN_210DP = 0x7f06007a;

  public static final int DIMEN_211DP = 0x7f06007b;

  public static final int DIMEN_212DP = 0x7f06007c;

  public static final int DIMEN_213DP = 0x7f06007d;

  public static final int DIMEN_214DP = 0x7f06007e;

  public static final int DIMEN_215DP = 0x7f06007f;

  public static final int DIMEN_216DP = 0x7f060080;

  public static final int DIMEN_217DP = 0x7f060081;

  public static final int DIMEN_218DP = 0x7f060082;

  public static final int DIMEN_219DP = 0x7f060083;

  public static final int DIMEN_21DP = 0x7f060084;

  public static final int DIMEN_220DP = 0x7f060085;

  public static final int DIMEN_22DP = 0x7f060086;

  /**
   * Above this point the series is no longer continuous. Only selected larger names exist, so a
   * size without a field has no resource to look up.
   */
  public static final int DIMEN_23DP = 0x7f060087;

  public static final int DIMEN_245DP = 0x7f060088;

  public static final int DIMEN_24DP = 0x7f060089;

  public static final int DIMEN_250DP = 0x7f06008a;

  public static final int DIMEN_25DP = 0x7f06008b;

  public static final int DIMEN_26DP = 0x7f06008c;

  public static final int DIMEN_270DP = 0x7f06008d;

  public static final int DIMEN_27DP = 0x7f06008e;

  public static final int DIMEN_28DP = 0x7f06008f;

  public static final int DIMEN_290DP = 0x7f060090;

  public static final int DIMEN_295DP = 0x7f060091;

  public static final int DIMEN_29DP = 0x7f060092;

  public static final int DIMEN_2DP = 0x7f060093;

  public static final int DIMEN_30DP = 0x7f060094;

  public static final int DIMEN_31DP = 0x7f060095;

  public static final int DIMEN_320DP = 0x7f060096;

  public static final int DIMEN_32DP = 0x7f060097;

  public static final int DIMEN_33DP = 0x7f060098;

  public static final int DIMEN_34DP = 0x7f060099;

  public static final int DIMEN_35DP = 0x7f06009a;

  public static final int DIMEN_36DP = 0x7f06009b;

  public static final int DIMEN_37DP = 0x7f06009c;

  public static final int DIMEN_38DP = 0x7f06009d;

  public static final int DIMEN_39DP = 0x7f06009e;

  public static final int DIMEN_3DP = 0x7f06009f;

  public static final int DIMEN_40DP = 0x7f0600a0;

  public static final int DIMEN_41DP = 0x7f0600a1;

  public static final int DIMEN_42DP = 0x7f0600a2;

  public static final int DIMEN_43DP = 0x7f0600a3;

  public static final int DIMEN_44DP = 0x7f0600a4;

  public static final int DIMEN_45DP = 0x7f0600a5;

  public static final int DIMEN_46DP = 0x7f0600a6;

  public static final int DIMEN_47DP = 0x7f0600a7;

  public static final int DIMEN_48DP = 0x7f0600a8;

  public static final int DIMEN_49DP = 0x7f0600a9;

  public static final int DIMEN_4DP = 0x7f0600aa;

  public static final int DIMEN_50DP = 0x7f0600ab;

  public static final int DIMEN_51DP = 0x7f0600ac;

  public static final int DIMEN_52DP = 0x7f0600ad;

  public static final int DIMEN_53DP = 0x7f0600ae;

  public static final int DIMEN_54DP = 0x7f0600af;

  public static final int DIMEN_55DP = 0x7f0600b0;

  public static final int DIMEN_56DP = 0x7f0600b1;

  public static final int DIMEN_57DP = 0x7f0600b2;

  public static final int DIMEN_58DP = 0x7f0600b3;

  public static final int DIMEN_59DP = 0x7f0600b4;

  public static final int DIMEN_5DP = 0x7f0600b5;

  public static final int DIMEN_60DP = 0x7f0600b6;

  public static final int DIMEN_61DP = 0x7f0600b7;

  public static final int DIMEN_62DP = 0x7f0600b8;

  public static final int DIMEN_63DP = 0x7f0600b9;

  public static final int DIMEN_64DP = 0x7f0600ba;

  public static final int DIMEN_65DP = 0x7f0600bb;

  public static final int DIMEN_66DP = 0x7f0600bc;

  public static final int DIMEN_67DP = 0x7f0600bd;

  public static final int DIMEN_68DP = 0x7f0600be;

  public static final int DIMEN_69DP = 0x7f0600bf;

  public static final int DIMEN_6DP = 0x7f0600c0;

  public static final int DIMEN_70DP = 0x7f0600c1;

  public static final int DIMEN_71DP = 0x7f0600c2;

  public static final int DIMEN_72DP = 0x7f0600c3;

  public static final int DIMEN_73DP = 0x7f0600c4;

  public static final int DIMEN_74DP = 0x7f0600c5;

  public static final int DIMEN_75DP = 0x7f0600c6;

  public static final int DIMEN_76DP = 0x7f0600c7;

  public static final int DIMEN_77DP = 0x7f0600c8;

  public static final int DIMEN_78DP = 0x7f0600c9;

  public static final int DIMEN_79DP = 0x7f0600ca;

  public static final int DIMEN_7DP = 0x7f0600cb;

  public static final int DIMEN_80DP = 0x7f0600cc;

  public static final int DIMEN_81DP = 0x7f0600cd;

  public static final int DIMEN_82DP = 0x7f0600ce;

  public static final int DIMEN_83DP = 0x7f0600cf;

  public static final int DIMEN_84DP = 0x7f0600d0;

  public static final int DIMEN_85DP = 0x7f0600d1;

  public static final int DIMEN_86DP = 0x7f0600d2;

  public static final int DIMEN_87DP = 0x7f0600d3;

  public static final int DIMEN_88DP = 0x7f0600d4;

  public static final int DIMEN_89DP = 0x7f0600d5;

  public static final int DIMEN_8DP = 0x7f0600d6;

  public static final int DIMEN_90DP = 0x7f0600d7;

  public static final int DIMEN_91DP = 0x7f0600d8;

  public static final int DIMEN_92DP = 0x7f0600d9;

  public static final int DIMEN_93DP = 0x7f0600da;

  public static final int DIMEN_94DP = 0x7f0600db;

  public static final int DIMEN_95DP = 0x7f0600dc;

  public static final int DIMEN_96DP = 0x7f0600dd;

  public static final int DIMEN_97DP = 0x7f0600de;

  public static final int DIMEN_98DP = 0x7f0600df;

  public static final int DIMEN_99DP = 0x7f0600e0;

  public static final int DIMEN_9DP = 0x7f0600e1;

  /**
   * Named dimensions that are not part of the numbered series. Their sizes are defined only in the
   * resources.
   */
  public static final int base_bd_dialog_min_width_minor = 0x7f060137;

  public static final int below_top_bar_view_height = 0x7f060138;

  public static final int content_edge_distance = 0x7f060147;

  public static final int line_height = 0x7f06018e;

  /**
   * The sp series is ordered by string as well, so sp10 follows sp1 and sp2 follows sp19. Some
   * sizes in the upper range have no field at all.
   */
  public static final int sp1 = 0x7f060358;

  public static final int sp10 = 0x7f060359;

  public static final int sp11 = 0x7f06035a;

  public static final int sp12 = 0x7f06035b;

  public static final int sp13 = 0x7f06035c;

  public static final int sp14 = 0x7f06035d;

  public static final int sp15 = 0x7f06035e;

  public static final int sp16 = 0x7f06035f;

  public static final int sp17 = 0x7f060360;

  public static final int sp18 = 0x7f060361;

  public static final int sp19 = 0x7f060362;

  public static final int sp2 = 0x7f060363;

  public static final int sp20 = 0x7f060364;

  public static final int sp21 = 0x7f060365;

  public static final int sp22 = 0x7f060366;

  public static final int sp23 = 0x7f060367;

  public static final int sp24 = 0x7f060368;

  public static final int sp25 = 0x7f060369;

  public static final int sp26 = 0x7f06036a;

  public static final int sp27 = 0x7f06036b;

  public static final int sp28 = 0x7f06036c;

  public static final int sp29 = 0x7f06036d;

  public static final int sp3 = 0x7f06036e;

  public static final int sp30 = 0x7f06036f;

  public static final int sp32 = 0x7f060370;

  public static final int sp34 = 0x7f060371;

  public static final int sp35 = 0x7f060372;

  public static final int sp37 = 0x7f060373;

  public static final int sp4 = 0x7f060374;

  public static final int sp40 = 0x7f060375;

  public static final int sp45 = 0x7f060376;

  public static final int sp5 = 0x7f060377;

  public static final int sp6 = 0x7f060378;

  public static final int sp7 = 0x7f060379;

  public static final int sp8 = 0x7f06037a;

  public static final int sp9 = 0x7f06037b;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$dimen() {}
}
