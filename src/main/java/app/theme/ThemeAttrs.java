package app.theme;

/**
 * The position of each id carries meaning; reordering entries changes which attribute each index
 * refers to.
 */
public final class ThemeAttrs {

  // Attribute resource ids, in styleable order.
  public static final int[] attrIds = {
      2130969536,
      2130969537,
      2130969538,
      2130969539,
      2130969540,
      2130969541,
      2130969542
  };

}
