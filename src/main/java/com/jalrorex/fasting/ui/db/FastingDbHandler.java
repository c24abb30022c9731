/*
 * Hands out DAOs for several Room databases. Each database is stored in a static field and built
 * lazily on first request from the application context. Every getter is synchronized on the class,
 * so concurrent first calls create only one instance per database file. Three fields open the same
 * FastingDb schema under different file names. As a result, the fasting, water and weight DAOs
 * each use their own file, even though every such file defines all three tables.
 */
package com.jalrorex.fasting.ui.db;

import android.content.Context;

import androidx.room.Room;

public class FastingDbHandler
{
    private static FastingDb fastingModelDatabase;
    private static FastingDb waterDataBase;
    private static FastingDb weightDataBase;
    private static MeasurementDatabase measurementDatabase;
    private static ShoppingDataBase shopingDataBase;
    private static WaterDbNew waterDbNew;
    private static FavoriteRecipeDb favoriteRecipeDb;

    /**
     * The first call builds the database instance and later calls reuse it. allowMainThreadQueries lets these DAOs run on the
     * UI thread, which Room otherwise rejects.
     */
    public static synchronized FastingDbDao getFastingDbDao(Context context)
    {
        if (fastingModelDatabase == null)
            fastingModelDatabase= Room.databaseBuilder(context.getApplicationContext(), FastingDb.class, "jeetfasting.db").allowMainThreadQueries().build();
        return fastingModelDatabase.fastingDbDao();
    }

    /**
     * Opens FastingDb under its own file name, so water rows are kept apart from the fasting file.
     */
    public static synchronized WaterDao getWaterDao(Context context){
        if (waterDataBase == null)
            waterDataBase = Room.databaseBuilder(context.getApplicationContext(), FastingDb.class, "water.db").allowMainThreadQueries().allowMainThreadQueries().build();
        return  waterDataBase.waterDao();
    }

    public static synchronized WeightDao getWeightDao(Context context){
        if (weightDataBase == null)
            weightDataBase = Room.databaseBuilder(context.getApplicationContext(), FastingDb.class, "weight.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        return  weightDataBase.weightDao();
    }

    public static synchronized MeasurementDao getMeasurementDao(Context context){
        if (measurementDatabase == null)
            measurementDatabase = Room.databaseBuilder(context.getApplicationContext(), MeasurementDatabase.class, "measurement.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        return  measurementDatabase.measurementDao();
    }

    public static synchronized ShoppingListDao getShopppigDao(Context context){
        if (shopingDataBase == null)
            shopingDataBase = Room.databaseBuilder(context.getApplicationContext(), ShoppingDataBase.class, "shoppinglist.db").allowMainThreadQueries().build();
        return  shopingDataBase.shoppingListDao();
    }

    public static synchronized WaterDaoNew getWaterDaoNew(Context context) {

        // With no destructive fallback here, a version change without a migration makes Room fail
        // to open this file instead of wiping it.
        if (waterDbNew == null)
            waterDbNew = Room.databaseBuilder(context.getApplicationContext(), WaterDbNew.class, "new_water_database.db").
                allowMainThreadQueries().
                build();

        return waterDbNew.waterDaoNew();
    }

    public static synchronized FavoriteRecipeDao getFavoriteRecipeDao(Context context) {

        if (favoriteRecipeDb == null)
            favoriteRecipeDb = Room.databaseBuilder(context.getApplicationContext(), FavoriteRecipeDb.class, "fav_recipes.db").
                allowMainThreadQueries().
                build();

        return favoriteRecipeDb.favoriteRecipeDao();
    }
}
