// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package com.facebook;

public class AccessToken {
}
