package com.jalrorex.fasting.ui.db;

import android.content.Context;

import androidx.room.Room;

public class FastingDbHandler
{
    /**
     * Each call builds a new database instance. allowMainThreadQueries lets these DAOs run on the
     * UI thread, which Room otherwise rejects.
     */
    public static FastingDbDao getFastingDbDao(Context context)
    {
        FastingDb fastingModelDatabase= Room.databaseBuilder(context, FastingDb.class, "jeetfasting.db").allowMainThreadQueries().build();
        return fastingModelDatabase.fastingDbDao();
    }

    public static WaterDao getWaterDao(Context context){
        // This uses the same FastingDb schema as jeetfasting.db but in a separate file, so each
        // file holds all three tables.
        FastingDb waterDataBase = Room.databaseBuilder(context, FastingDb.class, "water.db").allowMainThreadQueries().allowMainThreadQueries().build();
        return  waterDataBase.waterDao();
    }

    public static WeightDao getWeightDao(Context context){
        // fallbackToDestructiveMigration drops and recreates the tables on a version change that
        // has no Migration, losing stored rows. Builders without it fail to open instead.
        FastingDb weightDataBase = Room.databaseBuilder(context, FastingDb.class, "weight.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        return  weightDataBase.weightDao();
    }

    public static MeasurementDao getMeasurementDao(Context context){
        MeasurementDatabase measurementDatabase = Room.databaseBuilder(context, MeasurementDatabase.class, "measurement.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        return  measurementDatabase.measurementDao();
    }

    public static ShoppingListDao getShopppigDao(Context context){
        ShoppingDataBase shopingDataBase = Room.databaseBuilder(context, ShoppingDataBase.class, "shoppinglist.db").allowMainThreadQueries().build();
        return  shopingDataBase.shoppingListDao();
    }

    public static WaterDaoNew getWaterDaoNew(Context context) {

        WaterDbNew waterDbNew = Room.databaseBuilder(context, WaterDbNew.class, "new_water_database.db").
                allowMainThreadQueries().
                build();

        return waterDbNew.waterDaoNew();
    }

    public static FavoriteRecipeDao getFavoriteRecipeDao(Context context) {

        FavoriteRecipeDb db = Room.databaseBuilder(context, FavoriteRecipeDb.class, "fav_recipes.db").
                allowMainThreadQueries().
                build();

        return db.favoriteRecipeDao();
    }
}
