// Stand-in for the maker's framework, which can't be had: the translations of the data file, by language.
package com.aldenor.orpheodroidcontroller.managers.translation;

import android.content.Context;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;

public class TranslationManager {

    private static final TranslationManager instance = new TranslationManager();

    public static TranslationManager getInstance() {
        return instance;
    }

    /** The device's language when the data has it, else the data's first language. */
    public String getLanguage() {
        JSONObject translations = TourMLManager.getInstance().section("translations");
        String language = Locale.getDefault().getLanguage();
        Iterator<String> languages = translations.keys();
        return translations.has(language) || !languages.hasNext() ? language : languages.next();
    }

    /** The key itself when it has no translation. */
    public String getTranslationForDefaultLocale(Context context, String key) {
        JSONObject translations = TourMLManager.getInstance().section("translations").optJSONObject(getLanguage());
        return translations == null ? key : translations.optString(key, key);
    }
}
