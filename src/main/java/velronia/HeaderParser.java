package velronia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeaderParser {
    private HeaderParser() {
    }

    /**
     * One value per header name, repeated values joined with ","; the status line (null name) is
     * dropped.
     */
    public static Map<String, String> parse(Map<String, List<String>> map) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (map == null) return hashMap;
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            // A null value list is skipped as well.
            if (entry.getKey() == null || entry.getValue() == null) continue;
            // Repeated values become one: ["a=1", "b=2"] gives "a=1,b=2". Keys stay
            // case-sensitive.
            hashMap.put(entry.getKey(), String.join(",", entry.getValue()));
        }
        return hashMap;
    }
}
