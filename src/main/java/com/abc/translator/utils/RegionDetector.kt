package com.abc.translator.utils

import android.util.Log
import java.util.TimeZone

/**
 * Returns one of eight fixed region names or "Unknown Region", never null or empty. Any ID outside
 * all the lists falls through to "Unknown Region". That includes "UTC", "GMT", "Etc/..." IDs and
 * Asian zones that none of the Asia checks name.
 */
fun getRegionByTimeZone(): String {
    // The region comes from the device's default time zone ID, not from location or locale, so a
    // user who picks another zone gets that zone's region. IDs are tz database names such as
    // "Europe/Paris". Legacy aliases like "Japan" or "Asia/Calcutta" match only where a list names
    // them.
    val currentTimeZone = TimeZone.getDefault().id
    // Logs the raw ID at debug level so that an "Unknown Region" result can be traced to the exact
    // zone string the device reported.
    Log.d("currentTimeZone", "getRegionByTimeZone: $currentTimeZone")
    // Branches are tried top to bottom and the first true check wins, so an ID matched by two
    // lists gets the earlier region. North America is tested before Latin America, and both look
    // only at "America/" IDs. Moving a prefix from one list to the other changes the answer for
    // that zone.
    return when {
        // Checked first, so any "America/" ID listed both here and under Latin America reports
        // North America.
        getNorthAmerica(currentTimeZone) -> {
            "North America"
        }

        getEurope(currentTimeZone) -> {
            "Europe"
        }

        // Reached only when neither the North America nor the Europe list matched. This is the
        // last check that looks at "America/" IDs, so any America zone named in neither list ends
        // as "Unknown Region".
        getLatinAmerica(currentTimeZone) -> {
            "Latin America"
        }

        getMiddleEast(currentTimeZone) -> {
            "Middle East"
        }

        getAfrica(currentTimeZone) -> {
            "Africa"
        }

        getJapanKorea(currentTimeZone) -> {
            "Japan/Korea"
        }

        getSouthEastAsia(currentTimeZone) -> {
            "South East Asia"
        }

        getIndia(currentTimeZone) -> {
            "India"
        }

        else -> {
            // Other regions of the world
            "Unknown Region"
        }
    }
}

/**
 * Covers US and Canadian zones plus "Pacific/Honolulu". Other Canadian zones are not listed and
 * reach the Latin America check or fall through.
 */
fun getNorthAmerica(currentTimeZone: String): Boolean {
    // Every check uses startsWith, not equals, so one prefix covers a whole subtree:
    // "America/Indiana" matches "America/Indiana/Indianapolis", and "America/Kentucky" matches
    // "America/Kentucky/Louisville". A prefix also matches any longer ID that begins with the same
    // characters, so each entry has to be a leading part only of the zones meant for this region.
    return currentTimeZone.startsWith("America/New_York") || // Eastern Time
            currentTimeZone.startsWith("America/Toronto") ||  // Canada (Eastern)
            currentTimeZone.startsWith("America/Detroit") ||
            currentTimeZone.startsWith("America/Indiana") ||
            currentTimeZone.startsWith("America/Kentucky") ||
            currentTimeZone.startsWith("America/Chicago") || // Central Time
            currentTimeZone.startsWith("America/Indiana") ||
            currentTimeZone.startsWith("America/Menominee") ||
            currentTimeZone.startsWith("America/North_Dakota") ||
            currentTimeZone.startsWith("America/Denver") || // Mountain Time
            currentTimeZone.startsWith("America/Boise") ||
            currentTimeZone.startsWith("America/Phoenix") || // Arizona (no DST)
            currentTimeZone.startsWith("America/Los_Angeles") || // Pacific Time
            currentTimeZone.startsWith("America/Anchorage") || // Alaska Time
            currentTimeZone.startsWith("America/Juneau") ||
            currentTimeZone.startsWith("America/Sitka") ||
            currentTimeZone.startsWith("America/Metlakatla") ||
            currentTimeZone.startsWith("America/Yakutat") ||
            currentTimeZone.startsWith("America/Nome") ||
            currentTimeZone.startsWith("America/Adak") || // Aleutian Islands
            currentTimeZone.startsWith("America/St_Johns") || // Canada (Newfoundland)
            currentTimeZone.startsWith("Pacific/Honolulu") // Hawaii (no DST)

}

