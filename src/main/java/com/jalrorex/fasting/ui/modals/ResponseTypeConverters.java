/*
 * Room type converters that turn list and object fields into single text columns and back, so
 * entities can hold them. Integer lists use Room's comma-joined form, and every other type is
 * written as Gson JSON and parsed back by its matching reader. Each to-string method therefore
 * pairs with one from-string method, and both sides must stay in step if a class's fields change.
 */
package com.jalrorex.fasting.ui.modals;

import androidx.room.TypeConverter;
import androidx.room.util.StringUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

public class ResponseTypeConverters {
    @TypeConverter
    public static List<Integer> stringToIntList(String data) {
        // A null column reads back as an empty, immutable list rather than null, so a caller that
        // adds to the result would throw UnsupportedOperationException.
        if (data == null) {
            return Collections.emptyList();
        }
        return StringUtil.splitToIntList(data);
    }

    @TypeConverter
    public static String intListToString(List<Integer> ints) {
        // Joins with commas, so [3, 5, 8] becomes "3,5,8", the form stringToIntList splits back.
        return StringUtil.joinIntoString(ints);
    }

    @TypeConverter
    public static String convertRecipeIntoString(RecipeHitsDetail recipeResponseNew) {
        // A GsonBuilder with no options set gives the same default Gson as new Gson(), so both
        // forms used in this class produce identical JSON.
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String recipeResponse = gson.toJson(recipeResponseNew);
        return recipeResponse;
    }

    @TypeConverter
    public static RecipeHitsDetail convertStringIntoRecipe(String data) {
        Gson gson = new Gson();
        // Throws Gson's JsonSyntaxException if the stored text is not valid JSON; a null column
        // gives a null object.
        RecipeHitsDetail recipeResponse = gson.fromJson(data, RecipeHitsDetail.class);
        return recipeResponse;
    }

    @TypeConverter
    public static String convertListOfStringIntoString(List<String> stringList) {
        Gson gson = new Gson();
        String cuisineTypeList = gson.toJson(stringList);
        return cuisineTypeList;
    }

    @TypeConverter
    public static List<String> convertStringIntoList(String data) {
        Gson gson = new Gson();
        // A TypeToken is needed because List<String>.class cannot carry the element type; the
        // anonymous subclass keeps that type past erasure.
        List<String> cuisineTypeList = gson.fromJson(data, new TypeToken<List<String>>() {
        }.getType());
        return cuisineTypeList;
    }

    @TypeConverter
    public static String convertIngredientsIntoString(Ingrediant ingrediant) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String ingrediantsDetail = gson.toJson(ingrediant);
        return ingrediantsDetail;
    }

    @TypeConverter
    public static Ingrediant convertStringIntoIngredients(String data) {
        Gson gson = new Gson();
        Ingrediant ingrediantsDetail = gson.fromJson(data, Ingrediant.class);
        return ingrediantsDetail;
    }

    @TypeConverter
    public static String convertTotalNutrientsIntoString(TotalNutrients totalNutrients) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String totalNutrientsDetailString = gson.toJson(totalNutrients);
        return totalNutrientsDetailString;
    }

    @TypeConverter
    public static TotalNutrients convertStringIntoTotalNutrients(String totalNutrients) {
        Gson gson = new Gson();
        TotalNutrients totalNutrientsDetail = gson.fromJson(totalNutrients, TotalNutrients.class);
        return totalNutrientsDetail;
    }

    @TypeConverter
    public static String convertNutrientsIntoString(Nutrients nutrients) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();

        // Unlike the other writers, this turns a null Nutrients into a SQL NULL rather than the
        // JSON text "null" that Gson writes for a null object; both read back as null.
        if (nutrients == null) {
            return null;
        }
        String totalNutrientsDetailString = gson.toJson(nutrients);
        return totalNutrientsDetailString;
    }

    @TypeConverter
    public static Nutrients convertStringIntoNutrients(String nutrients) {
        Gson gson = new Gson();
        Nutrients totalNutrientsDetail = gson.fromJson(nutrients, Nutrients.class);
        return totalNutrientsDetail;
    }

    @TypeConverter
    public static String convertWaterDataIntoString(WaterData waterData) {
        Gson gson = new Gson();
        String cuisineTypeList = gson.toJson(waterData);
        return cuisineTypeList;
    }

    @TypeConverter
    public static WaterData convertStringIntoWaterData(String data) {
        Gson gson = new Gson();
        // The TypeToken resolves to plain WaterData, so this reads the same as passing
        // WaterData.class.
        WaterData cuisineTypeList = gson.fromJson(data, new TypeToken<WaterData>() {
        }.getType());
        return cuisineTypeList;
    }

    @TypeConverter
    public static String convertImageObjIntoString(ImagesObj ingrediant) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String ingrediantsDetail = gson.toJson(ingrediant);
        return ingrediantsDetail;
    }

    @TypeConverter
    public static ImagesObj convertStringIntoImageObj(String data) {
        Gson gson = new Gson();
        ImagesObj ingrediantsDetail = gson.fromJson(data, ImagesObj.class);
        return ingrediantsDetail;
    }

    @TypeConverter
    public static String convertListOfIngredIntoString(List<Ingrediant> stringList) {
        Gson gson = new Gson();
        String cuisineTypeList = gson.toJson(stringList);
        return cuisineTypeList;
    }

    @TypeConverter
    public static List<Ingrediant> convertStringIntoListIngre(String data) {
        Gson gson = new Gson();
        // Elements come back as Ingrediant objects only because the TypeToken carries the element
        // type; with a raw List, Gson would fill the list with maps.
        List<Ingrediant> ingrediantList = gson.fromJson(data, new TypeToken<List<Ingrediant>>() {
        }.getType());
        return ingrediantList;
    }
}
