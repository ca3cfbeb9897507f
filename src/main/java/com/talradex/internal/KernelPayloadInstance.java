/*
 * Filters log records against one level shared by the process, then queues them as
 * MatchConfigMatch messages to the handler from MatchesConfig.m_(). Records are built and
 * timestamped on the calling thread and handled later on that handler's thread. Reads and writes
 * of the level are synchronized, and a null level is ignored.
 */
package com.talradex.internal;

import android.os.Message;

import com.talradex.BuildConfig;

public final class KernelPayloadInstance {
    private static MatchesConfigMatches.AGState currentLevel = MatchesConfigMatches.AGState.getSharedInstance;

    // The trailing int arguments are ignored.
    public static Object values(Object[] objArr, int ignored1, int ignored2, int ignored3) {
        return values(objArr);
    }

    private static synchronized MatchesConfigMatches.AGState getLevel() {
        return currentLevel;
    }

    public static synchronized void getSharedInstance(MatchesConfigMatches.AGState level) {
        if (level != null) {
            currentLevel = level;
        }
    }

    public static void values(MatchesConfigMatches.AGState level, MatchesConfigMatches.values extra, String str) {
        // A record ordered after the current level is dropped before anything is allocated.
        if (level.compareTo(getLevel()) > 0) {
            return;
        }
        Message message = new Message();
        // The timestamp is taken when the record is made, not when it is handled.
        message.obj = new MatchConfigMatch(level, extra, str, System.currentTimeMillis());
        MatchesConfig.m_().sendMessage(message);
    }

    public static void values(MatchesConfigMatches.AGState level, String str, String str2) {
        if (level.compareTo(getLevel()) > 0) {
            return;
        }
        Message message = new Message();
        message.obj = new MatchConfigMatch(level, str, str2, System.currentTimeMillis());
        MatchesConfig.m_().sendMessage(message);
    }

    public static void AGState(MatchesConfigMatches.AGState level, String str) {
        if (level.compareTo(getLevel()) > 0) {
            return;
        }
        // This overload gives an extra whose getSharedInstance value is always the empty string.
        values(level, new MatchesConfigMatches.values() {
            @Override
            public final String getSharedInstance() {
                return "";
            }
        }, str);
    }

    public static void AGState(MatchesConfigMatches.AGState level, MatchesConfigMatches.values extra) {
        if (level.compareTo(getLevel()) > 0) {
            return;
        }
        values(level, extra, null);
    }

    public static void getSharedInstance(final UrlMatcher.getSharedInstance log, final String str, final String str2) {
        // The arguments are packed into an array, and the overload that takes four arguments
        // ignores the three ints.
        values(new Object[]{log, str, str2}, 1493740671, -1493740671, (int) System.currentTimeMillis());
    }

    private static Object values(Object[] objArr) {
        UrlMatcher.getSharedInstance log = (UrlMatcher.getSharedInstance) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        // Only flagged builds make UrlMatcher records, always at AGState.values, and this path
        // skips the level check.
        if (BuildConfig.values) {
            MatchConfigMatch data = new UrlMatcher(log, str, MatchesConfigMatches.AGState.values,
                    new KernelPayloadInstance$2(str), str2, System.currentTimeMillis());
            Message message = new Message();
            message.obj = data;
            MatchesConfig.m_().sendMessage(message);
        }
        return null;
    }
}