/**
 * Only "Europe/" IDs are checked, so the Russian zones under that prefix, such as Moscow and
 * Samara, report Europe, and so does "Europe/Istanbul". No list names any "Asia/" Russian zone, so
 * those return "Unknown Region".
 */
fun getEurope(currentTimeZone: String) = currentTimeZone.startsWith("Europe/Amsterdam") ||  // Netherlands (CET)
        currentTimeZone.startsWith("Europe/Andorra") ||  // Andorra (CET)
        currentTimeZone.startsWith("Europe/Astrakhan") || // Russia (Astrakhan)
        currentTimeZone.startsWith("Europe/Athens") ||   // Greece (EET)
        currentTimeZone.startsWith("Europe/Belgrade") || // Serbia (CET)
        currentTimeZone.startsWith("Europe/Berlin") ||   // Germany (CET)
        currentTimeZone.startsWith("Europe/Bratislava") || // Slovakia (CET)
        currentTimeZone.startsWith("Europe/Brussels") || // Belgium (CET)
        currentTimeZone.startsWith("Europe/Bucharest") || // Romania (EET)
        currentTimeZone.startsWith("Europe/Budapest") || // Hungary (CET)
        currentTimeZone.startsWith("Europe/Busingen") || // Germany (CET)
        currentTimeZone.startsWith("Europe/Chisinau") || // Moldova (EET)
        currentTimeZone.startsWith("Europe/Copenhagen") || // Denmark (CET)
        currentTimeZone.startsWith("Europe/Dublin") ||   // Ireland (GMT/IST)
        currentTimeZone.startsWith("Europe/Gibraltar") || // Gibraltar (CET)
        currentTimeZone.startsWith("Europe/Guernsey") || // Guernsey (GMT/BST)
        currentTimeZone.startsWith("Europe/Helsinki") || // Finland (EET)
        currentTimeZone.startsWith("Europe/Isle_of_Man") || // Isle of Man (GMT/BST)
        currentTimeZone.startsWith("Europe/Istanbul") || // Turkey (TRT)
        currentTimeZone.startsWith("Europe/Jersey") ||   // Jersey (GMT/BST)
        currentTimeZone.startsWith("Europe/Kaliningrad") || // Russia (Kaliningrad, EET)
        currentTimeZone.startsWith("Europe/Kiev") ||     // Ukraine (EET)
        currentTimeZone.startsWith("Europe/Kirov") ||    // Russia (MSK)
        currentTimeZone.startsWith("Europe/Lisbon") ||   // Portugal (WET)
        currentTimeZone.startsWith("Europe/Ljubljana") || // Slovenia (CET)
        currentTimeZone.startsWith("Europe/London") ||   // United Kingdom (GMT/BST)
        currentTimeZone.startsWith("Europe/Luxembourg") || // Luxembourg (CET)
        currentTimeZone.startsWith("Europe/Madrid") ||   // Spain (CET)
        currentTimeZone.startsWith("Europe/Malta") ||    // Malta (CET)
        currentTimeZone.startsWith("Europe/Mariehamn") || // Finland (EET)
        currentTimeZone.startsWith("Europe/Minsk") ||    // Belarus (MSK)
        currentTimeZone.startsWith("Europe/Monaco") ||   // Monaco (CET)
        currentTimeZone.startsWith("Europe/Moscow") ||   // Russia (MSK)
        currentTimeZone.startsWith("Europe/Oslo") ||     // Norway (CET)
        currentTimeZone.startsWith("Europe/Paris") ||    // France (CET)
        currentTimeZone.startsWith("Europe/Podgorica") || // Montenegro (CET)
        currentTimeZone.startsWith("Europe/Prague") ||   // Czech Republic (CET)
        currentTimeZone.startsWith("Europe/Riga") ||     // Latvia (EET)
        currentTimeZone.startsWith("Europe/Rome") ||     // Italy (CET)
        currentTimeZone.startsWith("Europe/Samara") ||   // Russia (Samara)
        currentTimeZone.startsWith("Europe/San_Marino") || // San Marino (CET)
        currentTimeZone.startsWith("Europe/Sarajevo") || // Bosnia and Herzegovina (CET)
        currentTimeZone.startsWith("Europe/Saratov") || // Russia (Saratov)
        currentTimeZone.startsWith("Europe/Simferopol") || // Crimea
        currentTimeZone.startsWith("Europe/Skopje") ||   // North Macedonia (CET)
        currentTimeZone.startsWith("Europe/Sofia") ||    // Bulgaria (EET)
        currentTimeZone.startsWith("Europe/Stockholm") || // Sweden (CET)
        currentTimeZone.startsWith("Europe/Tallinn") ||  // Estonia (EET)
        currentTimeZone.startsWith("Europe/Tirane") ||   // Albania (CET)
        currentTimeZone.startsWith("Europe/Ulyanovsk") || // Russia (Ulyanovsk)
        currentTimeZone.startsWith("Europe/Uzhgorod") || // Ukraine (EET)
        currentTimeZone.startsWith("Europe/Vaduz") ||    // Liechtenstein (CET)
        currentTimeZone.startsWith("Europe/Vatican") ||  // Vatican City (CET)
        currentTimeZone.startsWith("Europe/Vienna") ||   // Austria (CET)
        currentTimeZone.startsWith("Europe/Vilnius") ||  // Lithuania (EET)
        currentTimeZone.startsWith("Europe/Volgograd") || // Russia (MSK)
        currentTimeZone.startsWith("Europe/Warsaw") ||   // Poland (CET)
        currentTimeZone.startsWith("Europe/Zagreb") ||   // Croatia (CET)
        currentTimeZone.startsWith("Europe/Zaporozhye") || // Ukraine (EET)
        currentTimeZone.startsWith("Europe/Zurich")      // Switzerland (CET)

