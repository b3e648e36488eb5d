#!/usr/bin/env bash
# Build step (generate-sources): puts each unpacked AAR's classes on the class path (target/classes),
# runs Debian's aapt over src/main/res and the AARs' res/ to write com.velrenor.R (and the AARs' R
# classes) and the resource apk, and tells Robolectric where manifest and resources are.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $t/aar/*.aar; do
    d=${a%.aar}/
    if [ ! -f "$d.unpacked" ] || [ "$a" -nt "$d.unpacked" ]; then
        rm -rf "$d" && unzip -qo "$a" -d "$d"
        for j in "$d"classes.jar "$d"libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes -x 'META-INF/*' > /dev/null 2>&1 || [ $? = 11 ]; fi
        done
        touch "$d.unpacked"
    fi
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" -I "$framework" \
    -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.velrenor
android_merged_assets=$root/src/main/assets
PROPS
