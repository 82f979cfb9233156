package com.talmefen.app;

/**
 * Resource IDs for custom view attributes. Each one is looked up by name from styled attributes,
 * so renaming a field here without renaming the attribute breaks the views that read it.
 */
public final class R$attr {
  /**
   * The IDs run in alphabetical order of the names rather than grouping related attributes, so an
   * attribute added later may shift the neighbours' values on the next build.
   */
  public static final int animTime = 0x7f030030;

  public static final int antiAlias = 0x7f030034;

  public static final int arcColor1 = 0x7f030037;

  public static final int arcColor2 = 0x7f030038;

  public static final int arcColor3 = 0x7f030039;

  public static final int arcColors = 0x7f03003a;

  public static final int arcWidth = 0x7f03003c;

  public static final int bgArcColor = 0x7f03006a;

  public static final int bgArcWidth = 0x7f03006b;

  public static final int bgCircleColor = 0x7f03006c;

  public static final int circleBgColor2 = 0x7f0300c5;

  public static final int circleColor = 0x7f0300c6;

  public static final int circleEndColor2 = 0x7f0300c7;

  public static final int circleIsGradient2 = 0x7f0300c8;

  public static final int circleProgressColor2 = 0x7f0300c9;

  public static final int circleRadius2 = 0x7f0300cb;

  public static final int circleStartColor2 = 0x7f0300cc;

  public static final int circleWidth = 0x7f0300cd;

  public static final int civ_border_color = 0x7f0300d4;

  public static final int civ_border_overlay = 0x7f0300d5;

  public static final int civ_border_width = 0x7f0300d6;

  public static final int civ_circle_background_color = 0x7f0300d7;

  public static final int clickable = 0x7f0300da;

  public static final int color = 0x7f0300f2;

  public static final int contentTv = 0x7f030132;

  public static final int darkWaveAnimTime = 0x7f030154;

  public static final int darkWaveColor = 0x7f030155;

  public static final int dialColor = 0x7f030164;

  public static final int dialIntervalDegree = 0x7f030165;

  public static final int dialWidth = 0x7f030166;

  public static final int hint = 0x7f030209;

  public static final int hintColor = 0x7f03020b;

  public static final int hintSize = 0x7f03020d;

  public static final int iconReference = 0x7f030219;

  public static final int inverted = 0x7f030238;

  public static final int isIndicator = 0x7f030239;

  public static final int labelBackground = 0x7f03025e;

  public static final int labelGravity = 0x7f030260;

  public static final int labelTextColor = 0x7f030262;

  public static final int labelTextHeight = 0x7f030263;

  public static final int labelTextPadding = 0x7f030264;

  public static final int labelTextPaddingBottom = 0x7f030265;

  public static final int labelTextPaddingLeft = 0x7f030266;

  public static final int labelTextPaddingRight = 0x7f030267;

  public static final int labelTextPaddingTop = 0x7f030268;

  public static final int labelTextSize = 0x7f030269;

  public static final int labelTextWidth = 0x7f03026a;

  public static final int lightWaveAnimTime = 0x7f0302c5;

  public static final int lightWaveColor = 0x7f0302c6;

  public static final int lightWaveDirect = 0x7f0302c7;

  public static final int lineMargin = 0x7f0302ca;

  public static final int lockWave = 0x7f0302dc;

  public static final int maxLines = 0x7f03030b;

  public static final int maxSelect = 0x7f03030c;

  public static final int maxValue = 0x7f03030d;

  public static final int minSelect = 0x7f03031c;

  public static final int precision = 0x7f03039f;

  /**
   * The sbl_ prefix groups one view's attributes together. Keep the prefix when adding a sibling
   * attribute so names do not clash with attributes of the same bare name.
   */
  public static final int sbl_animation = 0x7f0303ce;

  public static final int sbl_default_color = 0x7f0303cf;

  public static final int sbl_distance = 0x7f0303d0;

  public static final int sbl_distanceType = 0x7f0303d1;

  public static final int sbl_indicatorType = 0x7f0303d2;

  public static final int sbl_length = 0x7f0303d3;

  public static final int sbl_num = 0x7f0303d4;

  public static final int sbl_radius = 0x7f0303d5;

  public static final int sbl_radius_selected = 0x7f0303d6;

  public static final int sbl_selected_color = 0x7f0303d7;

  public static final int selectType = 0x7f0303e1;

  public static final int showLightWave = 0x7f0303f1;

  public static final int singleLine = 0x7f0303f8;

  public static final int starCount = 0x7f030449;

  public static final int starEmpty = 0x7f03044a;

  public static final int starFill = 0x7f03044b;

  public static final int starHalf = 0x7f03044c;

  public static final int starImageSize = 0x7f03044d;

  public static final int starPadding = 0x7f03044e;

  public static final int starStep = 0x7f03044f;

  public static final int startAngle = 0x7f030450;

  public static final int stepSize = 0x7f030460;

  public static final int sweepAngle = 0x7f030472;

  public static final int text = 0x7f030498;

  public static final int textOffsetPercentInRadius = 0x7f0304d1;

  public static final int title = 0x7f0304f0;

  public static final int unit = 0x7f03052d;

  public static final int unitColor = 0x7f03052e;

  public static final int unitSize = 0x7f03052f;

  public static final int value = 0x7f030534;

  public static final int valueColor = 0x7f030535;

  public static final int valueSize = 0x7f030536;

  public static final int waveHeight = 0x7f030543;

  public static final int waveNum = 0x7f030544;

  public static final int wordMargin = 0x7f030554;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$attr() {}
}