/**
 * "America/Argentina" alone already covers every "America/Argentina/..." zone. The single-level
 * names after it, such as "America/Buenos_Aires", are there for the flat alias spellings, which
 * that prefix does not reach.
 */
fun getLatinAmerica(currentTimeZone: String) = currentTimeZone.startsWith("America/Argentina") || // Argentina
        currentTimeZone.startsWith("America/Buenos_Aires") ||
        currentTimeZone.startsWith("America/Catamarca") ||
        currentTimeZone.startsWith("America/Cordoba") ||
        currentTimeZone.startsWith("America/Jujuy") ||
        currentTimeZone.startsWith("America/La_Rioja") ||
        currentTimeZone.startsWith("America/Mendoza") ||
        currentTimeZone.startsWith("America/Rio_Gallegos") ||
        currentTimeZone.startsWith("America/Salta") ||
        currentTimeZone.startsWith("America/San_Juan") ||
        currentTimeZone.startsWith("America/San_Luis") ||
        currentTimeZone.startsWith("America/Tucuman") ||
        currentTimeZone.startsWith("America/Ushuaia") ||
        currentTimeZone.startsWith("America/Sao_Paulo") || // Brazil (Sao Paulo)
        currentTimeZone.startsWith("America/Bahia") ||
        currentTimeZone.startsWith("America/Fortaleza") ||
        currentTimeZone.startsWith("America/Recife") ||
        currentTimeZone.startsWith("America/Belem") ||
        currentTimeZone.startsWith("America/Maceio") ||
        currentTimeZone.startsWith("America/Manaus") ||
        currentTimeZone.startsWith("America/Porto_Velho") ||
        currentTimeZone.startsWith("America/Boa_Vista") ||
        currentTimeZone.startsWith("America/Campo_Grande") ||
        currentTimeZone.startsWith("America/Cuiaba") ||
        currentTimeZone.startsWith("America/Santarem") ||
        currentTimeZone.startsWith("America/Rio_Branco") ||
        currentTimeZone.startsWith("America/Nassau") ||  // Bahamas
        currentTimeZone.startsWith("America/Bridgetown") || // Barbados
        currentTimeZone.startsWith("America/Belize") ||  // Belize
        currentTimeZone.startsWith("America/Cayman") ||  // Cayman Islands
        currentTimeZone.startsWith("America/Costa_Rica") || // Costa Rica
        currentTimeZone.startsWith("America/Havana") ||  // Cuba
        currentTimeZone.startsWith("America/Dominica") || // Dominica
        currentTimeZone.startsWith("America/Santo_Domingo") || // Dominican Republic
        currentTimeZone.startsWith("America/El_Salvador") || // El Salvador
        currentTimeZone.startsWith("America/Grenada") || // Grenada
        currentTimeZone.startsWith("America/Guadeloupe") || // Guadeloupe
        currentTimeZone.startsWith("America/Guatemala") || // Guatemala
        currentTimeZone.startsWith("America/Port-au-Prince") || // Haiti
        currentTimeZone.startsWith("America/Tegucigalpa") || // Honduras
        currentTimeZone.startsWith("America/Jamaica") || // Jamaica
        currentTimeZone.startsWith("America/Martinique") || // Martinique
        currentTimeZone.startsWith("America/Mexico_City") || // Mexico (Mexico City)
        currentTimeZone.startsWith("America/Cancun") ||
        currentTimeZone.startsWith("America/Merida") ||
        currentTimeZone.startsWith("America/Monterrey") ||
        currentTimeZone.startsWith("America/Hermosillo") ||
        currentTimeZone.startsWith("America/Mazatlan") ||
        currentTimeZone.startsWith("America/Chihuahua") ||
        currentTimeZone.startsWith("America/Ojinaga") ||
        currentTimeZone.startsWith("America/Hermosillo") ||
        currentTimeZone.startsWith("America/Tijuana") ||
        currentTimeZone.startsWith("America/Managua") || // Nicaragua
        currentTimeZone.startsWith("America/Panama") ||  // Panama
        currentTimeZone.startsWith("America/Asuncion") || // Paraguay
        currentTimeZone.startsWith("America/Bogota") ||   // Colombia
        currentTimeZone.startsWith("America/Santiago") || // Chile
        currentTimeZone.startsWith("America/Caracas") ||  // Venezuela
        currentTimeZone.startsWith("America/Guayaquil") || // Ecuador
        currentTimeZone.startsWith("America/La_Paz") ||   // Bolivia
        currentTimeZone.startsWith("America/Montevideo") || // Uruguay
        currentTimeZone.startsWith("America/Lima") ||    // Peru (Lima)
        currentTimeZone.startsWith("America/Puerto_Rico") || // Puerto Rico
        currentTimeZone.startsWith("America/Blanc-Sablon") ||
        currentTimeZone.startsWith("America/Curacao") ||
        currentTimeZone.startsWith("America/Grand_Turk") || // Turks and Caicos
        currentTimeZone.startsWith("America/Tortola") ||
        currentTimeZone.startsWith("America/St_Kitts") ||
        currentTimeZone.startsWith("America/St_Lucia") ||
        currentTimeZone.startsWith("America/St_Vincent") ||
        currentTimeZone.startsWith("America/Aruba") ||
        currentTimeZone.startsWith("America/Kralendijk") ||
        currentTimeZone.startsWith("America/Lower_Princes") ||
        currentTimeZone.startsWith("America/Marigot") ||
        currentTimeZone.startsWith("America/Thule") ||
        currentTimeZone.startsWith("America/Puerto_Rico") ||
        currentTimeZone.startsWith("America/St_Barthelemy") ||
        currentTimeZone.startsWith("America/St_Thomas") || // U.S. Virgin Islands
        currentTimeZone.startsWith("America/St_John")




