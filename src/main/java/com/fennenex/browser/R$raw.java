package com.fennenex.browser;

/**
 * Raw resources use type byte 0x09: 2131296256 is 0x7F090000, then consecutive indices by name.
 * Names are derived from file names, with hyphens and other invalid characters replaced, which is
 * why pt_br and zh_cn use underscores. A raw resource is opened as a stream with
 * Resources.openRawResource and has no locale qualifier applied, so a per-language variant must be
 * chosen by its ID explicitly.
 */
public final class R$raw {
    public static final int am = 2131296256;
    public static final int ar = 2131296257;
    public static final int bg = 2131296258;
    public static final int ca = 2131296259;
    public static final int cs = 2131296260;
    public static final int da = 2131296261;
    public static final int de = 2131296262;
    public static final int el = 2131296263;
    public static final int en_gb = 2131296264;
    public static final int en_us = 2131296265;
    public static final int es = 2131296266;
    public static final int es_419 = 2131296267;
    public static final int fa = 2131296268;
    public static final int fi = 2131296269;
    public static final int fil = 2131296270;
    public static final int fr = 2131296271;
    /**
     * Non-language files (gtm_analytics, menuentries, quickstartentries, tld) are interleaved
     * alphabetically with the language-named ones. Code mapping a locale to an ID by name lookup
     * must not assume every entry is a language.
     */
    public static final int gtm_analytics = 2131296272;
    public static final int he = 2131296273;
    public static final int hi = 2131296274;
    public static final int hr = 2131296275;
    public static final int hu = 2131296276;
    public static final int id = 2131296277;
    public static final int it = 2131296278;
    public static final int ja = 2131296279;
    public static final int ko = 2131296280;
    public static final int lt = 2131296281;
    public static final int lv = 2131296282;
    public static final int menuentries = 2131296283;
    public static final int nb = 2131296284;
    public static final int nl = 2131296285;
    public static final int pl = 2131296286;
    public static final int pt_br = 2131296287;
    public static final int pt_pt = 2131296288;
    public static final int quickstartentries = 2131296289;
    public static final int ro = 2131296290;
    public static final int ru = 2131296291;
    public static final int sk = 2131296292;
    public static final int sl = 2131296293;
    public static final int sr = 2131296294;
    public static final int sv = 2131296295;
    public static final int sw = 2131296296;
    public static final int th = 2131296297;
    public static final int tld = 2131296298;
    public static final int tr = 2131296299;
    public static final int uk = 2131296300;
    public static final int vi = 2131296301;
    public static final int zh_cn = 2131296302;
    /**
     * Last raw entry: 0x7F09002F, that is index 47, for 48 files.
     */
    public static final int zh_tw = 2131296303;
}
