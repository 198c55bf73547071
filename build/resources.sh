#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacked AARs -> classes on the
# class paths, Debian's aapt -> R classes and the resource package, and the config through which
# Robolectric finds them. Usage: resources.sh <project dir> <target dir>
set -euo pipefail
base=$1; target=$2
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets"
res=(); pkgs=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  case "$name" in
    androidx.test.*) out=$target/test-classes ;;
    *) out=$target/classes ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=smec.com.inst_one_stop_app_android
PROPS
