// Stand-in for the back-end service's analysis: a small rule table from symptom words, serious signs and card fields to a diagnosis.
package backend;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DiagnosisRules {
    private DiagnosisRules() {
    }

    /** A symptom family: word stems (lower case, no accents) and what the diagnosis says about it. */
    private record Rule(String[] stems, String title, String explanation, String[] steps) {
    }

    /** A serious sign ticked by the user; it makes the diagnosis urgent. */
    private record Flag(String key, String title, String explanation, String step) {
    }

    /** A documented family of engine computers and the card fields that point to it. */
    private record Ecu(String manufacturer, String family, String[] fuels, String[] makes, int fromYear, int toYear,
                       int[] euro, String[] references, String sourceTitle, String sourceUrl) {
    }

    private static final Rule[] RULES = {
        new Rule(new String[]{"demarr", "batterie", "cale", "ne part pas"}, "Difficulté de démarrage",
            "Un moteur qui peine à démarrer vient le plus souvent d’une batterie faible, d’un démarreur fatigué ou d’un défaut d’alimentation (carburant, préchauffage sur un diesel).",
            new String[]{"Notez si le démarreur tourne, claque ou reste muet.",
                "Faites contrôler la tension de la batterie (au moins 12,4 V moteur arrêté)."}),
        new Rule(new String[]{"surchauf", "temperature", "refroidiss", "radiateur"}, "Refroidissement du moteur à contrôler",
            "Une température qui monte ou une perte de liquide de refroidissement signale souvent une fuite, un thermostat bloqué, une pompe à eau ou un ventilateur défaillant.",
            new String[]{"Moteur froid uniquement, vérifiez le niveau du liquide de refroidissement.",
                "Cherchez des traces de liquide sous le véhicule."}),
        new Rule(new String[]{"frein", "pedale", "plaquette", "disque"}, "Freinage à contrôler",
            "Un bruit ou une vibration au freinage, ou une pédale qui s’enfonce, indiquent des plaquettes ou des disques usés, un manque de liquide de frein ou une fuite du circuit.",
            new String[]{"Vérifiez le niveau du liquide de frein.",
                "Faites contrôler plaquettes et disques avant de reprendre la route."}),
        new Rule(new String[]{"voyant", "puissance", "mode degrade", "a-coup", "acoup", "ralenti", "broute"}, "Gestion moteur à diagnostiquer",
            "Un voyant moteur, une perte de puissance ou des à-coups viennent souvent d’un capteur, de la vanne EGR, d’un filtre à particules encrassé ou de l’injection ; le calculateur moteur enregistre alors un code défaut.",
            new String[]{"Faites lire les codes défaut du calculateur moteur (prise OBD).",
                "Notez quand le symptôme apparaît : à froid, à chaud, en accélération."}),
        new Rule(new String[]{"fume"}, "Fumée à l’échappement",
            "La couleur de la fumée oriente : blanche et persistante, liquide de refroidissement brûlé ; bleue, huile brûlée ; noire, excès de carburant ou filtre à air encrassé.",
            new String[]{"Notez la couleur de la fumée et si elle persiste moteur chaud.",
                "Contrôlez les niveaux d’huile et de liquide de refroidissement."}),
        new Rule(new String[]{"bruit", "claque", "sifl", "grince", "cogne", "craque"}, "Bruit anormal à localiser",
            "Un bruit se localise par ses circonstances : au démarrage (courroie, distribution), en tournant (cardan, roulement), sur les bosses (suspension) ou au freinage.",
            new String[]{"Notez quand le bruit apparaît : à l’arrêt, en roulant, en tournant ou en freinant.",
                "Si possible, enregistrez le bruit avec votre téléphone pour l’atelier."}),
        new Rule(new String[]{"vibr", "tremble", "volant"}, "Vibrations à contrôler",
            "Des vibrations dans le volant ou la caisse viennent souvent de l’équilibrage des roues, d’un pneu déformé, de disques voilés ou d’un support moteur fatigué.",
            new String[]{"Vérifiez la pression et l’état des pneus.",
                "Notez la vitesse à laquelle les vibrations apparaissent."}),
        new Rule(new String[]{"embray", "boite", "vitesse", "patine"}, "Embrayage ou boîte de vitesses",
            "Des vitesses qui passent mal, un embrayage qui patine ou une pédale dure signalent un embrayage usé, un volant moteur fatigué ou un défaut de commande de boîte.",
            new String[]{"Notez si le régime monte sans que la voiture accélère.",
                "Évitez les démarrages chargés en côte jusqu’au contrôle."}),
        new Rule(new String[]{"electri", "phare", "feux", "vitre", "fusible", "alternateur"}, "Circuit électrique à vérifier",
            "Des équipements qui s’éteignent ou un voyant de charge orientent vers un fusible, une masse mal serrée, l’alternateur ou la batterie.",
            new String[]{"Contrôlez les fusibles de l’équipement concerné.",
                "Faites mesurer la tension de charge moteur tournant (13,5 à 14,5 V)."}),
        new Rule(new String[]{"consomm", "carburant", "odeur", "fuite"}, "Alimentation en carburant",
            "Une consommation en hausse, une fuite ou une odeur de carburant peuvent venir d’un raccord, d’un injecteur qui goutte ou d’un capteur qui fausse le mélange.",
            new String[]{"Regardez s’il y a des traces ou des gouttes sous le véhicule.",
                "Comparez votre consommation sur deux pleins."}),
    };

    private static final Rule GENERIC = new Rule(new String[0], "Symptôme à préciser",
        "Votre description ne correspond à aucune piste de notre table. Un contrôle visuel et une lecture des codes défaut permettront d’orienter la recherche.",
        new String[]{"Précisez quand et comment le problème apparaît.",
            "Faites lire les codes défaut du calculateur moteur (prise OBD)."});

    /** The serious signs of the symptom screen, in its order. */
    static final Flag[] FLAGS = {
        new Flag("smoke", "Fumée importante : arrêt conseillé",
            "Une fumée importante peut venir d’un début d’incendie ou d’une fuite d’huile ou de liquide sur des pièces chaudes.",
            "Arrêtez-vous en sécurité, coupez le moteur et éloignez-vous du véhicule si la fumée vient du compartiment moteur."),
        new Flag("overheating", "Surchauffe moteur : arrêt conseillé",
            "Continuer à rouler en surchauffe peut endommager gravement le moteur (joint de culasse).",
            "Arrêtez-vous, coupez le moteur et n’ouvrez pas le bouchon du radiateur à chaud."),
        new Flag("braking_issue", "Freinage anormal : ne roulez pas",
            "Un freinage anormal met directement votre sécurité en jeu.",
            "Ne reprenez pas la route : faites remorquer le véhicule jusqu’à l’atelier."),
        new Flag("red_warning", "Voyant rouge : arrêt immédiat",
            "Un voyant rouge ou STOP signale un défaut critique (pression d’huile, freinage, température).",
            "Arrêtez-vous dès que possible et identifiez le voyant dans le manuel du véhicule."),
        new Flag("fuel_smell", "Odeur de carburant : risque d’incendie",
            "Une forte odeur de carburant peut signaler une fuite, avec un risque d’incendie.",
            "Ne démarrez pas le véhicule, ne fumez pas à proximité et faites-le contrôler sur place."),
    };

    private static final String[] VAG = {"VOLKSWAGEN", "VW", "AUDI", "SEAT", "SKODA"};

    private static final Ecu[] ECUS = {
        new Ecu("Bosch", "EDC17", new String[]{"diesel"},
            join(VAG, "BMW", "MERCEDES", "PEUGEOT", "CITROEN", "FIAT", "FORD", "OPEL", "RENAULT"), 2007, 2020, new int[]{5, 6},
            new String[]{"EDC17C46", "EDC17C60", "EDC17C84"}, "Bosch Mobility", "https://www.bosch-mobility.com"),
        new Ecu("Bosch", "MED17", new String[]{"essence"},
            join(VAG, "PEUGEOT", "CITROEN", "OPEL", "BMW", "MERCEDES"), 2008, 2020, new int[]{5, 6},
            new String[]{"MED17.5", "MED17.5.25", "MEVD17.2"}, "Bosch Mobility", "https://www.bosch-mobility.com"),
        new Ecu("Continental", "SID", new String[]{"diesel"},
            new String[]{"RENAULT", "DACIA", "NISSAN", "PEUGEOT", "CITROEN", "FORD"}, 2005, 2019, new int[]{4, 5, 6},
            new String[]{"SID305", "SID310", "SID807EVO"}, "Continental Automotive", "https://www.continental-automotive.com"),
        new Ecu("Continental", "EMS3", new String[]{"essence"},
            new String[]{"RENAULT", "DACIA", "PEUGEOT", "CITROEN"}, 2010, 2020, new int[]{5, 6},
            new String[]{"EMS3120", "EMS3125"}, "Continental Automotive", "https://www.continental-automotive.com"),
        new Ecu("Continental", "SIM2K", new String[]{"essence"},
            new String[]{"HYUNDAI", "KIA"}, 2009, 2020, new int[]{5, 6},
            new String[]{"SIM2K-241", "SIM2K-250"}, "Continental Automotive", "https://www.continental-automotive.com"),
        new Ecu("Delphi", "DCM", new String[]{"diesel"},
            new String[]{"RENAULT", "DACIA", "NISSAN", "FORD", "HYUNDAI", "KIA"}, 2008, 2020, new int[]{5, 6},
            new String[]{"DCM3.4", "DCM3.5", "DCM6.2"}, "Delphi", "https://www.delphiautoparts.com"),
        new Ecu("Magneti Marelli", "MJD", new String[]{"diesel"},
            new String[]{"FIAT", "ALFA ROMEO", "LANCIA", "OPEL", "SUZUKI"}, 2004, 2016, new int[]{4, 5},
            new String[]{"MJD6F3", "MJD8F2"}, "Marelli", "https://www.marelli.com"),
        new Ecu("Magneti Marelli", "IAW", new String[]{"essence"},
            new String[]{"FIAT", "ALFA ROMEO", "LANCIA", "PEUGEOT", "CITROEN", "RENAULT"}, 2000, 2014, new int[]{3, 4, 5},
            new String[]{"IAW 5SF", "IAW 6LP"}, "Marelli", "https://www.marelli.com"),
        new Ecu("Denso", "Toyota / Mazda", new String[]{"diesel", "essence"},
            new String[]{"TOYOTA", "LEXUS", "MAZDA", "SUBARU", "SUZUKI"}, 2005, 2022, new int[]{4, 5, 6},
            new String[]{"89661", "275800"}, "Denso", "https://www.denso.com"),
    };

    private static String[] join(String[] first, String... more) {
        List<String> all = new ArrayList<>(List.of(first));
        all.addAll(List.of(more));
        return all.toArray(new String[0]);
    }

    static boolean isKnownFlag(String key) {
        for (Flag flag : FLAGS) if (flag.key.equals(key)) return true;
        return false;
    }

    /** Lower case without accents, so "Démarrage" and "demarrage" match the same stem. */
    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Counts the stems of a rule that start a word of the text. */
    private static int hits(Rule rule, String text) {
        int count = 0;
        for (String stem : rule.stems) {
            if (Pattern.compile("(^|[^a-z])" + Pattern.quote(stem)).matcher(text).find()) count++;
        }
        return count;
    }

    /**
     * Fills title, summary, explanation, urgent, nextSteps and ecu of a diagnosis from the symptoms
     * text, the ticked serious signs and the vehicle's card fields.
     */
    static void analyse(String symptoms, List<String> flags, Map<String, Object> vehicle, Map<String, Object> out) {
        String text = plain(symptoms);
        List<Rule> matched = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Rule rule : RULES) {
            int score = hits(rule, text);
            if (score == 0) continue;
            // Keep the list sorted by score; equal scores keep table order.
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            matched.add(at, rule);
            scores.add(at, score);
        }
        if (matched.size() > 3) matched = matched.subList(0, 3);
        if (matched.isEmpty()) matched = List.of(GENERIC);

        List<Flag> raised = new ArrayList<>();
        for (Flag flag : FLAGS) if (flags.contains(flag.key)) raised.add(flag);
        boolean urgent = !raised.isEmpty();

        List<String> titles = new ArrayList<>();
        List<String> explanations = new ArrayList<>();
        Set<String> steps = new LinkedHashSet<>();
        for (Flag flag : raised) {
            explanations.add(flag.explanation);
            steps.add(flag.step);
        }
        for (Rule rule : matched) {
            titles.add(rule.title);
            explanations.add(rule.explanation);
            steps.addAll(List.of(rule.steps));
        }
        steps.add("Si le problème persiste, transmettez ce bilan à l’atelier pour un contrôle.");
        explanations.add("Ce bilan oriente la recherche ; seul un contrôle du véhicule confirme la cause.");

        out.put("title", urgent ? raised.get(0).title : matched.get(0).title);
        out.put("summary", String.join(" · ", titles) + (urgent ? " — signe grave signalé, arrêt conseillé." : "."));
        out.put("explanation", String.join(" ", explanations));
        out.put("urgent", urgent);
        out.put("nextSteps", new ArrayList<>(steps));
        out.put("computer", ecu(vehicle));
    }

    /** "diesel", "essence", "electrique" or "" from field P.3 (codes GO, ES, EH, GH, EL… or words). */
    private static String fuel(String p3) {
        String s = plain(p3).toUpperCase(Locale.ROOT).trim();
        if (s.isEmpty()) return "";
        if (s.equals("GO") || s.equals("GH") || s.contains("GAZOLE") || s.contains("DIESEL")) return "diesel";
        if (s.equals("EL") || s.contains("ELECTRIQUE")) return "electrique";
        if (s.equals("ES") || s.equals("EH") || s.equals("EE") || s.equals("FE") || s.contains("ESSENCE")) return "essence";
        return "autre";
    }

    private static int lastNumber(Pattern pattern, String s) {
        Matcher m = pattern.matcher(s);
        int value = -1;
        while (m.find()) value = Integer.parseInt(m.group(1));
        return value;
    }

    private static String field(Map<String, Object> vehicle, String key) {
        Object value = vehicle.get(key);
        return value instanceof String ? ((String) value).trim() : "";
    }

    /** Scores each documented computer family against the card's make, fuel, first registration and Euro norm. */
    private static Map<String, Object> ecu(Map<String, Object> vehicle) {
        String make = plain(field(vehicle, "make")).toUpperCase(Locale.ROOT);
        String fuel = fuel(field(vehicle, "fuel"));
        int year = lastNumber(Pattern.compile("\\b((?:19|20)\\d\\d)\\b"), field(vehicle, "firstRegistration"));
        int euro = lastNumber(Pattern.compile("EURO\\s*([1-7])"), field(vehicle, "emissionStandard").toUpperCase(Locale.ROOT));

        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Ecu ecu : ECUS) {
            boolean makeKnown = !make.isEmpty();
            boolean makeMatch = false;
            for (String m : ecu.makes) makeMatch |= make.equals(m) || make.startsWith(m + " ") || make.startsWith(m + "-");
            boolean fuelMatch = List.of(ecu.fuels).contains(fuel);
            // A known make or fuel that the family does not cover rules it out.
            if ((makeKnown && !makeMatch) || (!fuel.isEmpty() && !fuelMatch)) continue;
            boolean yearMatch = year >= ecu.fromYear && year <= ecu.toYear;
            boolean euroMatch = false;
            for (int e : ecu.euro) euroMatch |= e == euro;

            List<String> met = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            (makeMatch ? met : missing).add("Marque (D.1) : " + (makeMatch ? make : String.join(", ", ecu.makes)));
            (fuelMatch ? met : missing).add("Énergie (P.3) : " + String.join(" ou ", ecu.fuels));
            (yearMatch ? met : missing).add("Première immatriculation (B) entre " + ecu.fromYear + " et " + ecu.toYear
                + (yearMatch ? " : " + year : ""));
            StringBuilder norms = new StringBuilder();
            for (int e : ecu.euro) norms.append(norms.length() == 0 ? "Euro " : " ou ").append(e);
            (euroMatch ? met : missing).add("Norme (V.9) : " + norms);

            int score = met.size() * 25;
            if (score < 50) continue;
            Map<String, Object> candidate = new LinkedHashMap<>();
            candidate.put("manufacturer", ecu.manufacturer);
            candidate.put("family", ecu.family);
            candidate.put("matchScore", score);
            candidate.put("references", List.of(ecu.references));
            candidate.put("matchedCriteria", met);
            candidate.put("missingCriteria", missing);
            candidate.put("sources", List.of(Map.of("title", ecu.sourceTitle, "url", ecu.sourceUrl)));
            int at = 0;
            while (at < candidates.size() && (int) candidates.get(at).get("matchScore") >= score) at++;
            candidates.add(at, candidate);
        }
        if (candidates.size() > 3) candidates = new ArrayList<>(candidates.subList(0, 3));

        Map<String, Object> result = new LinkedHashMap<>();
        if (candidates.isEmpty()) {
            result.put("status", "to_identify");
            result.put("explanation", "Les champs de la carte grise ne suffisent pas à orienter vers une famille de calculateur. "
                + "Complétez la marque (D.1), l’énergie (P.3) et la date de première immatriculation (B), ou faites lire l’étiquette du calculateur à l’atelier.");
        } else {
            result.put("status", "candidates");
            result.put("explanation", "D’après la carte grise, ces familles de calculateurs sont documentées pour ce type de véhicule. "
                + "Seule la lecture de l’étiquette du calculateur le confirme.");
        }
        result.put("candidates", candidates);
        return result;
    }
}
