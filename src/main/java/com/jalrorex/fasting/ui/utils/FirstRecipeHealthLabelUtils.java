/*
 * Supplies fixed health-label data: one method returns a list of ten English label strings, and
 * eight others each return a map from an English label to its text in one language. Each map holds
 * eighteen entries: sixteen English keys shared by all eight maps, plus two leading entries whose
 * keys are already in the target language and map to themselves. No state is shared, so the
 * methods can be called in any order. Looking up an English label in one map yields that
 * language's text, or null if the label is not a key.
 */
package com.jalrorex.fasting.ui.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FirstRecipeHealthLabelUtils {

    /**
     * Builds a new mutable ArrayList on every call, so a caller can edit the result without
     * changing what later calls return; the order of the adds below is the order of the list.
     */
    public static List<String> englishLabels(){
        List<String> englishLabels = new ArrayList<>();

        // Two of these ten labels, Vegetarian and Mediterranean, are keys in none of the maps
        // below, so looking them up in any map returns null; the other eight are found in every
        // map.
        englishLabels.add("Vegetarian");
        englishLabels.add("Vegan");
        englishLabels.add("Gluten-Free");
        englishLabels.add("High-Fiber");
        englishLabels.add("Dairy-Free");
        englishLabels.add("Mediterranean");
        englishLabels.add("Low-Sodium");
        englishLabels.add("High-Protein");
        englishLabels.add("Keto-Friendly");
        englishLabels.add("Immuno-Supportive");

        return englishLabels;
    }

    /**
     * Returns a fresh HashMap on every call, so edits to one result never reach another; HashMap
     * keeps no insertion order, so iterating the result does not follow the order of these puts.
     */
    public static HashMap<String, String> getHealthMapForGermany() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        // These first two entries differ from the rest: their keys are German words rather than
        // English labels, and each maps to itself, so only a lookup with that exact German text
        // finds them.
        healthLabelUtils.put("Fasten","Fasten");
        healthLabelUtils.put("Essen","Essen");
        // Keys match by String.equals, so case and hyphens must agree exactly; for example
        // "low-carb" or "Low Carb" returns null, while "Low-Carb" returns the German text.
        healthLabelUtils.put("Low-Carb","Wenig Kohlehydrate");
        healthLabelUtils.put("High-Protein","Hoher Proteingehalt");
        healthLabelUtils.put("Sugar-Conscious","Zuckerbewusst");
        healthLabelUtils.put("Keto-Friendly","Keto-freundlich");
        healthLabelUtils.put("Pescatarian","Pescatarianer");
        healthLabelUtils.put("Paleo","Paläo");
        healthLabelUtils.put("Dairy-Free","Milchfrei");
        healthLabelUtils.put("Gluten-Free","Glutenfrei");
        healthLabelUtils.put("Immuno-Supportive","Immununterstützend");
        // The value equals the key here, so a result identical to the input label still means the
        // label was found; only null signals a missing key.
        healthLabelUtils.put("Vegan","Vegan");
        healthLabelUtils.put("High-Fiber","Ballaststoffreich");
        healthLabelUtils.put("Low-Sodium","Niedriger Natriumgehalt");
        healthLabelUtils.put("Kidney-Friendly","Nierenfreundlich");
        healthLabelUtils.put("Balanced","Ausgewogene Ernährung");
        healthLabelUtils.put("Low-Sugar","Wenig Zucker");
        // All eighteen keys are distinct, so the map ends with size eighteen; a repeated key would
        // silently replace the earlier value, because HashMap.put keeps only the last one.
        healthLabelUtils.put("Low-Fat","Wenig-Fett Diät");

        return healthLabelUtils;
    }

    /**
     * Same construction and the same sixteen English keys as the German map, with French values;
     * the two self-mapping entries here use French keys, so they are found only in this map.
     */
    public static HashMap<String, String> getHealthMapForFrance() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Jeûne", "Jeûne");
        healthLabelUtils.put("En mangeant", "En mangeant");
        healthLabelUtils.put("Low-Carb", "Faible teneur en glucides");
        healthLabelUtils.put("High-Protein", "Hyper protéiné");
        healthLabelUtils.put("Sugar-Conscious", "Conscient du sucre");
        healthLabelUtils.put("Keto-Friendly", "Compatible céto");
        healthLabelUtils.put("Pescatarian", "Pescatarien");
        healthLabelUtils.put("Paleo", "Régime paléo");
        healthLabelUtils.put("Dairy-Free", "Sans produits laitiers");
        healthLabelUtils.put("Gluten-Free", "Sans gluten");
        healthLabelUtils.put("Immuno-Supportive", "Immuno-soutien");
        healthLabelUtils.put("Vegan", "Régime végétalien");
        healthLabelUtils.put("High-Fiber", "Riche en fibres");
        healthLabelUtils.put("Low-Sodium", "Faible teneur en sodium");
        healthLabelUtils.put("Kidney-Friendly", "Respectueux des reins");
        healthLabelUtils.put("Balanced", "Régime équilibré");
        healthLabelUtils.put("Low-Sugar", "Peu sucré");
        healthLabelUtils.put("Low-Fat", "Régime faible en gras");

        return healthLabelUtils;
    }

    /**
     * Follows the German layout with Spanish values; its two leading self-mapping keys are Spanish
     * words and appear in no other map, so looking them up elsewhere returns null.
     */
    public static HashMap<String, String> getHealthMapForSpanish() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Rápido", "Rápido");
        healthLabelUtils.put("Comiendo", "Comiendo");
        healthLabelUtils.put("Low-Carb", "Baja en carbohidratos");
        healthLabelUtils.put("High-Protein", "Alto en proteína");
        healthLabelUtils.put("Sugar-Conscious", "Consciente del azúcar");
        healthLabelUtils.put("Keto-Friendly", "Amigable con Keto");
        healthLabelUtils.put("Pescatarian", "Pescatariano");
        healthLabelUtils.put("Paleo", "Dieta paleo");
        healthLabelUtils.put("Dairy-Free", "Libre de lácteos");
        healthLabelUtils.put("Gluten-Free", "Sin gluten");
        healthLabelUtils.put("Immuno-Supportive", "Inmunoapoyo");
        healthLabelUtils.put("Vegan", "Dieta vegana");
        healthLabelUtils.put("High-Fiber", "Alto contenido de fibra");
        healthLabelUtils.put("Low-Sodium", "Bajo en sodio");
        healthLabelUtils.put("Kidney-Friendly", "Amigable para los riñones");
        healthLabelUtils.put("Balanced", "Dieta equilibrada");
        healthLabelUtils.put("Low-Sugar", "Bajo nivel de azúcar");
        healthLabelUtils.put("Low-Fat", "Dieta baja en grasas");

        return healthLabelUtils;
    }

    /**
     * Built the same way with Indonesian values; for Pescatarian the value equals the English key,
     * like Vegan in the German map.
     */
    public static HashMap<String, String> getHealthMapForIndonesian() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Puasa", "Puasa");
        healthLabelUtils.put("Makan", "Makan");
        healthLabelUtils.put("Low-Carb", "Rendah karbohidrat");
        healthLabelUtils.put("High-Protein", "Protein tinggi");
        healthLabelUtils.put("Sugar-Conscious", "Sadar Gula");
        healthLabelUtils.put("Keto-Friendly", "Ramah Keto");
        healthLabelUtils.put("Pescatarian", "Pescatarian");
        healthLabelUtils.put("Paleo", "Pola makan paleo");
        healthLabelUtils.put("Dairy-Free", "Bebas Susu");
        healthLabelUtils.put("Gluten-Free", "Bebas gluten");
        healthLabelUtils.put("Immuno-Supportive", "Imuno-Mendukung");
        healthLabelUtils.put("Vegan", "Pola makan vegan");
        healthLabelUtils.put("High-Fiber", "Serat tinggi");
        healthLabelUtils.put("Low-Sodium", "Rendah sodium");
        healthLabelUtils.put("Kidney-Friendly", "Ramah Ginjal");
        healthLabelUtils.put("Balanced", "Diet seimbang");
        healthLabelUtils.put("Low-Sugar", "Rendah gula");
        healthLabelUtils.put("Low-Fat", "Diet rendah lemak");

        return healthLabelUtils;
    }

    /**
     * Italian counterpart with the same sixteen English keys; the Keto-Friendly value differs from
     * its key only in letter case, so a case-sensitive comparison still sees them as different
     * strings.
     */
    public static HashMap<String, String> getHealthMapForItalian() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Digiuno", "Digiuno");
        healthLabelUtils.put("Mangiare", "Mangiare");
        healthLabelUtils.put("Low-Carb", "Con pochi carboidrati");
        healthLabelUtils.put("High-Protein", "Alto contenuto di proteine");
        healthLabelUtils.put("Sugar-Conscious", "Attento allo zucchero");
        healthLabelUtils.put("Keto-Friendly", "Keto-friendly");
        healthLabelUtils.put("Pescatarian", "Pescatario");
        healthLabelUtils.put("Paleo", "Dieta Paleo");
        healthLabelUtils.put("Dairy-Free", "Senza lattosio");
        healthLabelUtils.put("Gluten-Free", "Senza glutine");
        healthLabelUtils.put("Immuno-Supportive", "Immuno-supportante");
        healthLabelUtils.put("Vegan", "Dieta vegana");
        healthLabelUtils.put("High-Fiber", "Ricco di fibre");
        healthLabelUtils.put("Low-Sodium", "Basso contenuto di sodio");
        healthLabelUtils.put("Kidney-Friendly", "Adatto ai reni");
        healthLabelUtils.put("Balanced", "Dieta bilanciata");
        healthLabelUtils.put("Low-Sugar", "Basso contenuto di zucchero");
        healthLabelUtils.put("Low-Fat", "Dieta povera di grassi");

        return healthLabelUtils;
    }

    /**
     * Portuguese counterpart; like every map here it is rebuilt on each call, so a caller doing
     * many lookups can keep one result instead of calling again.
     */
    public static HashMap<String, String> getHealthMapForPortguese() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Jejum", "Jejum");
        healthLabelUtils.put("Comendo", "Comendo");
        healthLabelUtils.put("Low-Carb", "Baixo teor de carboidratos");
        healthLabelUtils.put("High-Protein", "Rico em proteínas");
        healthLabelUtils.put("Sugar-Conscious", "Consciente do Açúcar");
        healthLabelUtils.put("Keto-Friendly", "Amigável ao ceto");
        healthLabelUtils.put("Pescatarian", "Pescatariano");
        healthLabelUtils.put("Paleo", "Dieta Paleo");
        healthLabelUtils.put("Dairy-Free", "livre de laticínios");
        healthLabelUtils.put("Gluten-Free", "Não contém gluten");
        healthLabelUtils.put("Immuno-Supportive", "Imuno-suportante");
        healthLabelUtils.put("Vegan", "Dieta vegana");
        healthLabelUtils.put("High-Fiber", "Alta fibra");
        healthLabelUtils.put("Low-Sodium", "Baixo teor de sódio");
        healthLabelUtils.put("Kidney-Friendly", "Amigável aos rins");
        healthLabelUtils.put("Balanced", "dieta balanceada");
        healthLabelUtils.put("Low-Sugar", "Pouco açucar");
        healthLabelUtils.put("Low-Fat", "Dieta com baixo teor de gordura");

        return healthLabelUtils;
    }

    /**
     * Japanese counterpart; the sixteen shared keys stay in English, so the lookup label is the
     * same whichever map is chosen, while the values are Japanese text.
     */
    public static HashMap<String, String> getHealthMapForJapanese() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("断食", "断食");
        healthLabelUtils.put("食べる", "食べる");
        healthLabelUtils.put("Low-Carb", "低炭水化物");
        healthLabelUtils.put("High-Protein", "高たんぱく質");
        healthLabelUtils.put("Sugar-Conscious", "糖質を意識した");
        healthLabelUtils.put("Keto-Friendly", "ケトフレンドリー");
        healthLabelUtils.put("Pescatarian", "ペスカタリアン");
        healthLabelUtils.put("Paleo", "パレオダイエット");
        healthLabelUtils.put("Dairy-Free", "乳製品不使用");
        healthLabelUtils.put("Gluten-Free", "グルテンフリー");
        healthLabelUtils.put("Immuno-Supportive", "免疫サポート");
        healthLabelUtils.put("Vegan", "ビーガンダイエット");
        healthLabelUtils.put("High-Fiber", "高繊維");
        healthLabelUtils.put("Low-Sodium", "低ナトリウム");
        healthLabelUtils.put("Kidney-Friendly", "腎臓に優しい");
        healthLabelUtils.put("Balanced", "バランスの取れた食事");
        healthLabelUtils.put("Low-Sugar", "低糖");
        healthLabelUtils.put("Low-Fat", "低脂肪食");

        return healthLabelUtils;
    }

    /**
     * Russian counterpart, the last of the eight maps; its two leading self-mapping keys are
     * Russian, and its sixteen English keys match those of every other map.
     */
    public static HashMap<String, String> getHealthMapForRussian() {

        HashMap<String, String> healthLabelUtils = new HashMap<>();
        healthLabelUtils.put("Голодание", "Голодание");
        healthLabelUtils.put("принимать пищу", "принимать пищу");
        healthLabelUtils.put("Low-Carb", "низкоуглеводная диета");
        healthLabelUtils.put("High-Protein", "Высокий протеин");
        healthLabelUtils.put("Sugar-Conscious", "Сознательный сахар");
        healthLabelUtils.put("Keto-Friendly", "Кето-дружественный");
        healthLabelUtils.put("Pescatarian", "пескатарианец");
        healthLabelUtils.put("Paleo", "Палео");
        healthLabelUtils.put("Dairy-Free", "Без молока");
        healthLabelUtils.put("Gluten-Free", "Не содержит глютен");
        healthLabelUtils.put("Immuno-Supportive", "Иммуноподдерживающий");
        healthLabelUtils.put("Vegan", "веганская диета");
        healthLabelUtils.put("High-Fiber", "с высоким содержанием клетчатки");
        healthLabelUtils.put("Low-Sodium", "Низкое содержание натрия");
        healthLabelUtils.put("Kidney-Friendly", "Благоприятен для почек");
        healthLabelUtils.put("Balanced", "сбалансированная диета");
        healthLabelUtils.put("Low-Sugar", "с низким содержанием сахара");
        healthLabelUtils.put("Low-Fat", "Диета с низким содержанием жиров");

        return healthLabelUtils;
    }

}
