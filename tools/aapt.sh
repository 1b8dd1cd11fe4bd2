#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the class paths, resources for aapt), then runs aapt:
# R.java for the app and each library package with resources, and the resources file Robolectric loads.
# Usage: aapt.sh BASEDIR BUILD_DIR APP_PACKAGE
set -euo pipefail
base=$1 build=$2 pkg=$3
android=$build/android
gen=$build/generated-sources/r
mkdir -p "$android" "$build/classes" "$build/test-classes" "$build/aars"
rm -rf "$gen" "$android/resources.ap_" "$android/assets"
mkdir -p "$gen" "$android/assets"

extract() { # zip file, destination, [entries...]
  if command -v unzip >/dev/null; then unzip -qo "$1" "${@:3}" -d "$2" 2>/dev/null || true
  else (cd "$2" && jar xf "$1" "${@:3}" 2>/dev/null) || true; fi
}

res_dirs=() packages=()
unpack_list() { # list file, classes dir
  [ -f "$1" ] || return 0
  while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)-$(cksum <"$aar" | cut -d' ' -f1)
    dir=$build/aars/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      extract "$aar" "$dir"
    fi
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$2"
    [ -d "$dir/assets" ] && [ "$2" = "$build/classes" ] && cp -r "$dir/assets/." "$android/assets/"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$2"; done
    # androidx resources (from firebase) clash with the support library's: their classes stay, their resources don't
    if [ "$2" = "$build/classes" ] && [[ "$aar" != */androidx/* ]]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && packages+=("$p")
      fi
    fi
  done < <(tr ':' '\n' <"$1"; echo)
}
unpack_list "$android/aars.txt" "$build/classes"
unpack_list "$android/test-aars.txt" "$build/test-classes"
# library manifests and signature files must not shadow the app's
rm -rf "$build/classes/META-INF/"*.SF "$build/classes/META-INF/"*.RSA "$build/classes/META-INF/"*.DSA

cp "$base/src/main/AndroidManifest.xml" "$android/AndroidManifest.xml"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
# the libraries' assets (e.g. the date picker's font) and the app's go into the one assets folder of the .ap_
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$android/assets/"
assets=()
[ -n "$(ls -A "$android/assets")" ] && assets=(-A "$android/assets")
aapt package -f -m --auto-add-overlay \
  -M "$android/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$android/resources.ap_"
