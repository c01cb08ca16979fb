#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their
# classes on the class path (by unpacking into target/classes), compiles all
# resources with Debian's aapt, generates R.java for the app and every library
# package, and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
BASE=$(cd "${1:?usage: android-prep.sh <project basedir>}" && pwd)
T="$BASE/target"
AARS="$T/aar"; X="$T/aar-unpacked"; RES="$T/aar-res"; CLASSES="$T/classes"
GEN="$T/generated-sources/aapt"; TESTRES="$T/generated-test-resources/robolectric"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$X" "$RES" "$GEN" "$TESTRES"
mkdir -p "$X" "$RES" "$CLASSES" "$GEN" "$TESTRES/com/android/tools"

# sources: a copy of src/main/java less the files kept out of the build (tools/excluded-sources.txt)
rm -rf "$T/main-src"; cp -r "$BASE/src/main/java" "$T/main-src"
grep -v '^#' "$BASE/tools/excluded-sources.txt" | while read -r f; do [ -n "$f" ] && rm -f "$T/main-src/"$f; done

APP_MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
# the manifest's package is the application id (BuildConfig.APPLICATION_ID); R lives in R_PKG
R_PKG=com.abc.translator
# app res, staged: aapt v1 has no "navigation" resource type -> res/navigation* become res/xml*
APPRES="$T/app-res/app"; rm -rf "$T/app-res"; mkdir -p "$T/app-res"; cp -r "$BASE/src/main/res" "$APPRES"
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
# keep the ids of the checked-in R.java (res/values/zz_public.xml)
java "$BASE/tools/PinIds.java" "$BASE/src/main/java/com/abc/translator/R.java" "$APPRES"
RES_ARGS=(-S "$APPRES")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
PKGS=()
for aar in $(ls "$AARS"/*.aar | LC_ALL=C sort); do
  name=$(basename "$aar" .aar); d="$X/$name"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # classes.jar and libs/*.jar -> target/classes (compile + test class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # an empty classes.jar (a res-only AAR such as sdp) is skipped
    [ -f "$j" ] && [ "$(stat -c %s "$j")" -gt 22 ] && unzip -qq -o "$j" -d "$CLASSES"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    RES_ARGS+=(-S "$RES/$name")
    [ -n "$pkg" ] && [ "$pkg" != "$R_PKG" ] && [ "$pkg" != androidx.viewpager ] && PKGS+=("$pkg")
  fi
done

# --- filter: strip what API-29 framework-res / aapt v1 cannot compile ---
"$BASE/tools/filter-res.sh" "$RES" "$T/app-res"

# framework supplement (attrs newer than API 29), must come first in the -I list
mkdir -p "$T/framework-extra"
"$AAPT" package -f -x -M "$BASE/tools/framework-extra/AndroidManifest.xml" -S "$BASE/tools/framework-extra/res" \
  -I "$FW" -F "$T/framework-extra.apk" 2>&1 | { grep -v 'entry count inconsistent' || true; }

EXTRA=$(printf '%s\n' "${PKGS[@]}" | LC_ALL=C sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP_MANIFEST" -I "$T/framework-extra.apk" -I "$FW" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --custom-package "$R_PKG" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_" 2>&1 | { grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt failed" >&2; exit 1; }
# the app's R is the checked-in src/main/java/com/abc/translator/R.java
rm -f "$GEN/com/abc/translator/R.java"

cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$R_PKG
PROPS
echo "android-prep: $(ls "$AARS"/*.aar | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
