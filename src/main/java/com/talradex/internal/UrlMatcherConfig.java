/*
 * Keeps the Config in effect for URL matching, loads a replacement from a response stream or a
 * local store, applies it, and decides for a URL from the configured include and exclude filters.
 * values(InputStream, listener) enters through the static getSharedInstance dispatcher. When the
 * version integer is unchanged, or the text's digest equals the stored one, the stream goes to
 * values(Object[]), which prefers the stored copy; otherwise APIGuard(String, boolean) parses the
 * text. Applying swaps currentConfig, keeps two old values for AGState() to restore, sets the
 * level, runs callbacks from valueOf(Callable) and broadcasts generateHeaders. Reflective lookups
 * are cached in AGState.pushMaxPayload, and the counters getVersion and send steer many branches.
 */
package com.talradex.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talradex.domain.Config;
import com.talradex.domain.values;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

/**
 * Outside code can only build instances through the public two-argument constructor, which
 * delegates to the private Context constructor. Every static field, including the tables and
 * counters, is shared by all instances and filled in by the static initializer.
 */
public final class UrlMatcherConfig {
    /**
     * Byte table that decodeName reads as a running list of differences; initNameTable replaces it
     * before any name is built.
     */
    private static byte[] nameBytes = null;
    /**
     * Set to 115 by initNameTable. decodeChars takes its low four bits and decodeString its low
     * five bits as the base argument for decodeName: 115 & 0xf is 3 and 115 & 0x1f is 19.
     */
    private static int nameSeed;
    /**
     * Argument passed to a reflected int method whose result becomes the shift subtracted from
     * every character decodeChars produces.
     */
    private static int APIGuardCallback;
    /**
     * Third argument of the reflected call that emits the first character in decodeString.
     */
    private static int APIGuardInitializationCallback;
    /**
     * decodeString passes it with lengthKey to the reflected count lookup. XORed with the shared
     * 64-bit constant, it is also added to a count read from a table.
     */
    private static int BuildConfig;
    /**
     * When onInitializationSuccess is false, this flag makes decodeChars read its input from the
     * text argument instead of from bytesText.
     */
    private static boolean checkCertificates;
    /**
     * Short table that decodeString reads when pushMinPayload is null.
     */
    private static short[] clearCallback;
    /**
     * Character table indexed by decodeChars; each entry is first mapped through a reflected
     * int-to-Character method into a local copy.
     */
    private static char[] log;
    /**
     * In decodeString this offset, after XOR with the shared constant, is added to table indexes.
     * It is also the second argument of the table-index lookup.
     */
    private static int onInitializationFailure;
    /**
     * Checked first in decodeChars; when true, the input comes from the ISO-8859-1 bytes of
     * bytesText. initialize() sets it to true.
     */
    private static boolean onInitializationSuccess;
    /**
     * Byte table in decodeString; when it is non-null, the count and the character deltas are read
     * from it instead of from clearCallback.
     */
    private static byte[] pushMinPayload;
    /**
     * decodeFlow and decodeFlowAlt are counters that the decode routines step by fixed amounts
     * modulo 128, each routine writing one from the other.
     */
    private static int decodeFlow;
    private static int decodeFlowAlt;
    /**
     * getVersion and send form a second pair of counters that many methods step modulo 128. The
     * parity of the new value chooses between branches, so the path a call takes depends on the
     * calls made before it, from any instance and any thread.
     */
    private static int getVersion;
    private static int send;
    /**
     * Intent whose action string decodeString builds in the static initializer; it serves as the
     * template for generateHeaders.
     */
    private static Intent parseResponseHeaders;
    /**
     * Copy of parseResponseHeaders with one extra set to 1; getSharedInstance(Config, boolean)
     * sends it through LocalBroadcastManager at the end of each apply.
     */
    private static Intent generateHeaders;
    /**
     * Callbacks added by valueOf(Callable) and run in insertion order each time a config is
     * applied; nothing in this class removes them.
     */
    private List<Callable> initialize = new ArrayList<>();
    /**
     * Value taken from the outgoing config in valueOf(Config, boolean). AGState() hands it back to
     * currentConfig and then resets it to null.
     */
    private String analyzeResponse = null;
    /**
     * Companion to analyzeResponse, taken from the outgoing config's initialize(); AGState()
     * restores only when both fields are non-null.
     */
    private String getRequestHeaders = null;
    /**
     * getSharedInstance(String) sets this to true once a response has been parsed without an
     * exception, and values() reports it. It starts false and nothing here resets it.
     */
    private AtomicBoolean getState = new AtomicBoolean(false);
    /**
     * The private constructor fixes this at 160 for every instance.
     */
    private final int updateKernel;
    /**
     * Context handed to a reflected method in APIGuard() to obtain the integer that run() stores
     * next to the digest and that getRequestHeaders() compares.
     */
    private final Context getSharedInstance;
    /**
     * Store object created reflectively in the constructor and returned by getConfigStore(). The
     * load, refresh and write calls are invoked on it.
     */
    private Object valueOf;
    /**
     * Config currently in effect. valueOf(Config, boolean) replaces it under the instance lock,
     * and values(String) reads it through valueOf().
     */
    private Config currentConfig;
    /**
     * SharedState instance fetched in the constructor. getSharedInstance(Object[]) calls its
     * AGState() before loading; log() and getRequestHeaders(String) use it after a parse.
     */
    private SharedState APIGuard;
    /**
     * Key assigned by the public constructor right after this(context) returns. updateKernel()
     * uses it to pick an entry from currentConfig.getState().
     */
    private String values;

