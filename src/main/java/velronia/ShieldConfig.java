/*
 * Reads key/value settings from an asset and answers typed questions about them: API mode,
 * environment, URL filter, logging and init mode. Until load succeeds, every getter falls back to
 * its default. The URL filter and init mode are cached on first use, so a value resolved before
 * load stays in place after a successful load.
 */
package velronia;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * A single process-wide instance read from the properties file at talradex/properties in assets.
 */
public class ShieldConfig {
    private static final String API_GUARD_API_KEY = "apiGuardApi";
    private static final String API_GUARD_INIT_KEY = "apiGuardInit";
    private static final String ENVIRONMENT_KEY = "environment";
    private static final String DEFAULT_ENVIRONMENT = "default";
    private static final String URL_FILTER_KEY = "urlFilter";
    private static final String DEFAULT_URL_FILTER = "^(.*)$";
    private static final String LOGS_ENABLED_KEY = "logsEnabled";
    /**
     * With no entry, Boolean.parseBoolean(null) is false, so logging is off by default.
     */
    private static final String LOGS_ENABLED_DEFAULT = null;
    private static final String PROPERTIES_PATH = "talradex/properties";
    private static final String ON_APPLICATION_CREATE = "on-application-create";
    private static final String ON_ACTIVITY_CREATE = "on-activity-create";
    private static final String BOT_DEFENSE = "bot-defense";
    private static final String ACCOUNT_PROTECTION = "account-protection";
    private static final String DEFAULT_API_MODE = "bot-defense";
    private static final String DEFAULT_INIT_MODE = "on-application-create";
    private static final ShieldConfig INSTANCE = new ShieldConfig();
    private final Properties properties = new Properties();
    /**
     * Set only after Properties.load returns. A failed read therefore leaves it false, and a later
     * call to load tries again.
     */
    private boolean loaded = false;
    /**
     * Null means not resolved yet. Once set by resolveInitMode, it is never recomputed.
     */
    private InitMode initMode = null;
    private Pattern urlFilterPattern = null;

    public static synchronized ShieldConfig getInstance() {
        return INSTANCE;
    }

    public void load(AssetManager assetManager) {
        // Loads at most once. A null AssetManager or an IOException leaves the config unloaded
        // with no error reported.
        if (!this.loaded) {
            if (assetManager != null) {
                String string2 = "talradex/properties";
                try (InputStream inputStream = assetManager.open(string2)){
                    this.loadFrom(inputStream);
                }
                catch (IOException iOException) {
                    return;
                }
            }
            return;
        }
    }

    void loadFrom(InputStream inputStream) throws IOException {
        this.properties.load(inputStream);
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public ApiMode getApiMode() {
        // Values must match exactly, case included, so "Bot-Defense" throws, while a missing key
        // gives BOT_DEFENSE.
        String string2 = this.properties.getProperty("apiGuardApi", "bot-defense");
        if (string2.equals("bot-defense")) {
            ApiMode apiMode = ApiMode.BOT_DEFENSE;
            return apiMode;
        }
        if (string2.equals("account-protection")) {
            ApiMode apiMode = ApiMode.ACCOUNT_PROTECTION;
            return apiMode;
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown configuration property: apiGuardApi=" + string2);
        throw illegalArgumentException;
    }

    public String getEnvironment() {
        return this.properties.getProperty("environment", "default");
    }

    public Pattern getUrlFilter() {
        // The pattern is compiled once. An invalid urlFilter regex throws PatternSyntaxException
        // here, and throws again on later calls because nothing is cached. The default "^(.*)$"
        // matches any URL.
        if (this.urlFilterPattern == null) {
            Properties properties = this.properties;
            String defaultValue = "^(.*)$";
            String string2 = properties.getProperty("urlFilter", defaultValue);
            Pattern pattern = Pattern.compile(string2);
            this.urlFilterPattern = pattern;
        }
        return this.urlFilterPattern;
    }

    public boolean isLogsEnabled() {
        Properties properties = this.properties;
        String defaultValue = LOGS_ENABLED_DEFAULT;
        String property = properties.getProperty("logsEnabled", defaultValue);
        // Only "true", in any case, turns logging on. Any other text, such as "yes" or "1", gives
        // false.
        return Boolean.parseBoolean(property);
    }

    public boolean isOnApplicationCreate() {
        InitMode initMode = this.resolveInitMode();
        return initMode == InitMode.ON_APPLICATION_CREATE;
    }

    private InitMode resolveInitMode() {
        if (this.initMode != null) return this.initMode;
        String property = this.properties.getProperty("apiGuardInit", "on-application-create");
        // Lowercasing and turning underscores into hyphens lets "ON_APPLICATION_CREATE" match
        // "on-application-create".
        String string2 = property.toLowerCase(Locale.ROOT);
        string2 = string2.replace('_', '-');
        // The hashCode switch plus the equals checks choose ON_APPLICATION_CREATE only for
        // "on-application-create". Every other value, including "on-activity-create" and typos,
        // ends up as ON_ACTIVITY_CREATE.
        switch (string2.hashCode()) {
            default: {
                this.initMode = InitMode.ON_ACTIVITY_CREATE;
                return this.initMode;
            }
            case 1121896844: {
                if (string2.equals("on-activity-create")) break;
                this.initMode = InitMode.ON_ACTIVITY_CREATE;
                return this.initMode;
            }
            case -540529977: {
                if (string2.equals("on-application-create")) {
                    this.initMode = InitMode.ON_APPLICATION_CREATE;
                    return this.initMode;
                } else {
                    this.initMode = InitMode.ON_ACTIVITY_CREATE;
                    return this.initMode;
                }
            }
        }
        InitMode initMode = InitMode.ON_ACTIVITY_CREATE;
        this.initMode = initMode;
        return this.initMode;
    }

    /**
     * Being package-private, code in this package can create instances apart from INSTANCE.
     */
    ShieldConfig() {
    }
}
