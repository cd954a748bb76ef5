/*
 * Stores and reads the selected edition, language and country code as strings in the "Korita"
 * private SharedPreferences, and derives edition-dependent values from the stored edition.
 * initEdition seeds all three keys from the device locale. The has* methods tell whether a key was
 * ever written, since the getters fall back to defaults ("gr", "el", "GR") when it was not.
 * homeVersion, improvedLocale and getLocate all switch on getEdition, so they follow whatever
 * edition was last written.
 */
package com.pelbemex.android.edition;

import static android.content.Context.MODE_PRIVATE;

import com.pelbemex.android.KoritaApplication;
import com.pelbemex.android.configs.ConfigsManager;

import java.util.Locale;

public abstract class EditionManager {

    /**
     * Written with apply, so the in-memory value changes at once and the disk write happens in the
     * background.
     */
    public static void setCoutryCode(String coutryCode){
        KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE).edit()
                .putString("local", coutryCode)
                .apply();
    }

    /**
     * The country code is stored as given but returned lowercased, so a stored "GR" reads back as
     * "gr".
     */
    public static String getCoutryCode(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .getString("local", "GR")
                .toLowerCase();
    }

    public static void setEdition(String edition){
        KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE).edit()
                .putString("edition", edition)
                .apply();
    }

    public static String getEdition(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .getString("edition", "gr")
                .toLowerCase();
    }

    /**
     * Lets callers tell a stored edition from the "gr" default that getEdition returns when
     * nothing is stored.
     */
    public static boolean hasEdition(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .contains("edition");
    }

    public static boolean initEdition(){

        ConfigsManager.getInstance().resetInstance();

        // Locale.toString joins language and country with an underscore, e.g. "el_GR". A locale
        // with a language but no country, such as plain "el", has no underscore and so ends in the
        // else branch as gb.
        String locale = Locale.getDefault().toString();

        final String el = "el_";
        final String sq = "sq_";
        final String es = "es_";

        if(locale.startsWith(el)){
            setEdition("gr");
            setLanguage("el");
            setCoutryCode("GR");
            return true;
        }
        else if (locale.startsWith(es)) {
            setEdition("es");
            setLanguage("es");
            setCoutryCode("ES");
            return true;
        }
        else if (locale.startsWith(sq)) {
            setEdition("al");
            setLanguage("sq");
            setCoutryCode("AL");
            return true;
        }
        else {
            // Every locale not matched above, English ones included, gets gb/en/GB; initEdition
            // returns true on every path.
            setEdition("gb");
            setLanguage("en");
            setCoutryCode("GB");
            return true;
        }
    }

    public static String getLanguage(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .getString("language", "el")
                .toLowerCase();
    }

    public static void setLanguage(String language){
        KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE).edit()
                .putString("language", language)
                .apply();
    }

    public static boolean hasLanguage(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .contains("language");
    }

    public static boolean hasCoutryCode(){
        return KoritaApplication.getContext().getSharedPreferences("Korita", MODE_PRIVATE)
                .contains("local");
    }

    public static String configsVersion(){
        return "16";
    }

    /**
     * Returns "11" for gr, es and gb and "10" for any other edition, e.g. al.
     */
    public static String homeVersion(){

        switch (getEdition().toLowerCase()){
            case "gr":
            case "es":
            case "gb":
                return "11";

            default:
                return "10";
        }
    }

    public static boolean improvedLocale(){

        // Same three editions as homeVersion; any other edition, such as al, gives false.
        switch (getEdition().toLowerCase()){
            case "gr":
            case "es":
            case "gb":
                return  true;

            default:
                return false;
        }
    }

    /**
     * Language and country are given apart, e.g. "el" and "GR", as the two-argument Locale
     * constructor takes them.
     */
    public static Locale getLocate(){

        switch (getEdition().toLowerCase()){

            case "gr":
                return new Locale("el", "GR");

            case "es":
                return new Locale("es", "ES");

            case "gb":
                return Locale.UK;

            // Editions without their own case, such as the al that initEdition can write, get
            // Locale.UK just like gb.
            default:
                return Locale.UK;

        }
    }
}