    static {
        // initNameTable() has to run before any path that can reach decodeName, including the
        // decodeString call further down in this block.
        nameSeed = 0;
        initNameTable();
        // The counters start at 0 and 1; the parity tests later in this block depend on these
        // starting values.
        decodeFlow = 0;
        int one = 1;
        decodeFlowAlt = 1;
        getVersion = 0;
        send = 1;
        // initialize() fills the tables and keys that decodeString and decodeChars read, so it
        // must come before the first decode call in this block.
        initialize();
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0');
        AudioTrack.getMinVolume();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        // The five arguments for decodeString are built from framework calls with fixed inputs and
        // become the seed, mask, key, length key and table index.
        short seed = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte mask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int key = -1683671486 + ExpandableListView.getPackedPositionGroup(0L);
        int lengthKey = -108 - Color.red(0);
        float length = PointF.length(0.0F, 0.0F);
        int index = 1395137338 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        // decodeString writes its result into out[0]. Interning it makes the action string share
        // storage with any equal interned string.
        decodeString(seed, mask, key, lengthKey, index, out);
        String action = ((String) out[0]).intern();
        // parseResponseHeaders keeps only the action; the copy made next gains the extra, so the
        // two Intents differ only in their extras.
        parseResponseHeaders = new Intent(action);
        Intent intent = new Intent(parseResponseHeaders);
        int charKey = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] extraOut = new Object[1];
        // decodeChars is called with offset charKey and with no codes and no text. Because
        // initialize() set onInitializationSuccess, its byte branch reads the last argument.
        decodeChars(charKey, null, null, "", extraOut);
        // putExtra returns the Intent it modifies, so generateHeaders refers to the copy made
        // above, with the built name mapped to 1.
        generateHeaders = intent.putExtra(((String) extraOut[0]).intern(), 1);
        // Worked start: send is 1 here, so flow is 46 and getVersion becomes 46. 46 is even, so
        // the test yields 1 and the block is skipped.
        int flow = send + 45;
        getVersion = flow % 128;
        if ((flow % 2 != 0 ? 0 : one) == 0) {
            int unreachable = 19 / 0;
        }
    }

    // Routes to one of the private implementations depending on the mixed keys.
    public static Object getSharedInstance(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int masked = ~(~third | second);
        int notFirst = ~first;
        // Split each operand into the bits in first AND second, in first only and in second only.
        // The sum then collapses to 2·(first AND second) + (first XOR second), which is first +
        // second in 32-bit arithmetic; third has no effect.
        int selector = first * -1939 + second * 971 + (~(notSecond | first) | masked) * -970
                + ~(second | notFirst) * 1940 + (~(notFirst | notSecond) | masked) * 970;
        // Selector 1 goes to the load step getSharedInstance(Object[]), 2 to the digest step
        // APIGuard(Object[]), and any other value to values(Object[]). Example:
        // values(InputStream, listener) passes -411536259 and 411536260, whose sum is 1;
        // getSharedInstance(Callable) passes -648376104 and 648376104, whose sum is 0.
        return selector != 1 ? selector != 2 ? values(args) : APIGuard(args) : getSharedInstance(args);
    }

    /**
     * Every step runs inside one try, so any Throwable, checked or not, leaves through sneakyThrow
     * even though no throws clause is declared.
     */
    private UrlMatcherConfig(Context context) {
        try {
            // The final fields must be assigned here; both are set before anything that can throw.
            updateKernel = 160;
            this.getSharedInstance = context;
            Object store;
            try {
                // Reflective members are cached in AGState.pushMaxPayload under fixed integer
                // keys. On a miss, the class comes from AGState.APIGuard with three computed
                // arguments, and the member found is stored for later calls.
                Object constructor = AGState.pushMaxPayload.get(1832521844);
                if (constructor == null) {
                    constructor = ((Class) AGState.APIGuard(KeyEvent.normalizeMetaState(0) + 30,
                            Drawable.resolveOpacity(0, 0) + 2911, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                            .getDeclaredConstructor(null);
                    AGState.pushMaxPayload.put(1832521844, constructor);
                }
                // newInstance with a null argument array calls the no-argument constructor found
                // above.
                store = ((Constructor) constructor).newInstance(null);
            } catch (Throwable e) {
                // Reflection wraps failures of the called code in an InvocationTargetException.
                // Rethrowing its cause lets callers see the original exception; a throwable
                // without a cause is rethrown as is. The same pattern follows every reflected call
                // in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            valueOf = store;
            // Both singletons are fetched once per instance, and later steps use these references
            // instead of asking again.
            currentConfig = Config.getSharedInstance();
            APIGuard = SharedState.getSharedInstance();
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword is there only for the
            // compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * The private constructor does the reflective setup; this one then stores the state key that
     * updateKernel() uses.
     */
    public UrlMatcherConfig(Context context, String stateKey) {
        this(context);
        this.values = stateKey;
    }

    // Rebuilds a string from the character table.
    private static void decodeChars(int offset, int[] codes, String text, String bytesText, Object[] out) {
        try {
            Object raw = bytesText;
            if ((bytesText != null ? 1 : 0) == 1) {
                // ISO-8859-1 maps each char below 256 to one byte, so bytes holds one entry per
                // input character.
                raw = bytesText.getBytes("ISO-8859-1");
                int flow = decodeFlow + 73;
                decodeFlowAlt = flow % 128;
                int parity = flow % 2;
            }
            byte[] bytes = (byte[]) raw;
            Object rawChars;
            // When given, text becomes the char input for the checkCertificates branch; when it is
            // null, chars stays null.
            if (text != null) {
                int flow = decodeFlowAlt + 59;
                decodeFlow = flow % 128;
                int parity = flow % 2;
                rawChars = text.toCharArray();
            } else {
                rawChars = text;
            }
            char[] chars = (char[]) rawChars;
            // The cursor carries the input length in valueOf and the current position in AGState,
            // so the reflected call inside the loops can read and change both.
            setAutoHandwritingEnabled cursor = new setAutoHandwritingEnabled();
            char[] log = UrlMatcherConfig.log;
            Throwable e;
            decode: {
                // The static table is mapped element by element through a reflected
                // int-to-Character method into a new array. Only the local variable points at the
                // mapped copy, so the static table keeps its original contents for the next call.
                if ((log != null ? 1 : 0) == 1) {
                    int length = log.length;
                    char[] mapped = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                        int flow = decodeFlow + 73;
                        decodeFlowAlt = flow % 128;
                        int parity = flow % 2;
                        char c = log[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = AGState.pushMaxPayload.get(1117971056);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 44;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) AGState.APIGuard(classKey,
                                        9531 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                AGState.pushMaxPayload.put(1117971056, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    log = mapped;
                }
                // The shift comes from a reflected int method applied to APIGuardCallback; that
                // method is looked up by a name that decodeName builds from nameSeed.
                int callbackKey = APIGuardCallback;
                int shift;
                try {
                    Object[] callArgs = {callbackKey};
                    Object method = AGState.pushMaxPayload.get(1481253365);
                    if (method == null) {
                        Class type = (Class) AGState.APIGuard(TextUtils.indexOf("", "", 0) + 48,
                                View.combineMeasuredStates(0, 0) + 10788, (char) Drawable.resolveOpacity(0, 0));
                        byte nameBase = (byte) (nameSeed & 0xf);
                        byte nameLength = (byte) (nameBase - 3);
                        Object[] nameOut = new Object[1];
                        decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        AGState.pushMaxPayload.put(1481253365, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // The input source is chosen in a fixed order: bytesText when
                // onInitializationSuccess is set, text when checkCertificates is set, and codes
                // otherwise. The first matching branch returns.
                if (onInitializationSuccess) {
                    cursor.valueOf = bytes.length;
                    char[] result = new char[cursor.valueOf];
                    cursor.AGState = 0;
                    // This loop does not advance cursor.AGState itself; the position moves only
                    // through the reflected method that receives the cursor twice.
                    while (cursor.AGState < cursor.valueOf) {
                        int flow = decodeFlowAlt + 45;
                        decodeFlow = flow % 128;
                        if ((flow % 2 != 0 ? 0 : 1) != 1) {
                            result[cursor.AGState] = (char) (log[bytes[cursor.valueOf << 0 << cursor.AGState] >>> offset]
                                    / shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = AGState.pushMaxPayload.get(-946751359);
                                if (method == null) {
                                    Class type = (Class) AGState.APIGuard(Color.rgb(0, 0, 0) + 16777264,
                                            11861 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (53478 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) nameBase;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    AGState.pushMaxPayload.put(-946751359, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        } else {
                            // The input is read from its end. Output position i takes input
                            // element n-1-i, adds offset to form a table index, and subtracts
                            // shift from that table entry. For a two-element input, the first
                            // output character comes from the second input element.
                            result[cursor.AGState] = (char) (log[bytes[cursor.valueOf - 1 - cursor.AGState] + offset]
                                    - shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = AGState.pushMaxPayload.get(-946751359);
                                if (method == null) {
                                    Class type = (Class) AGState.APIGuard(Color.blue(0) + 48,
                                            11861 - View.MeasureSpec.getSize(0),
                                            (char) (53526 - AndroidCharacter.getMirror('0')));
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) nameBase;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    AGState.pushMaxPayload.put(-946751359, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Same reversed walk, this time over the text characters, but offset is subtracted
                // from the index instead of added.
                if (checkCertificates) {
                    int flow = decodeFlowAlt + 61;
                    decodeFlow = flow % 128;
                    int parity = flow % 2;
                    cursor.valueOf = chars.length;
                    char[] result = new char[cursor.valueOf];
                    cursor.AGState = 0;
                    while (cursor.AGState < cursor.valueOf) {
                        result[cursor.AGState] = (char) (log[chars[cursor.valueOf - 1 - cursor.AGState] - offset] - shift);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = AGState.pushMaxPayload.get(-946751359);
                            if (method == null) {
                                int classKey = View.resolveSize(0, 0) + 48;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) AGState.APIGuard(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11860,
                                        (char) (View.combineMeasuredStates(0, 0) + 53478));
                                byte nameBase = (byte) 0;
                                byte nameLength = (byte) nameBase;
                                Object[] nameOut = new Object[1];
                                decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                AGState.pushMaxPayload.put(-946751359, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // codes is read only on this last path, so callers that pass null for codes depend
                // on one of the two flags above being true.
                cursor.valueOf = codes.length;
                char[] result = new char[cursor.valueOf];
                cursor.AGState = 0;
                while (cursor.AGState < cursor.valueOf) {
                    int flow = decodeFlowAlt + 45;
                    decodeFlow = flow % 128;
                    int parity = flow % 2;
                    result[cursor.AGState] = (char) (log[codes[cursor.valueOf - 1 - cursor.AGState] - offset] - shift);
                    // Here the position is advanced directly, unlike in the two branches above.
                    cursor.AGState++;
                }
                out[0] = new String(result);
                return;
            }
            // Every failure stored in e by a break arrives here; its cause, when present, is
            // thrown instead of the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static Object getSharedInstance(Object[] args) {
        // Reached with selector 1. args holds the instance, the InputStream and the listener, in
        // that order.
        UrlMatcherConfig config = (UrlMatcherConfig) args[0];
        InputStream stream = (InputStream) args[1];
        getSharedInstance listener = (getSharedInstance) args[2];
        int flow = getVersion + 45;
        send = flow % 128;
        int parity = flow % 2;
        // The start event is a three-element array: a value from UrlMatcher.getSharedInstance,
        // then two strings built by decodeChars, all handed to KernelPayloadInstance.values.
        Object[] startEvent = new Object[3];
        startEvent[0] = ((UrlMatcher.getSharedInstance) null).valueOf;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int charKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] nameOut = new Object[1];
        decodeChars(charKey, null, null, "", nameOut);
        startEvent[1] = ((String) nameOut[0]).intern();
        MatchesConfigMatches.AGState level = MatchesConfigMatches.AGState.values;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int detailKey = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] detailOut = new Object[1];
        decodeChars(detailKey, null, null, "", detailOut);
        startEvent[2] = ((String) detailOut[0]).intern();
        KernelPayloadInstance.values(startEvent, 1493740671, -1493740671, (int) System.currentTimeMillis());
        try {
            // A failure in SharedState.AGState() is only reported through KernelPayloadInstance
            // and does not stop the load.
            config.APIGuard.AGState();
        } catch (Throwable e) {
            KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance, e.toString());
        }
        done: {
            Throwable e;
            failed: {
                String response;
                try {
                    // getRequestHeaders() is false whenever the integer from APIGuard() equals the
                    // one generateHeaders() reads back. In that case the stream is wrapped in a
                    // Callable and handed to values(Object[]) through the dispatcher with selector
                    // 0, so the stream is read only if no stored copy loads.
                    if (!config.getRequestHeaders()) {
                        getSharedInstance(new Object[]{config, new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return APIGuard(stream);
                            }
                        }}, -648376104, 648376104, System.identityHashCode(config));
                        break done;
                    }
                    // Otherwise the stream is read now. APIGuard(String) is true when no expected
                    // digest is stored or when the text's digest differs from it.
                    response = APIGuard(stream);
                    // A digest equal to the stored one sends the already-read text through
                    // values(Object[]), which tries the stored copy first and parses this text
                    // only as a fallback.
                    if ((APIGuard(response) ? 85 : 83) == 83) {
                        getSharedInstance(new Object[]{config, new Callable<String>() {
                            @Override
                            public String call() {
                                return response;
                            }
                        }}, -648376104, 648376104, System.identityHashCode(config));
                        break done;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int storeFlow = send + 121;
                getVersion = storeFlow % 128;
                int storeParity = storeFlow % 2;
                refreshed: {
                    try {
                        // Before new text is parsed, the store is asked through its reflected
                        // getRequestHeaders(). Marker 29 means true; 15 means false and skips the
                        // refresh.
                        Object store = config.valueOf;
                        int marker;
                        try {
                            Object method = AGState.pushMaxPayload.get(-880727057);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) AGState.APIGuard(31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        2911 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("getRequestHeaders", null);
                                AGState.pushMaxPayload.put(-880727057, method);
                            }
                            marker = ((Boolean) ((Method) method).invoke(store, null)).booleanValue() ? 29 : 15;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        if (marker == 15) {
                            break refreshed;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    int generateFlow = getVersion + 87;
                    send = generateFlow % 128;
                    int generateParity = generateFlow % 2;
                    // When the store answered true, its reflected generateHeaders() is called and
                    // the event is reported before the new text is parsed.
                    try {
                        Object store = config.valueOf;
                        try {
                            Object method = AGState.pushMaxPayload.get(1657355347);
                            if (method == null) {
                                int classKey = 29 - TextUtils.lastIndexOf("", '0');
                                int classIndex = Color.rgb(0, 0, 0) + 16780127;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) AGState.APIGuard(classKey, classIndex,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                        .getMethod("generateHeaders", null);
                                AGState.pushMaxPayload.put(1657355347, method);
                            }
                            ((Method) method).invoke(store, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
                                ConfigInstance.values.MatchesConfigMatches);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    // getSharedInstance(String) hands non-empty text to APIGuard(String, boolean)
                    // with persist true. It marks the instance as loaded only if that call returns
                    // normally.
                    config.getSharedInstance(response);
                    break done;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // This is the default failure message. An exception of type values carries its own
            // message, which replaces the default, so the listener gets the specific reason when
            // one exists.
            String message = ConfigInstance.AGState.AGState_2.getSharedInstance();
            if (e instanceof values) {
                message = e.getMessage();
            }
            // The listener hears of the failure before the end event is reported. The method then
            // returns null, since the dispatcher expects an Object.
            listener.AGState(message);
            KernelPayloadInstance.values(MatchesConfigMatches.AGState.values, ConfigInstance.AGState.AGState_2,
                    message);
            Object[] endEvent = new Object[3];
            endEvent[0] = ((UrlMatcher.getSharedInstance) null).AGState_2;
            int endKey = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] endOut = new Object[1];
            decodeChars(endKey, null, null, "", endOut);
            endEvent[1] = ((String) endOut[0]).intern();
            MatchesConfigMatches.AGState endLevel = MatchesConfigMatches.AGState.values;
            float complexToFloat = TypedValue.complexToFloat(0);
            short seed = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int key = -1683671518 + (android.os.Process.myTid() >> 22);
            int lengthKey = -108 - (android.os.Process.myPid() >> 22);
            int index = 1395137218 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] endDetail = new Object[1];
            decodeString(seed, mask, key, lengthKey, index, endDetail);
            endEvent[2] = ((String) endDetail[0]).intern();
            KernelPayloadInstance.values(endEvent, 1493740671, -1493740671, (int) System.currentTimeMillis());
            return null;
        }
        // Every successful path arrives here, including those that went through values(Object[]);
        // the listener is told of success before the end event is reported.
        listener.getSharedInstance();
        Object[] endEvent = new Object[3];
        endEvent[0] = ((UrlMatcher.getSharedInstance) null).AGState_2;
        int endKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        Object[] endOut = new Object[1];
        decodeChars(endKey, null, null, "", endOut);
        endEvent[1] = ((String) endOut[0]).intern();
        MatchesConfigMatches.AGState endLevel = MatchesConfigMatches.AGState.values;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short seed = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        byte mask = (byte) Color.blue(0);
        int key = -1683671518 - TextUtils.getOffsetBefore("", 0);
        float length = PointF.length(0.0F, 0.0F);
        int lengthKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 108;
        int index = 1395137241 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] endDetail = new Object[1];
        decodeString(seed, mask, key, lengthKey, index, endDetail);
        endEvent[2] = ((String) endDetail[0]).intern();
        KernelPayloadInstance.values(endEvent, 1493740671, -1493740671, (int) System.currentTimeMillis());
        return null;
    }

    // Rebuilds a string from the packed lookup tables.
    private static void decodeString(short seed, byte mask, int key, int lengthKey, int index, Object[] out) {
        try {
            // state carries four values: the read position in getSharedInstance, the loop counter
            // in AGState, the current character in APIGuard and the previous character in values.
            setViewTranslationCallback state = new setViewTranslationCallback();
            StringBuilder builder = new StringBuilder();
            int buildKey = BuildConfig;
            Throwable e;
            decode: {
                int count;
                int marker;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = buildKey;
                    callArgs[0] = lengthKey;
                    Object method = AGState.pushMaxPayload.get(-1854609601);
                    if (method == null) {
                        Class type = (Class) AGState.APIGuard(ExpandableListView.getPackedPositionGroup(0L) + 53,
                                TextUtils.indexOf("", "", 0) + 10692, (char) (104 - Color.green(0)));
                        byte nameLength = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 23, nameLength, (byte) (nameLength - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        AGState.pushMaxPayload.put(-1854609601, method);
                    }
                    // count comes from a reflected (int, int) method applied to lengthKey and
                    // BuildConfig. A result of -1, marked 25, means the real count has to be read
                    // from a table.
                    count = (Integer) ((Method) method).invoke(null, callArgs);
                    marker = count == -1 ? 25 : 19;
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                int fromTable;
                if (marker != 25) {
                    fromTable = 0;
                } else {
                    fromTable = 1;
                }
                if (fromTable != 0) {
                    // The local copy is run byte by byte through a reflected int-to-Byte method;
                    // the static table keeps its contents.
                    byte[] pushMinPayload = UrlMatcherConfig.pushMinPayload;
                    if ((pushMinPayload != null ? 60 : 86) == 60) {
                        int length = pushMinPayload.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int flow = decodeFlow + 53;
                            decodeFlowAlt = flow % 128;
                            int parity = flow % 2;
                            byte value = pushMinPayload[i];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) value};
                                Object method = AGState.pushMaxPayload.get(-861639309);
                                if (method == null) {
                                    int classKey = 44 - (android.os.Process.myTid() >> 22);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) AGState.APIGuard(classKey,
                                            9983 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (39093 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte nameBase = (byte) (nameSeed & 0x1f);
                                    byte nameLength = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    AGState.pushMaxPayload.put(-861639309, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            mapped[i] = byteValue;
                        }
                        pushMinPayload = mapped;
                    }
                    if (pushMinPayload != null) {
                        int flow = decodeFlowAlt + 111;
                        decodeFlow = flow % 128;
                        int parity = flow % 2;
                        // The raw static table is indexed with a position from the same (int, int)
                        // lookup, this time applied to index and onInitializationFailure.
                        byte[] rawPayload = UrlMatcherConfig.pushMinPayload;
                        int onInitializationFailure = UrlMatcherConfig.onInitializationFailure;
                        int tableIndex;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = onInitializationFailure;
                            callArgs[0] = index;
                            Object method = AGState.pushMaxPayload.get(-1854609601);
                            if (method == null) {
                                Class type = (Class) AGState.APIGuard(53
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        10692 - TextUtils.getTrimmedLength(""),
                                        (char) (104 - Drawable.resolveOpacity(0, 0)));
                                byte nameLength = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 23, nameLength, (byte) (nameLength - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                AGState.pushMaxPayload.put(-1854609601, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        // Both operands are XORed with the shared 64-bit constant and then
                        // narrowed, so only their low bits count; the byte-sized sum becomes
                        // count.
                        count = (byte) ((byte) (int) (rawPayload[tableIndex] ^ 0x15cf5336c58c2a6bL)
                                + (int) (BuildConfig ^ 0x15cf5336c58c2a6bL));
                    } else {
                        // Without pushMinPayload, count is read from clearCallback at index plus
                        // the adjusted onInitializationFailure, with the same XOR and narrowing.
                        count = (short) ((short) (int) (clearCallback[index
                                + (int) (UrlMatcherConfig.onInitializationFailure ^ 0x15cf5336c58c2a6bL)]
                                ^ 0x15cf5336c58c2a6bL) + (int) (BuildConfig ^ 0x15cf5336c58c2a6bL));
                    }
                }
                // A count of zero or less skips all reading, so out[0] receives the empty
                // builder's text.
                if ((count > 0 ? 1 : 0) != 0) {
                    int flowBase = decodeFlowAlt;
                    int flow = flowBase + 79;
                    decodeFlow = flow % 128;
                    int parity = flow % 2;
                    // The starting read position is index + count - 2 plus the adjusted offset,
                    // with one more added when the count came from a table. Example with an
                    // adjusted offset of 0: index 10 and count 4 give 12, or 13 after a table
                    // lookup.
                    int start = index + count - 2 + (int) (UrlMatcherConfig.onInitializationFailure ^ 0x15cf5336c58c2a6bL);
                    int extra;
                    if ((fromTable != 0 ? 24 : 48) != 24) {
                        extra = 0;
                    } else {
                        flowBase += 61;
                        decodeFlow = flowBase % 128;
                        int extraParity = flowBase % 2;
                        extra = 1;
                    }
                    state.getSharedInstance = start + extra;
                    int builderKey = APIGuardInitializationCallback;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = builderKey;
                        callArgs[1] = key;
                        callArgs[0] = state;
                        Object method = AGState.pushMaxPayload.get(228029777);
                        if (method == null) {
                            int classKey = KeyEvent.keyCodeFromString("") + 53;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) AGState.APIGuard(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5414,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            AGState.pushMaxPayload.put(228029777, method);
                        }
                        // A reflected four-argument method receives state, key,
                        // APIGuardInitializationCallback and builder. Its return value is cast to
                        // StringBuilder and receives the first character, which the call left in
                        // state.APIGuard.
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.APIGuard);
                    // The first character becomes the base from which each later character is
                    // computed.
                    state.values = state.APIGuard;
                    byte[] pushMinPayload = UrlMatcherConfig.pushMinPayload;
                    if ((pushMinPayload != null ? 80 : 17) == 80) {
                        int length = pushMinPayload.length;
                        byte[] mapped = new byte[length];
                        int i = 0;
                        while (i < length) {
                            int loopFlow = decodeFlowAlt + 109;
                            decodeFlow = loopFlow % 128;
                            if (loopFlow % 2 != 0) {
                                mapped[i] = (byte) (int) (pushMinPayload[i] + 1571566289683229291L);
                                i >>>= 0;
                                continue;
                            }
                            mapped[i] = (byte) (int) (pushMinPayload[i] ^ 0x15cf5336c58c2a6bL);
                            i++;
                        }
                        pushMinPayload = mapped;
                    }
                    int useTable;
                    // When a byte table exists, the parity of decodeFlowAlt + 15 decides whether
                    // the deltas come from pushMinPayload or from clearCallback.
                    if (pushMinPayload != null) {
                        int tableFlow = decodeFlowAlt + 15;
                        decodeFlow = tableFlow % 128;
                        if (tableFlow % 2 == 0) {
                            useTable = 1;
                        } else {
                            useTable = 0;
                        }
                    } else {
                        useTable = 0;
                    }
                    state.AGState = 1;
                    // Characters 2 through count are delta-coded: each is the previous character
                    // plus ((entry + seed) XOR mask), while the read position walks downward.
                    // Example: a previous character of 97, an entry of 1, seed 0 and mask 0 give
                    // 98.
                    while (state.AGState < count) {
                        if (useTable != 0) {
                            byte tableByte = (byte) (int) (UrlMatcherConfig.pushMinPayload[state.getSharedInstance--]
                                    ^ 0x15cf5336c58c2a6bL);
                            state.APIGuard = (char) (state.values + ((byte) (tableByte + seed) ^ mask));
                        } else {
                            short tableShort = (short) (int) (clearCallback[state.getSharedInstance--] ^ 0x15cf5336c58c2a6bL);
                            state.APIGuard = (char) (state.values + ((short) (tableShort + seed) ^ mask));
                        }
                        builder.append(state.APIGuard);
                        state.values = state.APIGuard;
                        state.AGState++;
                    }
                }
                // out[0] receives the built text even when count was not positive.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static Object values(Object[] args) {
        try {
            // Reached with selector 0. args holds the instance and a Callable that supplies the
            // response text.
            UrlMatcherConfig config = (UrlMatcherConfig) args[0];
            Callable callable = (Callable) args[1];
            int flow = getVersion + 99;
            send = flow % 128;
            int parity = flow % 2;
            // parseResponseHeaders() true means a stored config was loaded and applied, so the
            // Callable is not called and its stream stays unread. Otherwise the Callable's text is
            // parsed, and empty text raises values.
            if ((!config.parseResponseHeaders() ? 0 : 1) == 0) {
                config.getSharedInstance((String) callable.call());
            }
            int exitFlow = getVersion + 107;
            send = exitFlow % 128;
            if ((exitFlow % 2 == 0 ? 77 : 74) != 74) {
                int unreachable = 65 / 0;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean APIGuard(String response) {
        int flow = getVersion + 79;
        send = flow % 128;
        int parity = flow % 2;
        // analyzeResponse() reads a stored string under a name built by decodeString.
        String expected = analyzeResponse();
        // An empty or null stored string makes this method return true, which the load step treats
        // as new content.
        if ((TextUtils.isEmpty(expected) ? 49 : 25) != 49) {
            // The dispatcher, given -1290376687 and 1290376689 (sum 2), computes the text's digest
            // through APIGuard(Object[]). The result is true when the digest differs from the
            // stored string.
            return (!expected.equals((String) getSharedInstance(new Object[]{response}, -1290376687, 1290376689,
                    (int) System.currentTimeMillis())) ? 0 : 1) == 0;
        }
        int exitFlow = getVersion + 99;
        send = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return true;
    }

    private static Object APIGuard(Object[] args) {
        try {
            int zero = 0;
            // Reached with selector 2. args[0] is the text whose digest is wanted; the digest
            // comes from a reflected static APIGuard(String) method.
            String text = (String) args[0];
            int flow = getVersion + 35;
            send = flow % 128;
            int marker = flow % 2 == 0 ? 97 : 40;
            trap: {
                Object digest;
                try {
                    if (marker != 40) {
                        Object[] callArgs = {text};
                        Object method = AGState.pushMaxPayload.get(1821253184);
                        if (method == null) {
                            method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 9061,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63562)))
                                    .getMethod("APIGuard", String.class);
                            AGState.pushMaxPayload.put(1821253184, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        break trap;
                    }
                    Object[] callArgs = {text};
                    Object method = AGState.pushMaxPayload.get(1821253184);
                    if (method == null) {
                        method = ((Class) AGState.APIGuard(51 - Gravity.getAbsoluteGravity(0, 0),
                                KeyEvent.getDeadChar(0, 0) + 9060, (char) (Color.alpha(0) + 63561)))
                                .getMethod("APIGuard", String.class);
                        AGState.pushMaxPayload.put(1821253184, method);
                    }
                    // Only the path taken when getVersion + 35 is odd keeps the reflected result
                    // as digest and returns it.
                    digest = ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int exitFlow = send + 17;
                getVersion = exitFlow % 128;
                if ((exitFlow % 2 == 0 ? 1 : zero) == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return digest;
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private boolean getRequestHeaders() {
        int flow = getVersion + 99;
        send = flow % 128;
        int parity = flow % 2;
        // Compares the integer derived from the Context with the one read back from storage. When
        // they are equal the result is false; when they differ it is true only if getVersion + 51
        // is odd.
        if ((APIGuard() != generateHeaders() ? 1 : 0) != 0) {
            int exitFlow = getVersion + 51;
            send = exitFlow % 128;
            return (exitFlow % 2 == 0 ? 1 : 0) == 0;
        }
        return false;
    }

    private boolean parseResponseHeaders() {
        try {
            int flow = getVersion + 23;
            send = flow % 128;
            int parity = flow % 2;
            // store and source are the same object, because getConfigStore() returns one field. It
            // first yields a File target and then loads from that File.
            Object store = getConfigStore();
            Object source = getConfigStore();
            Object loaded;
            try {
                Object fileMethod = AGState.pushMaxPayload.get(1262841997);
                if (fileMethod == null) {
                    fileMethod = ((Class) AGState.APIGuard(ExpandableListView.getPackedPositionGroup(0L) + 30,
                            TextUtils.lastIndexOf("", '0') + 2912, (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getMethod("APIGuard", null);
                    AGState.pushMaxPayload.put(1262841997, fileMethod);
                }
                // The store's reflected APIGuard() supplies the argument for its reflected
                // values(File) call.
                Object[] callArgs = {((Method) fileMethod).invoke(source, null)};
                Object loadMethod = AGState.pushMaxPayload.get(318465357);
                if (loadMethod == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    loadMethod = ((Class) AGState.APIGuard(31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2911,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("values", File.class);
                    AGState.pushMaxPayload.put(318465357, loadMethod);
                }
                loaded = ((Method) loadMethod).invoke(store, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a ConfigInstance result counts as a stored config. Its AGState() Config is
            // applied, with the persist flag chosen by the parity of send + 123, and true is
            // returned.
            if (loaded instanceof com.talradex.io.ConfigInstance) {
                int loadedFlow = send + 123;
                getVersion = loadedFlow % 128;
                if ((loadedFlow % 2 != 0 ? 1 : 0) != 0) {
                    valueOf(((com.talradex.io.ConfigInstance) loaded).AGState(), true);
                    return true;
                }
                valueOf(((com.talradex.io.ConfigInstance) loaded).AGState(), false);
                return true;
            }
            // Any other result, null included, is treated as no stored config, so the caller goes
            // on to parse the text.
            int exitFlow = getVersion + 1;
            send = exitFlow % 128;
            if ((exitFlow % 2 == 0 ? 1 : 0) == 1) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void getSharedInstance(String response) throws values, JSONException {
        int flow = getVersion + 39;
        send = flow % 128;
        int parity = flow % 2;
        // TextUtils.isEmpty covers both null and empty text, and both raise values with the
        // message from ConfigInstance.AGState.values.
        if (TextUtils.isEmpty(response)) {
            throw new values(ConfigInstance.AGState.values.getSharedInstance());
        }
        // getState is set only after parsing and applying return normally, so values() does not
        // report a load that threw.
        APIGuard(response, true);
        getState.set(true);
        int exitFlow = send + 45;
        getVersion = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    private static int generateHeaders() {
        try {
            int flow = getVersion + 35;
            send = flow % 128;
            int parity = flow % 2;
            short seed = (short) ExpandableListView.getPackedPositionGroup(0L);
            byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int key = -1683671473 - (ViewConfiguration.getTouchSlop() >> 8);
            int lengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 108;
            int index = 1395137262 - TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decodeString(seed, mask, key, lengthKey, index, out);
            // The name built by decodeString is interned and passed with 0 to a reflected static
            // (String, int) method, whose integer result is returned.
            String name = ((String) out[0]).intern();
            int stored;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = 0;
                callArgs[0] = name;
                Object method = AGState.pushMaxPayload.get(1838064094);
                if (method == null) {
                    method = ((Class) AGState.APIGuard(TextUtils.getOffsetBefore("", 0) + 43,
                            3039 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (View.resolveSizeAndState(0, 0, 0) + 29103)))
                            .getMethod("APIGuard", String.class, int.class);
                    AGState.pushMaxPayload.put(1838064094, method);
                }
                stored = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int exitFlow = send + 25;
            getVersion = exitFlow % 128;
            int exitParity = exitFlow % 2;
            return stored;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static String analyzeResponse() {
        try {
            int flow = getVersion + 43;
            send = flow % 128;
            int parity = flow % 2;
            float maxVolume = AudioTrack.getMaxVolume();
            short seed = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
            int key = -1683671473 + View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int lengthKey = -107 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int index = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1395137270;
            Object[] out = new Object[1];
            decodeString(seed, mask, key, lengthKey, index, out);
            // Same pattern with a one-argument (String) method: the string stored for the built
            // name is returned and then compared in APIGuard(String).
            String name = ((String) out[0]).intern();
            String stored;
            try {
                Object[] callArgs = {name};
                Object method = AGState.pushMaxPayload.get(1644608487);
                if (method == null) {
                    method = ((Class) AGState.APIGuard((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43,
                            TextUtils.indexOf("", '0', 0) + 3040, (char) (29103 - TextUtils.getTrimmedLength(""))))
                            .getMethod("APIGuard", String.class);
                    AGState.pushMaxPayload.put(1644608487, method);
                }
                stored = (String) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int exitFlow = getVersion + 117;
            send = exitFlow % 128;
            if ((exitFlow % 2 == 0 ? 1 : 0) != 1) {
                return stored;
            }
            int unreachable = 0 / 0;
            return stored;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static String APIGuard(InputStream stream) throws values {
        try {
            // A local copy of the static send shadows the field; the field is read again as
            // UrlMatcherConfig.send near the exit.
            int send = UrlMatcherConfig.send;
            int one = 1;
            int flow = send + 1;
            getVersion = flow % 128;
            int marker = flow % 2 != 0 ? 53 : 40;
            String trapped;
            trap: {
                String text;
                try {
                    if (marker != 40) {
                        Object[] callArgs = {stream};
                        Object method = AGState.pushMaxPayload.get(-40716239);
                        if (method == null) {
                            method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    9060 - Color.alpha(0), (char) (63561 - (android.os.Process.myPid() >> 22))))
                                    .getMethod("AGState", InputStream.class);
                            AGState.pushMaxPayload.put(-40716239, method);
                        }
                        trapped = (String) ((Method) method).invoke(null, callArgs);
                        break trap;
                    }
                    // On the path where send + 1 is even, a reflected static AGState(InputStream)
                    // method turns the stream into text, which is returned after the empty check.
                    Object[] callArgs = {stream};
                    Object method = AGState.pushMaxPayload.get(-40716239);
                    if (method == null) {
                        int classKey = 51 - ExpandableListView.getPackedPositionType(0L);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) AGState.APIGuard(classKey,
                                9061 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (63561 - TextUtils.indexOf("", "", 0)))).getMethod("AGState", InputStream.class);
                        AGState.pushMaxPayload.put(-40716239, method);
                    }
                    text = (String) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Empty or null text raises values, which the load step turns into a listener
                // failure carrying that message.
                if (TextUtils.isEmpty(text)) {
                    throw new values(ConfigInstance.AGState.values.getSharedInstance());
                }
                int exitFlow = UrlMatcherConfig.send + 125;
                getVersion = exitFlow % 128;
                if ((exitFlow % 2 != 0 ? 0 : one) == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return text;
            }
            TextUtils.isEmpty(trapped);
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final int APIGuard() {
        try {
            int flow = getVersion + 55;
            send = flow % 128;
            Throwable e;
            failed: {
                if ((flow % 2 == 0 ? 1 : 0) != 1) {
                    // A reflected static AGState(Context) method derives an integer from the
                    // stored Context. run() stores that integer, and getRequestHeaders() compares
                    // it with the stored copy.
                    Context context = this.getSharedInstance;
                    int result;
                    try {
                        Object[] callArgs = {context};
                        Object method = AGState.pushMaxPayload.get(771489628);
                        if (method == null) {
                            method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.getDefaultSize(0, 0) + 9060,
                                    (char) (63561 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                    .getMethod("AGState", Context.class);
                            AGState.pushMaxPayload.put(771489628, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    int exitFlow = getVersion + 33;
                    send = exitFlow % 128;
                    int exitParity = exitFlow % 2;
                    return result;
                }
                Context context = this.getSharedInstance;
                try {
                    Object[] callArgs = {context};
                    Object method = AGState.pushMaxPayload.get(771489628);
                    if (method == null) {
                        method = ((Class) AGState.APIGuard(51 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 9060,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63561)))
                                .getMethod("AGState", Context.class);
                        AGState.pushMaxPayload.put(771489628, method);
                    }
                    ((Integer) ((Method) method).invoke(null, callArgs)).intValue();
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                throw null;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final boolean values() {
        int flow = send + 13;
        getVersion = flow % 128;
        int parity = flow % 2;
        // getState is an AtomicBoolean, so this read returns the latest value set on any thread
        // without taking a lock.
        boolean loaded = getState.get();
        int exitFlow = getVersion + 7;
        send = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return loaded;
    }

    public final synchronized void valueOf(Callable callable) {
        int flow = send + 105;
        getVersion = flow % 128;
        int parity = flow % 2;
        // Callbacks added after a config has been applied wait for the next apply; none of them
        // runs here.
        initialize.add(callable);
        int exitFlow = send + 19;
        getVersion = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    private synchronized void APIGuard(Config APIGuard, boolean AGState, String values) {
        // The config is applied on the calling thread, under the lock, before the background write
        // is scheduled.
        valueOf(APIGuard, AGState);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short seed = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int key = -1683671486 - Color.red(0);
        int lengthKey = -109 - TextUtils.lastIndexOf("", '0', 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int index = 1395137277 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(seed, mask, key, lengthKey, index, out);
        // TaskRunner.APIGuard receives a name built by decodeString and a Runnable. The Runnable
        // writes the config to the store and, when persist is set, records the digest and the
        // version integer.
        TaskRunner.APIGuard(((String) out[0]).intern(), new Runnable() {
            // The anonymous Runnable keeps its own tables, seeds and counters, separate from the
            // outer class's fields of the same names.
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeFlow;
            private static int decodeFlowAlt;
            private static int getRequestHeaders;
            private static int parseResponseHeaders;
            private static char[] getSharedInstance;
            private static int analyzeResponse;
            private static boolean generateHeaders;
            private static boolean initialize;

            static {
                // This initNameTable is the Runnable's own method, which sets its nameSeed to 149.
                initNameTable();
                decodeFlow = 0;
                decodeFlowAlt = 1;
                getRequestHeaders = 0;
                parseResponseHeaders = 1;
                getSharedInstance = new char[]{};
                analyzeResponse = -178284013;
                generateHeaders = true;
                initialize = true;
            }

            // Rebuilds a string from the character table.
            private static void decodeChars(int offset, int[] codes, String text, String bytesText, Object[] out)
                    throws Throwable {
                // This copy differs from the outer routine in two ways: it starts with a parity
                // test on decodeFlowAlt + 73, and it takes its shift from the analyzeResponse key.
                // It checks the three input branches in the same order, bytes first.
                Object raw = bytesText;
                int flow = decodeFlowAlt + 73;
                decodeFlow = flow % 128;
                if ((flow % 2 != 0 ? 0 : 1) != 1) {
                    throw null;
                }
                byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : raw);
                char[] chars = (char[]) ((text != null ? 34 : 22) != 34 ? text : text.toCharArray());
                setAutoHandwritingEnabled cursor = new setAutoHandwritingEnabled();
                char[] table = getSharedInstance;
                Throwable e;
                decode: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int i = 0;
                        while (i < length) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                // The class is named in full because, inside this Runnable, the
                                // enclosing method's boolean parameter AGState shadows the simple
                                // name.
                                Object method = com.talradex.internal.AGState.pushMaxPayload.get(1117971056);
                                if (method == null) {
                                    method = ((Class) com.talradex.internal.AGState.APIGuard(Color.green(0) + 44,
                                            TextUtils.lastIndexOf("", '0', 0) + 9532, (char) Color.argb(0, 0, 0, 0)))
                                            .getMethod("", int.class);
                                    com.talradex.internal.AGState.pushMaxPayload.put(1117971056, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            mapped[i] = charValue;
                            // Unlike the outer routine's loop, this one advances i itself.
                            i++;
                            int loopFlow = decodeFlow + 99;
                            decodeFlowAlt = loopFlow % 128;
                            int loopParity = loopFlow % 2;
                        }
                        table = mapped;
                    }
                    int analyzeKey = analyzeResponse;
                    int shift;
                    try {
                        Object[] callArgs = {analyzeKey};
                        Object method = com.talradex.internal.AGState.pushMaxPayload.get(1481253365);
                        if (method == null) {
                            Class type = (Class) com.talradex.internal.AGState.APIGuard(48 - KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 10788,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            decodeName(nameBase, nameLength, (byte) nameLength, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            com.talradex.internal.AGState.pushMaxPayload.put(1481253365, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    if ((initialize ? 58 : 45) != 45) {
                        cursor.valueOf = bytes.length;
                        char[] result = new char[cursor.valueOf];
                        cursor.AGState = 0;
                        while (cursor.AGState < cursor.valueOf) {
                            // Bytes path: input is read from the end, offset is added to the index
                            // and shift is subtracted. The position moves only through the
                            // reflected cursor call.
                            result[cursor.AGState] = (char) (table[bytes[cursor.valueOf - 1 - cursor.AGState]
                                    + offset] - shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = com.talradex.internal.AGState.pushMaxPayload.get(-946751359);
                                if (method == null) {
                                    Class type = (Class) com.talradex.internal.AGState.APIGuard((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 48, TextUtils.getOffsetBefore("", 0) + 11861,
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 53478));
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) (nameBase + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    com.talradex.internal.AGState.pushMaxPayload.put(-946751359, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    if (generateHeaders) {
                        cursor.valueOf = chars.length;
                        char[] result = new char[cursor.valueOf];
                        cursor.AGState = 0;
                        while (cursor.AGState < cursor.valueOf) {
                            result[cursor.AGState] = (char) (table[chars[cursor.valueOf - 1 - cursor.AGState]
                                    - offset] - shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = com.talradex.internal.AGState.pushMaxPayload.get(-946751359);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classKey = 49 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    int classIndex = 11861 - KeyEvent.normalizeMetaState(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) com.talradex.internal.AGState.APIGuard(classKey, classIndex,
                                            (char) (53479
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) (nameBase + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    com.talradex.internal.AGState.pushMaxPayload.put(-946751359, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    cursor.valueOf = codes.length;
                    char[] result = new char[cursor.valueOf];
                    cursor.AGState = 0;
                    while (cursor.AGState < cursor.valueOf) {
                        result[cursor.AGState] = (char) (table[codes[cursor.valueOf - 1 - cursor.AGState] - offset]
                                - shift);
                        cursor.AGState++;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public final void run() {
                failed: {
                    Throwable lookupError;
                    Throwable failure;
                    unwrap: {
                        com.talradex.io.ConfigInstance instance;
                        Object store;
                        Object source;
                        Object fileMethod;
                        try {
                            // Within run(), APIGuard, AGState and values are the enclosing
                            // method's parameters: the Config, the persist flag and the digest.
                            instance = new com.talradex.io.ConfigInstance(APIGuard);
                            // store and source are the same store object; source supplies the File
                            // target and store performs the write.
                            store = UrlMatcherConfig.this.getConfigStore();
                            source = UrlMatcherConfig.this.getConfigStore();
                            try {
                                fileMethod = com.talradex.internal.AGState.pushMaxPayload.get(1262841997);
                            } catch (Throwable e) {
                                lookupError = e;
                                break unwrap;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Object target;
                        try {
                            if (fileMethod == null) {
                                fileMethod = ((Class) com.talradex.internal.AGState.APIGuard((ViewConfiguration.getTapTimeout()
                                        >> 16) + 30, Gravity.getAbsoluteGravity(0, 0) + 2911,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("APIGuard", null);
                                com.talradex.internal.AGState.pushMaxPayload.put(1262841997, fileMethod);
                            }
                            target = ((Method) fileMethod).invoke(source, null);
                        } catch (Throwable e) {
                            lookupError = e;
                            break unwrap;
                        }
                        try {
                            // The ConfigInstance wrapping the Config is written to the target File
                            // through the store's reflected AGState(File, Object).
                            Object[] callArgs = {target, instance};
                            Object method = com.talradex.internal.AGState.pushMaxPayload.get(-226964122);
                            if (method == null) {
                                method = ((Class) com.talradex.internal.AGState.APIGuard(30
                                        - TextUtils.getOffsetBefore("", 0), TextUtils.getOffsetAfter("", 0) + 2911,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("AGState", File.class, Object.class);
                                com.talradex.internal.AGState.pushMaxPayload.put(-226964122, method);
                            }
                            ((Boolean) ((Method) method).invoke(store, callArgs)).booleanValue();
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                                break failed;
                            }
                        }
                        persisted: {
                            try {
                                // Without persist, neither the digest nor the version integer is
                                // written here.
                                if ((AGState ? 0 : 1) == 1) {
                                    break persisted;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int flow = getRequestHeaders + 119;
                            parseResponseHeaders = flow % 128;
                            int parity = flow % 2;
                            try {
                                int keyIndex = 127 - View.getDefaultSize(0, 0);
                                Object[] keyOut = new Object[1];
                                decodeChars(keyIndex, null, null, "", keyOut);
                                String key = ((String) keyOut[0]).intern();
                                // values is the digest from APIGuard(String, boolean). It is
                                // written under a key built by the Runnable's own decodeChars,
                                // through a reflected static (String, String) method.
                                String digest = values;
                                try {
                                    Object[] callArgs = {key, digest};
                                    Object method = com.talradex.internal.AGState.pushMaxPayload.get(-1927459226);
                                    if (method == null) {
                                        method = ((Class) com.talradex.internal.AGState.APIGuard(43
                                                - TextUtils.indexOf("", ""), 3039 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (29102 - ImageFormat.getBitsPerPixel(0))))
                                                .getMethod("getSharedInstance", String.class, String.class);
                                        com.talradex.internal.AGState.pushMaxPayload.put(-1927459226, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                float minVolume = AudioTrack.getMinVolume();
                                int versionIndex = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] versionOut = new Object[1];
                                decodeChars(versionIndex, null, null, "", versionOut);
                                String versionKey = ((String) versionOut[0]).intern();
                                // The version integer is computed when the task runs, not when it
                                // was scheduled.
                                int version = UrlMatcherConfig.this.APIGuard();
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = version;
                                    callArgs[0] = versionKey;
                                    Object method = com.talradex.internal.AGState.pushMaxPayload.get(1918290153);
                                    if (method == null) {
                                        float length = PointF.length(0.0F, 0.0F);
                                        int classKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43;
                                        int classIndex = 3038 - TextUtils.indexOf("", '0', 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) com.talradex.internal.AGState.APIGuard(classKey, classIndex,
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29102)))
                                                .getMethod("valueOf", String.class, int.class);
                                        com.talradex.internal.AGState.pushMaxPayload.put(1918290153, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int exitFlow = getRequestHeaders + 63;
                            parseResponseHeaders = exitFlow % 128;
                            int exitParity = exitFlow % 2;
                        }
                        try {
                            return;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        Throwable cause = lookupError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupError;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Failures inside the task arrive here and are only reported through
                // KernelPayloadInstance rather than propagated out of run().
                KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
                        ConfigInstance.values.pushMaxPayload);
            }

            // Builds a reflective member name from the name table.
            private static void decodeName(byte base, short count, short start, Object[] out) {
                // This variant scales differently from the outer decodeName. The length is 1 -
                // 3·start, the first byte is 101 - 3·count, and each later byte adds the next
                // table entry. Example: start -1 gives four bytes.
                int index = 3 - base * 3;
                int value = 101 - count * 3;
                int length = 1 - start * 3;
                byte[] table = nameBytes;
                byte[] result = new byte[length];
                int position;
                if (table == null) {
                    value = index + length;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    result[position] = (byte) value;
                    if (++position == length) {
                        // new String(bytes, 0) is the hibyte constructor: each char is the byte's
                        // unsigned value with a zero high byte.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += table[index];
                }
            }

            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 149;
            }
        });
        int exitFlow = send + 71;
        getVersion = exitFlow % 128;
        if ((exitFlow % 2 != 0 ? 62 : 29) != 62) {
            return;
        }
        try {
            int unreachable = 72 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized void valueOf(Config config, boolean persist) {
        // The outgoing config's two values are captured before currentConfig is replaced;
        // AGState() later hands them to whatever config is in effect then.
        analyzeResponse = currentConfig.analyzeResponse();
        getRequestHeaders = currentConfig.initialize();
        currentConfig = config;
        // updateKernel(), reached from here, reads currentConfig, so the assignment must come
        // first.
        getSharedInstance(config, persist);
        MatchesConfigMatches.AGState state = MatchesConfigMatches.AGState.APIGuard;
        StringBuilder builder = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int charKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        decodeChars(charKey, null, null,
                "",
                out);
        // Reports a label built by decodeChars followed by the new config's generateHeaders()
        // value.
        KernelPayloadInstance.AGState(state,
                builder.append(((String) out[0]).intern()).append(currentConfig.generateHeaders()).toString());
        int exitFlow = getVersion + 41;
        send = exitFlow % 128;
        if ((exitFlow % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized Config APIGuard(String response, boolean persist) throws JSONException, values {
        try {
            int flow = getVersion + 119;
            send = flow % 128;
            int parity = flow % 2;
            // Config.getSharedInstance receives the text together with the current Config.
            // valueOf() locks this instance, which this synchronized method already holds, and the
            // lock is reentrant.
            Config parsed = Config.getSharedInstance(response, valueOf());
            String headerValue = parsed.generateHeaders();
            short seed = (short) KeyEvent.keyCodeFromString("");
            byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            int key = -1683671487 + ExpandableListView.getPackedPositionChild(0L);
            int lengthKey = Color.argb(0, 0, 0, 0) - 108;
            int index = 1395137285 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeString(seed, mask, key, lengthKey, index, out);
            // The parsed header value is accepted if it equals any of up to three strings: one
            // from decodeString, one from decodeChars, then one more from decodeString. Each later
            // string is built only when the earlier ones failed.
            int marker = !((String) out[0]).intern().equals(headerValue) ? 89 : 63;
            String digest = null;
            if (marker != 63) {
                int charKey = 127 - KeyEvent.getDeadChar(0, 0);
                Object[] charOut = new Object[1];
                decodeChars(charKey, null, null, "", charOut);
                if ((!((String) charOut[0]).intern().equals(headerValue) ? 0 : 1) != 1) {
                    short altSeed = (short) TextUtils.getOffsetAfter("", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    byte altMask = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int altKey = -1683671485 - Color.argb(0, 0, 0, 0);
                    int altLengthKey = (ViewConfiguration.getEdgeSlop() >> 16) - 108;
                    int altIndex = TextUtils.indexOf("", "", 0) + 1395137299;
                    Object[] altOut = new Object[1];
                    decodeString(altSeed, altMask, altKey, altLengthKey, altIndex, altOut);
                    // With no match, the mismatch is reported and values is thrown with the
                    // message from ConfigInstance.AGState.getSharedInstance, before anything is
                    // applied.
                    if (!((String) altOut[0]).intern().equals(headerValue)) {
                        KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.values,
                                ConfigInstance.AGState.getSharedInstance);
                        throw new values(ConfigInstance.AGState.getSharedInstance.getSharedInstance());
                    }
                }
            }
            hashed: {
                // With persist, the raw text's digest is computed through the same reflected
                // APIGuard(String) that APIGuard(Object[]) uses.
                if (persist) {
                    int hashFlow = send + 49;
                    getVersion = hashFlow % 128;
                    int hashMarker = hashFlow % 2 != 0 ? 37 : 0;
                    try {
                        if (hashMarker == 0) {
                            Object[] callArgs = {response};
                            Object method = AGState.pushMaxPayload.get(1821253184);
                            if (method == null) {
                                method = ((Class) AGState.APIGuard(51 - Color.green(0),
                                        android.os.Process.getGidForName("") + 9061,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63561)))
                                        .getMethod("APIGuard", String.class);
                                AGState.pushMaxPayload.put(1821253184, method);
                            }
                            digest = (String) ((Method) method).invoke(null, callArgs);
                            break hashed;
                        }
                        Object[] callArgs = {response};
                        Object method = AGState.pushMaxPayload.get(1821253184);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) AGState.APIGuard(classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9059,
                                    (char) (63561 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                    .getMethod("APIGuard", String.class);
                            AGState.pushMaxPayload.put(1821253184, method);
                        }
                        digest = (String) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int unreachable = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Applies the config and schedules the store write with the digest, which stays null
            // when persist is false.
            APIGuard(parsed, persist, digest);
            int exitFlow = getVersion + 97;
            send = exitFlow % 128;
            int exitParity = exitFlow % 2;
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final synchronized Config valueOf(String response) throws JSONException, values {
        int zero = 0;
        // This public parse path applies the config without persist, so the task writes no digest
        // or version integer.
        Config config = APIGuard(response, false);
        // If config.APIGuard() is false, log() runs, invoking a reset method on a reflected
        // singleton. If it is true, config.analyzeResponse() is passed to
        // getRequestHeaders(String).
        if ((config.APIGuard() ? 72 : 27) != 72) {
            log();
            int flow = getVersion + 13;
            send = flow % 128;
            int parity = flow % 2;
        } else {
            int flow = getVersion + 69;
            send = flow % 128;
            if ((flow % 2 != 0 ? 1 : zero) == 0) {
                getRequestHeaders(config.analyzeResponse());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            getRequestHeaders(config.analyzeResponse());
        }
        return config;
    }

    private void getSharedInstance(Config config, boolean persist) {
        try {
            MatchesConfigMatches.AGState state = MatchesConfigMatches.AGState.APIGuard;
            StringBuilder builder = new StringBuilder();
            short seed = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            byte mask = (byte) KeyEvent.getDeadChar(0, 0);
            int key = -1683671481 - TextUtils.getCapsMode("", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int lengthKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 108;
            int index = 1395137305 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            boolean enabled = true;
            Object[] out = new Object[1];
            decodeString(seed, mask, key, lengthKey, index, out);
            // Reports a decodeString label followed by the persist flag.
            KernelPayloadInstance.AGState(state, builder.append(((String) out[0]).intern()).append(persist).toString());
            // updateKernel() may apply the entry picked by the state key to currentConfig before
            // the level is read below.
            updateKernel();
            // pushMinPayload() supplies a numeric level. The level is reported, handed to
            // MatchConfig as a MatchesConfigMatches.AGState, and compared with the threshold from
            // MatchesConfigMatches.AGState.valueOf.
            int level = config.pushMinPayload().intValue();
            MatchesConfigMatches.AGState levelState = MatchesConfigMatches.AGState.APIGuard;
            StringBuilder levelBuilder = new StringBuilder();
            int charKey = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] charOut = new Object[1];
            decodeChars(charKey, null, null,
                    "",
                    charOut);
            KernelPayloadInstance.AGState(levelState,
                    levelBuilder.append(((String) charOut[0]).intern()).append(level).toString());
            MatchConfig.values().AGState(MatchesConfigMatches.AGState.valueOf(level));
            // A level at or above the threshold leaves enabled true; a lower level passes false to
            // setOnLongClickListener.valueOf.values. Example: with a threshold of 3, level 2
            // disables and level 3 enables.
            if ((level >= MatchesConfigMatches.AGState.valueOf.APIGuard() ? 1 : 0) != 0) {
                int flow = getVersion + 83;
                send = flow % 128;
                int parity = flow % 2;
            } else {
                enabled = false;
            }
            setOnLongClickListener.valueOf.values(enabled);
            Iterator<Callable> iterator = initialize.iterator();
            int loopFlow = getVersion + 103;
            send = loopFlow % 128;
            int loopParity = loopFlow % 2;
            // Each registered callback runs on the applying thread. An exception from one is
            // reported, and the loop goes on to the next.
            while ((iterator.hasNext() ? 72 : 55) != 55) {
                Callable callable = iterator.next();
                try {
                    callable.call();
                } catch (Throwable e) {
                    KernelPayloadInstance.values(MatchesConfigMatches.AGState.AGState_2,
                            ConfigInstance.getSharedInstance.checkCertificates, e.toString());
                }
            }
            LocalBroadcastManager manager;
            try {
                Object method = AGState.pushMaxPayload.get(858489633);
                if (method == null) {
                    method = ((Class) AGState.APIGuard(51 - (KeyEvent.getMaxKeyCode() >> 16), 9060 - Color.green(0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63562))).getMethod("values", null);
                    AGState.pushMaxPayload.put(858489633, method);
                }
                // The LocalBroadcastManager comes from a reflected static values() method. The
                // broadcast is sent last, after the level and the callbacks, so receivers find the
                // new config already in place.
                manager = (LocalBroadcastManager) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            manager.sendBroadcast(generateHeaders);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void log() {
        try {
            int one;
            try {
                Object getterMethod = AGState.pushMaxPayload.get(1610071857);
                one = 1;
                if (getterMethod == null) {
                    int classKey = 30 - (android.os.Process.myPid() >> 22);
                    int classIndex = 2970 - Color.blue(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    getterMethod = ((Class) AGState.APIGuard(classKey, classIndex,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("getSharedInstance", null);
                    AGState.pushMaxPayload.put(1610071857, getterMethod);
                }
                // A singleton comes from a reflected static getSharedInstance(), and its reflected
                // no-argument APIGuard() is invoked.
                Object instance = ((Method) getterMethod).invoke(null, null);
                Object resetMethod = AGState.pushMaxPayload.get(-1465613362);
                if (resetMethod == null) {
                    resetMethod = ((Class) AGState.APIGuard((ViewConfiguration.getJumpTapTimeout() >> 16) + 30,
                            2970 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("APIGuard", null);
                    AGState.pushMaxPayload.put(-1465613362, resetMethod);
                }
                ((Method) resetMethod).invoke(instance, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A non-zero result from SharedState.values() is reported as an event.
            if ((APIGuard.values() == 0 ? 0 : one) != 0) {
                int flow = send + 59;
                getVersion = flow % 128;
                if ((flow % 2 != 0 ? 27 : 14) != 14) {
                    KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
                            ConfigInstance.values.C);
                    int unreachable = 31 / 0;
                } else {
                    KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.getSharedInstance,
                            ConfigInstance.values.C);
                }
            }
            int exitFlow = getVersion + 31;
            send = exitFlow % 128;
            int exitParity = exitFlow % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void getRequestHeaders(String token) {
        try {
            int flow = getVersion + 69;
            send = flow % 128;
            int marker = flow % 2 == 0 ? 49 : 46;
            int one = 1;
            trap: {
                try {
                    if (marker != 49) {
                        // The token goes to the reflected AGState(String) of the same singleton
                        // that log() fetches under the same cache key.
                        Object getterMethod = AGState.pushMaxPayload.get(1610071857);
                        if (getterMethod == null) {
                            getterMethod = ((Class) AGState.APIGuard(30 - (KeyEvent.getMaxKeyCode() >> 16),
                                    2970 - View.resolveSize(0, 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("getSharedInstance", null);
                            AGState.pushMaxPayload.put(1610071857, getterMethod);
                        }
                        Object instance = ((Method) getterMethod).invoke(null, null);
                        Object[] callArgs = {token};
                        Object setMethod = AGState.pushMaxPayload.get(1170503330);
                        if (setMethod == null) {
                            int classKey = View.MeasureSpec.getSize(0) + 30;
                            int classIndex = View.MeasureSpec.getSize(0) + 2970;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            setMethod = ((Class) AGState.APIGuard(classKey, classIndex,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                    .getMethod("AGState", String.class);
                            AGState.pushMaxPayload.put(1170503330, setMethod);
                        }
                        ((Method) setMethod).invoke(instance, callArgs);
                        break trap;
                    }
                    Object getterMethod = AGState.pushMaxPayload.get(1610071857);
                    if (getterMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        getterMethod = ((Class) AGState.APIGuard((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30,
                                2971 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) KeyEvent.getDeadChar(0, 0))).getMethod("getSharedInstance", null);
                        AGState.pushMaxPayload.put(1610071857, getterMethod);
                    }
                    Object instance = ((Method) getterMethod).invoke(null, null);
                    Object[] callArgs = {token};
                    Object setMethod = AGState.pushMaxPayload.get(1170503330);
                    if (setMethod == null) {
                        int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        setMethod = ((Class) AGState.APIGuard(classKey,
                                2971 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) KeyEvent.normalizeMetaState(0))).getMethod("AGState", String.class);
                        AGState.pushMaxPayload.put(1170503330, setMethod);
                    }
                    ((Method) setMethod).invoke(instance, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] args = new Object[2];
                SharedState sharedState = (SharedState) (args[0] = APIGuard);
                args[1] = token;
                ((Integer) SharedState.APIGuard(args, -605149895, 605149895, System.identityHashCode(sharedState))).intValue();
                ((Object) null).hashCode();
                throw null;
            }
            // Then the instance's SharedState and the token go to the SharedState.APIGuard
            // dispatcher.
            Object[] args = new Object[2];
            SharedState sharedState = (SharedState) (args[0] = APIGuard);
            args[1] = token;
            ((Integer) SharedState.APIGuard(args, -605149895, 605149895, System.identityHashCode(sharedState))).intValue();
            int exitFlow = getVersion + 107;
            send = exitFlow % 128;
            if ((exitFlow % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            int unreachable = 89 / 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final synchronized Config valueOf() {
        int flow = send + 59;
        getVersion = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) == 1) {
            // On the path where send + 59 is even, currentConfig is returned under the instance
            // lock.
            return currentConfig;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    final Object getConfigStore() {
        int flow = send + 61;
        int nextVersion = getVersion = flow % 128;
        int parity = flow % 2;
        // Returns the store object made in the constructor without taking a lock; the field is
        // assigned only there.
        Object store = this.valueOf;
        int exitFlow = nextVersion + 45;
        send = exitFlow % 128;
        if ((exitFlow % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return store;
    }

    public final synchronized void AGState() {
        int send = UrlMatcherConfig.send;
        int flow = send + 41;
        getVersion = flow % 128;
        if (flow % 2 == 0) {
            // This local copy shadows the field, so the field is cleared below through this.
            String getRequestHeaders = this.getRequestHeaders;
            int one = 1;
            if (getRequestHeaders != null) {
                send += 95;
                getVersion = send % 128;
                if (send % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Restores only when both saved values are non-null. The saved getRequestHeaders
                // goes to the Config.APIGuard dispatcher with currentConfig, and the saved
                // analyzeResponse goes to currentConfig.APIGuard. Both fields are then nulled, so
                // a second call restores nothing.
                if ((analyzeResponse != null ? 1 : 0) != 0) {
                    Object[] args = new Object[2];
                    Config config = (Config) (args[0] = currentConfig);
                    args[1] = getRequestHeaders;
                    Config.APIGuard(args, 1016595031, -1016595019, System.identityHashCode(config));
                    currentConfig.APIGuard(analyzeResponse);
                    analyzeResponse = null;
                    this.getRequestHeaders = null;
                }
            }
            int exitFlow = UrlMatcherConfig.send + 63;
            getVersion = exitFlow % 128;
            if ((exitFlow % 2 == 0 ? 0 : one) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private synchronized void updateKernel() {
        // A null state key, or a config without a state map, leaves currentConfig as it is and
        // reports nothing.
        if ((values != null ? 66 : 32) == 66) {
            Map<String, String> state = currentConfig.getState();
            if ((state != null ? 92 : 85) == 92) {
                int flow = send + 79;
                getVersion = flow % 128;
                int parity = flow % 2;
                // The entry for the state key is applied through currentConfig.AGState; a missing
                // entry is reported and nothing is applied.
                String selected = state.get(values);
                if (selected != null) {
                    int applyFlow = send + 87;
                    getVersion = applyFlow % 128;
                    if (applyFlow % 2 != 0) {
                        currentConfig.AGState(selected);
                        try {
                            int unreachable = 18 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        currentConfig.AGState(selected);
                    }
                    return;
                }
                KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.values,
                        ConfigInstance.APIGuard.APIGuardInitializationCallback);
            }
        }
    }

    public final boolean values(String urlString) {
        try {
            // Decides for one URL from the current config's include filter, BuildConfig(), and
            // exclude filter, APIGuardInitializationCallback().
            Config config = valueOf();
            boolean allowed = true;
            boolean denied = false;
            invalid: {
                URL url;
                boolean included;
                checked: {
                    noInclude: {
                        com.talradex.url_matcher.UriFilter filter;
                        try {
                            // A MalformedURLException jumps to the report at the end, after which
                            // the method returns false.
                            url = new URL(urlString);
                            filter = config.BuildConfig();
                            // A missing or inactive include filter is reported and counts as no
                            // match.
                            if (filter == null) {
                                break noInclude;
                            }
                        } catch (MalformedURLException e) {
                            break invalid;
                        }
                        int flow = getVersion + 39;
                        send = flow % 128;
                        int parity = flow % 2;
                        active: {
                            if (parity != 0) {
                                if ((filter.AGState() ? 1 : 0) != 1) {
                                    break noInclude;
                                }
                                break active;
                            }
                            boolean enabled = filter.AGState();
                            int unreachable = 61 / 0;
                            int marker = enabled ? 28 : 70;
                            if (marker != 28) {
                                break noInclude;
                            }
                        }
                        included = filter.valueOf(url);
                        break checked;
                    }
                    KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.valueOf,
                            ConfigInstance.parseResponseHeaders.getSharedInstance);
                    included = false;
                }
                boolean excluded;
                excludeCheck: {
                    // When the include filter matched, the exclude filter is not consulted.
                    if ((!included ? 1 : 0) == 0) {
                        excluded = false;
                        break excludeCheck;
                    }
                    int flow = getVersion + 39;
                    send = flow % 128;
                    int parity = flow % 2;
                    if (parity != 0) {
                        com.talradex.url_matcher.UriFilter filter = config.APIGuardInitializationCallback();
                        // A missing or inactive exclude filter is reported and counts as a match.
                        if (filter != null && (filter.AGState() ? 30 : 83) == 30) {
                            excluded = filter.valueOf(url);
                            break excludeCheck;
                        }
                        KernelPayloadInstance.AGState(MatchesConfigMatches.AGState.valueOf,
                                ConfigInstance.parseResponseHeaders.APIGuard);
                        excluded = true;
                        break excludeCheck;
                    }
                    config.APIGuardInitializationCallback();
                    throw null;
                }
                // The result is true only when the include filter did not match and the exclude
                // check came out true. Examples: an include match gives false; no include match
                // with an exclude match gives true; no include match with no exclude filter gives
                // true; no include match with an active exclude filter that does not match gives
                // false.
                return (excluded ? 7 : 94) == 94 || included ? false : allowed;
            }
            MatchesConfigMatches.AGState level = MatchesConfigMatches.AGState.values;
            ConfigInstance.APIGuard reason = ConfigInstance.APIGuard.BuildConfig;
            String detail;
            try {
                // For a malformed URL, a reflected static getSharedInstance(String, int, int),
                // given the URL, 0 and 160, produces a detail string that is reported with reason
                // BuildConfig.
                Object[] callArgs = new Object[3];
                callArgs[2] = 160;
                callArgs[1] = 0;
                callArgs[0] = urlString;
                Object method = AGState.pushMaxPayload.get(-1123325173);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) AGState.APIGuard((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9059,
                            (char) (63562 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("getSharedInstance", String.class, int.class, int.class);
                    AGState.pushMaxPayload.put(-1123325173, method);
                }
                detail = (String) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            KernelPayloadInstance.values(level, reason, detail);
            return denied;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the tables and keys for the decode routines. The static initializer calls it before its
     * first decode and sets the counters separately.
     */
    static void initialize() {
        log = new char[]{};
        APIGuardCallback = -178283938;
        checkCertificates = true;
        onInitializationSuccess = true;
        onInitializationFailure = 1767624533;
        BuildConfig = -980669952;
        APIGuardInitializationCallback = -1579753398;
        pushMinPayload = new byte[]{};
    }

    /**
     * Digest through the dispatcher: -1290376687 + 1290376689 is 2, so APIGuard(Object[]) runs on
     * the text.
     */
    private static String AGState(String text) {
        return (String) getSharedInstance(new Object[]{text}, -1290376687, 1290376689, (int) System.currentTimeMillis());
    }

    /**
     * Selector 0 (-648376104 + 648376104) runs values(Object[]) with this instance and the given
     * Callable.
     */
    private void getSharedInstance(Callable<String> callable) throws Exception {
        getSharedInstance(new Object[]{this, callable}, -648376104, 648376104, System.identityHashCode(this));
    }

    /**
     * Selector 1 (-411536259 + 411536260) runs the load step with this instance, the stream and
     * the listener. The outcome arrives through the listener, not as a return value.
     */
    public final void values(InputStream stream, getSharedInstance listener) {
        getSharedInstance(new Object[]{this, stream, listener}, -411536259, 411536260, System.identityHashCode(this));
    }

    // Builds a reflective member name from the name table.
    private static void decodeName(int base, short count, short start, Object[] out) {
        // The name has count·2 + 1 bytes, so count 2 gives five. The first byte is base + 98, and
        // each later byte subtracts the next table entry, reading from table position start + 5
        // onward.
        int length = count * 2 + 1;
        int value = base + 98;
        byte[] table = nameBytes;
        int index = start + 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value += -index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                // value with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    static void initNameTable() {
        // Gives decodeName its table and sets the seed whose low bits choose name bases in
        // decodeChars and decodeString.
        nameBytes = new byte[]{};
        nameSeed = 115;
    }

    /**
     * T is inferred as RuntimeException at each call, so checked throwables leave methods that do
     * not declare them. Callers write throw sneakyThrow(t) for the compiler; the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Listener for values(InputStream, listener). AGState receives the failure message;
     * getSharedInstance is called when the load succeeds.
     */
    public interface getSharedInstance {
        void AGState(String message);

        void getSharedInstance();
    }
}
