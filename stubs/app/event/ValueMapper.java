// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package app.event;

public interface ValueMapper {
    default Object apply(Object p0) { return null; }
    default Object createProvider(app.di.Container p0) { return null; }
    default void c(boolean p0) { }
    default void onConsentInfoUpdateFailure(app.consent.ConsentError p0) { }
    default void onConsentInfoUpdateSuccess() { }
    default void onError(Exception p0) { }
    default void onResult(app.result.ResultData p0) { }
}
