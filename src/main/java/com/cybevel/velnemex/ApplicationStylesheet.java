/*
 * Builds a fixed table of named view styles for the Titanium view layer, stored as nested maps
 * whose values are all literal strings. Each style is a KrollDict of view properties such as
 * position, size, colour, layout mode, font and image path, filed under its style name in a
 * HashMap. The first map is keyed by class names and goes into the inherited classesMap under
 * "global". A second map, built afterwards, goes into the inherited idsMap under the same key.
 * Nothing here is computed or parsed, so unit handling and conversion of strings such as "false"
 * or "2000" happen wherever these maps are read.
 */
package com.cybevel.velnemex;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiStylesheet;

/**
 * Marked final, so it cannot be subclassed; every entry it exposes comes from the constructor
 * below and is reached through the classesMap and idsMap fields inherited from TiStylesheet.
 */
public final class ApplicationStylesheet extends TiStylesheet {
    /**
     * The constructor does all of the work in one pass. The class-name block is built first, then
     * the id block. Each block's map is handed to its inherited field with a put, so the contents
     * are fixed once construction returns and nothing is recomputed later.
     */
    public ApplicationStylesheet() {
        // Java requires the superclass constructor to run first, so the base class's state is set
        // up before the body writes into classesMap and idsMap.
        super();

        // _classes is the name-to-style map for the block being built. It holds the class rules
        // until they are published, and is then pointed at a fresh map for the id rules, so one
        // variable serves both blocks.
        HashMap<String, KrollDict> _classes = new HashMap<String, KrollDict>();
        // _klass always refers to the dictionary of the style currently being filled. Every style
        // starts by assigning it a new KrollDict. Reusing the previous one would write the next
        // style's properties into the earlier style and make two names share one dictionary.
        KrollDict _klass;
        // _prop holds a nested font dictionary. It is also replaced before every font block, so no
        // two styles share one font map, and a later fontSize cannot leak into an earlier style's
        // font.
        KrollDict _prop;

        // Each dictionary is registered under its name before its properties are put. This works
        // because the map keeps a reference to the same KrollDict object, so the puts that follow
        // are seen through the map. If a name were registered twice, HashMap.put would replace the
        // earlier dictionary and all its properties would be dropped. Pinning all four edges at
        // 0dp stretches this view to its parent's bounds.
        _klass = new KrollDict();
        _classes.put("document_webview_container", _klass);
        _klass.put("top", "0dp");
        _klass.put("left", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("right", "0dp");

        // Width and height of "100%" are fractions of the parent, so the indicator's box covers
        // the whole of a parent styled like the container above.
        _klass = new KrollDict();
        _classes.put("document_webview_container_activityindicator", _klass);
        _klass.put("width", "100%");
        _klass.put("height", "100%");

        // These two window backgrounds differ only in backgroundColor: plain white here and a
        // light grey in the next rule. Either can be applied without changing layout, because
        // neither sets a position or a size.
        _klass = new KrollDict();
        _classes.put("win_background", _klass);
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("win_grey_background", _klass);
        _klass.put("backgroundColor", "#D9DBDC");

        // The header is 26dp tall at top 0. mainView, mainScrollView, section_header_toppadding
        // and the id rule footer all start at top 26dp. So content placed with them begins exactly
        // where this band ends: the header covers 0–26dp and the content starts at 26dp. zIndex is
        // stored as the string "2000", the highest value in this table alongside
        // Popup_container_close, which keeps the header above siblings with a lower z-order.
        _klass = new KrollDict();
        _classes.put("header", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "26dp");
        _klass.put("backgroundColor", "#F0F0F0");
        _klass.put("zIndex", "2000");
        _klass.put("width", "fill");

        // header_switch sets only a 45dp height and a white background. The separator that follows
        // is a 1dp line spanning 100% of its parent's width in a light grey.
        _klass = new KrollDict();
        _classes.put("header_switch", _klass);
        _klass.put("height", "45dp");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("header_switch_separator", _klass);
        _klass.put("height", "1dp");
        _klass.put("width", "100%");
        _klass.put("backgroundColor", "#DBDBDB");

        // whiteLabel pairs white text with a red background and uneven side insets, 18dp on the
        // left and 14dp on the right. It sets no height, so the label's height comes from
        // elsewhere.
        _klass = new KrollDict();
        _classes.put("whiteLabel", _klass);
        _klass.put("color", "#FFFFFF");
        _klass.put("left", "18dp");
        _klass.put("right", "14dp");
        _klass.put("backgroundColor", "#CC0000");

        // mainView fills its parent in both directions and is transparent, so whatever lies behind
        // it shows through. Its top of 26dp matches the header height above.
        // mainView_noHeaderTitle, further down, keeps the font but sets no size and no top offset.
        _klass = new KrollDict();
        _classes.put("mainView", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("backgroundColor", "transparent");
        // font is itself a dictionary, so it gets its own KrollDict nested under the "font" key.
        // This one names only the Roboto family and leaves fontSize unset.
        _prop = new KrollDict();
        _prop.put("fontFamily", "Roboto");
        _klass.put("font", _prop);
        _klass.put("top", "26dp");

        _klass = new KrollDict();
        _classes.put("sectionSeparator", _klass);
        _klass.put("height", "20dp");
        _klass.put("width", "fill");

        // The arrow image is 11dp wide, 15dp tall and 10dp from the right edge. row_hasChild below
        // points rightImage at the same file, so both rules show one asset by two different
        // properties.
        _klass = new KrollDict();
        _classes.put("icon_child", _klass);
        _klass.put("image", "/images/icons/arrow.png");
        _klass.put("height", "15dp");
        _klass.put("width", "11dp");
        _klass.put("right", "10dp");

        _klass = new KrollDict();
        _classes.put("pinChainImageContainer", _klass);
        _klass.put("height", "20dp");
        _klass.put("width", "20dp");
        _klass.put("top", "5dp");
        _klass.put("backgroundColor", "#FFFFFF");

        // borderRadius is written as "10", with no unit, while most other lengths carry "dp". The
        // string is stored exactly as written, and whoever reads it decides how to interpret a
        // bare number. The 44dp height matches row_label and forgotPassword.
        _klass = new KrollDict();
        _classes.put("uneditable_row", _klass);
        _klass.put("height", "44dp");
        _klass.put("color", "#4C4C4C");
        _klass.put("borderColor", "#ABABAB");
        _klass.put("borderRadius", "10");
        _klass.put("backgroundColor", "#EEEEEF");

        // row_header insets content by 18dp on both sides, with 4dp above and 5dp below, and sets
        // no width or height.
        _klass = new KrollDict();
        _classes.put("row_header", _klass);
        _klass.put("left", "18dp");
        _klass.put("right", "18dp");
        _klass.put("top", "4dp");
        _klass.put("bottom", "5dp");

        // row_label is a fixed 200dp by 44dp box, 4dp from the left. Its top and bottom are both
        // 0dp, so it is pinned to both vertical edges as well as given a height.
        _klass = new KrollDict();
        _classes.put("row_label", _klass);
        _klass.put("left", "4dp");
        _klass.put("top", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("width", "200dp");
        _klass.put("height", "44dp");

        // row_rightPart sets only a left offset of 160dp. Its width and height come from the
        // parent or from other rules applied with it.
        _klass = new KrollDict();
        _classes.put("row_rightPart", _klass);
        _klass.put("left", "160dp");

        // With height "size" and a vertical layout, the footer grows to fit its children stacked
        // top to bottom, plus the 8dp margin set on every side.
        _klass = new KrollDict();
        _classes.put("Form_footer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");
        _klass.put("right", "8dp");
        _klass.put("left", "8dp");
        _klass.put("top", "8dp");
        _klass.put("bottom", "8dp");

        _klass = new KrollDict();
        _classes.put("row_hasChild", _klass);
        _klass.put("rightImage", "/images/icons/arrow.png");

        // row_image_view takes 25% of its parent's width and the full height, stacking children
        // vertically. touchEnabled is the string "false", so the view does not take touch events
        // itself; the same string appears on the photo rule that follows.
        _klass = new KrollDict();
        _classes.put("row_image_view", _klass);
        _klass.put("height", "fill");
        _klass.put("layout", "vertical");
        _klass.put("touchEnabled", "false");
        _klass.put("width", "25%");

        _klass = new KrollDict();
        _classes.put("row_image_view_photo", _klass);
        _klass.put("touchEnabled", "false");
        _klass.put("height", "fill");

        // The light band starts 15dp from the top and left and stops 40dp short of the right edge.
        // zIndex "300" places it above siblings with a lower z-order.
        _klass = new KrollDict();
        _classes.put("PopupLightBand", _klass);
        _klass.put("top", "15dp");
        _klass.put("left", "15dp");
        _klass.put("right", "40dp");
        _klass.put("height", "size");
        _klass.put("zIndex", "300");

        // The band's image is 35dp square at left 0, and the title starts at left 45dp. So the
        // image ends at 35dp and a 10dp gap separates it from the title, whose 35dp height matches
        // the image.
        _klass = new KrollDict();
        _classes.put("PopupLightBand_image", _klass);
        _klass.put("zIndex", "20");
        _klass.put("left", "0dp");
        _klass.put("height", "35dp");
        _klass.put("width", "35dp");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("PopupLightBand_title", _klass);
        _klass.put("zIndex", "20");
        _klass.put("left", "45dp");
        _klass.put("right", "0dp");
        _klass.put("height", "35dp");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");

        // The validation popup is anchored 20dp from the bottom with 15dp side insets. It grows
        // upward to fit its vertically stacked icon and label, because its height is "size".
        _klass = new KrollDict();
        _classes.put("PopupValidation", _klass);
        _klass.put("layout", "vertical");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "20dp");
        _klass.put("height", "size");

        _klass = new KrollDict();
        // The icon sizes itself to its content and keeps 25dp below it. The label after it centres
        // its text within 15dp side insets and also sizes to content.
        _classes.put("PopupValidation_icon", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("bottom", "25dp");

        _klass = new KrollDict();
        _classes.put("PopupValidation_label", _klass);
        _klass.put("textAlign", "center");
        _klass.put("height", "size");
        _klass.put("right", "15dp");
        _klass.put("left", "15dp");

        // shareButton fixes only a 30dp square. Its position and image come from other rules or
        // code.
        _klass = new KrollDict();
        _classes.put("shareButton", _klass);
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");

        // majorButton is 48dp tall with white text, 15dp side margins and 10dp above and below.
        // smallButton next uses the same margins and colour but a 30dp height. minorButton later
        // keeps the 48dp height with dark grey text.
        _klass = new KrollDict();
        _classes.put("majorButton", _klass);
        _klass.put("left", "15dp");
        _klass.put("top", "10dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "48dp");
        _klass.put("color", "#FFFFFF");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("smallButton", _klass);
        _klass.put("height", "30dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("color", "#FFFFFF");
        _klass.put("width", "fill");

        // transparentButton draws a 1dp white border with 5dp rounded corners and sets
        // backgroundImage to the string "none". Its top margin is 20dp, twice the 10dp used by
        // majorButton.
        _klass = new KrollDict();
        _classes.put("transparentButton", _klass);
        _klass.put("left", "15dp");
        _klass.put("top", "20dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "48dp");
        _klass.put("borderColor", "#FFFFFF");
        _klass.put("borderWidth", "1dp");
        _klass.put("borderRadius", "5dp");
        _klass.put("color", "#FFFFFF");
        _klass.put("width", "fill");
        _klass.put("backgroundImage", "none");

        // minorButton sets the same dark grey, "#4C4C4C", for both color and selectedColor, so the
        // text colour does not change while the button is pressed.
        _klass = new KrollDict();
        _classes.put("minorButton", _klass);
        _klass.put("left", "15dp");
        _klass.put("top", "10dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "48dp");
        _klass.put("color", "#4C4C4C");
        _klass.put("selectedColor", "#4C4C4C");
        _klass.put("width", "fill");

        // minorButton_colors carries only the two colour keys, both set to "#5B6879", and no
        // geometry.
        _klass = new KrollDict();
        _classes.put("minorButton_colors", _klass);
        _klass.put("color", "#5B6879");
        _klass.put("selectedColor", "#5B6879");

        // forgotPassword starts 156dp from the left and ends 8dp from the right, at a 44dp height
        // 16dp below the top.
        _klass = new KrollDict();
        _classes.put("forgotPassword", _klass);
        _klass.put("top", "16dp");
        _klass.put("left", "156dp");
        _klass.put("right", "8dp");
        _klass.put("height", "44dp");

        // A 38dp icon placed 12dp from the left edge. Inside a 48dp-tall majorButton it leaves 48
        // − 38 = 10dp of vertical space.
        _klass = new KrollDict();
        _classes.put("major_left_icon", _klass);
        _klass.put("left", "12dp");
        _klass.put("height", "38dp");
        _klass.put("width", "38dp");

        // link_area spans its parent minus 15dp on each side and sizes its height to content.
        // link_container then lays children out horizontally and sizes itself in both directions.
        _klass = new KrollDict();
        _classes.put("link_area", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("link_container", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "horizontal");
        _klass.put("width", "size");

        // info_link is a 40dp full-width row. info_link_label sets only an 18dp height.
        _klass = new KrollDict();
        _classes.put("info_link", _klass);
        _klass.put("height", "40dp");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("info_link_label", _klass);
        _klass.put("height", "18dp");

        // Footer_text centres text across the full width inside 16dp side insets and 8dp above and
        // below. Its height grows with the text because it is "size".
        _klass = new KrollDict();
        _classes.put("Footer_text", _klass);
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("top", "8dp");
        _klass.put("bottom", "8dp");
        _klass.put("height", "size");
        _klass.put("textAlign", "center");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");

        // footer_container fills the width and sizes its height to content. header_label after it
        // sets only centred text alignment.
        _klass = new KrollDict();
        _classes.put("footer_container", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("header_label", _klass);
        _klass.put("textAlign", "center");

        // Three icons in similar positions: facebookIcon is 19dp square at left 10dp, cameraIcon
        // is 22 by 15dp at left 15dp, and reviewIcon is 24dp square at left 15dp.
        _klass = new KrollDict();
        _classes.put("facebookIcon", _klass);
        _klass.put("left", "10dp");
        _klass.put("width", "19dp");
        _klass.put("height", "19dp");

        _klass = new KrollDict();
        _classes.put("cameraIcon", _klass);
        _klass.put("left", "15dp");
        _klass.put("width", "22dp");
        _klass.put("height", "15dp");

        _klass = new KrollDict();
        _classes.put("reviewIcon", _klass);
        _klass.put("left", "15dp");
        _klass.put("width", "24dp");
        _klass.put("height", "24dp");

        // link_icon and link_icon_home share the same 10dp square at left 3dp and differ only in
        // the image file they point at.
        _klass = new KrollDict();
        _classes.put("link_icon", _klass);
        _klass.put("left", "3dp");
        _klass.put("height", "10dp");
        _klass.put("width", "10dp");
        _klass.put("image", "/images/buttons/info-off.png");

        _klass = new KrollDict();
        _classes.put("link_icon_home", _klass);
        _klass.put("left", "3dp");
        _klass.put("height", "10dp");
        _klass.put("width", "10dp");
        _klass.put("image", "/images/buttons/info-home-off.png");

        // Star sizes step down from 24dp in star to 16dp in star_list, and to 15dp and 11dp in the
        // coupon variants below. Only star, star_list and coupon_star_list_detail add a right gap,
        // of 5dp, 5dp and 2dp.
        _klass = new KrollDict();
        _classes.put("star", _klass);
        _klass.put("height", "24dp");
        _klass.put("width", "24dp");
        _klass.put("right", "5dp");

        _klass = new KrollDict();
        _classes.put("star_list", _klass);
        _klass.put("height", "16dp");
        _klass.put("width", "16dp");
        _klass.put("right", "5dp");

        _klass = new KrollDict();
        _classes.put("coupon_star_list", _klass);
        _klass.put("height", "15dp");
        _klass.put("width", "15dp");

        _klass = new KrollDict();
        _classes.put("coupon_star_list_detail", _klass);
        _klass.put("height", "15dp");
        _klass.put("width", "15dp");
        _klass.put("right", "2dp");

        _klass = new KrollDict();
        _classes.put("coupon_star_list_offer", _klass);
        _klass.put("height", "11dp");
        _klass.put("width", "11dp");

        // header_image and header_image_without_border set identical values: 65dp square on white.
        _klass = new KrollDict();
        _classes.put("header_image", _klass);
        _klass.put("width", "65dp");
        _klass.put("height", "65dp");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("header_image_without_border", _klass);
        _klass.put("width", "65dp");
        _klass.put("height", "65dp");
        _klass.put("backgroundColor", "#FFFFFF");

        // contextualLabel stacks children vertically with 10dp below. Its text rule inserts 26dp
        // above, matching the header height, and 16dp at the sides, over a transparent background.
        _klass = new KrollDict();
        _classes.put("contextualLabel", _klass);
        _klass.put("bottom", "10dp");
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("contextualLabel_text", _klass);
        _klass.put("height", "size");
        _klass.put("textAlign", "center");
        _klass.put("backgroundColor", "transparent");
        _klass.put("top", "26dp");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("bottom", "0dp");
        _klass.put("width", "fill");

        // The webview rule gives only a white background.
        _klass = new KrollDict();
        _classes.put("webview", _klass);
        _klass.put("backgroundColor", "#FFFFFF");

        // Ten font rules form two parallel ladders of sizes, 20, 16, 14, 11.5 and 9dp. The first
        // five use the Roboto-Light family and the next five Roboto-Regular. The 11.5dp entries
        // are the only fractional font size in the table.
        _klass = new KrollDict();
        _classes.put("titleZoomFontLight", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "20dp");
        _prop.put("fontFamily", "Roboto-Light");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("titleFontLight", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "16dp");
        _prop.put("fontFamily", "Roboto-Light");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("mainFontLight", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _prop.put("fontFamily", "Roboto-Light");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("paragraphFontLight", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "11.5dp");
        _prop.put("fontFamily", "Roboto-Light");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("tinyFontLight", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "9dp");
        _prop.put("fontFamily", "Roboto-Light");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("titleZoomFontRegular", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "20dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("titleFontRegular", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "16dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("mainFontRegular", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("paragraphFontRegular", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "11.5dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("tinyFontRegular", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "9dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        // buttonFont uses 18dp Roboto-Medium. buttonWithIconFont below drops to 16dp in the same
        // family.
        _klass = new KrollDict();
        _classes.put("buttonFont", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _prop.put("fontFamily", "Roboto-Medium");
        _klass.put("font", _prop);

        // buttonSmallFont and buttonFacebookFont set a 14dp fontSize but no fontFamily, so their
        // font dictionaries carry the size alone.
        _klass = new KrollDict();
        _classes.put("buttonSmallFont", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("buttonWithIconFont", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "16dp");
        _prop.put("fontFamily", "Roboto-Medium");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("buttonFacebookFont", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _klass.put("font", _prop);

        // minorSmallWithIconButtonFont is 12dp Roboto-Regular.
        _klass = new KrollDict();
        _classes.put("minorSmallWithIconButtonFont", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "12dp");
        _prop.put("fontFamily", "Roboto-Regular");
        _klass.put("font", _prop);

        // The colour rules set only the text color. The pink here, "#E5368A", is reused as a
        // background by section_header_separator and Report_Row_Badge, so changing the brand
        // colour means editing all three.
        _klass = new KrollDict();
        _classes.put("pinkColor", _klass);
        _klass.put("color", "#E5368A");

        _klass = new KrollDict();
        _classes.put("greyDarkColor", _klass);
        _klass.put("color", "#4C4C4C");

        _klass = new KrollDict();
        _classes.put("greyLightColor", _klass);
        _klass.put("color", "#999999");

        _klass = new KrollDict();
        _classes.put("blueColor", _klass);
        _klass.put("color", "#00A8FF");

        _klass = new KrollDict();
        _classes.put("whiteColor", _klass);
        _klass.put("color", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("bluePaypalColor", _klass);
        _klass.put("color", "#047bc2");

        // header_toggle shares the header's top 0 and 26dp height but has a zIndex of only 20, a
        // white background and a vertical layout.
        _klass = new KrollDict();
        _classes.put("header_toggle", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "26dp");
        _klass.put("layout", "vertical");
        _klass.put("zIndex", "20");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("mainView_noHeaderTitle", _klass);
        _prop = new KrollDict();
        _prop.put("fontFamily", "Roboto");
        _klass.put("font", _prop);

        // mainScrollView fills its parent and starts at top 26dp. mainScrollView_noHeaderTitle
        // below is identical except that it has no top offset, so that pair differs by exactly the
        // header height.
        _klass = new KrollDict();
        _classes.put("mainScrollView", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _prop = new KrollDict();
        _prop.put("fontFamily", "Roboto");
        _klass.put("font", _prop);
        _klass.put("top", "26dp");

        _klass = new KrollDict();
        _classes.put("mainScrollView_noHeaderTitle", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _prop = new KrollDict();
        _prop.put("fontFamily", "Roboto");
        _klass.put("font", _prop);

        // row insets content by 16dp on each side. separator uses the same 16dp insets, so a 0.5dp
        // hairline lines up with row content instead of spanning the full width.
        _klass = new KrollDict();
        _classes.put("row", _klass);
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");

        _klass = new KrollDict();
        _classes.put("separator", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "0.5dp");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("backgroundColor", "#DDDDDD");
        _klass.put("touchEnabled", "false");

        // separator_noPadding is the full-width form of the hairline, with a 6dp top offset. Like
        // separator, it sets touchEnabled to "false".
        _klass = new KrollDict();
        _classes.put("separator_noPadding", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "0.5dp");
        _klass.put("backgroundColor", "#DDDDDD");
        _klass.put("top", "6dp");
        _klass.put("touchEnabled", "false");

        // section_header stacks its children vertically and sizes to them, anchored at bottom 0.
        // section_header_toppadding adds only a 26dp top offset for headers that need room for the
        // header band.
        _klass = new KrollDict();
        _classes.put("section_header", _klass);
        _klass.put("bottom", "0dp");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("section_header_toppadding", _klass);
        _klass.put("top", "26dp");

        _klass = new KrollDict();
        _classes.put("section_header_title", _klass);
        _klass.put("top", "0dp");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("width", "fill");

        // The section separator is a 1.5dp pink line with the same 16dp insets as
        // section_header_title, so the line and the title text share edges.
        _klass = new KrollDict();
        _classes.put("section_header_separator", _klass);
        _klass.put("height", "1.5dp");
        _klass.put("width", "fill");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("backgroundColor", "#E5368A");

        // The toggle sits 240dp from the left and is 40dp wide, so it ends at 280dp. top and
        // bottom of 2dp each let its height follow the parent minus 4dp. borderColor uses the
        // three-digit hex form "#111".
        _klass = new KrollDict();
        _classes.put("Ux_toggleButton_default", _klass);
        _klass.put("left", "240dp");
        _klass.put("top", "2dp");
        _klass.put("bottom", "2dp");
        _klass.put("width", "40dp");
        _klass.put("borderColor", "#111");
        _prop = new KrollDict();
        _prop.put("fontSize", "10dp");
        _klass.put("font", _prop);

        // sharesetting_container lays children out horizontally across the full width.
        // sharesetting_absoluteContainer uses the absolute layout for children that need explicit
        // positions.
        _klass = new KrollDict();
        _classes.put("sharesetting_container", _klass);
        _klass.put("width", "fill");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("sharesetting_absoluteContainer", _klass);
        _klass.put("layout", "absolute");
        _klass.put("width", "fill");

        // The label runs from 8dp to 32dp and the icon rule after it from 5dp to 35dp. Both are
        // therefore centred on the 20dp line: 8 + 24/2 = 20 and 5 + 30/2 = 20. The fbsettings
        // rules further down repeat these numbers.
        _klass = new KrollDict();
        _classes.put("sharesetting_container_label", _klass);
        _klass.put("top", "8dp");
        _klass.put("height", "24dp");
        _klass.put("textAlign", "right");
        _klass.put("color", "#4C4C4C");
        _prop = new KrollDict();
        _prop.put("fontSize", "12dp");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("sharesetting_container_icon", _klass);
        _klass.put("top", "5dp");
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");
        _klass.put("right", "10dp");
        _klass.put("left", "15dp");

        // offerpopup_view stacks vertically and sizes its height to content.
        // offerpopup_container_close adds 20dp above and 15dp below, and receiptpopup_view simply
        // fills its parent.
        _klass = new KrollDict();
        _classes.put("offerpopup_view", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("offerpopup_container_close", _klass);
        _klass.put("top", "20dp");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("receiptpopup_view", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");

        // PagingControl lays dots out in a row and sizes to them. Each dot is 7dp with 4dp after
        // it, so it takes 11dp of the row: five dots need 55dp.
        _klass = new KrollDict();
        _classes.put("PagingControl", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("PagingControl_dot", _klass);
        _klass.put("height", "7dp");
        _klass.put("width", "7dp");
        _klass.put("right", "4dp");

        // The video dot is 10dp with 6dp after it, 16dp per dot. Its top of "-2dp" shifts it 2dp
        // upward, which the plain dot does not do.
        _klass = new KrollDict();
        _classes.put("PagingControl_video_dot", _klass);
        _klass.put("height", "10dp");
        _klass.put("width", "10dp");
        _klass.put("top", "-2dp");
        _klass.put("right", "6dp");

        // Popup_container fills its parent. Its close area is a 62dp square at the top-right
        // corner with zIndex 2000, the same as the header, so it stays above popup content with a
        // lower z-order.
        _klass = new KrollDict();
        _classes.put("Popup_container", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("Popup_container_close", _klass);
        _klass.put("top", "0dp");
        _klass.put("right", "0dp");
        _klass.put("height", "62dp");
        _klass.put("width", "62dp");
        _klass.put("zIndex", "2000");

        // The close icon sizes to its image and sits 20dp in from the top and left of the 62dp
        // close area.
        _klass = new KrollDict();
        _classes.put("Popup_container_close_icon", _klass);
        _klass.put("top", "20dp");
        _klass.put("left", "20dp");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("image", "/images/components/popup/closeWhite.png");

        // The backdrop is black at opacity 0.9, the darkest of the dimming layers here;
        // infoBoxGradient uses 0.3 and greyBackground 0.8.
        _klass = new KrollDict();
        _classes.put("Popup_container_gradient", _klass);
        _klass.put("backgroundColor", "#000000");
        _klass.put("opacity", "0.9");
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        // regexprow is a 72dp vertical stack with 16dp insets. two_line_row is 60dp with the same
        // insets and sets selectionStyle to the string "true".
        _klass = new KrollDict();
        _classes.put("regexprow", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "72dp");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");

        _klass = new KrollDict();
        _classes.put("two_line_row", _klass);
        _klass.put("height", "60dp");
        _klass.put("left", "16dp");
        _klass.put("right", "16dp");
        _klass.put("layout", "vertical");
        _klass.put("selectionStyle", "true");

        // form_row_label sits 8dp below the top of its row, is left aligned and ignores touches.
        // form_row_sublabel keeps the alignment and adds 8dp side insets instead of a top offset.
        _klass = new KrollDict();
        _classes.put("form_row_label", _klass);
        _klass.put("width", "fill");
        _klass.put("top", "8dp");
        _klass.put("textAlign", "left");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("form_row_sublabel", _klass);
        _klass.put("width", "fill");
        _klass.put("left", "8dp");
        _klass.put("right", "8dp");
        _klass.put("textAlign", "left");
        _klass.put("touchEnabled", "false");

        // section_android and headerView_section_android both stack vertically and size to
        // content; only the latter sets a white background.
        _klass = new KrollDict();
        _classes.put("section_android", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("headerView_section_android", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "vertical");
        _klass.put("backgroundColor", "#FFFFFF");

        // The formAdapter rules store "-1", "false" and "2" as plain strings. Nothing in this
        // class parses them, so their meaning depends on the code that applies these properties.
        _klass = new KrollDict();
        _classes.put("regexprow_formAdapter", _klass);
        _klass.put("keyboardType", "-1");
        _klass.put("width", "fill");
        _klass.put("passwordMask", "false");

        _klass = new KrollDict();
        _classes.put("focus_formAdapter", _klass);
        _klass.put("softKeyboardOnFocus", "2");

        // clickableRow_formAdapter marks the row focusable and sets selectionStyle to "none".
        // fieldClickableRow_formAdapter turns off word wrap, turns on ellipsize and ignores
        // touches, so a long value stays on one line.
        _klass = new KrollDict();
        _classes.put("clickableRow_formAdapter", _klass);
        _klass.put("focusable", "true");
        _klass.put("noSelectionStyleAndroid", "false");
        _klass.put("selectionStyle", "none");

        _klass = new KrollDict();
        _classes.put("fieldClickableRow_formAdapter", _klass);
        _klass.put("wordWrap", "false");
        _klass.put("ellipsize", "true");
        _klass.put("touchEnabled", "false");

        // The segmented control separator is a 1dp vertical line at 60% of the parent's height.
        _klass = new KrollDict();
        _classes.put("SegmentedControl_separator", _klass);
        _klass.put("width", "1dp");
        _klass.put("height", "60%");
        _klass.put("backgroundColor", "#DBDBDB");

        // The activity bar lays its parts out horizontally. The picture container is offset 6.5dp
        // from the top, and the text column follows it, 7dp further left-offset, stacking
        // vertically.
        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_profilePictureContainer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("top", "6.5dp");
        _klass.put("left", "3dp");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "7dp");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity_action", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0");

        // Inside the horizontal name-and-date row, the name starts at left 0 and the date at left
        // 5dp. In a horizontal layout that offset acts as a 5dp gap after the name.
        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity_nameAndDateContainer", _klass);
        _klass.put("layout", "horizontal");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("top", "5dp");
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity_nameAndDateContainer_name", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity_nameAndDateContainer_date", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "5dp");

        _klass = new KrollDict();
        _classes.put("friendsActivityBarContainer_activity_seeAll", _klass);
        _klass.put("top", "5dp");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0");

        // infoBoxGradient is a light black overlay at opacity 0.3 and sets no size.
        _klass = new KrollDict();
        _classes.put("infoBoxGradient", _klass);
        _klass.put("opacity", "0.3");
        _klass.put("backgroundColor", "#000000");

        // bkg_line is a full-height 1dp white line. corner_dash is a 10dp by 1dp white tick, and
        // corner_label has white 18dp text.
        _klass = new KrollDict();
        _classes.put("bkg_line", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "1dp");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("corner_label", _klass);
        _klass.put("height", "size");
        _klass.put("color", "white");
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("corner_dash", _klass);
        _klass.put("height", "10dp");
        _klass.put("width", "1dp");
        _klass.put("backgroundColor", "#FFFFFF");

        // separator_dash is a 1dp strip painted with a dash image and inset 10dp on each side.
        _klass = new KrollDict();
        _classes.put("separator_dash", _klass);
        _klass.put("height", "1dp");
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("backgroundImage", "/images/components/camera/dash.png");

        // background_block is a 60dp-wide, full-height black panel at opacity 0.7, anchored at the
        // top.
        _klass = new KrollDict();
        _classes.put("background_block", _klass);
        _klass.put("width", "60dp");
        _klass.put("height", "fill");
        _klass.put("top", "0dp");
        _klass.put("opacity", "0.7");
        _klass.put("backgroundColor", "#000000");

        // pictureNumberLabel and pictureBigNumberLabel share a 20dp-wide box at left 20dp with
        // centred text. They differ only in fontSize: 18dp here and 12dp in the next rule.
        _klass = new KrollDict();
        _classes.put("pictureNumberLabel", _klass);
        _klass.put("left", "20dp");
        _klass.put("width", "20dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _klass.put("font", _prop);
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("pictureBigNumberLabel", _klass);
        _klass.put("left", "20dp");
        _klass.put("width", "20dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "12dp");
        _klass.put("font", _prop);
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("activity_frame_indicator", _klass);
        _klass.put("height", "35dp");
        _klass.put("width", "35dp");

        // The reprocess row flows horizontally inside 15dp margins. Its left container takes 85%
        // and the right container 14%, leaving 1% of the row unused.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "horizontal");
        _klass.put("right", "15dp");
        _klass.put("left", "15dp");
        _klass.put("top", "15dp");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_title", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0dp");

        // The subtitle is fixed at 17dp with wordWrap off and ellipsize on, so it stays one line
        // tall however long its text.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_subtitle", _klass);
        _klass.put("height", "17dp");
        _klass.put("width", "size");
        _klass.put("left", "0dp");
        _klass.put("ellipsize", "true");
        _klass.put("wordWrap", "false");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_leftContainer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "85%");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_rightContainer", _klass);
        _klass.put("top", "0dp");
        _klass.put("width", "14%");
        _klass.put("height", "size");
        _klass.put("touchEnabled", "false");

        // The row image is 25dp square, pinned to the right edge of the 14% right container.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_image", _klass);
        _klass.put("width", "25dp");
        _klass.put("height", "25dp");
        _klass.put("right", "0dp");

        // The scanner overlay image is a fixed 220 by 155dp box.
        _klass = new KrollDict();
        _classes.put("ScannerOverlay_image", _klass);
        _klass.put("height", "155dp");
        _klass.put("width", "220dp");

        _klass = new KrollDict();
        _classes.put("Register_choice_footer", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "vertical");

        // The footer info text centres across the full width inside 15dp insets and starts 10dp
        // below the previous child.
        _klass = new KrollDict();
        _classes.put("Register_choice_footer_info", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "size");
        _klass.put("textAlign", "center");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");
        _klass.put("top", "10dp");

        // infoLinkFirstRow left-aligns text 20dp from the left with 5dp above and below, and grows
        // with its content.
        _klass = new KrollDict();
        _classes.put("infoLinkFirstRow", _klass);
        _klass.put("textAlign", "left");
        _klass.put("left", "20dp");
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("top", "5dp");
        _klass.put("bottom", "5dp");

        _klass = new KrollDict();
        _classes.put("MapAndWebstoresWindow_header", _klass);
        _klass.put("left", "10dp");

        // The map list separator is a full-width 1dp grey line at the top of its parent.
        _klass = new KrollDict();
        _classes.put("map_list_separator", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "1dp");
        _klass.put("width", "fill");
        _klass.put("backgroundColor", "#ACACAC");

        _klass = new KrollDict();
        _classes.put("iconMapButton", _klass);
        _klass.put("width", "30dp");
        _klass.put("left", "8dp");
        _klass.put("height", "30dp");

        _klass = new KrollDict();
        _classes.put("hoursLabel", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");

        // hoursElement lays its children out horizontally and sizes to them. Its left is the bare
        // string "0", with no unit.
        _klass = new KrollDict();
        _classes.put("hoursElement", _klass);
        _klass.put("left", "0");
        _klass.put("layout", "horizontal");
        _klass.put("width", "size");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("referral_cgu_link", _klass);
        _klass.put("width", "fill");
        _klass.put("textAlign", "center");
        _klass.put("top", "5dp");
        _klass.put("height", "40dp");

        // The referral scroll view sets both content dimensions to "auto" and shows both scroll
        // indicators. It stacks its children vertically from the top.
        _klass = new KrollDict();
        _classes.put("referral_scrollview", _klass);
        _klass.put("contentWidth", "auto");
        _klass.put("contentHeight", "auto");
        _klass.put("layout", "vertical");
        _klass.put("showVerticalScrollIndicator", "true");
        _klass.put("showHorizontalScrollIndicator", "true");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("referral_summary", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("referral_code_label", _klass);
        _klass.put("top", "17dp");
        _klass.put("bottom", "12dp");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("referral_styledlabel_summary", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("referral_detail", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("referral_styledlabel_detail", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "size");

        // The referral logo view and its image view share the same 320 by 213dp size, so the image
        // fills its container exactly.
        _klass = new KrollDict();
        _classes.put("referral_view_logo", _klass);
        _klass.put("width", "320dp");
        _klass.put("height", "213dp");

        _klass = new KrollDict();
        _classes.put("referral_imageview_logo", _klass);
        _klass.put("width", "320dp");
        _klass.put("height", "213dp");

        // The coupon info header image is a 30dp square at left 0. The id rule
        // CouponDetails_informations_header_label starts its text at left 45dp, leaving a 15dp
        // gap.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image", _klass);
        _klass.put("left", "0dp");
        _klass.put("width", "30dp");
        _klass.put("height", "30dp");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame", _klass);
        _klass.put("height", "size");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        // The frame label is left aligned with a 1dp left offset and grows with its text.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_label", _klass);
        _klass.put("textAlign", "left");
        _klass.put("height", "size");
        _klass.put("left", "1dp");

        // newproof_proofButton sets white for both normal and selected text, so the colour does
        // not change on press.
        _klass = new KrollDict();
        _classes.put("newproof_proofButton", _klass);
        _klass.put("color", "#FFFFFF");
        _klass.put("selectedColor", "#FFFFFF");

        // A share row uses 15dp side margins. Its title takes 85% of the width anchored at the
        // right edge, and its left container 14% anchored at the left, leaving 1% between them.
        _klass = new KrollDict();
        _classes.put("Share_Row", _klass);
        _klass.put("height", "size");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("Share_Row_title", _klass);
        _klass.put("height", "size");
        _klass.put("width", "85%");
        _klass.put("right", "0dp");
        _klass.put("touchEnabled", "false");
        _klass.put("top", "15dp");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("Share_Row_leftContainer", _klass);
        _klass.put("width", "14%");
        _klass.put("height", "size");
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("Share_Row_image", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("bottom", "1dp");

        // Answer_Row positions children absolutely. The title is pinned 13dp from top and bottom
        // at the left, and a 25dp right container sits at the right edge.
        _klass = new KrollDict();
        _classes.put("Answer_Row", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "absolute");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("Question_headerFrame", _klass);
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");
        _klass.put("height", "size");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("Answer_Row_title", _klass);
        _klass.put("height", "fill");
        _klass.put("left", "0dp");
        _klass.put("top", "13dp");
        _klass.put("bottom", "13dp");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("Answer_Row_rightContainer", _klass);
        _klass.put("width", "25dp");
        _klass.put("height", "size");
        _klass.put("right", "0dp");
        _klass.put("touchEnabled", "false");

        // Question_row gives a light grey background and sizes to content. Answer_Row_image fills
        // the container's width, 1dp from the top.
        _klass = new KrollDict();
        _classes.put("Question_row", _klass);
        _klass.put("height", "size");
        _klass.put("backgroundColor", "#EBEBEB");

        _klass = new KrollDict();
        _classes.put("Answer_Row_image", _klass);
        _klass.put("right", "0dp");
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("top", "1dp");
        _klass.put("touchEnabled", "false");

        // The report row flows horizontally within 15dp margins. The title takes 80% of the width,
        // with 15dp on the left and 10dp above and below.
        _klass = new KrollDict();
        _classes.put("Report_Row", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "horizontal");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("Report_Row_title", _klass);
        _klass.put("height", "size");
        _klass.put("width", "80%");
        _klass.put("left", "15dp");
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("Report_Row_rightContainer", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("touchEnabled", "false");

        // The badge is 12dp square with borderRadius "6", half its side, so its rounded corners
        // meet in a circle. It starts with visible "false", so it stays hidden until something
        // changes that property.
        _klass = new KrollDict();
        _classes.put("Report_Row_Badge", _klass);
        _klass.put("width", "12dp");
        _klass.put("height", "12dp");
        _klass.put("borderRadius", "6");
        _klass.put("backgroundColor", "#E5368A");
        _klass.put("top", "0dp");
        _klass.put("right", "0dp");
        _klass.put("visible", "false");

        _klass = new KrollDict();
        _classes.put("Report_Row_Badge_Label", _klass);
        _klass.put("color", "#FFFFFF");
        _klass.put("textAlign", "center");

        // The report row image is a 30dp square at the left edge that ignores touches.
        _klass = new KrollDict();
        _classes.put("Report_Row_image", _klass);
        _klass.put("left", "0dp");
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");
        _klass.put("touchEnabled", "false");

        // The Facebook invitation row flows horizontally and sizes to content. Its 24dp icon is
        // followed by a vertical label column with a 5dp left offset.
        _klass = new KrollDict();
        _classes.put("FacebookInvitation", _klass);
        _klass.put("top", "2dp");
        _klass.put("touchEnabled", "false");
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("layout", "horizontal");
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("FacebookInvitation_icon", _klass);
        _klass.put("touchEnabled", "false");
        _klass.put("height", "24dp");
        _klass.put("width", "24dp");

        _klass = new KrollDict();
        _classes.put("FacebookInvitation_label_1_unique", _klass);
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("FacebookInvitation_label_layout", _klass);
        _klass.put("layout", "vertical");
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("left", "5dp");
        _klass.put("touchEnabled", "false");

        // cgu_text spans its parent edge to edge with a 14dp font size.
        _klass = new KrollDict();
        _classes.put("cgu_text", _klass);
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _klass.put("font", _prop);

        // A payment choice row stacks vertically and shows "#DDDDDD" while selected. The check
        // image is 35dp at the right edge, and the title's right offset of 40dp keeps text 5dp
        // clear of it.
        _klass = new KrollDict();
        _classes.put("PaymentChoice_row", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "vertical");
        _klass.put("selectedBackgroundColor", "#DDDDDD");

        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_check_image", _klass);
        _klass.put("width", "35dp");
        _klass.put("height", "35dp");
        _klass.put("right", "0dp");

        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_title", _klass);
        _klass.put("width", "size");
        _klass.put("right", "40dp");
        _klass.put("left", "35dp");

        // The subtitle and info label both start at left 0; only the info label adds a 5dp top
        // offset and sizes its height to content.
        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_subtitle", _klass);
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_info_label", _klass);
        _klass.put("left", "0dp");
        _klass.put("height", "size");
        _klass.put("top", "5dp");

        // fbsettings_fb_icon copies sharesetting_container_icon's geometry (30dp square, 10dp
        // right, 15dp left) but sets no top.
        _klass = new KrollDict();
        _classes.put("fbsettings_fb_icon", _klass);
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");
        _klass.put("right", "10dp");
        _klass.put("left", "15dp");

        _klass = new KrollDict();
        _classes.put("fbsettings_separator", _klass);
        _klass.put("bottom", "5dp");
        _klass.put("top", "10dp");

        // The switch label uses top 8dp and height 24dp, as sharesetting_container_label does, in
        // a mid grey. The switch itself only sets a 15dp right offset.
        _klass = new KrollDict();
        _classes.put("fbsettings_label_switch", _klass);
        _klass.put("top", "8dp");
        _klass.put("height", "24dp");
        _klass.put("color", "#555555");
        _klass.put("left", "15dp");

        _klass = new KrollDict();
        _classes.put("fbsettings_social_switch", _klass);
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("fbsettings_label_info", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        // fbsettings_button is an 80 by 40dp grey-text button at the bottom-right, with 15dp and
        // 10dp offsets and a 12dp font. Share_Button_cancel in the id map repeats these values and
        // adds a 10dp top.
        _klass = new KrollDict();
        _classes.put("fbsettings_button", _klass);
        _klass.put("height", "40dp");
        _klass.put("width", "80dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "10dp");
        _klass.put("color", "#787878");
        _klass.put("selectedColor", "#787878");
        _prop = new KrollDict();
        _prop.put("fontSize", "12dp");
        _klass.put("font", _prop);

        // TopBand is 81dp tall at the top with zIndex 300. Its background starts at −1dp on the
        // top, left and right and stops 7dp above the bottom. It therefore spans from −1dp to 74dp
        // vertically and overhangs the sides by 1dp.
        _klass = new KrollDict();
        _classes.put("TopBand", _klass);
        _klass.put("height", "81dp");
        _klass.put("zIndex", "300");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("TopBand_background", _klass);
        _klass.put("top", "-1dp");
        _klass.put("bottom", "7dp");
        _klass.put("right", "-1dp");
        _klass.put("left", "-1dp");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("zIndex", "15");
        _klass.put("layout", "vertical");

        // Within the band, the image has zIndex "20" and the background "15", so the image draws
        // over the background. The name starts at left 90dp and 16dp from the top, ending at 41dp.
        _klass = new KrollDict();
        _classes.put("TopBand_image", _klass);
        _klass.put("zIndex", "20");
        _klass.put("left", "15dp");
        _klass.put("top", "16dp");

        _klass = new KrollDict();
        _classes.put("TopBand_name", _klass);
        _klass.put("top", "16dp");
        _klass.put("left", "90dp");
        _klass.put("right", "15dp");
        _klass.put("height", "25dp");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");

        // The subtitle shares the name's 90dp left and 15dp right insets but sets no top offset
        // and is 18dp tall.
        _klass = new KrollDict();
        _classes.put("TopBand_subtitle", _klass);
        _klass.put("left", "90dp");
        _klass.put("right", "15dp");
        _klass.put("height", "18dp");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");

        // The finished class map is stored under "global". Because the map is kept by reference,
        // what keeps the id rules out of it is the reassignment on the next line, not the position
        // of this call.
        classesMap.put("global", _classes);

        // A new map is required here. Without it the id rules below would be added into the map
        // already stored in classesMap, mixing both sets under one key.
        _classes = new HashMap<String, KrollDict>();

        // The warning pieces are stacked by zIndex: the container at 10, the red backdrop at 11
        // with opacity 0.6, and the white centred label at 12. The text therefore draws over the
        // tint, which draws over the container.
        _klass = new KrollDict();
        _classes.put("Warning_message", _klass);
        _klass.put("zIndex", "10");
        _klass.put("bottom", "0dp");
        _klass.put("height", "22dp");

        _klass = new KrollDict();
        _classes.put("Warning_message_backdrop", _klass);
        _klass.put("zIndex", "11");
        _klass.put("backgroundColor", "#FF0000");
        _klass.put("opacity", "0.6");

        _klass = new KrollDict();
        _classes.put("Warning_message_label", _klass);
        _klass.put("zIndex", "12");
        _klass.put("color", "#FFFFFF");
        _klass.put("textAlign", "center");

        // This button fills the height between top 0 and bottom 0, with a 10dp left offset and 0dp
        // on the right.
        _klass = new KrollDict();
        _classes.put("Newsfeed_footer_topContainer_labelButtonContainer_smallCustomButton", _klass);
        _klass.put("top", "0dp");
        _klass.put("left", "10dp");
        _klass.put("height", "fill");
        _klass.put("bottom", "0dp");
        _klass.put("right", "0dp");

        // header_logo is a 32dp white square with a grey border rounded by "5". header_logo_chain
        // is 30dp, 2dp smaller on each axis.
        _klass = new KrollDict();
        _classes.put("header_logo", _klass);
        _klass.put("right", "5dp");
        _klass.put("height", "32dp");
        _klass.put("width", "32dp");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("borderColor", "#9D9D9C");
        _klass.put("borderRadius", "5");

        _klass = new KrollDict();
        _classes.put("header_logo_chain", _klass);
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");

        // Form_done sits 200dp from the top in grey. Form_select only sets 8dp side insets.
        _klass = new KrollDict();
        _classes.put("Form_done", _klass);
        _klass.put("top", "200dp");
        _klass.put("color", "#888888");

        _klass = new KrollDict();
        _classes.put("Form_select", _klass);
        _klass.put("left", "8dp");
        _klass.put("right", "8dp");

        // activityView starts hidden on a black, rounded background with zIndex 11. It sizes to
        // content, so with the 50dp dialog and its 5dp margins on every side it measures 5 + 50 +
        // 5 = 60dp each way.
        _klass = new KrollDict();
        _classes.put("activityView", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("backgroundColor", "black");
        _klass.put("visible", "false");
        _klass.put("borderRadius", "10");
        _klass.put("zIndex", "11");

        _klass = new KrollDict();
        _classes.put("activityView_progressDialog", _klass);
        _klass.put("height", "50dp");
        _klass.put("width", "50dp");
        _klass.put("left", "5dp");
        _klass.put("right", "5dp");
        _klass.put("top", "5dp");
        _klass.put("bottom", "5dp");

        // These four rules build a vertical stack from fixed offsets. The black band covers
        // 0–20dp, the white banner 21–43dp, the grey border 47–48dp, and the loading view starts
        // at 48dp and fills the rest.
        _klass = new KrollDict();
        _classes.put("Application_background", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "20dp");
        _klass.put("backgroundColor", "#000000");

        _klass = new KrollDict();
        _classes.put("Application_bottomBanner", _klass);
        _klass.put("top", "21dp");
        _klass.put("height", "22dp");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("Application_bottomBorder", _klass);
        _klass.put("top", "47dp");
        _klass.put("height", "1dp");
        _klass.put("backgroundColor", "#919191");

        _klass = new KrollDict();
        _classes.put("Application_globalLoadingView", _klass);
        _klass.put("top", "48dp");
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        // The offer popup's title, 100dp image and subtitle each sit 15dp below the previous item.
        // The subtitle adds 15dp side insets, and so does the OK button.
        _klass = new KrollDict();
        _classes.put("OfferPopup_view_title_text", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("top", "15dp");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("OfferPopup_view_image", _klass);
        _klass.put("width", "size");
        _klass.put("height", "100dp");
        _klass.put("top", "15dp");

        _klass = new KrollDict();
        _classes.put("OfferPopup_view_subtitle", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("top", "15dp");

        _klass = new KrollDict();
        _classes.put("OfferPopup_view_okButton", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        // The receipt popup text centres inside 10dp insets. The image below it is a fixed 275 by
        // 150dp, with 10dp above and 15dp below.
        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_text1", _klass);
        _klass.put("top", "20dp");
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("height", "size");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_image", _klass);
        _klass.put("top", "10dp");
        _klass.put("width", "275dp");
        _klass.put("height", "150dp");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_proof_button", _klass);
        _klass.put("top", "0dp");
        _klass.put("bottom", "9dp");

        // The library picker is a full-width 40dp strip inside 10dp insets, 6dp from the bottom,
        // with centred label text.
        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_library_picker", _klass);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("bottom", "6dp");
        _klass.put("width", "fill");
        _klass.put("height", "40dp");

        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_library_picker_label", _klass);
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("Receiptpopup_view_ignore", _klass);
        _klass.put("top", "5dp");

        // PopupShareTry and its container stack vertically and size to content; the container
        // keeps 15dp side insets.
        _klass = new KrollDict();
        _classes.put("PopupShareTry", _klass);
        _klass.put("top", "0dp");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container", _klass);
        _klass.put("left", "15dp");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");
        _klass.put("right", "15dp");

        // The body switches to absolute layout 40dp below the container top. Its 80dp image at
        // left 0 is followed by a text column at left 95dp, a 15dp gap. The text area's 80dp
        // height matches the image.
        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_Body", _klass);
        _klass.put("layout", "absolute");
        _klass.put("top", "40dp");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("right", "0dp");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_Body_image", _klass);
        _klass.put("height", "80dp");
        _klass.put("left", "0dp");
        _klass.put("top", "2dp");
        _klass.put("image", "/images/share/add-photo.png");
        _klass.put("width", "80dp");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_Body_containerVertical", _klass);
        _klass.put("height", "size");
        _klass.put("top", "0dp");
        _klass.put("left", "95dp");
        _klass.put("right", "0dp");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_Body_containerVertical_textArea", _klass);
        _klass.put("top", "0dp");
        _klass.put("width", "fill");
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");
        _klass.put("bottom", "5dp");
        _klass.put("backgroundColor", "transparent");
        _klass.put("height", "80dp");

        // Below the body, the description, the absolutely laid out Facebook share row and the OK
        // button each carry their own top offsets of 10dp, 30dp and 30dp.
        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_description", _klass);
        _klass.put("top", "10dp");
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0dp");
        _klass.put("right", "5dp");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_shareFacebook", _klass);
        _klass.put("top", "30dp");
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("layout", "absolute");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_buttonOk", _klass);
        _klass.put("top", "30dp");
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");

        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_velnemexShareLabel", _klass);
        _klass.put("top", "10dp");
        _klass.put("color", "white");

        // The share line is a full-width 1dp white rule, and the label above it is white text
        // offset 10dp from the top.
        _klass = new KrollDict();
        _classes.put("PopupShareTry_Container_shareFacebook_line", _klass);
        _klass.put("height", "1dp");
        _klass.put("width", "fill");
        _klass.put("backgroundColor", "white");

        // The rebate-end popup starts 60dp down with 15dp insets. Its body has 30dp above and 40dp
        // below.
        _klass = new KrollDict();
        _classes.put("PopupRebateEnd", _klass);
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("top", "60dp");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container_text", _klass);
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container_body", _klass);
        _klass.put("height", "size");
        _klass.put("top", "30dp");
        _klass.put("bottom", "40dp");

        // The body label stops 50dp from the right, leaving room for the 40dp image pinned at
        // right 0 plus a 10dp gap. The selfie label variant starts at left 0 and sets no right
        // inset.
        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container_body_label", _klass);
        _klass.put("right", "50dp");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container_body_labelSelfie", _klass);
        _klass.put("left", "0dp");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("PopupRebateEnd_container_body_image", _klass);
        _klass.put("right", "0dp");
        _klass.put("height", "65dp");
        _klass.put("width", "40dp");
        _klass.put("image", "/images/components/coupon/rebate_end_receipt.png");

        // The progress container starts both hidden and at opacity "0", so making it appear
        // requires changing both properties. It stacks vertically inside 35dp side insets.
        _klass = new KrollDict();
        _classes.put("ProgressBar_container", _klass);
        _klass.put("left", "35dp");
        _klass.put("right", "35dp");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");
        _klass.put("backgroundColor", "#000000");
        _klass.put("opacity", "0");
        _klass.put("visible", "false");

        _klass = new KrollDict();
        _classes.put("ProgressBar_container_label", _klass);
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "size");

        // The progress track is a 15dp white bar inset 30dp from each side. The progress view
        // starts at left 0 with width "0%", so nothing of it shows until that width is raised; it
        // is then drawn from the left edge.
        _klass = new KrollDict();
        _classes.put("ProgressBar_mainView", _klass);
        _klass.put("left", "30dp");
        _klass.put("right", "30dp");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("height", "15dp");
        _klass.put("bottom", "25dp");
        _klass.put("borderRadius", "10");

        _klass = new KrollDict();
        _classes.put("ProgressBar_progressView", _klass);
        _klass.put("left", "0dp");
        _klass.put("width", "0%");
        _klass.put("height", "15dp");
        _klass.put("borderRadius", "10");

        // The scan window instructions size to content, with centred full-width text.
        _klass = new KrollDict();
        _classes.put("ScanWindow_instructions", _klass);
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("ScanWindow_instructions_text", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("textAlign", "center");

        // The camera view, its black image container and its overlay container all fill their
        // parents.
        _klass = new KrollDict();
        _classes.put("CameraView", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("CameraView_imgContainer", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("backgroundColor", "#000000");

        _klass = new KrollDict();
        _classes.put("CameraView_overlayPartContainer", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        // The camera switch sits 10dp from the top-right with zIndex 201 and starts hidden. Its
        // 50dp button uses a background image.
        _klass = new KrollDict();
        _classes.put("CameraView_overlaySwitchContainer", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("right", "10dp");
        _klass.put("top", "10dp");
        _klass.put("zIndex", "201");
        _klass.put("visible", "false");

        _klass = new KrollDict();
        _classes.put("CameraView_overlaySwitchContainer_switchcam", _klass);
        _klass.put("width", "50dp");
        _klass.put("height", "50dp");
        _klass.put("backgroundImage", "/images/components/camera/selfie.png");

        // The top info box is hidden at first. It sits 120dp from the top, is 70dp tall, and is
        // inset 86dp on each side with corners rounded by "4".
        _klass = new KrollDict();
        _classes.put("CameraView_overlayPartContainer_infoBoxHeader", _klass);
        _klass.put("borderRadius", "4");
        _klass.put("visible", "false");
        _klass.put("top", "120dp");
        _klass.put("height", "70dp");
        _klass.put("left", "86dp");
        _klass.put("right", "86dp");

        // The info label has white 13dp text at normal weight, centred, with 10dp above and below.
        _klass = new KrollDict();
        _classes.put("CameraView_overlayPartContainer_infoBoxHeader_container_label", _klass);
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("color", "#FFFFFF");
        _prop = new KrollDict();
        _prop.put("fontSize", "13dp");
        _prop.put("fontWeight", "normal");
        _klass.put("font", _prop);
        _klass.put("textAlign", "center");
        _klass.put("height", "size");
        _klass.put("width", "fill");

        // The corner line is a 1dp white rule at the top, inset 60dp on each side.
        _klass = new KrollDict();
        _classes.put("CameraView_overlayPartContainer_corner_line", _klass);
        _klass.put("top", "0dp");
        _klass.put("left", "60dp");
        _klass.put("right", "60dp");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("height", "1dp");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("CameraView_background", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("top", "0dp");

        // The toolbar is a full-width black bar at the bottom with no height set. The capture
        // button is a 50dp square with a background image.
        _klass = new KrollDict();
        _classes.put("CameraView_toolbar", _klass);
        _klass.put("width", "fill");
        _klass.put("bottom", "0dp");
        _klass.put("backgroundColor", "#000000");

        _klass = new KrollDict();
        _classes.put("CameraView_toolbar_takepic", _klass);
        _klass.put("width", "50dp");
        _klass.put("height", "50dp");
        _klass.put("backgroundImage", "/images/components/camera/cam.png");

        // finish sits 20dp from the right, while cancel and retry each sit 20dp from the left. All
        // three share white 18dp text and darken to "#1B1B1B" when selected.
        _klass = new KrollDict();
        _classes.put("CameraView_toolbar_finish", _klass);
        _klass.put("color", "#FFFFFF");
        _klass.put("right", "20dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _klass.put("font", _prop);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("backgroundSelectedColor", "#1B1B1B");

        _klass = new KrollDict();
        _classes.put("CameraView_toolbar_cancel", _klass);
        _klass.put("color", "#FFFFFF");
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _klass.put("font", _prop);
        _klass.put("left", "20dp");
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("backgroundSelectedColor", "#1B1B1B");

        _klass = new KrollDict();
        _classes.put("CameraView_toolbar_retry", _klass);
        _klass.put("color", "#FFFFFF");
        _prop = new KrollDict();
        _prop.put("fontSize", "18dp");
        _klass.put("font", _prop);
        _klass.put("left", "20dp");
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("backgroundSelectedColor", "#1B1B1B");

        // The add button is a 50dp square with its own background image.
        _klass = new KrollDict();
        _classes.put("CameraView_toolbar_add", _klass);
        _klass.put("width", "50dp");
        _klass.put("height", "50dp");
        _klass.put("backgroundImage", "/images/components/camera/addsection.png");

        // The bottom info view is 56dp tall and 80dp in from each side, 20dp above the bottom. It
        // starts hidden.
        _klass = new KrollDict();
        _classes.put("CameraView_background_infoView", _klass);
        _klass.put("borderRadius", "4");
        _klass.put("height", "56dp");
        _klass.put("left", "80dp");
        _klass.put("right", "80dp");
        _klass.put("bottom", "20dp");
        _klass.put("visible", "false");

        _klass = new KrollDict();
        _classes.put("CameraView_background_infoView_container_info", _klass);
        _klass.put("color", "#FFFFFF");
        _prop = new KrollDict();
        _prop.put("fontSize", "13dp");
        _prop.put("fontWeight", "normal");
        _klass.put("font", _prop);
        _klass.put("textAlign", "center");
        _klass.put("height", "size");
        _klass.put("width", "fill");

        // The bottom info box is hidden until shown and sizes to content 20dp above the bottom.
        // Its inner box is 70dp tall with 86dp side insets, matching the top info box.
        _klass = new KrollDict();
        _classes.put("CameraView_background_infoBox", _klass);
        _klass.put("bottom", "20dp");
        _klass.put("height", "size");
        _klass.put("visible", "false");

        _klass = new KrollDict();
        _classes.put("CameraView_background_infoBox_infoBoxBottom", _klass);
        _klass.put("borderRadius", "4");
        _klass.put("left", "86dp");
        _klass.put("right", "86dp");
        _klass.put("height", "70dp");

        _klass = new KrollDict();
        _classes.put("CameraView_background_infoBox_infoBoxBottom_container", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        // The bottom label keeps 2dp above and below and uses the same 13dp white text as the top
        // label.
        _klass = new KrollDict();
        _classes.put("CameraView_background_infoBox_infoBoxBottom_container_label", _klass);
        _klass.put("top", "2dp");
        _klass.put("bottom", "2dp");
        _klass.put("color", "#FFFFFF");
        _prop = new KrollDict();
        _prop.put("fontSize", "13dp");
        _prop.put("fontWeight", "normal");
        _klass.put("font", _prop);
        _klass.put("textAlign", "center");
        _klass.put("height", "size");
        _klass.put("width", "fill");

        // The arrow image is a 20dp square with 3dp above and 2dp below.
        _klass = new KrollDict();
        _classes.put("CameraView_background_infoBox_infoBoxBottom_container_arrow", _klass);
        _klass.put("top", "3dp");
        _klass.put("bottom", "2dp");
        _klass.put("width", "20dp");
        _klass.put("height", "20dp");
        _klass.put("image", "/images/components/camera/addsection-arrow.png");

        // The capture indicator is 100dp wide, sizes its height to content and starts hidden.
        _klass = new KrollDict();
        _classes.put("CameraView_captureIndicator", _klass);
        _klass.put("height", "size");
        _klass.put("width", "100dp");
        _klass.put("visible", "false");

        // WindowPreview fills its parent in black. The preview image container is offset 54dp from
        // the top, and the header info 10dp.
        _klass = new KrollDict();
        _classes.put("WindowPreview", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("backgroundColor", "#000000");

        _klass = new KrollDict();
        _classes.put("CameraView_imgContainer_preview", _klass);
        _klass.put("top", "54dp");

        _klass = new KrollDict();
        _classes.put("CameraView_header_info", _klass);
        _klass.put("top", "10dp");

        // The reprocess popup stacks vertically. Its inner container starts 60dp down and sizes to
        // content, with 15dp label insets.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup", _klass);
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_verticalContainer", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");
        _klass.put("top", "60dp");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_verticalContainer_label", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        // The spacebar is a 36dp strip with zIndex 300. Its separator is a 0.5dp white line at
        // opacity 0.75, 15dp from the strip's top.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup_verticalContainer_spacebar", _klass);
        _klass.put("height", "36dp");
        _klass.put("zIndex", "300");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_verticalContainer_spacebar_separator", _klass);
        _klass.put("height", "0.5dp");
        _klass.put("opacity", "0.75");
        _klass.put("width", "fill");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("top", "15dp");

        // horizontalWrap "false" keeps the row's children on one horizontal line inside the 15dp
        // margins.
        _klass = new KrollDict();
        _classes.put("ReprocessPopup_Row_container", _klass);
        _klass.put("horizontalWrap", "false");
        _klass.put("layout", "horizontal");
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("right", "15dp");
        _klass.put("left", "15dp");
        _klass.put("top", "15dp");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("ReprocessPopup_footer", _klass);
        _klass.put("top", "15dp");

        // The Facebook register button sits at top 0 with 15dp insets. The alternative button sits
        // 10dp lower with a 14dp font and the same insets.
        _klass = new KrollDict();
        _classes.put("Home_mainView_buttons_container_facebook_register", _klass);
        _klass.put("top", "0dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("Home_mainView_buttons_container_no_fb", _klass);
        _klass.put("top", "10dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _klass.put("font", _prop);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "0dp");

        // The home buttons container and main view both stack vertically; the main view also fills
        // its parent.
        _klass = new KrollDict();
        _classes.put("Home_mainView_buttons_container", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("Home_mainView", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("layout", "vertical");

        // The version label is 10dp tall with an 8dp font, left aligned 13dp from the left and
        // 10dp from the bottom.
        _klass = new KrollDict();
        _classes.put("Home_app_version", _klass);
        _klass.put("left", "13dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "10dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "8dp");
        _klass.put("font", _prop);
        _klass.put("textAlign", "left");

        // The home activity indicator sits 300dp down. The tutorial link is a 118 by 30dp area in
        // the bottom-right corner.
        _klass = new KrollDict();
        _classes.put("Home_actInd", _klass);
        _klass.put("top", "300dp");

        _klass = new KrollDict();
        _classes.put("Home_tutorial_link", _klass);
        _klass.put("right", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("width", "118dp");
        _klass.put("height", "30dp");

        // Register tab labels and Login form labels share 10dp side insets and left alignment. The
        // Login form is a fixed 380dp tall at top 0.
        _klass = new KrollDict();
        _classes.put("Register_tabView_label", _klass);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("textAlign", "left");

        _klass = new KrollDict();
        _classes.put("Login_form", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "380dp");

        _klass = new KrollDict();
        _classes.put("Login_form_label", _klass);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("textAlign", "left");

        // The tutorial screen sets a background image, and its scroll view stops 20dp above the
        // bottom.
        _klass = new KrollDict();
        _classes.put("TutorialStart", _klass);
        _klass.put("backgroundImage", "/images/tutorial-start/bkg.png");

        _klass = new KrollDict();
        _classes.put("TutorialStart_scrollView", _klass);
        _klass.put("bottom", "20dp");

        // The tutorial image is 320dp square, 30dp from the top and 100dp from the bottom. The
        // page control is 150 by 30dp, 15dp above the bottom.
        _klass = new KrollDict();
        _classes.put("TutorialStart_img", _klass);
        _klass.put("width", "320dp");
        _klass.put("height", "320dp");
        _klass.put("top", "30dp");
        _klass.put("bottom", "100dp");

        _klass = new KrollDict();
        _classes.put("TutorialStart_pageControl", _klass);
        _klass.put("bottom", "15dp");
        _klass.put("height", "30dp");
        _klass.put("width", "150dp");

        // The left and right views are 60dp squares in the bottom corners. Their 22dp buttons use
        // the same image for normal and selected states, so pressing does not change their look.
        _klass = new KrollDict();
        _classes.put("TutorialStart_leftView", _klass);
        _klass.put("left", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("height", "60dp");
        _klass.put("width", "60dp");

        _klass = new KrollDict();
        _classes.put("TutorialStart_leftView_button", _klass);
        _klass.put("backgroundImage", "/images/components/slideshow/leftButton.png");
        _klass.put("backgroundSelectedImage", "/images/components/slideshow/leftButton.png");
        _klass.put("width", "22dp");
        _klass.put("height", "22dp");

        _klass = new KrollDict();
        _classes.put("TutorialStart_rightView", _klass);
        _klass.put("right", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("height", "60dp");
        _klass.put("width", "60dp");

        _klass = new KrollDict();
        _classes.put("TutorialStart_rightView_button", _klass);
        _klass.put("backgroundImage", "/images/components/slideshow/rightButton.png");
        _klass.put("backgroundSelectedImage", "/images/components/slideshow/rightButton.png");
        _klass.put("width", "22dp");
        _klass.put("height", "22dp");

        _klass = new KrollDict();
        _classes.put("TutorialStart_rightView_closeButton", _klass);
        _klass.put("backgroundImage", "/images/components/slideshow/closeButton.png");
        _klass.put("backgroundSelectedImage", "/images/components/slideshow/closeButton.png");
        _klass.put("width", "22dp");
        _klass.put("height", "22dp");

        // The shops container stacks vertically on white and fills its parent. Its map takes 55%
        // of the height and the list frame the other 45%, which adds up to 100%.
        _klass = new KrollDict();
        _classes.put("OfferShops_container", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");
        _klass.put("backgroundColor", "#FFFFFF");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list", _klass);
        _klass.put("top", "1dp");
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        // The contextual label adds a grey border, and its text fills the label.
        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_contextualLabel", _klass);
        _klass.put("borderColor", "#A0A0A0");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_contextualLabel_text", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");

        // Each shop row is 48dp tall. The 30dp photo sits 9dp from the top of its 20% column,
        // ending at 39dp and leaving 48 − 39 = 9dp below, so it is vertically centred.
        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description", _klass);
        _klass.put("height", "48dp");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_image", _klass);
        _klass.put("width", "20%");
        _klass.put("height", "fill");
        _klass.put("layout", "vertical");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_image_photo", _klass);
        _klass.put("top", "9dp");
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");
        _klass.put("touchEnabled", "false");

        // The right part stacks chain and address vertically and sizes to content. The chain line
        // uses a 16dp normal-weight font, and both lines start at left 0 and ignore touches.
        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_rightPart", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "vertical");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_rightPart_chain", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("left", "0dp");
        _klass.put("touchEnabled", "false");
        _prop = new KrollDict();
        _prop.put("fontWeight", "normal");
        _prop.put("fontSize", "16dp");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_rightPart_address", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("left", "0dp");
        _klass.put("touchEnabled", "false");

        // The availability view fills the width with 10dp insets and sizes to content.
        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view_list_description_main_availabilityView", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_OffersMapView", _klass);
        _klass.put("height", "55%");

        _klass = new KrollDict();
        _classes.put("OfferShops_container_frame_view", _klass);
        _klass.put("height", "45%");

        // Webstore rows are 48dp tall like shop rows. The right part takes 73% of the width, and
        // its name and URL lines size to content from left 0.
        _klass = new KrollDict();
        _classes.put("WebstoreList_description", _klass);
        _klass.put("height", "48dp");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("WebstoreList_description_main", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("layout", "horizontal");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("WebstoreList_description_main_rightPart", _klass);
        _klass.put("width", "73%");
        _klass.put("height", "size");
        _klass.put("layout", "vertical");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("WebstoreList_description_main_rightPart_name", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("left", "0dp");
        _klass.put("touchEnabled", "false");

        _klass = new KrollDict();
        _classes.put("WebstoreList_description_main_rightPart_url", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");
        _klass.put("left", "0dp");
        _klass.put("touchEnabled", "false");

        // The availability strip is 40dp. The list starts at top "-1dp", 1dp above its parent's
        // top edge, and stacks vertically.
        _klass = new KrollDict();
        _classes.put("WebstoreList_availability", _klass);
        _klass.put("height", "40dp");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("WebstoreList", _klass);
        _klass.put("top", "-1dp");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");

        // The maps switch is a fixed 300 by 29dp.
        _klass = new KrollDict();
        _classes.put("header_maps_switch", _klass);
        _klass.put("width", "300dp");
        _klass.put("height", "29dp");

        // greyBackground dims with black at opacity 0.8 over the whole parent. Its label starts
        // 65dp down with 15dp insets and centred text.
        _klass = new KrollDict();
        _classes.put("greyBackground", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("backgroundColor", "#000000");
        _klass.put("opacity", "0.8");

        _klass = new KrollDict();
        _classes.put("greyBackground_label", _klass);
        _klass.put("top", "65dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("textAlign", "center");

        // The first and last multiscan popups both fill the height. Their labels use 15dp insets,
        // and the first label keeps 5dp below.
        _klass = new KrollDict();
        _classes.put("MultiscansFirstPopup", _klass);
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("MultiscansFirstPopup_label", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "5dp");

        _klass = new KrollDict();
        _classes.put("MultiscansLastPopup", _klass);
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("MultiscansLastPopup_label_productsBought", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("MultiscansUnknownProductPopup_buttonCancel", _klass);
        _klass.put("top", "10dp");

        // The map logo is 30dp square. The locate button spans 13–57dp from the top and the
        // retrieve button starts at 59dp, so they are 2dp apart.
        _klass = new KrollDict();
        _classes.put("OffersMapView_logo", _klass);
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");

        _klass = new KrollDict();
        _classes.put("OffersMapView_retrieveShopsButton", _klass);
        _klass.put("right", "8dp");
        _klass.put("height", "46dp");
        _klass.put("width", "46dp");
        _klass.put("top", "59dp");

        _klass = new KrollDict();
        _classes.put("OffersMapView_locateButton", _klass);
        _klass.put("right", "20dp");
        _klass.put("height", "44dp");
        _klass.put("width", "65dp");
        _klass.put("top", "13dp");

        // The mini retrieve button repeats the full-size values exactly. The mini locate button
        // shrinks to 40dp square 13dp from the right, ending at 53dp from the top.
        _klass = new KrollDict();
        _classes.put("OffersMapView_retrieveShopsButton_mini", _klass);
        _klass.put("right", "8dp");
        _klass.put("height", "46dp");
        _klass.put("width", "46dp");
        _klass.put("top", "59dp");

        _klass = new KrollDict();
        _classes.put("OffersMapView_locateButton_mini", _klass);
        _klass.put("right", "13dp");
        _klass.put("height", "40dp");
        _klass.put("width", "40dp");
        _klass.put("top", "13dp");

        // Map annotation images are 40dp, with 20dp for the arrow. The map view starts 14dp down.
        _klass = new KrollDict();
        _classes.put("Annotation_right", _klass);
        _klass.put("height", "40dp");
        _klass.put("width", "40dp");

        _klass = new KrollDict();
        _classes.put("OffersMapView", _klass);
        _klass.put("top", "14dp");

        _klass = new KrollDict();
        _classes.put("Annotation_right_arrow", _klass);
        _klass.put("height", "20dp");
        _klass.put("width", "20dp");

        // The shop details header flows horizontally on white with zIndex 2. The moving view below
        // has zIndex "0", so the header draws over it.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header", _klass);
        _klass.put("width", "fill");
        _klass.put("layout", "horizontal");
        _klass.put("top", "0dp");
        _klass.put("zIndex", "2");
        _klass.put("backgroundColor", "#FFFFFF");

        // The first column takes 60% of the width with 10dp margins. Its info block takes 70% of
        // the column's height and flows horizontally.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "fill");
        _klass.put("left", "10dp");
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("width", "60%");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos", _klass);
        _klass.put("height", "70%");
        _klass.put("width", "fill");
        _klass.put("layout", "horizontal");

        // The logo border width is "1" with no unit, while the map overlay border below is "1dp".
        // Both strings are stored unchanged.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos_logo", _klass);
        _klass.put("top", "0dp");
        _klass.put("height", "30dp");
        _klass.put("width", "30dp");
        _klass.put("borderWidth", "1");
        _klass.put("borderColor", "#CCCCCC");

        // The info text container fills the rest of the row after the logo, 10dp left of it, and
        // stacks chain, address and city vertically.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos_container", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");
        _klass.put("left", "10dp");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos_container_chain", _klass);
        _klass.put("height", "size");
        _klass.put("width", "size");
        _klass.put("left", "0dp");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos_container_address", _klass);
        _klass.put("width", "fill");
        _klass.put("left", "0dp");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_infos_container_city", _klass);
        _klass.put("width", "fill");
        _klass.put("left", "0dp");
        _klass.put("top", "0dp");

        // The hours toggle flows horizontally. Its arrow cell takes 10% of the width and holds a
        // 10dp icon at left 0.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_hoursToggle", _klass);
        _klass.put("layout", "horizontal");
        _klass.put("height", "fill");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_hoursToggle_arrow", _klass);
        _klass.put("width", "10%");
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_firstColumn_hoursToggle_arrow_icon", _klass);
        _klass.put("width", "10dp");
        _klass.put("height", "10dp");
        _klass.put("left", "0dp");

        // The second column flows horizontally and fills what the first column leaves, with 10dp
        // margins on top, right and bottom. Its map and overlay fill it, and the overlay adds a
        // grey border.
        _klass = new KrollDict();
        _classes.put("ShopDetails_header_secondColumn", _klass);
        _klass.put("layout", "horizontal");
        _klass.put("width", "fill");
        _klass.put("height", "fill");
        _klass.put("top", "10dp");
        _klass.put("right", "10dp");
        _klass.put("bottom", "10dp");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_secondColumn_map", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");

        _klass = new KrollDict();
        _classes.put("ShopDetails_header_secondColumn_map_overlay", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("borderColor", "#CCCCCC");
        _klass.put("borderWidth", "1dp");

        _klass = new KrollDict();
        _classes.put("ShopDetails_movingView", _klass);
        _klass.put("zIndex", "0");
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        // The hours view stacks vertically with 10dp above and below, 30dp on the left and 15dp on
        // the right.
        _klass = new KrollDict();
        _classes.put("ShopDetails_movingView_hours_view", _klass);
        _klass.put("layout", "vertical");
        _klass.put("width", "size");
        _klass.put("height", "fill");
        _klass.put("bottom", "10dp");
        _klass.put("top", "10dp");
        _klass.put("left", "30dp");
        _klass.put("right", "15dp");

        // The offers area fills the height. Its top border is sized in "1px" rather than dp, the
        // only pixel unit in the table.
        _klass = new KrollDict();
        _classes.put("ShopDetails_movingView_offers", _klass);
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("ShopDetails_movingView_offers_topBorder", _klass);
        _klass.put("top", "0dp");
        _klass.put("width", "fill");
        _klass.put("height", "1px");
        _klass.put("backgroundColor", "#999999");

        // Activities sets only a white background, and CouponDetails only a fill height.
        _klass = new KrollDict();
        _classes.put("Activities", _klass);
        _klass.put("backgroundColor", "white");

        _klass = new KrollDict();
        _classes.put("CouponDetails", _klass);
        _klass.put("height", "fill");

        _klass = new KrollDict();
        _classes.put("CouponDetails_summary", _klass);
        _klass.put("top", "10dp");

        // The information block stacks vertically. Each header inside it is 50dp tall with 15dp
        // insets, 20dp below the previous item.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header", _klass);
        _klass.put("height", "50dp");
        _klass.put("width", "fill");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("top", "20dp");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_label", _klass);
        _klass.put("right", "0dp");
        _klass.put("left", "45dp");
        _klass.put("height", "fill");
        _klass.put("textAlign", "left");

        // The submitted frame tints the background pale yellow. The review frame uses light grey
        // with 15dp insets and sizes to content.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_submitted", _klass);
        _klass.put("backgroundColor", "#FFFAE6");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_review", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "size");
        _klass.put("backgroundColor", "#F3F3F3");

        // The review rating sits 15dp from the top, and the review label starts at 50dp, leaving
        // room under the rating.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_review_rating", _klass);
        _klass.put("top", "15dp");
        _klass.put("bottom", "15dp");
        _klass.put("left", "10dp");

        // The submitted label uses amber text centred inside 15dp insets, with 10dp above and
        // below.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_submitted_label_submitted", _klass);
        _klass.put("color", "#F8AD2D");
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("right", "15dp");
        _klass.put("left", "15dp");
        _klass.put("textAlign", "center");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_frame_review_label", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("textAlign", "left");
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("top", "50dp");
        _klass.put("bottom", "15dp");

        // The submitted button sits 12dp down in dark grey text. Its icon is 22 by 15dp at left
        // 15dp, matching cameraIcon.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_button_submitted", _klass);
        _klass.put("top", "12dp");
        _klass.put("color", "#4C4C4C");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_button_icon_submitted", _klass);
        _klass.put("left", "15dp");
        _klass.put("width", "22dp");
        _klass.put("height", "15dp");

        // The orphan rule is a 44dp control with 8dp side and 10dp vertical margins, a bold 17dp
        // font and a dark grey shadowColor.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_button_icon_orphan", _klass);
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("left", "8dp");
        _klass.put("right", "8dp");
        _klass.put("height", "44dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "17dp");
        _prop.put("fontWeight", "bold");
        _klass.put("font", _prop);
        _klass.put("shadowColor", "#4C4C4C");

        // Each coupon status name maps to a header icon. Five statuses share the warning image,
        // submitted uses sand.png, accepted and complete share check.png, and refused and
        // abandoned share refused.png.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_mandatoryProof", _klass);
        _klass.put("image", "/images/icons/warning.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_newProof", _klass);
        _klass.put("image", "/images/icons/warning.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_noAccount", _klass);
        _klass.put("image", "/images/icons/warning.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_orphan", _klass);
        _klass.put("image", "/images/icons/warning.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_noUser", _klass);
        _klass.put("image", "/images/icons/warning.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_submitted", _klass);
        _klass.put("image", "/images/icons/sand.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_accepted", _klass);
        _klass.put("image", "/images/icons/check.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_complete", _klass);
        _klass.put("image", "/images/icons/check.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_refused", _klass);
        _klass.put("image", "/images/icons/refused.png");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_header_image_abandoned", _klass);
        _klass.put("image", "/images/icons/refused.png");

        // The submitted proof button is 40dp tall with 15dp insets and bold 14dp dark grey text in
        // both states. newProofButton below repeats only the font.
        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_submitted_proofButton", _klass);
        _klass.put("top", "10dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "40dp");
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _prop.put("fontWeight", "bold");
        _klass.put("font", _prop);
        _klass.put("color", "#4C4C4C");
        _klass.put("selectedColor", "#4C4C4C");

        _klass = new KrollDict();
        _classes.put("CouponDetails_informations_newProofButton", _klass);
        _prop = new KrollDict();
        _prop.put("fontSize", "14dp");
        _prop.put("fontWeight", "bold");
        _klass.put("font", _prop);

        // ScanRecap_Info is pinned to top and bottom with corners rounded by "7". Its OK button
        // uses 16dp normal-weight dark grey text at top 0.
        _klass = new KrollDict();
        _classes.put("ScanRecap_Info", _klass);
        _klass.put("top", "0dp");
        _klass.put("bottom", "0dp");
        _klass.put("borderRadius", "7");

        _klass = new KrollDict();
        _classes.put("ScanRecap_Info_okButton", _klass);
        _klass.put("top", "0dp");
        _klass.put("color", "#4C4C4C");
        _prop = new KrollDict();
        _prop.put("fontWeight", "normal");
        _prop.put("fontSize", "16dp");
        _klass.put("font", _prop);

        // ShopScanRecap_okButton copies the ScanRecap OK button and adds 10dp side insets, the
        // same insets as Popup_okButton.
        _klass = new KrollDict();
        _classes.put("ShopScanRecap_okButton", _klass);
        _klass.put("top", "0dp");
        _klass.put("color", "#4C4C4C");
        _prop = new KrollDict();
        _prop.put("fontWeight", "normal");
        _prop.put("fontSize", "16dp");
        _klass.put("font", _prop);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");

        _klass = new KrollDict();
        _classes.put("Popup_okButton", _klass);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");

        // ShopScanRecap_text and Info_text both span their parent edge to edge.
        _klass = new KrollDict();
        _classes.put("ShopScanRecap_text", _klass);
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");

        _klass = new KrollDict();
        _classes.put("Info_text", _klass);
        _klass.put("left", "0dp");
        _klass.put("right", "0dp");

        // The share button is a 35dp image button 5dp from the right with zIndex 300. The share
        // main container has zIndex 1000, so it draws over that button when both are siblings.
        _klass = new KrollDict();
        _classes.put("Share_shareButton", _klass);
        _klass.put("backgroundImage", "/images/share/share.png");
        _klass.put("width", "35dp");
        _klass.put("height", "35dp");
        _klass.put("right", "5dp");
        _klass.put("zIndex", "300");

        // The share header fills the width at top 0. Its label sits 15dp from the left with 10dp
        // above and below.
        _klass = new KrollDict();
        _classes.put("Share_header", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("Share_header_label", _klass);
        _klass.put("left", "15dp");
        _klass.put("top", "10dp");
        _klass.put("bottom", "10dp");
        _klass.put("height", "size");
        _klass.put("textAlign", "left");

        _klass = new KrollDict();
        _classes.put("Share_mainContainer", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");
        _klass.put("backgroundColor", "#FFFFFF");
        _klass.put("zIndex", "1000");

        // The share list stacks vertically and sizes to content. The separator is a full-width
        // 0.5dp grey line at its parent's bottom.
        _klass = new KrollDict();
        _classes.put("Share_mainContainer_list", _klass);
        _klass.put("height", "size");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("Share_Button_cancel", _klass);
        _klass.put("top", "10dp");
        _klass.put("height", "40dp");
        _klass.put("width", "80dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "10dp");
        _klass.put("color", "#787878");
        _klass.put("selectedColor", "#787878");
        _prop = new KrollDict();
        _prop.put("fontSize", "12dp");
        _klass.put("font", _prop);

        _klass = new KrollDict();
        _classes.put("Share_mainContainer_labelContainer_separator", _klass);
        _klass.put("height", "0.5dp");
        _klass.put("width", "fill");
        _klass.put("bottom", "0dp");
        _klass.put("backgroundColor", "#CCCCCC");

        // The question label starts at left 90dp, the same inset as TopBand_name, so question text
        // lines up with the band's title. The step label is right aligned 15dp from the right
        // edge, at the bottom.
        _klass = new KrollDict();
        _classes.put("Question_question_label", _klass);
        _klass.put("top", "16dp");
        _klass.put("left", "90dp");
        _klass.put("right", "15dp");
        _klass.put("bottom", "20dp");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("Question_step_label", _klass);
        _klass.put("right", "15dp");
        _klass.put("bottom", "0dp");
        _klass.put("height", "size");
        _klass.put("textAlign", "right");

        _klass = new KrollDict();
        _classes.put("Question_section_answer", _klass);
        _klass.put("height", "size");

        // The review title is 14dp down, and the scroll view itself starts 44dp down. The edito
        // block sizes to content, and its title and stars sit 5dp from the left.
        _klass = new KrollDict();
        _classes.put("Review_scrollview_title", _klass);
        _klass.put("top", "14dp");
        _klass.put("bottom", "0dp");

        _klass = new KrollDict();
        _classes.put("Review_scrollview_edito", _klass);
        _klass.put("height", "size");
        _klass.put("top", "0dp");

        _klass = new KrollDict();
        _classes.put("Review_scrollview_edito_view_title", _klass);
        _klass.put("left", "5dp");

        // The share label and message area both use 15dp insets; the message area also fills the
        // width and grows with content.
        _klass = new KrollDict();
        _classes.put("Review_scrollview_velnemexShareLabel", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("Review_scrollview_messageArea", _klass);
        _klass.put("top", "10dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("width", "fill");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("Review_scrollview_edito_stars", _klass);
        _klass.put("top", "10dp");
        _klass.put("left", "5dp");

        _klass = new KrollDict();
        _classes.put("Review_scrollview", _klass);
        _klass.put("top", "44dp");

        _klass = new KrollDict();
        _classes.put("Review_scrollview_button", _klass);
        _klass.put("top", "10dp");

        // The picture question content fills its parent, stacks vertically and sets scrollType to
        // "vertical". Its inner column sizes its height to content.
        _klass = new KrollDict();
        _classes.put("Question_picture_content", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");
        _klass.put("layout", "vertical");
        _klass.put("scrollType", "vertical");

        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical", _klass);
        _klass.put("layout", "vertical");
        _klass.put("width", "fill");
        _klass.put("height", "size");

        // The instructions start 20dp down with 15dp insets. The next button sits 10dp below the
        // previous item.
        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_instructions", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("top", "20dp");

        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_next_button", _klass);
        _klass.put("top", "10dp");

        // The picture library picker is a full-width 40dp strip with 15dp insets and centred label
        // text.
        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_library_picker", _klass);
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("width", "fill");
        _klass.put("height", "40dp");

        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_library_picker_label", _klass);
        _klass.put("textAlign", "center");

        // The info content fills the width while its label sizes to its text. The message area is
        // a fixed 100dp text box with 15dp insets.
        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_info_content", _klass);
        _klass.put("width", "fill");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("Question_picture_content_vertical_info_content_label", _klass);
        _klass.put("width", "size");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("Question_messageArea", _klass);
        _klass.put("top", "10dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "100dp");
        _klass.put("width", "fill");

        // The mission report footer has 15dp margins on all sides, sizes to content and centres
        // its label.
        _klass = new KrollDict();
        _classes.put("MissionReport_footer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("top", "15dp");
        _klass.put("bottom", "15dp");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("MissionReport_footer_label", _klass);
        _klass.put("textAlign", "center");

        // The admin list fills the height and stacks vertically. The window header spans the width
        // inside 20dp insets.
        _klass = new KrollDict();
        _classes.put("Admin_list", _klass);
        _klass.put("height", "fill");
        _klass.put("layout", "vertical");

        _klass = new KrollDict();
        _classes.put("AdminWindow_header", _klass);
        _klass.put("width", "fill");
        _klass.put("left", "20dp");
        _klass.put("right", "20dp");

        _klass = new KrollDict();
        _classes.put("AdminWindow_footer", _klass);
        _klass.put("height", "size");
        _klass.put("width", "fill");

        // The footer link is 44dp tall with 5dp above and 15dp below. The admin header view is a
        // fixed 20dp.
        _klass = new KrollDict();
        _classes.put("AdminWindow_footer_link", _klass);
        _klass.put("top", "5dp");
        _klass.put("bottom", "15dp");
        _klass.put("height", "44dp");

        _klass = new KrollDict();
        _classes.put("Admin_headerView", _klass);
        _klass.put("height", "20dp");

        // Admin rows are 48dp tall with 20dp insets. The row title sizes to text 8dp from the left
        // and ignores touches.
        _klass = new KrollDict();
        _classes.put("Admin_list_row", _klass);
        _klass.put("height", "48dp");
        _klass.put("width", "fill");
        _klass.put("left", "20dp");
        _klass.put("right", "20dp");

        _klass = new KrollDict();
        _classes.put("Admin_list_row_title", _klass);
        _klass.put("width", "size");
        _klass.put("height", "fill");
        _klass.put("left", "8dp");
        _klass.put("touchEnabled", "false");

        // The edit email row is 30dp. footer_cgu_first centres full-width text inside 10dp insets.
        _klass = new KrollDict();
        _classes.put("Edit_list_email", _klass);
        _klass.put("height", "30dp");

        _klass = new KrollDict();
        _classes.put("footer_cgu_first", _klass);
        _klass.put("left", "10dp");
        _klass.put("right", "10dp");
        _klass.put("textAlign", "center");
        _klass.put("width", "fill");
        _klass.put("undefined", "undefined");

        // The edit footer button keeps 10dp below it. The footer rule offsets only its top, by
        // 26dp, the header height.
        _klass = new KrollDict();
        _classes.put("Edit_footer_button", _klass);
        _klass.put("bottom", "10dp");

        _klass = new KrollDict();
        _classes.put("footer", _klass);
        _klass.put("top", "26dp");

        // The payment header starts 10dp down, fills the width inside 15dp insets and sizes its
        // height. Its left icon sits at left 0.
        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_header", _klass);
        _klass.put("top", "10dp");
        _klass.put("height", "size");
        _klass.put("width", "fill");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");

        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_header_left_icon", _klass);
        _klass.put("left", "0dp");

        // The payment info block stacks vertically inside 15dp insets with 15dp below. Both
        // PayementChoice buttons sit 10dp below the previous item.
        _klass = new KrollDict();
        _classes.put("PaymentChoice_row_info", _klass);
        _klass.put("layout", "vertical");
        _klass.put("left", "15dp");
        _klass.put("right", "15dp");
        _klass.put("height", "size");
        _klass.put("bottom", "15dp");

        _klass = new KrollDict();
        _classes.put("PayementChoice_immediateButton", _klass);
        _klass.put("top", "10dp");

        _klass = new KrollDict();
        _classes.put("PayementChoice_postponedButton", _klass);
        _klass.put("top", "10dp");

        // The payment list text keeps 10dp below it, and the payment footer is a fixed 65dp.
        _klass = new KrollDict();
        _classes.put("PaymentChoice_list_contextualLabel_text", _klass);
        _klass.put("bottom", "10dp");

        _klass = new KrollDict();
        _classes.put("PaymentChoice_footer", _klass);
        _klass.put("height", "65dp");

        // The settings main view stacks vertically and sizes to content. The icon container uses
        // absolute layout, and the switch container flows horizontally with 5dp below.
        _klass = new KrollDict();
        _classes.put("fbsettings_mainView", _klass);
        _klass.put("layout", "vertical");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("fbsettings_mainView_containerIcon", _klass);
        _klass.put("layout", "absolute");
        _klass.put("height", "size");

        _klass = new KrollDict();
        _classes.put("fbsettings_mainView_containerSwitch", _klass);
        _klass.put("bottom", "5dp");
        _klass.put("layout", "horizontal");

        _klass = new KrollDict();
        _classes.put("fbsettings_mainView_containerSwitch_absoluteContainer", _klass);
        _klass.put("height", "fill");
        _klass.put("width", "fill");

        // The id rules go into idsMap under the same "global" key used for the class map. Lookups
        // for these names must go through idsMap, since each map is a separate object.
        idsMap.put("global", _classes);
    }
}
