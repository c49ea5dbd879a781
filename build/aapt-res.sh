#!/bin/bash
# Compile the app's res/ plus the res/ of every unpacked AAR with Debian's aapt (v1),
# against the API-29 framework-res.apk from Debian's android-framework-res.
# Produces:
#   $OUT/r-src/**/R.java     the app's full R, plus a small R per AAR package (and per extra package)
#                            whose nested classes extend the app's
#   $OUT/resources.ap_       binary resources (resources.arsc + compiled xml) for Robolectric
#   $OUT/R.txt               the symbol table
#   $OUT/AndroidManifest.xml the manifest aapt saw (Robolectric's android_merged_manifest)
# Usage: aapt-res.sh <basedir> <aar-unpack-dir> <out-dir> <R package> [<extra R packages, ':'-separated>]
set -euo pipefail
BASE="$1"; AARS="$2"; OUT="$3"; R_PKG="$4"; EXTRA_R_PACKAGES="$(echo "${5:-}" | tr ':' ' ')"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$OUT/r-src" "$OUT/resources.ap_"
mkdir -p "$OUT/r-src"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$OUT/AndroidManifest.xml" | head -1)
app_pkg="$R_PKG"
res_args=()
RES_DIR="${RES_DIR:-$BASE/src/main/res}"
[ -d "$RES_DIR" ] && res_args+=(-S "$RES_DIR")
extra=()
# Each AAR was unpacked into its own folder by aar-unpack.sh.
# Order: sorted by name; with --auto-add-overlay the first -S wins on a clash (the app's res/ is first).
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ "$p" != "$manifest_pkg" ] && extra+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done

# org/osmdroid/wms/R.java stands in the sources with fixed ids: give those names the same ids in the table.
# aapt v1 takes <public> declarations only in the res folder that defines the names (osmdroid-android's, an overlay).
FIXED_R="$BASE/src/main/java/org/osmdroid/wms/R.java"
osm_res=$(ls -d "$AARS"/osmdroid-android-*/res 2>/dev/null | head -1)
if [ -f "$FIXED_R" ] && [ -n "$osm_res" ]; then
  awk 'BEGIN { print "<resources>" }
       /static final class/ { t = $5 }
       /static final int/ { split($5, a, "="); sub(/;.*/, "", a[2]);
         if (t == "id") printf "    <item type=\"id\" name=\"%s\" />\n", a[1];
         printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", t, a[1], a[2] }
       END { print "</resources>" }' "$FIXED_R" > "$osm_res/values/public_fixed_ids.xml"
fi

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK" --custom-package "$app_pkg" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$OUT/r-src" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x
# One full R (the app's); every AAR package gets a small R whose nested classes extend the app's,
# so androidx.appcompat.R.styleable.AppCompatTheme resolves (javac, kotlinc and the JVM look a static
# field up in the superclass). aapt's --extra-packages would copy the full R into every package
# (133 AARs: 375 MB of R.java).
app_r="$OUT/r-src/$(echo "$app_pkg" | tr . /)/R.java"
sed -i -E 's/^(\s+)public static final class (\w+) \{/\1public static class \2 {/' "$app_r"
# androidx.core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar; ResFix dropped android:lStar
# (API 31, unknown to the API-29 framework-res), so alias it to the index of app:lStar, which core reads
# as the fallback for the same value.
if grep -q 'int ColorStateListItem_lStar = ' "$app_r" && ! grep -q 'ColorStateListItem_android_lStar' "$app_r"; then
  sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$app_r"
fi
kinds=$(sed -n -E 's/^\s+public static class (\w+) \{.*/\1/p' "$app_r")
for p in "${extra[@]}" $EXTRA_R_PACKAGES; do
  f="$OUT/r-src/$(echo "$p" | tr . /)/R.java"
  [ -f "$f" ] && continue
  # a library R that the sources hold themselves (org/osmdroid/wms/R.java) is not generated again
  [ -f "$BASE/src/main/java/$(echo "$p" | tr . /)/R.java" ] && continue
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "    private R() {}"
    for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k { private $k() {} }"; done
    echo "}"; } > "$f"
done
echo "aapt-res: R for $app_pkg + $(printf '%s\n' "${extra[@]}" $EXTRA_R_PACKAGES | sort -u | grep -c .) library packages"