/**
 * The "Asia/" IDs listed here are checked before the Japan/Korea, South East Asia and India lists.
 * No prefix appears in more than one of these lists, so for now their order does not change any
 * result.
 */
fun getMiddleEast(currentTimeZone: String): Boolean {
    return currentTimeZone.startsWith("Asia/Riyadh") ||  // Saudi Arabia
            currentTimeZone.startsWith("Asia/Dubai") ||   // United Arab Emirates (UAE)
            currentTimeZone.startsWith("Asia/Muscat") ||  // Oman
            currentTimeZone.startsWith("Asia/Qatar") ||   // Qatar
            currentTimeZone.startsWith("Asia/Bahrain") || // Bahrain
            currentTimeZone.startsWith("Asia/Kuwait") ||  // Kuwait
            currentTimeZone.startsWith("Asia/Baghdad") || // Iraq
            currentTimeZone.startsWith("Asia/Amman") ||   // Jordan
            currentTimeZone.startsWith("Asia/Beirut") ||  // Lebanon
            currentTimeZone.startsWith("Asia/Damascus") || // Syria
            currentTimeZone.startsWith("Asia/Jerusalem")// Israel

}

/**
 * Every entry starts with "Africa/", so no ID here can also match the "Europe/" or "America/"
 * lists. Because of that, the position of this check in the chain does not affect these zones.
 */
