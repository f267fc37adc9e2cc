// Stands in for a library-internal type that the app's merged library copies name (ApiCompat).
package com.fenvaro.promotion.statistics.api;

public class ApiService {
}
