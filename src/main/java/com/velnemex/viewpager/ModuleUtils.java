/*
 * Converts loosely typed property values, such as strings, boxed numbers and booleans, into the
 * forms Android views use: ARGB color ints, pixel sizes, ints, booleans, title-case text and
 * typefaces. The is* predicates classify a raw value and the matching parse* method converts it,
 * so a caller can test first and then convert. colorMap and SIZE_PATTERN are the shared tables
 * both sides consult. Sizes flow through parseDp or parseSp, which add a unit to bare numbers,
 * into parseSize, which turns a number and unit into pixels using a Context's display metrics.
 * Every member is static.
 */
package com.velnemex.viewpager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The suppression covers the anonymous HashMap subclass behind colorMap, which is Serializable but
 * declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public class ModuleUtils {

    /**
     * Matches an optional minus sign, a decimal number with an optional fraction, any run of
     * non-word characters such as spaces, and an optional lowercase unit. Group 1 is the number
     * and group 2 is the unit, or null. Used with String.matches, the whole string must fit, so
     * "12 dp" passes while "12DP" and "12em" fail, because letters are word characters.
     */
    public final static Pattern SIZE_PATTERN = Pattern.compile("(-?[0-9]*\\.?[0-9]+)\\W*(px|dp|dip|sp|mm|pt|in)?");
    /**
     * Maps lowercase CSS color names to ARGB ints built by Color.parseColor, so each named color
     * has alpha 0xFF. Lookups are case sensitive: "Red" is not found here, so parseColor hands it
     * to Color.parseColor instead. The map is filled once, when the class initializes, by the
     * anonymous subclass's instance initializer.
     */
    public static final Map<String, Integer> colorMap = new HashMap<String, Integer>() {
        {
            // Zero clears every channel including alpha, so it draws nothing; it is the only entry
            // not built from a hex string.
            put("transparent", 0);
            put("aliceblue", Color.parseColor("#F0F8FF"));
            put("antiquewhite", Color.parseColor("#FAEBD7"));
            put("aqua", Color.parseColor("#00FFFF"));
            put("aquamarine", Color.parseColor("#7FFFD4"));
            put("azure", Color.parseColor("#F0FFFF"));
            put("beige", Color.parseColor("#F5F5DC"));
            put("bisque", Color.parseColor("#FFE4C4"));
            put("black", Color.parseColor("#000000"));
            put("blanchedalmond", Color.parseColor("#FFEBCD"));
            put("blue", Color.parseColor("#0000FF"));
            put("blueviolet", Color.parseColor("#8A2BE2"));
            put("brown", Color.parseColor("#A52A2A"));
            put("burlywood", Color.parseColor("#DEB887"));
            put("cadetblue", Color.parseColor("#5F9EA0"));
            put("chartreuse", Color.parseColor("#7FFF00"));
            put("chocolate", Color.parseColor("#D2691E"));
            put("coral", Color.parseColor("#FF7F50"));
            put("cornflowerblue", Color.parseColor("#6495ED"));
            put("cornsilk", Color.parseColor("#FFF8DC"));
            put("crimson", Color.parseColor("#DC143C"));
            put("cyan", Color.parseColor("#00FFFF"));
            put("darkblue", Color.parseColor("#00008B"));
            put("darkcyan", Color.parseColor("#008B8B"));
            put("darkgoldenrod", Color.parseColor("#B8860B"));
            put("darkgray", Color.parseColor("#A9A9A9"));
            put("darkgreen", Color.parseColor("#006400"));
            put("darkkhaki", Color.parseColor("#BDB76B"));
            put("darkmagenta", Color.parseColor("#8B008B"));
            put("darkolivegreen", Color.parseColor("#556B2F"));
            put("darkorange", Color.parseColor("#FF8C00"));
            put("darkorchid", Color.parseColor("#9932CC"));
            put("darkred", Color.parseColor("#8B0000"));
            put("darksalmon", Color.parseColor("#E9967A"));
            put("darkseagreen", Color.parseColor("#8FBC8F"));
            put("darkslateblue", Color.parseColor("#483D8B"));
            put("darkslategray", Color.parseColor("#2F4F4F"));
            put("darkturquoise", Color.parseColor("#00CED1"));
            put("darkviolet", Color.parseColor("#9400D3"));
            put("deeppink", Color.parseColor("#FF1493"));
            put("deepskyblue", Color.parseColor("#00BFFF"));
            put("dimgray", Color.parseColor("#696969"));
            put("dodgerblue", Color.parseColor("#1E90FF"));
            put("firebrick", Color.parseColor("#B22222"));
            put("floralwhite", Color.parseColor("#FFFAF0"));
            put("forestgreen", Color.parseColor("#228B22"));
            put("fuchsia", Color.parseColor("#FF00FF"));
            put("gainsboro", Color.parseColor("#DCDCDC"));
            put("ghostwhite", Color.parseColor("#F8F8FF"));
            put("gold", Color.parseColor("#FFD700"));
            put("goldenrod", Color.parseColor("#DAA520"));
            put("gray", Color.parseColor("#808080"));
            put("green", Color.parseColor("#008000"));
            put("greenyellow", Color.parseColor("#ADFF2F"));
            put("honeydew", Color.parseColor("#F0FFF0"));
            put("hotpink", Color.parseColor("#FF69B4"));
            put("indianred", Color.parseColor("#CD5C5C"));
            put("indigo", Color.parseColor("#4B0082"));
            put("ivory", Color.parseColor("#FFFFF0"));
            put("khaki", Color.parseColor("#F0E68C"));
            put("lavender", Color.parseColor("#E6E6FA"));
            put("lavenderblush", Color.parseColor("#FFF0F5"));
            put("lawngreen", Color.parseColor("#7CFC00"));
            put("lemonchiffon", Color.parseColor("#FFFACD"));
            put("lightblue", Color.parseColor("#ADD8E6"));
            put("lightcoral", Color.parseColor("#F08080"));
            put("lightcyan", Color.parseColor("#E0FFFF"));
            put("lightgoldenrodyellow", Color.parseColor("#FAFAD2"));
            put("lightgray", Color.parseColor("#D3D3D3"));
            put("lightgreen", Color.parseColor("#90EE90"));
            put("lightpink", Color.parseColor("#FFB6C1"));
            put("lightsalmon", Color.parseColor("#FFA07A"));
            put("lightseagreen", Color.parseColor("#20B2AA"));
            put("lightskyblue", Color.parseColor("#87CEFA"));
            put("lightslategray", Color.parseColor("#778899"));
            put("lightsteelblue", Color.parseColor("#B0C4DE"));
            put("lightyellow", Color.parseColor("#FFFFE0"));
            put("lime", Color.parseColor("#00FF00"));
            put("limegreen", Color.parseColor("#32CD32"));
            put("linen", Color.parseColor("#FAF0E6"));
            put("magenta", Color.parseColor("#FF00FF"));
            put("maroon", Color.parseColor("#800000"));
            put("mediumaquamarine", Color.parseColor("#66CDAA"));
            put("mediumblue", Color.parseColor("#0000CD"));
            put("mediumorchid", Color.parseColor("#BA55D3"));
            put("mediumpurple", Color.parseColor("#9370DB"));
            put("mediumseagreen", Color.parseColor("#3CB371"));
            put("mediumslateblue", Color.parseColor("#7B68EE"));
            put("mediumspringgreen", Color.parseColor("#00FA9A"));
            put("mediumturquoise", Color.parseColor("#48D1CC"));
            put("mediumvioletred", Color.parseColor("#C71585"));
            put("midnightblue", Color.parseColor("#191970"));
            put("mintcream", Color.parseColor("#F5FFFA"));
            put("mistyrose", Color.parseColor("#FFE4E1"));
            put("moccasin", Color.parseColor("#FFE4B5"));
            put("navajowhite", Color.parseColor("#FFDEAD"));
            put("navy", Color.parseColor("#000080"));
            put("oldlace", Color.parseColor("#FDF5E6"));
            put("olive", Color.parseColor("#808000"));
            put("olivedrab", Color.parseColor("#6B8E23"));
            put("orange", Color.parseColor("#FFA500"));
            put("orangered", Color.parseColor("#FF4500"));
            put("orchid", Color.parseColor("#DA70D6"));
            put("palegoldenrod", Color.parseColor("#EEE8AA"));
            put("palegreen", Color.parseColor("#98FB98"));
            put("paleturquoise", Color.parseColor("#AFEEEE"));
            put("palevioletred", Color.parseColor("#DB7093"));
            put("papayawhip", Color.parseColor("#FFEFD5"));
            put("peachpuff", Color.parseColor("#FFDAB9"));
            put("peru", Color.parseColor("#CD853F"));
            put("pink", Color.parseColor("#FFC0CB"));
            put("plum", Color.parseColor("#DDA0DD"));
            put("powderblue", Color.parseColor("#B0E0E6"));
            put("purple", Color.parseColor("#800080"));
            put("red", Color.parseColor("#FF0000"));
            put("rosybrown", Color.parseColor("#BC8F8F"));
            put("royalblue", Color.parseColor("#4169E1"));
            put("saddlebrown", Color.parseColor("#8B4513"));
            put("salmon", Color.parseColor("#FA8072"));
            put("sandybrown", Color.parseColor("#F4A460"));
            put("seagreen", Color.parseColor("#2E8B57"));
            put("seashell", Color.parseColor("#FFF5EE"));
            put("sienna", Color.parseColor("#A0522D"));
            put("silver", Color.parseColor("#C0C0C0"));
            put("skyblue", Color.parseColor("#87CEEB"));
            put("slateblue", Color.parseColor("#6A5ACD"));
            put("slategray", Color.parseColor("#708090"));
            put("snow", Color.parseColor("#FFFAFA"));
            put("springgreen", Color.parseColor("#00FF7F"));
            put("steelblue", Color.parseColor("#4682B4"));
            put("tan", Color.parseColor("#D2B48C"));
            put("teal", Color.parseColor("#008080"));
            put("thistle", Color.parseColor("#D8BFD8"));
            put("tomato", Color.parseColor("#FF6347"));
            put("turquoise", Color.parseColor("#40E0D0"));
            put("violet", Color.parseColor("#EE82EE"));
            put("wheat", Color.parseColor("#F5DEB3"));
            put("white", Color.parseColor("#FFFFFF"));
            put("whitesmoke", Color.parseColor("#F5F5F5"));
            put("yellow", Color.parseColor("#FFFF00"));
            put("yellowgreen", Color.parseColor("#9ACD32"));
        }
    };

    /**
     * Accepts a known color name or any string starting with "#". The hex digits are not checked,
     * so "#xyz" passes here and only fails later in parseColor. Non-strings, including Integer
     * color values, return false.
     */
    public static boolean isColor(final Object value) {
        if ((value instanceof String)) {
            String colorValue = (String) value;
            return colorMap.containsKey(colorValue) || colorValue.startsWith("#");
        }
        return false;
    }

    /**
     * Every boxed Number counts as a dimension, while strings must fully match SIZE_PATTERN, e.g.
     * "-1.5px" or "20". Null returns false because instanceof fails.
     */
    public static boolean isDimension(final Object property) {
        return property instanceof Number || (property instanceof String && ((String) property).matches(SIZE_PATTERN.pattern()));
    }

    /**
     * Convert a color name or color string to a numeric color value.
     * @param color Color name or color string
     * @return int
     */
    public static int parseColor(final Object color) {
        int c;
        if (colorMap.containsKey(color)) {
            c = colorMap.get(color);
        } else {
            // A non-String argument throws ClassCastException at the cast, and an unparseable
            // string makes Color.parseColor throw. Both are caught and rethrown as
            // IllegalArgumentException naming the value; "#FF8000", for example, yields
            // 0xFFFF8000.
            try {
                c = Color.parseColor((String) color);
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format("\"%s\" could not be parsed as a color!", color));
            }
        }

        return c;
    }

    /**
     * Bare Integer, Float or Double values get "sp" appended, so 14 becomes "14sp" and scales with
     * the text size setting. A string keeps its own unit, while a unitless string or a Long gets
     * none, so parseSize treats it as dp. The argument must be non-null because toString runs
     * first.
     */
    public static Float parseSp(final Context context, final Object o) {
        String s = o.toString();

        if (o instanceof Integer || o instanceof Float || o instanceof Double) {
            s += "sp";
        }

        return parseSize(context, s);
    }

    /**
     * Returns the argument as a Number only for Integer, Long, Float and Double. Anything else
     * gives null, including numeric strings such as "5".
     */
    public static Number parseNumber(final Object o) {
        Number n = null;
        if (o instanceof Integer) {
            n = (Integer) o;
        } else if (o instanceof Long) {
            n = (Long) o;
        } else if (o instanceof Float) {
            n = (Float) o;
        } else if (o instanceof Double) {
            n = (Double) o;
        }
        return n;
    }

    /**
     * Works like parseSp but appends "dp", so Integer 8 on a display with density 2.0 becomes
     * "8dp" and then 16.0 pixels.
     */
    public static Float parseDp(final Context context, final Object o) {
        String s = o.toString();

        if (o instanceof Integer || o instanceof Float || o instanceof Double) {
            s += "dp";
        }

        return parseSize(context, s);
    }

    /**
     * Boxed Integer, Float and Double come back as floats with no unit conversion, so 10 stays
     * 10.0; only strings are scaled by display metrics. Other non-String types such as Long fail
     * the cast with ClassCastException, null fails at matches, and a string outside SIZE_PATTERN
     * throws IllegalArgumentException.
     */
    public static Float parseSize(final Context context, final Object o) {
        Float ret;
        if (o instanceof Integer) {
            ret = new Integer(o.toString()).floatValue();
        } else if (o instanceof Float) {
            ret = Float.parseFloat(o.toString());
        } else if (o instanceof Double) {
            ret = new Double(o.toString()).floatValue();
        } else {
            final String s = (String) o;
            if (s.matches(SIZE_PATTERN.pattern())) {
                final Matcher m = SIZE_PATTERN.matcher(s);
                // find must succeed before group can be read, and it does here because matches has
                // already accepted the whole string.
                m.find();

                String value = m.group(1);
                String unit = m.group(2);

                // dp, dip and a missing unit fall back to density-independent pixels
                int units = TypedValue.COMPLEX_UNIT_DIP;
                if ("sp".equals(unit)) {
                    units = TypedValue.COMPLEX_UNIT_SP;
                } else if ("px".equals(unit)) {
                    units = TypedValue.COMPLEX_UNIT_PX;
                } else if ("mm".equals(unit)) {
                    units = TypedValue.COMPLEX_UNIT_MM;
                } else if ("pt".equals(unit)) {
                    units = TypedValue.COMPLEX_UNIT_PT;
                } else if ("in".equals(unit)) {
                    units = TypedValue.COMPLEX_UNIT_IN;
                }

                // applyDimension scales by the metric for the unit, e.g. "10dp" at density 1.5
                // gives 15 pixels and "3in" at 160 dpi gives 480.
                ret = TypedValue.applyDimension(units, Float.parseFloat(value), context.getResources().getDisplayMetrics());
            } else {
                throw new IllegalArgumentException(o + " cannot be converted into a size or number");
            }
        }
        return ret;
    }

    /**
     * defaultValue is returned for null, for types other than Integer, Double and
     * String, and for Strings that Integer.parseInt rejects. Doubles truncate toward zero, so 2.9
     * becomes 2 and -2.9 becomes -2.
     */
    public static int toInt(final Object o, final int defaultValue) {

        int toint = defaultValue;
        if (o != null) {
            if (o instanceof Integer) {
                toint = (Integer) o;
            } else if (o instanceof Double) {
                // Values beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE, and
                // NaN becomes 0.
                toint = ((Double) o).intValue();
            } else if (o instanceof String) {
                // A parse failure, including a value outside the int range, leaves toint at
                // defaultValue.
                try {
                    toint = Integer.parseInt((String) o);
                } catch (final Exception e) {
                }
            }
        }
        return toint;
    }

    /**
     * Convert a string to a Title Case String.
     * @param s String to convert to title case
     * @return String formatted to title case
     */
    public static String toTitleCase(final String s) {
        // Uppercases the first character and each character after a space, apostrophe, hyphen or
        // slash, and lowercases the rest, so "o'NEIL-smith" becomes "O'Neil-Smith". An empty
        // string returns an empty string.
        final StringBuilder sb = new StringBuilder();
        boolean nextUpper = true;
        for (char c : s.toCharArray()) {
            if (nextUpper) {
                c = Character.toUpperCase(c);
            } else {
                c = Character.toLowerCase(c);
            }

            sb.append(c);
            // The separator is appended before the flag is set, so only the character after it is
            // affected, and consecutive separators keep the flag on.
            if (" '-/".indexOf(c) >= 0) {
                nextUpper = true;
            } else {
                nextUpper = false;
            }
        }
        return sb.toString();
    }

    /**
     * Check whether an object from the property object represents a boolean value.
     * @return boolean
     */
    public static boolean isBoolean(final Object property) {
        // Strings match ignoring case, so "TRUE" counts while "yes", "1" and Integer 1 do not.
        return ((property instanceof Boolean) || ((property instanceof String) && (("true".equalsIgnoreCase((String) property)) || ("false".equalsIgnoreCase((String) property)))));
    }

    /**
     * Null and types other than Boolean and String give defaultValue. A string is true only when
     * it equals "true" ignoring case; any other string, even "yes", gives false rather than the
     * default.
     */
    public static Boolean parseBoolean(final Object property, final boolean defaultValue) {
        Boolean isTrue = defaultValue;
        if (property == null) {
            isTrue = defaultValue;
        } else if (property instanceof Boolean) {
            isTrue = (Boolean) property;
        } else if (property instanceof String) {
            try {
                isTrue = Boolean.parseBoolean((String) property);
            } catch (Exception e) {
                isTrue = defaultValue;
            }
        }

        return isTrue;
    }

    /**
     * Returns null when fontFamily is absent or nothing matches. Monospace, serif and sans-serif,
     * in any case, map to built-in typefaces; other names are searched among the asset files under
     * Resources/fonts.
     */
    public static Typeface getTypeface(final Context context, final PropertyObject properties) {

        Typeface typeface = null;
        final String fontFamily = properties.getString("fontFamily");

        if (fontFamily != null) {

            // check for system default fonts
            if ("monospace".equals(fontFamily.toLowerCase())) {
                typeface = Typeface.MONOSPACE;
            } else if ("serif".equals(fontFamily.toLowerCase())) {
                typeface = Typeface.SERIF;
            } else if ("sans-serif".equals(fontFamily.toLowerCase())) {
                typeface = Typeface.SANS_SERIF;
            } else {
                // Obtain the asset manager
                final AssetManager mgr = context.getAssets();

                // Get a list of files in the fonts assets directory
                try {
                    final String[] files = mgr.list("Resources/fonts");

                    for (String file : files) {
                        // A file matches if its name equals the family or is the family plus an
                        // extension, ignoring case, so "Lato" picks "lato.ttf" but not
                        // "Lato-Bold.ttf". The first match in list order wins.
                        if (file.toLowerCase().equals(fontFamily.toLowerCase()) || file.toLowerCase().startsWith(fontFamily.toLowerCase() + ".")) {
                            typeface = Typeface.createFromAsset(mgr, "Resources/fonts/" + file);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return typeface;
    }

}
