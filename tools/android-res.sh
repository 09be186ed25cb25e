#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin wrote
# target/android/aars-{main,test}.txt (the AAR files, in Maven's resolution order).
#  1. unpacks every AAR under target/android/aar/
#  2. copies classes.jar + libs/*.jar contents of main AARs into target/classes and of
#     test-only AARs (androidx.test:monitor, ...) into target/test-classes, so Maven's own
#     compile and test class paths see them without any further plumbing
#  3. runs aapt: R.java for the app + every AAR package, and the resource package
#     (resources.arsc + binary manifest) for Robolectric's binary resources mode
#  4. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh BASEDIR TARGET_DIR APP_PACKAGE AAPT FRAMEWORK_RES_APK [EXTRA_R_PACKAGES]
#   EXTRA_R_PACKAGES: colon-separated packages that get an R class too (besides the AARs')
set -euo pipefail
base=$1; target=$2; pkg=$3; aapt=$4; framework=$5; extra_r=${6:-}
out=$target/android
# start from empty class dirs so no class of an AAR version used earlier survives, and from an
# empty copy of the sources (pom.xml step 3), so that a newly excluded file is gone from it (javac/kotlinc
# recompile everything anyway, as the unpacked classes are new on every run)
rm -rf "$target/classes" "$target/test-classes" "$target/generated-sources/app"
mkdir -p "$out/aar" "$target/classes" "$target/test-classes" "$target/tmp" \
         "$target/generated-sources/r" "$target/test-classes/com/android/tools"

command -v "$aapt" >/dev/null || { echo "android-res.sh: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }

extract() { # extract ZIP DESTDIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(read_list "$out/aars-main.txt")
mapfile -t test_aars < <(read_list "$out/aars-test.txt")

res_args=(-S "$base/src/main/res")   # first -S wins: app, then AARs in Maven's order
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
pkgs=()
unpack() { # unpack AAR CLASSES_DIR
  local aar=$1 dest=$out/aar/$(basename "$1" .aar)
  rm -rf "$dest"; extract "$aar" "$dest"
  if [ -f "$dest/classes.jar" ]; then extract "$dest/classes.jar" "$2"; fi
  for j in "$dest"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$2"; done
  # aapt 1 rejects three things that aapt2 accepts in newer AARs:
  #   <id name="x"/>  (lifecycle 2.6, savedstate 1.2)  -> <item type="id" name="x"/>
  #   <attr format=".." name="android:x"/> inside a styleable (constraintlayout 2.1+) -> drop format
  #   forward references to ids declared later in a layout (material 1.4) -> "@+id/"
  if [ -d "$dest/res" ]; then
    find "$dest/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    find "$dest/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  fi
  return 0
}
for aar in "${main_aars[@]}"; do
  unpack "$aar" "$target/classes"
  dest=$out/aar/$(basename "$aar" .aar)
  [ -d "$dest/res" ] && res_args+=(-S "$dest/res")
  [ -d "$dest/assets" ] && asset_args+=(-A "$dest/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ] && [[ " ${pkgs[*]-} " != *" $p "* ]]; then pkgs+=("$p"); fi
done
for aar in "${test_aars[@]}"; do
  [[ " ${main_aars[*]} " == *" $aar "* ]] || unpack "$aar" "$target/test-classes"
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

extra=$(IFS=:; echo "${pkgs[*]}")${extra_r:+:$extra_r}
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"

"$aapt" package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$out/resources.ap_"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; merged resources and
# assets are taken from the resource apk (aapt -A put the assets in it).
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
