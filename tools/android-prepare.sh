#!/usr/bin/env bash
# Build step run by Maven (generate-sources). The pom copied every AAR to $BD/aar-files; this
# unpacks them, puts their classes on the class path, links all their resources and the app's
# with Debian's aapt 1 into the R classes ($BD/generated-sources/r) and the resource APK that
# Robolectric reads, and writes Robolectric's test_config.properties.
set -euo pipefail
BD=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
res_args=() pkgs=()
for f in "$BD"/aar-files/*.aar; do
  d=$BD/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.patched" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$f" -d "$d"
    # the AAR's classes go to the output directory, which is on every class path
    for out in "$BD/classes" "$BD/aar-classes"; do
      unzip -qq -o "$d/classes.jar" -d "$out"
    done
    mkdir -p "$d/res"
    # aapt 1 rejects a format on an android: attribute inside declare-styleable, attributes
    # newer than its framework (android:lStar) and the <id> tag
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' {} +
    touch "$d/.patched"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# ids that library layouts name with @id/ before any file declares them
mkdir -p "$BD/aar-ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$BD"/aar/*/res "$ROOT/src/main/res" 2>/dev/null | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$BD/aar-ids/values/ids.xml"
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$BD/generated-sources/r"; mkdir -p "$BD/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${res_args[@]}" -S "$BD/aar-ids" "${assets[@]}" -I "$FW" \
  -J "$BD/generated-sources/r" -F "$BD/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
mkdir -p "$BD/classes/com/android/tools"
cat > "$BD/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$BD/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$(grep -o 'package="[^"]*"' "$ROOT/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
PROPS