fun getAfrica(currentTimeZone: String) = currentTimeZone.startsWith("Africa/Abidjan") ||  // Ivory Coast (GMT)
        currentTimeZone.startsWith("Africa/Accra") ||     // Ghana (GMT)
        currentTimeZone.startsWith("Africa/Addis_Ababa") || // Ethiopia (EAT)
        currentTimeZone.startsWith("Africa/Algiers") ||   // Algeria (CET)
        currentTimeZone.startsWith("Africa/Asmara") ||    // Eritrea (EAT)
        currentTimeZone.startsWith("Africa/Bamako") ||    // Mali (GMT)
        currentTimeZone.startsWith("Africa/Bangui") ||    // Central African Republic (WAT)
        currentTimeZone.startsWith("Africa/Banjul") ||    // Gambia (GMT)
        currentTimeZone.startsWith("Africa/Bissau") ||    // Guinea-Bissau (GMT)
        currentTimeZone.startsWith("Africa/Blantyre") ||  // Malawi (CAT)
        currentTimeZone.startsWith("Africa/Brazzaville") || // Republic of the Congo (WAT)
        currentTimeZone.startsWith("Africa/Bujumbura") || // Burundi (CAT)
        currentTimeZone.startsWith("Africa/Cairo") ||    // Egypt (EET)
        currentTimeZone.startsWith("Africa/Casablanca") || // Morocco (WET)
        currentTimeZone.startsWith("Africa/Ceuta") ||     // Spain (Ceuta, North Africa, CET)
        currentTimeZone.startsWith("Africa/Conakry") ||   // Guinea (GMT)
        currentTimeZone.startsWith("Africa/Dakar") ||     // Senegal (GMT)
        currentTimeZone.startsWith("Africa/Dar_es_Salaam") || // Tanzania (EAT)
        currentTimeZone.startsWith("Africa/Djibouti") ||  // Djibouti (EAT)
        currentTimeZone.startsWith("Africa/Douala") ||    // Cameroon (WAT)
        currentTimeZone.startsWith("Africa/El_Aaiun") ||  // Western Sahara (WET)
        currentTimeZone.startsWith("Africa/Freetown") ||  // Sierra Leone (GMT)
        currentTimeZone.startsWith("Africa/Gaborone") ||  // Botswana (CAT)
        currentTimeZone.startsWith("Africa/Harare") ||    // Zimbabwe (CAT)
        currentTimeZone.startsWith("Africa/Johannesburg") || // South Africa (SAST)
        currentTimeZone.startsWith("Africa/Juba") ||      // South Sudan (CAT)
        currentTimeZone.startsWith("Africa/Kampala") ||   // Uganda (EAT)
        currentTimeZone.startsWith("Africa/Khartoum") ||  // Sudan (CAT)
        currentTimeZone.startsWith("Africa/Kigali") ||    // Rwanda (CAT)
        currentTimeZone.startsWith("Africa/Kinshasa") ||  // DR Congo (WAT)
        currentTimeZone.startsWith("Africa/Lagos") ||     // Nigeria (WAT)
        currentTimeZone.startsWith("Africa/Libreville") || // Gabon (WAT)
        currentTimeZone.startsWith("Africa/Lome") ||      // Togo (GMT)
        currentTimeZone.startsWith("Africa/Luanda") ||    // Angola (WAT)
        currentTimeZone.startsWith("Africa/Lubumbashi") || // DR Congo (CAT)
        currentTimeZone.startsWith("Africa/Lusaka") ||    // Zambia (CAT)
        currentTimeZone.startsWith("Africa/Malabo") ||    // Equatorial Guinea (WAT)
        currentTimeZone.startsWith("Africa/Maputo") ||    // Mozambique (CAT)
        currentTimeZone.startsWith("Africa/Maseru") ||    // Lesotho (SAST)
        currentTimeZone.startsWith("Africa/Mbabane") ||   // Eswatini (SAST)
        currentTimeZone.startsWith("Africa/Mogadishu") || // Somalia (EAT)
        currentTimeZone.startsWith("Africa/Monrovia") ||  // Liberia (GMT)
        currentTimeZone.startsWith("Africa/Nairobi") ||   // Kenya (EAT)
        currentTimeZone.startsWith("Africa/Ndjamena") ||  // Chad (WAT)
        currentTimeZone.startsWith("Africa/Niamey") ||    // Niger (WAT)
        currentTimeZone.startsWith("Africa/Nouakchott") || // Mauritania (GMT)
        currentTimeZone.startsWith("Africa/Ouagadougou") || // Burkina Faso (GMT)
        currentTimeZone.startsWith("Africa/Porto-Novo") || // Benin (WAT)
        currentTimeZone.startsWith("Africa/Sao_Tome") ||  // São Tomé and Príncipe (GMT)
        currentTimeZone.startsWith("Africa/Tripoli") ||   // Libya (EET)
        currentTimeZone.startsWith("Africa/Tunis") ||     // Tunisia (CET)
        currentTimeZone.startsWith("Africa/Windhoek")

