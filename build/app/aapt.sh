#!/usr/bin/env bash
# Clears the copied sources, then links the app's res with the libraries' res (Debian aapt v1) into target/resources.ap_ for Robolectric,
# generates the libraries' R classes, pins the hand-written R ids (public.xml from rpin.py) and fails when
# aapt's ids for the app drift from the hand-written R.
set -euo pipefail
ROOT="$1"; T="$2"; LIBS="$ROOT/build/libs/target/aar"; HERE="$(cd "$(dirname "$0")" && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/app-src" "$T/res" "$T/generated-sources/aapt" "$T/aapt-r"; mkdir -p "$T/generated-sources/aapt" "$T/aapt-r" "$T/test-classes/com/android/tools"
cp -r "$ROOT/src/main/res" "$T/res"
python3 "$HERE/rpin.py" "$ROOT" "$T/res"
args=(); pkgs=()
while read -r n; do
  d="$LIBS/$n"; [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done < "$ROOT/build/libs/aar-order.txt"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$T/res" "${args[@]}" -I "$FW" --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$extra" -J "$T/aapt-r" -F "$T/resources.ap_"
python3 "$HERE/rpin.py" --check "$ROOT" "$T/aapt-r/com/talmefen/app/R.java"
rm -rf "$T/aapt-r/com/talmefen/app/R.java"
cp -r "$T/aapt-r/." "$T/generated-sources/aapt/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.talmefen.app
PROPS
