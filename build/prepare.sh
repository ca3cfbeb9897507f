#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies src/main/java and src/test/java, less the files in build/out-of-build.txt, to BD/src-filtered and
#     BD/test-src-filtered (the compiled trees);
#  2. unpacks each AAR: classes.jar and libs/*.jar into BD/classes (test-only AARs into BD/test-classes);
#  3. runs Debian's aapt over the app's res and the libraries' res: R for the app and the library packages,
#     and the binary resources (BD/resources.ap_) that Robolectric loads;
#  4. writes com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
BD="$1"
OUT_LIST="${2:-$ROOT/build/out-of-build.txt}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.dorritor.ja.catalogue
EXTRA_APP_PKGS=com.dorritor.ec.app.domain
mkdir -p "$BD/classes" "$BD/test-classes" "$BD/aar"

# 1. the compiled source tree
python3 - "$ROOT" "$BD" "$OUT_LIST" <<'PY'
import os, sys, shutil, filecmp
root, bd, out_list = sys.argv[1], sys.argv[2], sys.argv[3]
out = set()
for line in open(out_list):
    line = line.split("#")[0].strip()
    if line: out.add(line.rstrip("/"))
def excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in out for i in range(1, len(parts) + 1))
# main sources by their path under src/main/java; tests as test/<path under src/test/java>
for src, dst, prefix in [("src/main/java", "src-filtered", ""), ("src/test/java", "test-src-filtered", "test/")]:
    src, dst = os.path.join(root, src), os.path.join(bd, dst)
    os.makedirs(dst, exist_ok=True)
    keep = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if excluded(prefix + rel): continue
            keep.add(rel)
            s, t = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(t) or not filecmp.cmp(s, t, shallow=False):
                os.makedirs(os.path.dirname(t), exist_ok=True); shutil.copy2(s, t)
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in keep: os.remove(os.path.join(d, f))
PY

# 2. the AARs
unpack() { # aar, classes dir
  local aar="$1" cls="$2" name; name="$(basename "$aar" .aar)"
  local dir="$BD/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$cls" -x 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; done
    touch "$dir/.done"
  fi
}
for a in "$BD"/aars/main/*.aar; do unpack "$a" "$BD/classes"; done
for a in "$BD"/aars/test/*.aar; do [ -f "$BD/aars/main/$(basename "$a")" ] || unpack "$a" "$BD/test-classes"; done

# 3. resources: library res made readable for aapt v1, then one aapt run
python3 "$ROOT/build/res.py" "$ROOT" "$BD" "$APP_PKG" "$EXTRA_APP_PKGS" "$FRAMEWORK"

# R is compiled here, once per change, so that the Kotlin compiler reads classes instead of ~40 large sources
sum="$(cat $(find "$BD/generated-sources/r" -name R.java | sort) | md5sum | cut -d' ' -f1)"
if [ "$(cat "$BD/r.md5" 2>/dev/null)" != "$sum" ]; then
  javac -J-Xmx3g -nowarn -encoding UTF-8 -d "$BD/classes" $(find "$BD/generated-sources/r" -name R.java)
  echo "$sum" > "$BD/r.md5"
  # the Java classes inline R's ids: have maven-compiler-plugin compile them again
  rm -rf "$BD/maven-status/maven-compiler-plugin"
fi

# 4. Robolectric's view of the app
mkdir -p "$BD/test-classes/com/android/tools"
cat > "$BD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$BD/resources.ap_
android_custom_package=$APP_PKG
PROPS