/**
 * "Japan" is a legacy alias ID, so it is matched alongside "Asia/Tokyo". As a prefix it matches
 * any ID that starts with "Japan".
 */
fun getJapanKorea(currentTimeZone: String) = currentTimeZone.startsWith("Japan") ||  // Japan
        currentTimeZone.startsWith("Asia/Seoul") ||    // South Korea
        currentTimeZone.startsWith("Asia/Tokyo")

/**
 * A country is recognized only through the IDs listed. A country with several zones needs each one
 * named, as Indonesia appears through both "Asia/Jakarta" and "Asia/Makassar".
 */
fun getSouthEastAsia(currentTimeZone: String) = currentTimeZone.startsWith("Asia/Singapore") || // Singapore
        currentTimeZone.startsWith("Asia/Kuala_Lumpur") || // Malaysia
        currentTimeZone.startsWith("Asia/Bangkok") || // Thailand
        currentTimeZone.startsWith("Asia/Jakarta") || // Indonesia
        currentTimeZone.startsWith("Asia/Manila") ||  // Philippines
        currentTimeZone.startsWith("Asia/Ho_Chi_Minh") || // Vietnam
        currentTimeZone.startsWith("Asia/Phnom_Penh") || // Cambodia
        currentTimeZone.startsWith("Asia/Yangon") ||  // Myanmar (Burma)
        currentTimeZone.startsWith("Asia/Brunei")||  // Brunei
        currentTimeZone.startsWith("Asia/Makassar")

/**
 * Both spellings of the Kolkata zone map here, so the result does not depend on which alias the
 * system reports.
 */
fun getIndia(currentTimeZone: String) = currentTimeZone.startsWith("Asia/Kolkata") ||  // Major city in India
        currentTimeZone.startsWith("Asia/Mumbai") ||   // Major city in India (Mumbai)
        currentTimeZone.startsWith("Asia/Calcutta") || // Older time zone name for Kolkata
        currentTimeZone.startsWith("Asia/Delhi")      // Delhi (same as Kolkata)
