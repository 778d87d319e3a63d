package cross.run.app.tucaoweb;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
