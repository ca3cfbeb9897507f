/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): maps a video URL
 * to a fully cached copy under the cache root (file named by the URL's MD5 and its extension)
 * when one is there, else to the URL itself. It runs no local proxy and downloads nothing.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private static final int MAX_EXTENSION_LENGTH = 4;

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.cacheRoot = new File(base, "video-cache");
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /** A file: URL of the cached copy when it is there, else the original URL. */
    public String getProxyUrl(String url) {
        File cacheFile = new File(cacheRoot, cacheFileName(url));
        // A URL with no cached copy comes back unchanged, unlike AndroidVideoCache, which gives a
        // local proxy URL that downloads while serving.
        return cacheFile.isFile() ? Uri.fromFile(cacheFile).toString() : url;
    }

    private static String cacheFileName(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        String extension = dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()
                ? url.substring(dotIndex + 1) : "";
        String name = md5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
