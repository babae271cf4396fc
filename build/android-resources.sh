#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and links the app's and the AARs' resources with aapt:
#   target/aars/main/*.aar -> classes into target/aar-classes and target/classes, res linked into R and resources.ap_
#   target/aars/test/*.aar (those not in main) -> classes into target/test-classes
# Writes com.solrato.safe.lite.R and each library's R into target/generated-sources/r, and
# target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # aar, classes dir
  local aar=$1 out=$T/aar/$(basename "$1" .aar)
  rm -rf "$out"; mkdir -p "$out"
  unzip -qo "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  rm -rf "$2/META-INF"
  if [ -d "$out/res" ]; then # aapt v1 knows no <id name=".."/> in values
    grep -rl '<id name=' "$out/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
  fi
}

RES_ARGS=() PKGS=()
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/aar-classes
  out=$T/aar/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    RES_ARGS+=(-S "$out/res"); PKGS+=("$pkg")
  fi
done
cp -r $T/aar-classes/. $T/classes/
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -J $T/generated-sources/r -F $T/resources.ap_

ROOT=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.solrato.safe.lite
EOF
