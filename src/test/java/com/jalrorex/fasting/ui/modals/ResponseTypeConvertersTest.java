/*
 * Round-trips each stored column type through its pair of converters: a list of integers, a list
 * of ingredients, a list of step strings, a total-nutrients object and a whole recipe. Each value
 * is written with one converter, read back with its partner and compared field by field, so a
 * change to either side of a pair shows here. Null handling is checked in both directions for
 * nutrients, and through a full round trip for a recipe.
 */
package com.jalrorex.fasting.ui.modals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a favourite recipe or a shopping list stores in its columns comes back whole and typed. */
@RunWith(RobolectricTestRunner.class)
public class ResponseTypeConvertersTest {

    @Test
    public void columnsRoundTrip() {
        // Ticked shopping-list lines.
        List<Integer> ticked = Arrays.asList(0, 3, 12);
        // List equality compares order too, so the stored form must keep 0, 3, 12 in that order.
        assertEquals(ticked, ResponseTypeConverters.stringToIntList(ResponseTypeConverters.intListToString(ticked)));
        // An empty list and a null column both read back as an empty list rather than null.
        assertEquals(Collections.emptyList(), ResponseTypeConverters.stringToIntList(
                ResponseTypeConverters.intListToString(new ArrayList<>())));
        assertEquals(Collections.emptyList(), ResponseTypeConverters.stringToIntList(null));

        // A recipe with its ingredients and nutrients.
        Ingrediant oats = new Ingrediant();
        oats.text = "1 cup oats";
        oats.weight = "80.5";
        Nutrients protein = new Nutrients();
        protein.quantity = 12.5;
        protein.unit = "g";
        RecipeHitsDetail recipe = new RecipeHitsDetail();
        recipe.label = "Overnight Oats";
        recipe.ingredients = Arrays.asList(oats);
        recipe.steps = Arrays.asList("Soak", "Serve");
        recipe.totalNutrients = new TotalNutrients();
        recipe.totalNutrients.protien = protein;

        List<Ingrediant> ingredients = ResponseTypeConverters.convertStringIntoListIngre(
                ResponseTypeConverters.convertListOfIngredIntoString(recipe.ingredients));
        // Checks the element's runtime type, since the declared List<Ingrediant> type alone does
        // not prove what the reader built.
        assertTrue(ingredients.get(0) instanceof Ingrediant);
        // weight is a string field and must come back as the same text, "80.5".
        assertEquals("80.5", ingredients.get(0).weight);
        assertEquals(recipe.steps, ResponseTypeConverters.convertStringIntoList(
                ResponseTypeConverters.convertListOfStringIntoString(recipe.steps)));
        // A delta of 0 means 12.5 must come back exactly.
        assertEquals(12.5, ResponseTypeConverters.convertStringIntoTotalNutrients(
                ResponseTypeConverters.convertTotalNutrientsIntoString(recipe.totalNutrients)).protien.quantity, 0);

        RecipeHitsDetail back = ResponseTypeConverters.convertStringIntoRecipe(
                ResponseTypeConverters.convertRecipeIntoString(recipe));
        assertEquals("Overnight Oats", back.label);
        assertEquals("1 cup oats", back.ingredients.get(0).text);
        assertEquals("g", back.totalNutrients.protien.unit);

        // A missing value stays missing.
        assertNull(ResponseTypeConverters.convertNutrientsIntoString(null));
        assertNull(ResponseTypeConverters.convertStringIntoNutrients(null));
        assertNull(ResponseTypeConverters.convertStringIntoRecipe(ResponseTypeConverters.convertRecipeIntoString(null)));
    }
}
