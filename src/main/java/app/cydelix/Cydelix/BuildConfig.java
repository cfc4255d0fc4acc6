package app.cydelix.Cydelix;

public final class BuildConfig {
}
