package velronia;

import okhttp3.OkHttpClient;

/**
 * Adds the interceptor for the configured API mode to a client builder and builds the client.
 */
public final class c {
    private c() {
    }

    public static OkHttpClient a(OkHttpClient.Builder builder) {
        // A mode matched by neither case builds the client with no interceptor added.
        switch (SwitchMapHolder.$SwitchMap$velronia$ApiMode[ShieldConfig.getInstance().getApiMode().ordinal()]) {
            case 1: {
                builder.addInterceptor(new HeaderInterceptor());
                break;
            }
            case 2: {
                builder.addInterceptor(new ProtectionInterceptor());
                break;
            }
        }
        return builder.build();
    }
}
