// Stands in for a library-internal type that the app's merged library copies name (GuideCallbackHolder).
package com.fenvaro.promotion.ads.helper;

public class c_2 {
}
