// Stand-in for the outside web services (Google Translate mobile page, Merriam-Webster,
// Dictionary.com, the chat-completion API): the word lists and the rules that compute answers
// from a request. Used only by tests and the start command, through StandInServer.
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInData {

    private StandInData() {
    }

    /** Column order of {@link #PHRASES}. */
    private static final List<String> LANGS = List.of("en", "fr", "es", "de", "it");

    /** One row per phrase: English, French, Spanish, German, Italian. Lower case keys. */
    private static final String[][] PHRASES = {
        {"hello world", "bonjour le monde", "hola mundo", "hallo Welt", "ciao mondo"},
        {"hello", "bonjour", "hola", "hallo", "ciao"},
        {"good morning", "bonjour", "buenos días", "guten Morgen", "buongiorno"},
        {"good night", "bonne nuit", "buenas noches", "gute Nacht", "buona notte"},
        {"thank you very much", "merci beaucoup", "muchas gracias", "vielen Dank", "grazie mille"},
        {"thank you", "merci", "gracias", "danke", "grazie"},
        {"how are you?", "comment allez-vous ?", "¿cómo estás?", "wie geht es dir?", "come stai?"},
        {"how do i say thank you?", "comment dit-on merci ?", "¿cómo se dice gracias?",
            "wie sagt man danke?", "come si dice grazie?"},
        {"goodbye", "au revoir", "adiós", "auf Wiedersehen", "arrivederci"},
        {"please", "s'il vous plaît", "por favor", "bitte", "per favore"},
        {"yes", "oui", "sí", "ja", "sì"},
        {"no", "non", "no", "nein", "no"},
        {"good", "bon", "bueno", "gut", "buono"},
        {"morning", "matin", "mañana", "Morgen", "mattina"},
        {"night", "nuit", "noche", "Nacht", "notte"},
        {"day", "jour", "día", "Tag", "giorno"},
        {"world", "monde", "mundo", "Welt", "mondo"},
        {"house", "maison", "casa", "Haus", "casa"},
        {"water", "eau", "agua", "Wasser", "acqua"},
        {"book", "livre", "libro", "Buch", "libro"},
        {"friend", "ami", "amigo", "Freund", "amico"},
        {"love", "amour", "amor", "Liebe", "amore"},
        {"cat", "chat", "gato", "Katze", "gatto"},
        {"dog", "chien", "perro", "Hund", "cane"},
        {"language", "langue", "idioma", "Sprache", "lingua"},
        {"translate", "traduire", "traducir", "übersetzen", "tradurre"},
        {"welcome", "bienvenue", "bienvenido", "willkommen", "benvenuto"},
        {"the", "le", "el", "der", "il"},
        {"i", "je", "yo", "ich", "io"},
        {"you", "vous", "tú", "du", "tu"},
        {"is", "est", "es", "ist", "è"},
        {"my", "mon", "mi", "mein", "mio"},
        {"name", "nom", "nombre", "Name", "nome"},
        {"big", "grand", "grande", "groß", "grande"},
        {"small", "petit", "pequeño", "klein", "piccolo"},
        {"red", "rouge", "rojo", "rot", "rosso"},
    };

    /** word → {pronunciation, part of speech, definition, definition...}; definitions are our own. */
    private static final Map<String, String[]> DICTIONARY = Map.ofEntries(
        Map.entry("house", new String[] {"hous", "noun", "a building in which people live, usually one family",
            "the people who live together in one home"}),
        Map.entry("good", new String[] {"gud", "adjective", "of a favorable kind; pleasing or satisfactory",
            "kind and morally right"}),
        Map.entry("water", new String[] {"wo-ter", "noun",
            "the clear liquid without color or taste that falls as rain and fills lakes, rivers and seas"}),
        Map.entry("book", new String[] {"buk", "noun", "a set of written or printed pages fastened together in a cover",
            "a long written work, such as a novel"}),
        Map.entry("translate", new String[] {"trans-layt", "verb", "to give the meaning of words in another language",
            "to change from one form into another"}),
        Map.entry("hello", new String[] {"heh-loh", "interjection", "used as a greeting or to begin a telephone call"}),
        Map.entry("friend", new String[] {"frend", "noun", "a person you know well and like"}),
        Map.entry("language", new String[] {"lang-gwij", "noun",
            "the system of words that people use to speak and write"}),
        Map.entry("morning", new String[] {"mawr-ning", "noun", "the early part of the day, from sunrise until noon"}),
        Map.entry("love", new String[] {"luhv", "noun", "a strong feeling of affection for someone or something"}),
        Map.entry("world", new String[] {"wurld", "noun", "the earth with all its countries and peoples"}));

    /** Dictionary entry of a word (any case), or null. */
    static String[] entry(String word) {
        return DICTIONARY.get(word.trim().toLowerCase(Locale.ROOT));
    }

    /** Per language pair "sl>tl" a lower-case phrase map, built from {@link #PHRASES}. */
    private static final Map<String, Map<String, String>> PAIRS = new HashMap<>();

    static {
        for (int s = 0; s < LANGS.size(); s++) {
            for (int t = 0; t < LANGS.size(); t++) {
                if (s == t || (s != 0 && t != 0)) continue; // en→X and X→en; others go through English
                Map<String, String> m = new HashMap<>();
                for (String[] row : PHRASES) {
                    m.putIfAbsent(row[s].toLowerCase(Locale.ROOT), row[t]);
                }
                PAIRS.put(LANGS.get(s) + ">" + LANGS.get(t), m);
            }
        }
    }

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}']+");

    /** Normalised language code: "auto"/empty → en, region dropped ("en-GB" → en). */
    static String lang(String code) {
        String c = code == null ? "" : code.trim().toLowerCase(Locale.ROOT);
        int dash = c.indexOf('-');
        if (dash > 0) c = c.substring(0, dash);
        return c.isEmpty() || c.equals("auto") ? "en" : c;
    }

    /** Language code for an English language name ("French" → fr), or null. */
    static String langByName(String name) {
        for (String code : LANGS) {
            if (new Locale(code).getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(name.trim())) return code;
        }
        return null;
    }

    /** Translates text; unknown pairs and unknown words pass through unchanged. */
    static String translate(String sl, String tl, String text) {
        // Only English, French, Spanish, German and Italian have phrase tables here. Text in any
        // other language, and any word missing from the tables, comes back unchanged, whereas the
        // real translation service translates such text.
        String from = lang(sl);
        String to = lang(tl);
        if (from.equals(to)) return text;
        if (!from.equals("en") && !to.equals("en")) return translate("en", to, translate(from, "en", text));
        Map<String, String> dict = PAIRS.get(from + ">" + to);
        if (dict == null) return text;

        String whole = dict.get(text.trim().toLowerCase(Locale.ROOT));
        if (whole != null) return cased(text.trim(), whole, true);

        // Word by word, longest known phrase (up to 4 words joined by spaces) first.
        List<int[]> words = new java.util.ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) words.add(new int[] {m.start(), m.end()});
        StringBuilder out = new StringBuilder();
        int last = 0;
        for (int i = 0; i < words.size(); ) {
            int used = 1;
            String hit = null;
            for (int n = Math.min(4, words.size() - i); n >= 1 && hit == null; n--) {
                String src = text.substring(words.get(i)[0], words.get(i + n - 1)[1]);
                if (n > 1 && !src.matches("[\\p{L}\\p{M}' ]+")) continue;
                hit = dict.get(src.toLowerCase(Locale.ROOT));
                used = n;
            }
            int start = words.get(i)[0];
            int end = words.get(i + used - 1)[1];
            out.append(text, last, start);
            String src = text.substring(start, end);
            out.append(hit == null ? src : cased(src, hit, i == 0));
            last = end;
            i += used;
        }
        return out.append(text.substring(last)).toString();
    }

    /** Gives the translation a capital first letter when the source has one (a lone "I" only first). */
    private static String cased(String src, String tr, boolean first) {
        if (tr.isEmpty() || !Character.isUpperCase(src.codePointAt(0))) return tr;
        if (src.equals("I") && !first) return tr;
        int cp = tr.codePointAt(0);
        return new StringBuilder().appendCodePoint(Character.toUpperCase(cp))
            .append(tr.substring(Character.charCount(cp))).toString();
    }

    private static final Pattern HOW_SAY = Pattern.compile(
        "(?i).*\\bhow (?:do|can|would) (?:i|you|we) say\\s+[\"'“]?(.+?)[\"'”]?(?:\\s+in\\s+(\\p{L}+))?\\s*\\??\\s*$");
    private static final Pattern MEANS = Pattern.compile(
        "(?i).*\\bwhat does\\s+[\"'“]?(.+?)[\"'”]?\\s+mean\\s*\\??\\s*$");
    private static final Pattern GREETING = Pattern.compile("(?i)\\s*(hi|hello|hey)\\b.*");

    /** The chat reply to the last user message. */
    static String chatReply(String question) {
        // Replies come from fixed templates chosen by regular expressions, with the first ten
        // words echoed for anything else, whereas a chat-completion API writes its reply with its
        // model.
        String q = question.trim();
        Matcher m = HOW_SAY.matcher(q);
        if (m.matches()) {
            String phrase = m.group(1).trim();
            String target = m.group(2) == null ? null : langByName(m.group(2));
            if (target != null && !target.equals("en")) {
                return "In " + new Locale(target).getDisplayLanguage(Locale.ENGLISH) + " you say \""
                    + translate("en", target, phrase) + "\". For example: \"" + translate("en", target, phrase)
                    + ", my friend.\"";
            }
            String english = toEnglish(phrase);
            return "In English you say \"" + english + "\". For example: \"I would like to say "
                + english + ".\"";
        }
        m = MEANS.matcher(q);
        if (m.matches()) {
            String[] e = entry(toEnglish(m.group(1)));
            if (e != null) return "\"" + toEnglish(m.group(1)) + "\" (" + e[1] + ") means " + e[2] + ".";
        }
        if (GREETING.matcher(q).matches()) {
            return "Hello! How can I help you with words and phrases today?";
        }
        String[] w = q.split("\\s+");
        String shortQ = w.length <= 10 ? q : String.join(" ", java.util.Arrays.copyOf(w, 10)) + "…";
        return "You asked: \"" + shortQ + "\". Try it in a short sentence and practise it a little every day.";
    }

    /** English for a phrase in any listed language (the phrase itself when unknown). */
    private static String toEnglish(String phrase) {
        String key = phrase.trim().toLowerCase(Locale.ROOT);
        for (String code : LANGS) {
            Map<String, String> d = PAIRS.get(code + ">en");
            if (d != null && d.containsKey(key)) return d.get(key);
        }
        return phrase.trim();
    }
}
