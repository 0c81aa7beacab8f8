#!/usr/bin/env bash
# What the Android Gradle plugin would do before compiling, for the Maven build (pom.xml runs it
# in generate-sources): unpack the AARs that maven-dependency-plugin fetched, put their classes
# where javac, kotlinc and the tests find them, lay out the sources that compile, and link the
# resources with Debian's aapt into R classes and the resource package Robolectric loads.
# Usage: prepare-android.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.zalrera.puluoyun.wuerhe
# Packages whose code reads an R class of their own, besides each AAR's (aapt writes the same R into each).
own_packages=com.tortetro.urho:com.tortetro.service:cn.dorsavex.platform.library.widget:com.ypx.imagepicker

[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. Unpack each AAR once: its classes into target/classes (test-only ones into test-classes),
#    its res/ rewritten into what Android 10's aapt accepts.
unpack() { # <aar> <classes dir>
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  [ -f "$dir/.done" ] && return 0
  rm -rf "$dir" && mkdir -p "$dir" "$classes"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # <id name="x"/> in values is written the long way; a format given again for an android:
    # attribute inside declare-styleable is dropped; android:lStar (API 31) is dropped.
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr name="android:[A-Za-z]+")\s+format="[^"]*"/$1/g;
      s/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr $1/g;
      s/<attr name="android:lStar"[^>]*\/>//g;
      s/<attr name="lStar"[^>]*\/>//g;'
    find "$dir/res" -name '*.xml' -path '*/color*' -print0 | xargs -0 -r perl -pi -e 's/\s(android|app):lStar="[^"]*"//g'
    # A layout may name an id that is defined later in it.
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  fi
  touch "$dir/.done"
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars-test/*.aar; do unpack "$aar" "$target/test-classes"; done

# 2. The sources that compile: src/main/java less the exclusion list, and stubs/java.
src=$target/generated-sources/app
rm -rf "$src" && mkdir -p "$src"
excluded=$(grep -v '^\s*#' "$base/build/excluded-sources.txt" | sed '/^\s*$/d' || true)
link_tree() { # <source root>
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
    if [ "$1" = "$base/src/main/java" ] && printf '%s\n' "$excluded" | grep -qxF "$f"; then continue; fi
    mkdir -p "$src/$(dirname "$f")"
    ln -s "$1/$f" "$src/$f"
  done
}
link_tree "$base/src/main/java"
[ -d "$base/stubs/java" ] && link_tree "$base/stubs/java"

# 3. Resources: the app's own first (they win), then stubs/res, then each AAR's.
res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
packages=$own_packages
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$src" --extra-packages "$packages" \
  -F "$target/resources.ap_"

# 4. Where Robolectric's binary resource mode finds the manifest and the resource package.
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
