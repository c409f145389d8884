/*
 * Stores the chosen UI language in private preferences and builds a Context whose configuration
 * uses it. applyLocale reads the stored code and returns a new configuration context, and also
 * changes the process-wide default Locale. changeLanguage saves a code and queues a
 * ContentChangeRunnable on the window's decor view. LANG_CODES and LANG_NAMES are parallel arrays
 * matched by index, so they must stay in the same order.
 */
package com.obvato.timelandapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 简单的多语言切换工具
 * 支持：中文(zh)、英文(en)、日语(ja)、哈萨克(kk)、维吾尔语(ug)
 */
public class LocaleHelper {

    public static final String LANG_ZH = "zh";
    public static final String LANG_EN = "en";
    public static final String LANG_JA = "ja";
    public static final String LANG_KK = "kk";
    public static final String LANG_UG = "ug";

    /** 语言列表 code */
    public static final String[] LANG_CODES = {LANG_ZH, LANG_EN, LANG_JA, LANG_KK, LANG_UG};
    /** 语言列表 名称 */
    public static final String[] LANG_NAMES = {"简体中文", "English", "日本語", "Қазақша", "ئۇيغۇرچە"};

    /**
     * Defaults to Chinese when nothing is stored; a stored value is returned as is, without
     * checking it against LANG_CODES.
     */
    public static String getLanguage(Context context) {
        return getPrefs(context).getString("language", LANG_ZH);
    }

    private static void saveLanguage(Context context, String lang) {
        getPrefs(context).edit().putString("language", lang).apply();
    }

    public static Context applyLocale(Context context) {
        String lang = getLanguage(context);
        return updateLocale(context, lang);
    }

    private static Context updateLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Changes the JVM-wide default Locale as a side effect, which affects code elsewhere that
        // reads Locale.getDefault(), such as number formatting.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // The passed context is left unchanged; callers must use the returned context to get
        // resources in the new language.
        return context.createConfigurationContext(config);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("obvato_prefs", Context.MODE_PRIVATE);
    }

    /** 切换语言并刷新当前页面 */
    public static void changeLanguage(Activity activity, String lang) {
        // apply() updates the in-memory value at once, so the runnable posted next already reads
        // the new language.
        saveLanguage(activity, lang);
        // 保存后 post 到 DecorView 执行刷新
        activity.getWindow().getDecorView().post(
                new ContentChangeRunnable(3, activity)
        );
    }

    /** 获取当前语言的 index（用于 spinner 选中） */
    public static int getCurrentIndex(Context context) {
        String current = getLanguage(context);
        for (int i = 0; i < LANG_CODES.length; i++) {
            if (LANG_CODES[i].equals(current)) return i;
        }
        // Unknown codes map to index 0, the Chinese entry.
        return 0;
    }

    /** 获取语言的显示名称 */
    public static String getDisplayName(String lang) {
        for (int i = 0; i < LANG_CODES.length; i++) {
            if (LANG_CODES[i].equals(lang)) return LANG_NAMES[i];
        }
        // Unknown codes fall back to the first display name.
        return LANG_NAMES[0];
    }
}
