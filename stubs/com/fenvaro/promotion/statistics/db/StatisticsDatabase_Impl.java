// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package com.fenvaro.promotion.statistics.db;

public class StatisticsDatabase_Impl extends database.DatabaseBase {
}
