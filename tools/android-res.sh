#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into things javac and Robolectric can use:
#   1. unpacks every AAR (target/aar/{main,test}/*.aar) into target/aar-exploded/<groupId.artifactId>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (main) or
#      target/test-classes (test-only AARs such as androidx.test:monitor)
#   3. links src/main/res plus every AAR's res/ with aapt into target/android/resources.ap_ and
#      writes R.java for the app package and for every library package (--extra-packages)
#      into target/generated-sources/r
#   4. writes com/android/tools/test_config.properties on the test class path for Robolectric
# Usage: android-res.sh <project basedir> <project build directory>
# Needs: aapt, unzip (Debian packages aapt, android-framework-res, unzip).
set -euo pipefail

BASE=$(cd "$1" && pwd)
TARGET=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

EXPLODED=$TARGET/aar-exploded
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
rm -rf "$EXPLODED" "$GEN" "$OUT"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

res_args=()
packages=()
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)

explode() { # $1: folder of .aar files, $2: where their classes go
  local aar name dir jar pkg
  [ -d "$1" ] || return 0
  # Sorted for a stable order. The libraries here define no resource twice with different
  # values, so their order among themselves does not matter; the app's res/ comes first.
  for aar in $(ls "$1"/*.aar 2>/dev/null | sort); do
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # Exit code 11: nothing left after -x (support-v4's classes.jar is empty). unzip warns
      # about an -x pattern that matches nothing, even with -qq; that warning is dropped.
      unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' \
        2> >(grep -v '^caution: excluded filename not matched' >&2) || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    # Library code reads its own R fields at run time (R.styleable.AppCompatTheme,
    # R.id.dataBinding, ...), but AARs ship no R class: aapt writes one per library package
    # (--extra-packages). Each is a full copy of the app's R (about 1 MB of source), so only
    # packages whose classes really name their R get one (13 of 42 here).
    if [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ]; then
      echo "android-res.sh: $pkg.R is in src/main/java, not generating it" >&2
    elif [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && [ -f "$dir/classes.jar" ] \
        && LC_ALL=C grep -aqF "${pkg//.//}/R\$" <(unzip -p "$dir/classes.jar"); then
      case " ${packages[*]-} " in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
    fi
  done
}

explode "$TARGET/aar/main" "$TARGET/classes"
explode "$TARGET/aar/test" "$TARGET/test-classes"

extra=$(IFS=:; echo "${packages[*]-}")
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# -S order = precedence: the app's res first; the libraries' res are overlays, which
# --auto-add-overlay lets add new resources. --no-version-vectors as AGP passes with
# vectorDrawables.useSupportLibrary (keeps <vector> out of generated -v21 copies).
"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# The first commit holds the app's Manifest class (its C2D_MESSAGE permission); aapt's copy of it
# would be a duplicate class.
if [ -f "$BASE/src/main/java/${app_package//.//}/Manifest.java" ]; then
  rm -f "$GEN/${app_package//.//}/Manifest.java"
fi

# Robolectric (binary resources mode) reads this file from the test class path.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_custom_package=$app_package
EOF
echo "android-res.sh: linked $(( ${#res_args[@]} / 2 )) library res dirs, R for $app_package + ${#packages[@]} library packages -> $OUT/resources.ap_"
